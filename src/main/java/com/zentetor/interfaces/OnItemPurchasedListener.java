/*
 * Callback that receives the billing library's list of Purchase objects for purchased items.
 */
package com.zentetor.interfaces;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface OnItemPurchasedListener {
    void onItemPurchased(List<Purchase> list);
}

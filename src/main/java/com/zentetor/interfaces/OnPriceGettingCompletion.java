/*
 * Price lookup callback: a list of Play Store product beans on success, a description string on
 * failure.
 */
package com.zentetor.interfaces;

import com.zentetor.beans.PlayStoreProductBean;

import java.util.ArrayList;

public interface OnPriceGettingCompletion {
    void getPriceDetails(ArrayList<PlayStoreProductBean> priceDetailList);

    void getPriceDetailsFailed(String description);
}

/*
 * Purchase result callback that passes no data on either success or failure.
 */
package com.zentetor.interfaces;

public interface OnPurchaseCompletion {
    void onPurchaseSuccess();
    void onPurchaseFailed();
}

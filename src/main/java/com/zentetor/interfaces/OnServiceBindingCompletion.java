/*
 * Billing service binding callback: the connected BillingClient on success, a message on failure.
 */
package com.zentetor.interfaces;

import com.android.billingclient.api.BillingClient;

public interface OnServiceBindingCompletion {

    void onInAppServiceBindSuccess(BillingClient mBillingClient);

    void onInAppServiceBindFailed(String message);

}

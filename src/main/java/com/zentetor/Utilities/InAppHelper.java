/*
 * Wraps a Play Billing client for one activity. The constructor only stores the activity and two
 * callbacks. bindingService builds the client and connects it, and a successful setup hands the
 * ready client to the binding callback. Purchase results come back through onPurchasesUpdated
 * because the helper registers itself as the client's listener. bindingService must run first,
 * since billingClient stays null until then.
 */
package com.zentetor.Utilities;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.zentetor.interfaces.OnItemPurchasedListener;
import com.zentetor.interfaces.OnServiceBindingCompletion;

import java.util.List;

public class InAppHelper implements PurchasesUpdatedListener{
    private BillingClient billingClient;
    private Activity activity;

    private OnServiceBindingCompletion onServiceBindingCompletion;
    private OnItemPurchasedListener onItemPurchasedListener;
    public InAppHelper(Activity activity, OnServiceBindingCompletion onServiceBindingCompletion,
                       OnItemPurchasedListener onItemPurchasedListener){
        this.activity = activity;
        this.onServiceBindingCompletion = onServiceBindingCompletion;
        this.onItemPurchasedListener = onItemPurchasedListener;
    }

    /**
     * Each call builds a new client and replaces the earlier reference, so callers should use the
     * client passed to onInAppServiceBindSuccess.
     */
    public void bindingService(){
        billingClient = BillingClient.newBuilder(activity)
                .enablePendingPurchases()
                .setListener(this)
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // A setup result other than OK calls no callback, so the caller never receives a
                // client.
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready.
                    onServiceBindingCompletion.onInAppServiceBindSuccess(billingClient);
                }
            }
            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        // Cancelled or failed responses and null purchase lists are dropped without telling the
        // purchase callback.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            onItemPurchasedListener.onItemPurchased(list);
        }
    }
}

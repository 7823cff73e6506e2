package com.zentetor.beans;

import com.android.billingclient.api.SkuDetails;

/**
 * A plan's product as Play prices it; its details start the purchase.
 */
public class PlayStoreProductBean {
    private final SkuDetails skuDetails;

    public PlayStoreProductBean(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
    }

    public SkuDetails getSkuDetails() {
        return skuDetails;
    }

    public String getProductId() {
        return skuDetails.getSku();
    }

    public String getPrice() {
        return skuDetails.getPrice();
    }
}

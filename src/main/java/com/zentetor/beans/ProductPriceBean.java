package com.zentetor.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The membership plans the server offers, each a Play product id with its plan name.
 */
public class ProductPriceBean {
    @Expose
    @SerializedName("plans")
    private ArrayList<Plan> plans;

    public ArrayList<Plan> getPlans() {
        return plans;
    }

    public static class Plan {
        @Expose
        @SerializedName("productId")
        private String productId;
        @Expose
        @SerializedName("planName")
        private String planName;

        public String getProductId() {
            return productId;
        }

        public String getPlanName() {
            return planName;
        }
    }
}

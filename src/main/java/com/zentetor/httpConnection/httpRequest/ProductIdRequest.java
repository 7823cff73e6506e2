/*
 * Requests the membership plans through ConnectionManager. A successful body is parsed into a
 * ProductPriceBean for productIDSucess. Any failure text passes through Util.serverErrorMessageSet
 * before it reaches productIDFailed.
 */
package com.zentetor.httpConnection.httpRequest;

import android.app.Activity;

import com.google.gson.Gson;
import com.zentetor.Utilities.Util;
import com.zentetor.beans.ProductPriceBean;
import com.zentetor.httpConnection.ApiBuilder;
import com.zentetor.httpConnection.ConnectionManager;
import com.zentetor.interfaces.OnWebServiceCompleteListener;
import com.zentetor.interfaces.ProductIdCompleteInterface;

import java.util.Map;

public class ProductIdRequest {

    /**
     * Fetches the membership plans' Play product ids.
     */
    public static void getProductIds(Activity activity, ProductIdCompleteInterface productIdCompleteInterface, Map<String, String> postParam) {
        ConnectionManager.callApi(ApiBuilder.createretrofit(activity).callProductId(postParam), new OnWebServiceCompleteListener() {
            @Override
            public void onWebStatusFalse(String result) {
                // Both server refusals and network failures from ConnectionManager reach the
                // caller through this single callback.
                productIdCompleteInterface.productIDFailed(Util.serverErrorMessageSet(activity, result));
            }

            @Override
            public void onWebServiceComplete(String response) {
                // The parsed plans hold product ids and plan names only. getPlans returns null if
                // the reply has no "plans" key.
                productIdCompleteInterface.productIDSucess(new Gson().fromJson(response, ProductPriceBean.class));
            }
        });
    }
}

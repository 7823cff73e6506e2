/*
 * Sends the content-type request through ConnectionManager and converts its result for the caller.
 * Any failure text first goes through Util.serverErrorMessageSet and then to requestFailed. A
 * successful body is parsed by Gson into a BaseBean for requestSuccess.
 */
package com.zentetor.httpConnection.httpRequest;

import android.app.Activity;

import com.google.gson.Gson;
import com.zentetor.Utilities.Util;
import com.zentetor.beans.BaseBean;
import com.zentetor.httpConnection.ApiBuilder;
import com.zentetor.httpConnection.ConnectionManager;
import com.zentetor.interfaces.OnHttpRequestCompleteListner;
import com.zentetor.interfaces.OnWebServiceCompleteListener;

import java.util.Map;

public class ContentTypeRequest {

    /**
     * Fetches the app config, the content types and the stored user's status.
     */
    public static void contentTypenUser(Activity activity, Map<String, String> postParam, OnHttpRequestCompleteListner onHttpRequestCompleteListner) {
        // Both callbacks arrive on the main thread through the executor ApiBuilder sets, so the
        // listener may touch views.
        ConnectionManager.callApi(ApiBuilder.createretrofit(activity).callContentType(postParam), new OnWebServiceCompleteListener() {
            @Override
            public void onWebStatusFalse(String result) {
                // Besides server messages, this path also carries NETWORK_ERROR and
                // NETWORK_EXCEPTION from ConnectionManager.
                onHttpRequestCompleteListner.requestFailed(Util.serverErrorMessageSet(activity, result));
            }

            @Override
            public void onWebServiceComplete(String response) {
                // A fresh Gson instance parses each reply. Keys absent from the JSON leave their
                // fields null in the bean.
                onHttpRequestCompleteListner.requestSuccess(new Gson().fromJson(response, BaseBean.class));
            }
        });
    }
}

/*
 * Posts restore parameters to the callRestoreRequest endpoint through ConnectionManager and
 * reports the outcome to an OnRestoreCompletion listener. A server-side failure becomes
 * restorFailed with a message from Util.serverErrorMessageSet. A completed call becomes
 * restorSuccess, without a parsed result.
 */
package com.zentetor.httpConnection.httpRequest;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.zentetor.Utilities.Util;
import com.zentetor.httpConnection.ApiBuilder;
import com.zentetor.httpConnection.ConnectionManager;
import com.zentetor.interfaces.OnRestoreCompletion;
import com.zentetor.interfaces.OnWebServiceCompleteListener;

import java.util.Map;

public class RestoreRequest {

    /**
     * Unlike the sibling request helpers, this method takes the parameter map before the listener,
     * so callers must pass the arguments in that order.
     */
    public static void getRestore(Activity activity, Map<String, String> postParam, OnRestoreCompletion onRestoreCompletion) {
        ConnectionManager.callApi(ApiBuilder.createretrofit(activity).callRestoreRequest(postParam), new OnWebServiceCompleteListener() {
            @Override
            public void onWebStatusFalse(String result) {
                Log.d("TAG", "Error");
                onRestoreCompletion.restorFailed(Util.serverErrorMessageSet(activity, result));
            }

            @Override
            public void onWebServiceComplete(String response) {
                // The response body is only written to the debug log; restorSuccess receives
                // nothing from it.
                Log.d("TAG", "Success" + response);
                new Gson();

                onRestoreCompletion.restorSuccess();
            }
        });
    }
}

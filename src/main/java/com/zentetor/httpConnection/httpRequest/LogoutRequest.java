/*
 * Posts the logout parameters to the callLogout endpoint through ConnectionManager and relays the
 * outcome to an OnLogOutComplete listener. A server-side failure becomes logoutFailed with a
 * message from Util.serverErrorMessageSet, and a completed call becomes logoutSuccess.
 */
package com.zentetor.httpConnection.httpRequest;

import android.app.Activity;

import com.zentetor.Utilities.Util;
import com.zentetor.httpConnection.ApiBuilder;
import com.zentetor.httpConnection.ConnectionManager;
import com.zentetor.interfaces.OnLogOutComplete;
import com.zentetor.interfaces.OnWebServiceCompleteListener;

import java.util.Map;

public class LogoutRequest {

    public static void callLogOutApi(Activity activity, OnLogOutComplete onLogOutComplete, Map<String, String> postParam) {
        ConnectionManager.callApi(ApiBuilder.createretrofit(activity).callLogout(postParam), new OnWebServiceCompleteListener() {
            @Override
            public void onWebStatusFalse(String result) {
                onLogOutComplete.logoutFailed(Util.serverErrorMessageSet(activity, result));
            }

            @Override
            public void onWebServiceComplete(String response) {
                // The response body is neither parsed nor logged; success carries no data to the
                // listener.
                onLogOutComplete.logoutSuccess();
            }

        });
    }
}

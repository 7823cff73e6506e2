/*
 * Runs the sign-in call through ConnectionManager and turns its result into OnLoginInterface
 * calls. A successful body is parsed into a LoginBean for onLoginSuccess.
 */
package com.zentetor.httpConnection.httpRequest;

import android.app.Activity;

import com.google.gson.Gson;
import com.zentetor.Utilities.Util;
import com.zentetor.beans.LoginBean;
import com.zentetor.httpConnection.ApiBuilder;
import com.zentetor.httpConnection.ConnectionManager;
import com.zentetor.interfaces.OnLoginInterface;
import com.zentetor.interfaces.OnWebServiceCompleteListener;

import java.util.Map;

public class LoginRequest {

    /**
     * Signs the user in; a refusal reaches onLoginFailed with the server's message.
     */
    public static void callLoginApi(Activity activity, OnLoginInterface onLoginInterface, Map<String, String> postParam) {
        ConnectionManager.callApi(ApiBuilder.createretrofit(activity).callLogin(postParam), new OnWebServiceCompleteListener() {
            @Override
            public void onWebStatusFalse(String result) {
                // Server refusals and the NETWORK_ERROR and NETWORK_EXCEPTION codes all take this
                // path, each passed through Util.serverErrorMessageSet.
                onLoginInterface.onLoginFailed(Util.serverErrorMessageSet(activity, result));
            }

            @Override
            public void onWebServiceComplete(String response) {
                // Keys missing from the reply leave the matching LoginBean fields null, and
                // SignInFragement saves them as they come.
                onLoginInterface.onLoginSuccess(new Gson().fromJson(response, LoginBean.class));
            }
        });
    }
}

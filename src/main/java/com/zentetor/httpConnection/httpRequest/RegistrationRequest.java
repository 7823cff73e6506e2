/*
 * Posts the registration fields through ConnectionManager and reports back through
 * RegistrationCompleteInterface. Success parses the body into a RegistrationResultBean with the
 * new user's id, name and status. Every failure, from the server or the network, reaches
 * onRegistrationFailed after Util.serverErrorMessageSet.
 */
package com.zentetor.httpConnection.httpRequest;

import android.app.Activity;

import com.google.gson.Gson;
import com.zentetor.Utilities.Util;
import com.zentetor.beans.RegistrationResultBean;
import com.zentetor.httpConnection.ApiBuilder;
import com.zentetor.httpConnection.ConnectionManager;
import com.zentetor.interfaces.OnWebServiceCompleteListener;
import com.zentetor.interfaces.RegistrationCompleteInterface;

import java.util.Map;

public class RegistrationRequest {

    /**
     * Registers the account with its purchase receipt.
     */
    public static void callRegistrationApi(Activity activity, RegistrationCompleteInterface registrationCompleteInterface, Map<String, String> postParam) {
        // The caller builds the whole form map, including the receipt; this method sends it
        // unchanged.
        ConnectionManager.callApi(ApiBuilder.createretrofit(activity).callRegistration(postParam), new OnWebServiceCompleteListener() {
            @Override
            public void onWebStatusFalse(String result) {
                registrationCompleteInterface.onRegistrationFailed(Util.serverErrorMessageSet(activity, result));
            }

            @Override
            public void onWebServiceComplete(String response) {
                // Missing keys in the reply leave the matching result fields null.
                registrationCompleteInterface.onRegistrationSucess(new Gson().fromJson(response, RegistrationResultBean.class));
            }
        });
    }
}

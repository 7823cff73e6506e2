/*
 * Posts the given form parameters to the Retrofit service's callTutorialPlay endpoint through
 * ConnectionManager and relays the outcome to an onGettingGameDataListner. A server-side failure
 * goes to requestFailed with a message built by Util.serverErrorMessageSet. A completed call is
 * parsed by Gson into a PlayGameDataCompeteBean and passed to onRequestSucess.
 */
package com.zentetor.httpConnection.httpRequest;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.zentetor.Utilities.Util;
import com.zentetor.beans.PlayGameDataCompeteBean;
import com.zentetor.httpConnection.ApiBuilder;
import com.zentetor.httpConnection.ConnectionManager;
import com.zentetor.interfaces.OnWebServiceCompleteListener;
import com.zentetor.interfaces.onGettingGameDataListner;

import java.util.Map;

public class GameDataRequest {

    public static void gameDataReuqest(Activity activity, onGettingGameDataListner onGettingGameDataListner, Map<String, String> postParam) {
        ConnectionManager.callApi(ApiBuilder.createretrofit(activity).callTutorialPlay(postParam), new OnWebServiceCompleteListener() {
            @Override
            public void onWebStatusFalse(String result) {

                // The raw result is turned into a message using the activity as context before it
                // reaches the listener.
                onGettingGameDataListner.requestFailed(Util.serverErrorMessageSet(activity, result));
            }

            @Override
            public void onWebServiceComplete(String response) {
                Log.e("response....", response);
                // Gson fills bean fields whose names match the JSON keys; malformed JSON throws
                // here, so onRequestSucess is never called.
                PlayGameDataCompeteBean playGameDataCompeteBean = new Gson().fromJson(response, PlayGameDataCompeteBean.class);
                onGettingGameDataListner.onRequestSucess(playGameDataCompeteBean);
            }

        });
    }
}

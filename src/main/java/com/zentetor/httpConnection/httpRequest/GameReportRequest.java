/*
 * Sends a game report by posting the parameter map to the callTutorialGameReportApi endpoint
 * through ConnectionManager. The outcome is relayed to an OnReportSendInterface. A server-side
 * failure becomes onReportSendFailed with a message from Util.serverErrorMessageSet. A completed
 * call is parsed by Gson into a GameReportResponseBean and passed to onReportSendSuceess.
 */
package com.zentetor.httpConnection.httpRequest;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.zentetor.Utilities.Util;
import com.zentetor.beans.GameReportResponseBean;
import com.zentetor.httpConnection.ApiBuilder;
import com.zentetor.httpConnection.ConnectionManager;
import com.zentetor.interfaces.OnReportSendInterface;
import com.zentetor.interfaces.OnWebServiceCompleteListener;

import java.util.Map;

public class GameReportRequest {

    public static void getReportRequest(Activity activity, OnReportSendInterface onReportSendInterface, Map<String, String> postParam) {
        ConnectionManager.callApi(ApiBuilder.createretrofit(activity).callTutorialGameReportApi(postParam), new OnWebServiceCompleteListener() {
            @Override
            public void onWebStatusFalse(String result) {

                // The activity supplies the context that Util.serverErrorMessageSet needs to build
                // the failure text.
                onReportSendInterface.onReportSendFailed(Util.serverErrorMessageSet(activity, result));
            }

            @Override
            public void onWebServiceComplete(String response) {
                Log.e("response....", response);
                // If the body is not valid JSON for the bean, Gson throws and the success callback
                // is skipped.
                GameReportResponseBean gameReportResponseBean = new Gson().fromJson(response, GameReportResponseBean.class);
                onReportSendInterface.onReportSendSuceess(gameReportResponseBean);
            }

        });
    }
}

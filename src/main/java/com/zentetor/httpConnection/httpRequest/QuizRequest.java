/*
 * Requests quiz data by posting the parameter map to the callQuizRequest endpoint through
 * ConnectionManager. A server-side failure reaches the OnQuizRequestCompleteListener as
 * requestFailed, with text from Util.serverErrorMessageSet. A completed response is parsed by Gson
 * into a SubCategoryBean and delivered through requestSuccess.
 */
package com.zentetor.httpConnection.httpRequest;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.zentetor.Utilities.Util;
import com.zentetor.beans.SubCategoryBean;
import com.zentetor.httpConnection.ApiBuilder;
import com.zentetor.httpConnection.ConnectionManager;
import com.zentetor.interfaces.OnQuizRequestCompleteListener;
import com.zentetor.interfaces.OnWebServiceCompleteListener;

import java.util.Map;

public class QuizRequest {

    public static void quizRequest(Activity activity, OnQuizRequestCompleteListener onQuizRequestCompleteListener, Map<String, String> postParam) {
        ConnectionManager.callApi(ApiBuilder.createretrofit(activity).callQuizRequest(postParam), new OnWebServiceCompleteListener() {
            @Override
            public void onWebStatusFalse(String result) {

                // The message is derived from the raw result with the activity as context, so
                // callers receive display-ready text rather than the server payload.
                onQuizRequestCompleteListener.requestFailed(Util.serverErrorMessageSet(activity, result));
            }

            @Override
            public void onWebServiceComplete(String response) {
                Log.e("response....", response);
                // Gson throws on malformed JSON, in which case requestSuccess is not called.
                SubCategoryBean subCategoryBean = new Gson().fromJson(response, SubCategoryBean.class);
                onQuizRequestCompleteListener.requestSuccess(subCategoryBean);
            }

        });
    }
}

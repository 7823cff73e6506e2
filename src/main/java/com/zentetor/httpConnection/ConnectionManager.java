/*
 * Sends each call asynchronously with enqueue and turns its outcome into exactly one listener
 * call. A successful body is passed on as raw text after the status check, so callers parse it
 * themselves with Gson.
 */
package com.zentetor.httpConnection;

import com.zentetor.Utilities.AppConstants;
import com.zentetor.interfaces.OnWebServiceCompleteListener;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs a call and reports it: the whole body when its status is "true", the server's message when
 * it is not, and NETWORK_ERROR or NETWORK_EXCEPTION when no usable answer came.
 */
public class ConnectionManager {

    public static void callApi(Call<String> call, final OnWebServiceCompleteListener listener) {
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String body = response.body();
                // A non-2xx code or a missing body is reported as NETWORK_ERROR, the same as an
                // unusable answer, not as a server refusal.
                if (!response.isSuccessful() || body == null) {
                    listener.onWebStatusFalse(AppConstants.NETWORK_ERROR);
                    return;
                }
                JSONObject json;
                // A body that is not a JSON object also becomes NETWORK_ERROR, for example an HTML
                // page returned with code 200.
                try {
                    json = new JSONObject(body);
                } catch (JSONException e) {
                    listener.onWebStatusFalse(AppConstants.NETWORK_ERROR);
                    return;
                }
                // optString gives "" for a missing key. So a reply without "status" counts as
                // refused, and a refusal without "message" passes on "". The comparison ignores
                // case, so "True" passes too.
                if (AppConstants.TRUE.equalsIgnoreCase(json.optString("status"))) {
                    listener.onWebServiceComplete(body);
                } else {
                    listener.onWebStatusFalse(json.optString("message"));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                listener.onWebStatusFalse(AppConstants.NETWORK_EXCEPTION);
            }
        });
    }
}

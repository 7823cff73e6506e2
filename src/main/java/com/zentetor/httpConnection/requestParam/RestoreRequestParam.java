/*
 * Builds the "turtleapp.TdAppRestore" request, which pairs a purchase receipt with the stored
 * account. The username and password come from Preferences and the receipt from the caller, while
 * the action, registration source and upgrade flag are fixed strings. Gson serializes the
 * RestoreModel into the "data" entry of a new map.
 */
package com.zentetor.httpConnection.requestParam;

import android.app.Activity;

import com.google.gson.Gson;
import com.zentetor.R;
import com.zentetor.Utilities.Preferences;
import com.zentetor.Utilities.Util;
import com.zentetor.httpConnection.requestModel.RestoreModel;

import java.util.HashMap;
import java.util.Map;

public class RestoreRequestParam {

    // building request parameters
    public static Map<String, String> getParam(Activity contextVal, String receipt) {

        Gson gson=new Gson();
        RestoreModel restoreModel=new RestoreModel();
        restoreModel.setEnvir("live");
        restoreModel.setAppVersion(Util.getApplicationVersion(contextVal));
        restoreModel.setForceupdateApp("15");
        restoreModel.setUpdateApp("15");

        if (contextVal.getResources().getBoolean(R.bool.isTablet)){
            restoreModel.setUserDevice("tablet");
        } else {
            restoreModel.setUserDevice(contextVal.getString(R.string.phone));
        }

        restoreModel.setApiVersion("2.3");

        // The action, source and upgrade values are identical on every call; apart from the stored
        // credentials, only the receipt changes from call to call.
        restoreModel.setAction("registration");
        restoreModel.setRegBy("td_android");
        restoreModel.setUpgrade("yes");
        restoreModel.setUsername(Preferences.getUserNAme(contextVal));
        restoreModel.setPassword(Preferences.getUserPassword(contextVal));
        restoreModel.setReceipt(receipt);

        String restoreRequest =gson.toJson(restoreModel);

        Map<String, String> params = new HashMap<>();
        params.put("s", "turtleapp.TdAppRestore");
        params.put("V", "" +  Util.getRandomNumber());
        params.put("data", restoreRequest);
        return params;
    }

}

/*
 * Builds the parameter map for the "turtleapp.ContentType" request, sent as a teacher user with
 * action "checkUserStat". The stored username and password come from Preferences through the
 * application context, and the device ID and app version come from Util. The tablet-or-phone label
 * comes from resources. Gson turns the filled ContentTypeRequestModel into the JSON that goes
 * under "data".
 */
package com.zentetor.httpConnection.requestParam;

import android.app.Activity;

import com.google.gson.Gson;
import com.zentetor.R;
import com.zentetor.Utilities.Preferences;
import com.zentetor.Utilities.Util;
import com.zentetor.httpConnection.requestModel.ContentTypeRequestModel;

import java.util.HashMap;
import java.util.Map;

public class ConfigRequestParam {

    public static Map<String, String> getParams(Activity context) {


        Gson gson=new Gson();
        ContentTypeRequestModel contentTypeRequestModel=new ContentTypeRequestModel();
        contentTypeRequestModel.setSlug("zentetor");
        // Preferences is read through the application context rather than the activity, and the
        // stored password goes into the model unchanged.
        contentTypeRequestModel.setPassword(Preferences.getUserPassword(context.getApplicationContext()));
        contentTypeRequestModel.setUsertype("teacher");
        contentTypeRequestModel.setUid(Util.getUniqueDeviceID(context));
        contentTypeRequestModel.setAction("checkUserStat");
        contentTypeRequestModel.setAppVersion(Util.getApplicationVersion(context));
        contentTypeRequestModel.setForceupdateApp("15");
        contentTypeRequestModel.setLanguage("english");
        contentTypeRequestModel.setUsername(Preferences.getUserNAme(context.getApplicationContext()));
        contentTypeRequestModel.setUpdateApp("15");

        // When the isTablet resource is true the label is "tablet"; otherwise it is the text of
        // R.string.phone.
        if (context.getResources().getBoolean(R.bool.isTablet)){
            contentTypeRequestModel.setUserDevice("tablet");
        } else {
            contentTypeRequestModel.setUserDevice(context.getString(R.string.phone));
        }

        String configJson =gson.toJson(contentTypeRequestModel);

        // A new HashMap is built on each call, so a caller can change the returned map without
        // affecting other requests.
        Map<String, String> params = new HashMap<>();
        params.put("s", "turtleapp.ContentType");
        params.put("V", "" + Util.getRandomNumber());
        params.put("data", configJson);
        return params;
    }
}

/*
 * Builds the logout request with action "logout", sent under the service key "appmodule.App". The
 * user type, password and username are read from Preferences with the activity as context, so they
 * reflect whatever was stored earlier. The device ID, version and device label are added, and Gson
 * serializes the LogoutRequestModel into the "data" entry.
 */
package com.zentetor.httpConnection.requestParam;

import android.app.Activity;

import com.google.gson.Gson;
import com.zentetor.R;
import com.zentetor.Utilities.Preferences;
import com.zentetor.Utilities.Util;
import com.zentetor.httpConnection.requestModel.LogoutRequestModel;

import java.util.HashMap;
import java.util.Map;

public class LogoutRequestParam {

    // building request parameters
    public static Map<String, String> getParam( Activity mActvty) {

        Gson gson=new Gson();
        LogoutRequestModel logoutRequestModel=new LogoutRequestModel();
        logoutRequestModel.setAction("logout");
        logoutRequestModel.setuId(Util.getUniqueDeviceID(mActvty));
        logoutRequestModel.setAppVersion(Util.getApplicationVersion(mActvty));
        logoutRequestModel.setForceupdateApp("15");
        logoutRequestModel.setLanguage("english");

        if (mActvty.getResources().getBoolean(R.bool.isTablet)){
            logoutRequestModel.setUserDevice("tablet");
        } else {
            logoutRequestModel.setUserDevice(mActvty.getString(R.string.phone));
        }

        logoutRequestModel.setApiVersion("2.3");
        logoutRequestModel.setEnvir("live");
        // These three values depend on Preferences having been filled before logout; the method
        // does not check them before putting them into the JSON.
        logoutRequestModel.setUsertype(Preferences.getUserType(mActvty));
        logoutRequestModel.setUpdateApp("15");
        logoutRequestModel.setPassword(Preferences.getUserPassword(mActvty));
        logoutRequestModel.setUsername(Preferences.getUserNAme(mActvty));

        String logoutRequest =gson.toJson(logoutRequestModel);

        Map<String, String> params = new HashMap<>();
        params.put("s", "appmodule.App");
        params.put("V", "" +  Util.getRandomNumber());
        params.put("data", logoutRequest);
        return params;
    }

}

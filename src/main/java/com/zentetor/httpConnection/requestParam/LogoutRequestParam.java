package com.zentetor.httpConnection.requestParam;

import android.app.Activity;

import com.google.gson.Gson;
import com.zentetor.R;
import com.zentetor.Utilities.Preferences;
import com.zentetor.Utilities.Util;
import com.zentetor.httpConnection.requestModel.LogoutRequestModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the logout request. Unlike the other builders, it is sent to "appmodule.App", not a
 * "turtleapp." service.
 */
public class LogoutRequestParam {

    // building request parameters
    public static Map<String, String> getParam( Activity mActvty) {

        Gson gson=new Gson();
        LogoutRequestModel loginRequestModel=new LogoutRequestModel();
        loginRequestModel.setAction("logout");
        loginRequestModel.setuId(Util.getUniqueDeviceID(mActvty));
        loginRequestModel.setAppVersion(Util.getApplicationVersion(mActvty));
        loginRequestModel.setForceupdateApp("15");
        loginRequestModel.setLanguage("english");

        if (mActvty.getResources().getBoolean(R.bool.isTablet)){
            loginRequestModel.setUserDevice("tablet");
        } else {
            loginRequestModel.setUserDevice(mActvty.getString(R.string.phone));
        }

        loginRequestModel.setApiVersion("2.3");
        loginRequestModel.setEnvir("live");
        // User type, password and name are read from Preferences. This must run before those
        // stored values are cleared, or the request carries whatever Preferences then returns.
        loginRequestModel.setUsertype(Preferences.getUserType(mActvty));
        loginRequestModel.setUpdateApp("15");
        loginRequestModel.setPassword(Preferences.getUserPassword(mActvty));
        loginRequestModel.setUsername(Preferences.getUserNAme(mActvty));

        String loginRequest =gson.toJson(loginRequestModel);

        Map<String, String> params = new HashMap<>();
        params.put("s", "appmodule.App");
        params.put("V", "" +  Util.getRandomNumber());
        params.put("data", loginRequest);
        return params;
    }

}

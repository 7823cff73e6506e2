/*
 * Builds the "turtleapp.TdAppLogin" request from the class code, user type, username and password
 * the caller passes, plus the device ID, app version, language and device label. Unlike the logout
 * and config builders, it takes credentials from arguments rather than Preferences. The
 * LoginRequestModel is serialized with Gson and returned under "data" in a new map.
 */
package com.zentetor.httpConnection.requestParam;

import android.app.Activity;

import com.google.gson.Gson;
import com.zentetor.R;
import com.zentetor.Utilities.Util;
import com.zentetor.httpConnection.requestModel.LoginRequestModel;

import java.util.HashMap;
import java.util.Map;

public class LogInRequestParam {

    // building request parameters
    public static Map<String, String> getParam(String mClassCode,String usType,String userName,String password, Activity mActvty) {

        Gson gson=new Gson();
        LoginRequestModel loginRequestModel=new LoginRequestModel();
        loginRequestModel.setSlug("zentetor");
        loginRequestModel.setuId(Util.getUniqueDeviceID(mActvty));
        loginRequestModel.setAction("checkUserStat");
        loginRequestModel.setAppVersion(Util.getApplicationVersion(mActvty));
        loginRequestModel.setForceupdateApp("15");
        loginRequestModel.setLanguage("english");
        loginRequestModel.setUpdateApp("15");

        if (mActvty.getResources().getBoolean(R.bool.isTablet)){
            loginRequestModel.setUserDevice("tablet");
        } else {
            loginRequestModel.setUserDevice(mActvty.getString(R.string.phone));
        }

        loginRequestModel.setApiVersion("2.3");
        loginRequestModel.setEnvir("live");
        loginRequestModel.setClasscode(mClassCode);
        loginRequestModel.setUsertype(usType);
        loginRequestModel.setUsername(userName);
        loginRequestModel.setPassword(password);

        String loginRequest =gson.toJson(loginRequestModel);

        Map<String, String> params = new HashMap<>();
        params.put("s", "turtleapp.TdAppLogin");
        params.put("V", "" +  Util.getRandomNumber());
        params.put("data", loginRequest);
        return params;
    }

}

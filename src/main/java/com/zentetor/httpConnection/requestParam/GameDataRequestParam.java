/*
 * Builds the parameters for the "turtleapp.TypingTutorialPlay" request. The slug and tutorial slug
 * are the only inputs from the caller; everything else is version, environment and device data.
 * The filled GamePlayRequestModel is serialized by Gson and stored under "data", next to the
 * service key and a value from Util.getRandomNumber().
 */
package com.zentetor.httpConnection.requestParam;

import android.app.Activity;

import com.google.gson.Gson;
import com.zentetor.R;
import com.zentetor.Utilities.Logg;
import com.zentetor.Utilities.Util;
import com.zentetor.httpConnection.requestModel.GamePlayRequestModel;

import java.util.HashMap;
import java.util.Map;

public class GameDataRequestParam {

    // building request parameters
    public static Map<String, String> getParams(Activity context, String mSlug, String tutorialSlug) {

        // The slug is logged before the model is built. A null mSlug goes straight into the model,
        // and by default Gson leaves null fields out of its output.
        Logg.p("slug", mSlug);
        Gson gson=new Gson();
        GamePlayRequestModel gamePlayRequestModel=new GamePlayRequestModel();
        gamePlayRequestModel.setSlug(mSlug);
        gamePlayRequestModel.setAppVersion(Util.getApplicationVersion(context));
        gamePlayRequestModel.setApiVersion("2.3");
        gamePlayRequestModel.setEnvir("live");
        gamePlayRequestModel.setTutorial_slug(tutorialSlug);
        gamePlayRequestModel.setForceupdateApp("15");
        gamePlayRequestModel.setUpdateApp("15");

        // The isTablet resource selects "tablet"; any other configuration sends the text of
        // R.string.phone.
        if (context.getResources().getBoolean(R.bool.isTablet)){
            gamePlayRequestModel.setUserDevice("tablet");
        } else {
            gamePlayRequestModel.setUserDevice(context.getString(R.string.phone));
        }

        String gamerequest =gson.toJson(gamePlayRequestModel);

        Map<String, String> params = new HashMap<>();
        params.put("s", "turtleapp.TypingTutorialPlay");
        params.put("V", "" +  Util.getRandomNumber());
        params.put("data", gamerequest);
        return params;
    }

}

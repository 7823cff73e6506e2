/*
 * Packs the results of a finished typing game into a GameReportRequestModel: accuracy, speed, time
 * and level number, all already strings. The model is serialized with Gson and returned in a map
 * for the "turtleapp.TypingReport" request. Nothing is parsed or range-checked, so the values
 * reach the JSON exactly as the caller formatted them.
 */
package com.zentetor.httpConnection.requestParam;

import android.app.Activity;

import com.google.gson.Gson;
import com.zentetor.R;
import com.zentetor.Utilities.Logg;
import com.zentetor.Utilities.Util;
import com.zentetor.httpConnection.requestModel.GameReportRequestModel;

import java.util.HashMap;
import java.util.Map;

public class GameReportParam {

    // building request parameters
    public static Map<String, String> getParams(Activity context,String accuracy,String mSlug,String time,String speed,String levelNo) {

        Logg.p("slug", mSlug);
        Gson gson=new Gson();
        GameReportRequestModel gameReportRequestModel=new GameReportRequestModel();
        gameReportRequestModel.setSlug(mSlug);
        gameReportRequestModel.setAccuracy(accuracy);
        gameReportRequestModel.setSpeed(speed);
        // levelNo fills the levelcompleted field. The parameters run accuracy, slug, time, speed,
        // level, so a caller passing positional strings must keep that order or values land in the
        // wrong fields.
        gameReportRequestModel.setLevelcompleted(levelNo);
        gameReportRequestModel.setTime(time);
        gameReportRequestModel.setAppVersion(Util.getApplicationVersion(context));
        gameReportRequestModel.setEnvir("live");
        gameReportRequestModel.setForceUpdateApp("15");
        gameReportRequestModel.setUpdateApp("15");

        if (context.getResources().getBoolean(R.bool.isTablet)){
            gameReportRequestModel.setUserDevice("tablet");
        } else {
            gameReportRequestModel.setUserDevice(context.getString(R.string.phone));
        }

        gameReportRequestModel.setApiVersion("2.3");

        // The JSON is built only after the device label and API version are set, so both appear in
        // the report.
        String gameReport =gson.toJson(gameReportRequestModel);

        Map<String, String> params = new HashMap<>();
        params.put("s", "turtleapp.TypingReport");
        params.put("V", "" +  Util.getRandomNumber());
        params.put("data", gameReport);
        return params;
    }

}

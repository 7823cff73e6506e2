/*
 * Offers two builders that fill the same GameListRequestModel in the same way and differ only in
 * the service key. getParams targets "turtleapp.MainTopicSubjectList" and getParamsFurther targets
 * "turtleapp.MainTopicList". Each serializes the model with Gson and returns a fresh map holding
 * the key, a value from Util.getRandomNumber() and the JSON under "data". A change to how the
 * model is filled has to be made in both methods to keep the two requests alike.
 */
package com.zentetor.httpConnection.requestParam;

import android.app.Activity;

import com.google.gson.Gson;
import com.zentetor.R;
import com.zentetor.Utilities.Logg;
import com.zentetor.Utilities.Util;
import com.zentetor.httpConnection.requestModel.GameListRequestModel;

import java.util.HashMap;
import java.util.Map;

public class GameRequestParam {

    /**
     * vslugName becomes the group slug and topicSlug the subject slug, while gameSlug fills both
     * the slug and the content type. For example, gameSlug "abc" gives slug "abc" and content type
     * "abc".
     */
    public static Map<String, String> getParams(Activity activity,String vslugName, String topicSlug,String gameSlug) {
        Logg.p("slug", topicSlug);
        Gson gson = new Gson();
        GameListRequestModel gameListRequestModel = new GameListRequestModel();
        gameListRequestModel.setSlug(gameSlug);
        gameListRequestModel.setSubjectSlug(topicSlug);
        gameListRequestModel.setAppVersion(Util.getApplicationVersion(activity));
        // The group flag is always false here, whereas SubCategoriesRequestParam takes that flag
        // from its caller.
        gameListRequestModel.setGroup(false);
        gameListRequestModel.setEnvir("live");
        gameListRequestModel.setContentType(gameSlug);
        gameListRequestModel.setForceUpdateApp("15");
        gameListRequestModel.setUpdateApp("15");

        if (activity.getResources().getBoolean(R.bool.isTablet)) {
            gameListRequestModel.setUserDevice("tablet");
        } else {
            gameListRequestModel.setUserDevice(activity.getString(R.string.phone));
        }
        gameListRequestModel.setApiVersion("2.3");
        gameListRequestModel.setGroupSlug(vslugName);
        String mainTopicListString = gson.toJson(gameListRequestModel);
        Map<String, String> params = new HashMap<>();
        // Only this key separates this request from the one built by getParamsFurther.
        params.put("s", "turtleapp.MainTopicSubjectList");
        params.put("V", "" + Util.getRandomNumber());
        params.put("data", mainTopicListString);
        return params;
    }
    /**
     * Fills the model field for field as getParams does, so the only difference in output is the
     * service key below.
     */
    public static Map<String, String> getParamsFurther(Activity activity,String vslugName, String topicSlug,String gameSlug) {
        Logg.p("slug", topicSlug);
        Gson gson = new Gson();
        GameListRequestModel gameListRequestModel = new GameListRequestModel();
        gameListRequestModel.setSlug(gameSlug);
        gameListRequestModel.setSubjectSlug(topicSlug);
        gameListRequestModel.setAppVersion(Util.getApplicationVersion(activity));
        gameListRequestModel.setGroup(false);
        gameListRequestModel.setEnvir("live");
        gameListRequestModel.setContentType(gameSlug);
        gameListRequestModel.setForceUpdateApp("15");
        gameListRequestModel.setUpdateApp("15");

        if (activity.getResources().getBoolean(R.bool.isTablet)) {
            gameListRequestModel.setUserDevice("tablet");
        } else {
            gameListRequestModel.setUserDevice(activity.getString(R.string.phone));
        }
        gameListRequestModel.setApiVersion("2.3");
        gameListRequestModel.setGroupSlug(vslugName);
        String mainTopicListString = gson.toJson(gameListRequestModel);
        Map<String, String> params = new HashMap<>();
        params.put("s", "turtleapp.MainTopicList");
        params.put("V", "" + Util.getRandomNumber());
        params.put("data", mainTopicListString);
        return params;
    }
}

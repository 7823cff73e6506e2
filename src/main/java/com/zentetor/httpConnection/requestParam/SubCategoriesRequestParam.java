/*
 * Provides two builders that share one SubCategoryRequestModel shape: getParams sends it to
 * "turtleapp.TypingTutorials" and getParamsForGameList sends it to "turtleapp.TypingGames". Both
 * add version, environment and device data, serialize with Gson, and return a new map with the
 * service key, a value from Util.getRandomNumber() and the JSON under "data". getParamsForGameList
 * also copies the content type into the topic field.
 */
package com.zentetor.httpConnection.requestParam;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.zentetor.R;
import com.zentetor.Utilities.Util;
import com.zentetor.beans.ContentTypeItemBean;
import com.zentetor.httpConnection.requestModel.SubCategoryRequestModel;

import java.util.HashMap;
import java.util.Map;

public class SubCategoriesRequestParam {

    // building request parameters
    public static Map<String, String> getParams(Activity context, ContentTypeItemBean subjectModel, String groupName,boolean isGroupViewType) {

        Gson gson = new Gson();
        SubCategoryRequestModel subcategoryRequestModel = new SubCategoryRequestModel();
        // The bean's content type is the slug. groupName and the group flag come from the caller.
        subcategoryRequestModel.setSlug(subjectModel.getContentType());
        subcategoryRequestModel.setAppVersion(Util.getApplicationVersion(context));
        subcategoryRequestModel.setEnvir("live");
        subcategoryRequestModel.setForceupdateApp("15");
        subcategoryRequestModel.setApiVersion("2.3");
        subcategoryRequestModel.setUpdateApp("15");
        subcategoryRequestModel.setGroupName(groupName);
        subcategoryRequestModel.setGroup(isGroupViewType);

        if (context.getResources().getBoolean(R.bool.isTablet)) {
            subcategoryRequestModel.setUserDevice("tablet");
        } else {
            subcategoryRequestModel.setUserDevice(context.getString(R.string.phone));
        }

        // Serialization follows the choice of device label, so that label is part of the JSON.
        String subCategoryRequest = gson.toJson(subcategoryRequestModel);

            Map<String, String> params = new HashMap<>();
        params.put("s", "turtleapp.TypingTutorials");
            params.put("V", "" + Util.getRandomNumber());
            params.put("data", subCategoryRequest);
         // The whole params map, including the JSON body, is logged at error level on every call.
         Log.e("get Param .....", "" + params);
         Log.e("quizRequestModelssSS", "" + params);
         Log.e("setContentType", "" + subjectModel.getContentType());

        return params;
    }


    /**
     * Differs from getParams only in the topic field and the service key. The bean's content type
     * serves as both slug and topic, so a content type "abc" gives slug "abc" and topic "abc".
     */
    public static Map<String, String> getParamsForGameList(Activity context, ContentTypeItemBean subjectModel,
                                                           String groupName,boolean isGrp) {

        Gson gson = new Gson();
        SubCategoryRequestModel subcategoryRequestModel = new SubCategoryRequestModel();
        subcategoryRequestModel.setSlug(subjectModel.getContentType());
        subcategoryRequestModel.setAppVersion(Util.getApplicationVersion(context));
        subcategoryRequestModel.setEnvir("live");
        subcategoryRequestModel.setForceupdateApp("15");
        subcategoryRequestModel.setApiVersion("2.3");
        subcategoryRequestModel.setUpdateApp("15");
        subcategoryRequestModel.setGroupName(groupName);
        // The topic repeats the slug value, taken from the same bean.
        subcategoryRequestModel.setTopic(subjectModel.getContentType());
        subcategoryRequestModel.setGroup(isGrp);
        if (context.getResources().getBoolean(R.bool.isTablet)) {
            subcategoryRequestModel.setUserDevice("tablet");
        } else {
            subcategoryRequestModel.setUserDevice(context.getString(R.string.phone));
        }

        String subCategoryRequest = gson.toJson(subcategoryRequestModel);

            Map<String, String> params = new HashMap<>();
            // This key, not the model, is what separates the game-list request from the tutorials
            // request built by getParams.
            params.put("s", "turtleapp.TypingGames");
            params.put("V", "" + Util.getRandomNumber());
            params.put("data", subCategoryRequest);
         Log.e("quizRequestModel", "" + params);
         Log.e("setContentType", "" + subjectModel.getContentType());

        return params;
    }


}

/*
 * Builds the form parameters for the "turtleapp.TypingTutorials" request from a content-type bean.
 * It fills a QuizRequestModel, uses the bean's content type as both the slug and the content type,
 * serializes the model to JSON with Gson, and returns a new map holding the service key, a value
 * from Util.getRandomNumber() and that JSON.
 */
package com.zentetor.httpConnection.requestModel;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.zentetor.R;
import com.zentetor.Utilities.Util;
import com.zentetor.beans.ContentTypeItemBean;

import java.util.HashMap;
import java.util.Map;

public class SubCategoryRequestParam {

    // building request parameters
    public static Map<String, String> getParams(Activity context, ContentTypeItemBean contentTypeModel) {

        Gson gson=new Gson();
        QuizRequestModel quizRequestModel=new QuizRequestModel();
        quizRequestModel.setSlug(contentTypeModel.getContentType());
        quizRequestModel.setAppVersion(Util.getApplicationVersion(context));
        quizRequestModel.setEnvir("live");
        quizRequestModel.setContentType(contentTypeModel.getContentType());
        quizRequestModel.setForceupdateApp("15");
        
        // R.bool.isTablet is a resource boolean, so the label follows whatever resource qualifiers
        // the current configuration resolves; phones get the text of R.string.phone rather than a
        // literal.
        if (context.getResources().getBoolean(R.bool.isTablet)){
            quizRequestModel.setUserDevice("tablet");
        } else {
            quizRequestModel.setUserDevice(context.getString(R.string.phone));
        }

        quizRequestModel.setApiVersion("2.3");

        // Serialization comes after every setter, so the JSON carries all the fields set above.
        String quizRequest =gson.toJson(quizRequestModel);

        Map<String, String> params = new HashMap<>();
        params.put("s", "turtleapp.TypingTutorials");
        // Concatenating with an empty string turns the result of Util.getRandomNumber() into text,
        // because the map holds only strings.
        params.put("V", "" +  Util.getRandomNumber());
        params.put("data", quizRequest);
        Log.e("quizRequestModel", ""+params);
        Log.e("setContentType", ""+contentTypeModel.getContentType());
        return params;
    }

}

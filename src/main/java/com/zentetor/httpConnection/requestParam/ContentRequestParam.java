/*
 * getParams never reads its activity, content-type bean or game slug and returns null, so callers
 * must handle a null map.
 */
package com.zentetor.httpConnection.requestParam;

import android.app.Activity;

import com.google.gson.Gson;
import com.zentetor.beans.ContentTypeItemBean;

import java.util.Map;

public class ContentRequestParam {

    public static Map<String, String> getParams(Activity activity, ContentTypeItemBean contentTypeModel,String gameSlug) {

         Gson gson=new Gson();
        return null;
    }

}

/*
 * Builds the "turtleapp.TdAppProductId" request, which carries no user data: only the environment,
 * app version, fixed update strings, device label and API version. The ProductRequestModel is
 * serialized with Gson and returned under "data", beside the service key and a value from
 * Util.getRandomNumber().
 */
package com.zentetor.httpConnection.requestParam;

import android.app.Activity;

import com.google.gson.Gson;
import com.zentetor.R;
import com.zentetor.Utilities.Util;
import com.zentetor.httpConnection.requestModel.ProductRequestModel;

import java.util.HashMap;
import java.util.Map;

public class ProductIDfromServerParam {

    // building request parameters
    public static Map<String, String> getParam( Activity mActivity) {

        Gson gson=new Gson();
        ProductRequestModel productRequestModel =new ProductRequestModel();
        productRequestModel.setEnvir("live");
        productRequestModel.setAppVersion(Util.getApplicationVersion(mActivity));
        productRequestModel.setForceupdateApp("15");
        productRequestModel.setUpdateApp("15");

        if (mActivity.getResources().getBoolean(R.bool.isTablet)){
            productRequestModel.setUserDevice("tablet");
        } else {
            productRequestModel.setUserDevice(mActivity.getString(R.string.phone));
        }

        productRequestModel.setApiVersion("2.3");


        String productRequest =gson.toJson(productRequestModel);

        Map<String, String> params = new HashMap<>();
        params.put("s", "turtleapp.TdAppProductId");
        params.put("V", "" +  Util.getRandomNumber());
        params.put("data", productRequest);
        return params;
    }

}

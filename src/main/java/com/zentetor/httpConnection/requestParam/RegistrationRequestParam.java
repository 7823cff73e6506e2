/*
 * Builds the "turtleapp.TdAppRegistration" request, which sends a purchase receipt together with
 * account details. Email, password and username are read from the caller's map, while the product
 * ID and receipt JSON are passed in directly. A stored user ID from Preferences is added only when
 * present. The filled RegistrationForPaymentReceiptModel is serialized with Gson and returned
 * under "data".
 */
package com.zentetor.httpConnection.requestParam;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zentetor.R;
import com.zentetor.Utilities.AppConstants;
import com.zentetor.Utilities.Preferences;
import com.zentetor.Utilities.Util;
import com.zentetor.httpConnection.requestModel.RegistrationForPaymentReceiptModel;

import java.util.HashMap;
import java.util.Map;

public class RegistrationRequestParam {

    // building request parameters
    public static Map<String, String> getParam(HashMap<String, String> defaultStringMap,String receiptDataJson, String productID, Activity mActvty) {
        // The map must hold the keys "EMAIL", AppConstants.PASSWORDD and "UNAME". HashMap.get
        // returns null for a missing key, and that null reaches the model without a check.
        String email = defaultStringMap.get("EMAIL");
        String password = defaultStringMap.get(AppConstants.PASSWORDD);
        String userName = defaultStringMap.get("UNAME");
        Gson gson=new Gson();

        RegistrationForPaymentReceiptModel registrationForPaymentReceiptModel =new RegistrationForPaymentReceiptModel();
        registrationForPaymentReceiptModel.setEmail(email);
        registrationForPaymentReceiptModel.setProductId(productID);
        registrationForPaymentReceiptModel.setPassword(password);
        registrationForPaymentReceiptModel.setUsername(userName);
        // The receipt is a String, so Gson writes it as an escaped string inside the outer JSON,
        // not as a nested object.
        registrationForPaymentReceiptModel.setReceipt(receiptDataJson);
        registrationForPaymentReceiptModel.setRegBy("td_android");
        registrationForPaymentReceiptModel.setEnvir("live");
        registrationForPaymentReceiptModel.setCountry("IND");
        registrationForPaymentReceiptModel.setAppVersion(Util.getApplicationVersion(mActvty));
        registrationForPaymentReceiptModel.setForceupdateApp("15");
        registrationForPaymentReceiptModel.setUpdateApp("15");

        if (mActvty.getResources().getBoolean(R.bool.isTablet)){
            registrationForPaymentReceiptModel.setUserDevice("tablet");
        } else {
            registrationForPaymentReceiptModel.setUserDevice(mActvty.getString(R.string.phone));
        }
        // TextUtils.isEmpty is true for null or zero length, so the user ID is set only when a
        // non-empty ID is stored. With no stored ID, the field keeps the model's default.
        if(!TextUtils.isEmpty(Preferences.getUserId(mActvty.getApplicationContext())))
        {
            registrationForPaymentReceiptModel.setUserId(Preferences.getUserId(mActvty.getApplicationContext()));
        }
        registrationForPaymentReceiptModel.setApiVersion("2.3");
        String registrationRequest =gson.toJson(registrationForPaymentReceiptModel );
        Map<String, String> params = new HashMap<>();
        params.put("s", "turtleapp.TdAppRegistration");
        params.put("V", "" +  Util.getRandomNumber());
        params.put("data", registrationRequest);
        return params;
    }

}

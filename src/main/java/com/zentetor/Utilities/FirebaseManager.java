/*
 * Logs a select-content analytics event that carries an item name and a content type, using the
 * analytics instance held by the application object.
 */
package com.zentetor.Utilities;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zentetor.applicationn.MyApplication;

public class FirebaseManager {

    public static void setFirebaseAnalyticsLog(Activity activity, String itemName, String contentType) {
        // The cast throws ClassCastException unless the activity's application is a MyApplication.
        MyApplication app = (MyApplication) activity.getApplication();
        FirebaseAnalytics mFirebaseAnalytics = app.getFirebaseAnalyticsObject();
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
        // The value is 300000 ms, a five-minute session timeout, and it is set again on every
        // call, just before the event is logged.
        mFirebaseAnalytics.setSessionTimeoutDuration(300000);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

}

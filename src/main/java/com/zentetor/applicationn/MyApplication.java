/*
 * Application subclass that other code reaches through a static self-reference, with shared
 * holders for a BaseBean and a JSONObject. It also owns Firebase Analytics with collection turned
 * on. It registers itself for activity lifecycle events, so every activity's resume and pause pass
 * through it. On each resume it sets the visibility of the activity's adView from login and
 * premium state, and starts or stops background music. Music plays through one static MediaPlayer
 * shared by all activities. It is paused on every activity pause and picked up again by the next
 * resume.
 */
package com.zentetor.applicationn;

import android.app.Activity;
import android.app.Application;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zentetor.R;
import com.zentetor.Utilities.Preferences;
import com.zentetor.Utilities.Util;
import com.zentetor.beans.BaseBean;
import com.zentetor.interfaces.ConnectivityReceiverListener;
import com.zentetor.receiver.ConnectivityReceiver;

import org.json.JSONObject;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks{
    private FirebaseAnalytics sFirebaseAnalytics;
    public static MyApplication applicationContext;
    private JSONObject jsonObject;
    private BaseBean baseBean;
    static MediaPlayer player;

    /**
     * Returns null until onCreate has assigned the static field.
     */
    public static MyApplication getInstance() {
        return applicationContext;
    }

    public BaseBean getBaseBean() {
        return baseBean;
    }

    public void setBaseBean(BaseBean baseBean) {
        this.baseBean = baseBean;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public void setJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    /*
    * onCreate is called before the first screen is shown to the user.
    *
    * Use it to setup any data or
    * configuration you need before your first screen is displayed.
    */
    @Override
    public void onCreate() {
        super.onCreate();
        sFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
        registerActivityLifecycleCallbacks(this);
        // The static reference is set last, after analytics and callback registration, so
        // getInstance works only after the whole setup has run.
        applicationContext=this;
    }

    /**
     * If the field is still null, a fresh FirebaseAnalytics instance is returned but not stored.
     * The stored one is returned otherwise.
     */
    public synchronized FirebaseAnalytics getFirebaseAnalyticsObject() {
        if (sFirebaseAnalytics == null) {
            return FirebaseAnalytics.getInstance(this);
        }
        return sFirebaseAnalytics;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        Log.e("activity",""+activity.getLocalClassName());
        // findViewById returns null when the resumed activity's layout has no view with id adView.
        // Ad handling is then skipped for that screen.
        AdView mAdView = (AdView) activity.findViewById(R.id.adView);
        if(mAdView!=null){
            // Ads are hidden only for a logged-in premium user. A logged-in non-premium user and a
            // user with no stored id both see the banner.
            if(!TextUtils.isEmpty(Preferences.getUserId(activity))&&Util.isPremeiumMember(activity)){
                mAdView.setVisibility(View.GONE);
            }else if(!TextUtils.isEmpty(Preferences.getUserId(activity))&&!Util.isPremeiumMember(activity)){
                mAdView.setVisibility(View.VISIBLE);
            }else if(TextUtils.isEmpty(Preferences.getUserId(activity))){
                mAdView.setVisibility(View.VISIBLE);
            }
        }

        // Because the player is static, pausing in one activity and resuming the next continues
        // the same track from where it stopped. When the preference is off, the player is stopped
        // and released.
        if(Preferences.getBackgroundSoundEnability(activity)){
            startPlayer(activity);
        }else{
            if(player != null){
                stopPlayer(activity);
            }
        }

    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Runs for every activity. Moving between two screens therefore pauses the music briefly,
        // and the next onResume starts it again.
        if(player != null)
            player.pause();
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }


    public void stopPlayer(Activity activity){
        if(player != null){
            player.pause();
            // A stopped MediaPlayer cannot start again without being prepared. It is released and
            // the reference cleared so startPlayer creates a fresh one.
            player.stop();
            player.release();
            player = null;
        }

    }

    /**
     * An existing player that is paused is resumed from its position. Otherwise a new looping
     * player is built from the raw resource and started.
     */
    public void startPlayer(Activity activity){
        if(player != null){
            if(!player.isPlaying()){
                player.start();
            }
        }else{
            player = MediaPlayer.create(activity, R.raw.app_music_bg);
            player.setLooping(true);
            player.setVolume(100,100);
            player.start();
        }
    }
    /**
     * Unlike stopPlayer, this keeps the player, so a later startPlayer resumes instead of
     * restarting.
     */
    public void pausePlayer(Activity activity){
        if(player != null){
            if(player.isPlaying()){
                player.pause();
            }
        }
    }

    public void setConnectivityListener(ConnectivityReceiverListener listener) {
        // The listener goes into a static field on ConnectivityReceiver, so each call replaces the
        // previous listener and only one is held at a time.
        ConnectivityReceiver.connectivityReceiverListener = listener;
    }

}

/*
 * Static helpers shared by the screens: device and network checks, error-message mapping, request
 * headers, fragment swaps, resource lookups, ad display and the scoring of a finished level. Most
 * are single platform calls. The ones with logic are serverErrorMessageSet, which reads the config
 * held by MyApplication; showAdUserType, which reads the saved user status through Preferences;
 * and calculatePerformance, which maps accuracy onto the star bands and the PERFORMANCE labels.
 */
package com.zentetor.Utilities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.zentetor.applicationn.MyApplication;
import com.zentetor.beans.BaseBean;
import com.zentetor.beans.GameReportResponseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class Util {
    private static final Random RANDOM = new Random();
    /**
     * Indexed by star count from 0 to 5, so its order must match the bands in
     * calculatePerformance.
     */
    private static final String[] PERFORMANCE = {"Try Again", "Poor", "Fair", "Good", "Very Good", "Excellent"};

    public static int getRandomNumber() {
        // The bound is exclusive, so this returns 0 through 999999.
        return RANDOM.nextInt(1000000);
    }

    public static String getApplicationVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty string is returned when the version name cannot be looked up.
            return "";
        }
    }

    public static String getUniqueDeviceID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // When there is no active network the info is null, and that counts as offline.
        return info != null && info.isConnected();
    }

    /**
     * A transport failure becomes the config's internet alert ("No Connection" before the config
     * has loaded); the server's own messages pass on as they are.
     */
    public static String serverErrorMessageSet(Activity activity, String message) {
        if (AppConstants.NETWORK_ERROR.equals(message) || AppConstants.NETWORK_EXCEPTION.equals(message)) {
            // The config is only present after LauncherActivity's request has succeeded.
            BaseBean baseBean = MyApplication.getInstance().getBaseBean();
            if (baseBean == null) {
                return AppConstants.NETWORK_NOT_AVAILABLE;
            }
            return baseBean.getConfig().getInternetAlert().getInternetError();
        }
        return message;
    }

    /**
     * The web view's extra headers: HTTP basic authorization.
     */
    public static Map<String, String> getExtraHeader(Activity activity) {
        String credentials = AppConstants.USER_NAME + ":" + AppConstants.PASSWORD;
        Map<String, String> headers = new HashMap<>();
        // NO_WRAP keeps the encoded value on one line, because a trailing newline would break the
        // header.
        headers.put("Authorization", "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
        return headers;
    }

    public static void fragmentTransec(Fragment fragment, Activity activity, int containerId) {
        // commitAllowingStateLoss lets the swap run even after the activity's state is saved. The
        // cost is that the change can be lost if the activity is later restored from that state.
        activity.getFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    public static void fragmentTransecWithBAckstack(Fragment fragment, Activity activity, int containerId) {
        // With addToBackStack, Back reverses this replace and shows the previous fragment again.
        activity.getFragmentManager().beginTransaction().replace(containerId, fragment).addToBackStack(null)
                .commitAllowingStateLoss();
    }

    public static Drawable gettingDrawable(Context context, int drawableId) {
        return ContextCompat.getDrawable(context, drawableId);
    }

    public static int gettingColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    public static void showToast(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public static void hideTitleBar(AppCompatActivity activity) {
        // Window features must be requested before setContentView, so call this early in onCreate.
        activity.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * A short fade of the tapped view.
     */
    public static void setEffect(View view) {
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.5f);
        animation.setDuration(100);
        animation.setRepeatCount(1);
        // Fades to half opacity over 100 ms, then the single REVERSE repeat fades back, about 200
        // ms in all, ending fully opaque.
        animation.setRepeatMode(AlphaAnimation.REVERSE);
        view.startAnimation(animation);
    }

    public static boolean isPremeiumMember(Context context) {
        // Calling equalsIgnoreCase on the literal returns false for a null status instead of
        // throwing.
        return "premium".equalsIgnoreCase(Preferences.getUserStatus(context));
    }

    public static void showAdUserType(AdView adView, Activity activity) {
        // Premium users get no banner and no ad request; everyone else triggers a fresh load on
        // each call.
        if (isPremeiumMember(activity)) {
            adView.setVisibility(View.GONE);
        } else {
            adView.setVisibility(View.VISIBLE);
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * The practice lines from index on, joined by the "¶" that ends a row of the typing grid.
     */
    public static String getStringFromExpectedArray(ArrayList<String> lines, int index) {
        // For lines ["ab", "cd", "ef"] and index 1 this gives "cd¶ef". An index equal to the size
        // gives "", and a larger or negative index makes subList throw.
        return TextUtils.join("¶", lines.subList(index, lines.size()));
    }

    /**
     * Rates a signed-out user's level from its accuracy, on the server's scale: 90% and up gives
     * 5 stars, then one star less for each band (80, 70, 60, 40), and 0 below 40%.
     */
    public static GameReportResponseBean calculatePerformance(GameReportResponseBean bean, int accuracy) {
        // Example: accuracy 75 misses 90 and 80 but meets 70, so stars is 3 and the performance is
        // PERFORMANCE[3], "Good". Values above 100 still give 5, and negative ones give 0.
        int stars;
        if (accuracy >= 90) {
            stars = 5;
        } else if (accuracy >= 80) {
            stars = 4;
        } else if (accuracy >= 70) {
            stars = 3;
        } else if (accuracy >= 60) {
            stars = 2;
        } else if (accuracy >= 40) {
            stars = 1;
        } else {
            stars = 0;
        }
        bean.setStarRating(String.valueOf(stars));
        bean.setPerformance(PERFORMANCE[stars]);
        // The bean is changed in place and also returned, so callers may use either.
        return bean;
    }
}

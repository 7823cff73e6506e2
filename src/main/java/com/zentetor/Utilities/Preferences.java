/*
 * Reads and writes the signed-in user, the saved level and two sound switches in one private
 * SharedPreferences file, and each getter supplies a default when its key is absent. Every call
 * goes through get, so any Context works and all callers share the same store. saveUser and
 * clearUser handle the five user keys together, while saveUserStatus replaces only the status,
 * which LauncherActivity refreshes from the config answer. Writes use apply, which updates the
 * in-memory values at once and writes to disk in the background.
 */
package com.zentetor.Utilities;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user, the saved game level and the two sound switches, kept in SharedPreferences.
 * Defaults: no user, status "false", level 0, sounds on.
 */
public class Preferences {
    private static final String FILE = "zentetor_preferences";
    private static final String USER_ID = "user_id";
    private static final String USER_NAME = "user_name";
    private static final String USER_PASSWORD = "user_password";
    private static final String USER_TYPE = "user_type";
    private static final String USER_STATUS = "user_status";
    private static final String GAME_LEVEL = "game_level";
    private static final String BACKGROUND_SOUND = "background_sound";
    private static final String EFFECT_SOUND = "effect_sound";

    /**
     * Resolving through the application context gives the same file whatever Context a caller
     * passes.
     */
    private static SharedPreferences get(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void saveUser(Context context, String id, String name, String password, String type, String status) {
        get(context).edit().putString(USER_ID, id).putString(USER_NAME, name).putString(USER_PASSWORD, password)
                .putString(USER_TYPE, type).putString(USER_STATUS, status).apply();
    }

    /**
     * The level and sound keys are left alone. Afterwards getUserStatus falls back to
     * AppConstants.FALSE, and the id, name, password and type getters return null.
     */
    public static void clearUser(Context context) {
        get(context).edit().remove(USER_ID).remove(USER_NAME).remove(USER_PASSWORD).remove(USER_TYPE)
                .remove(USER_STATUS).apply();
    }

    public static String getUserId(Context context) {
        return get(context).getString(USER_ID, null);
    }

    public static String getUserNAme(Context context) {
        return get(context).getString(USER_NAME, null);
    }

    public static String getUserPassword(Context context) {
        return get(context).getString(USER_PASSWORD, null);
    }

    public static String getUserType(Context context) {
        return get(context).getString(USER_TYPE, null);
    }

    public static String getUserStatus(Context context) {
        // The default is AppConstants.FALSE rather than null, so callers that compare the status
        // get a value even before any user is saved.
        return get(context).getString(USER_STATUS, AppConstants.FALSE);
    }

    public static void saveUserStatus(Context context, String status) {
        get(context).edit().putString(USER_STATUS, status).apply();
    }

    public static int getGameLevel(Context context) {
        return get(context).getInt(GAME_LEVEL, 0);
    }

    public static void saveGameLevel(Context context, int level) {
        get(context).edit().putInt(GAME_LEVEL, level).apply();
    }

    public static boolean getBackgroundSoundEnability(Context context) {
        // Both sound switches default to true, so sounds play until the user turns them off.
        return get(context).getBoolean(BACKGROUND_SOUND, true);
    }

    public static void saveBackgroundSoundEnability(Context context, boolean enabled) {
        get(context).edit().putBoolean(BACKGROUND_SOUND, enabled).apply();
    }

    public static boolean getEffectSoundEnability(Context context) {
        return get(context).getBoolean(EFFECT_SOUND, true);
    }

    public static void saveEffectSoundEnability(Context context, boolean enabled) {
        get(context).edit().putBoolean(EFFECT_SOUND, enabled).apply();
    }
}

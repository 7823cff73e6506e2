/*
 * Builds a UserLevelTable row from a level name, a slug and a completed count, then writes it to
 * the Room database off the main thread. The DAO insert replaces on conflict, so a second call
 * with the same level and slug overwrites the earlier completed value. The method returns before
 * the write has finished.
 */
package com.zentetor.localdata;

import android.content.Context;
import android.os.AsyncTask;

public class DataBaseHelper {
    /**
     * Saves a level's progress locally; gameLevel and gameLevelSlug form the row key.
     */
    public static void insertDataLoggedOut(final Context context, String gameLevel, String gameLevelSlug, int levelCompleted) {
        if (RoomDatabaseClass.getInstance(context) != null) {
            final UserLevelTable localTable = new UserLevelTable();
            localTable.setGameLevel(gameLevel);
            localTable.setLevelCompleted(levelCompleted);
            localTable.setGameLevelSlug(gameLevelSlug);
            try {
                // Room forbids writes on the main thread
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... voids) {
                        RoomDatabaseClass.getInstance(context).getLocalTable().insertAll(localTable);
                        return null;
                    }
                }.execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Declares the Room database holding UserLevelTable at schema version 1, stored in a file named
 * logged-out-levels. getInstance lazily builds one shared instance from the application context,
 * so the singleton holds no reference to an activity.
 */
package com.zentetor.localdata;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {UserLevelTable.class}, version = 1, exportSchema = false)
public abstract class  RoomDatabaseClass extends RoomDatabase {

    private static RoomDatabaseClass instance;

    public static synchronized RoomDatabaseClass getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(
                    context.getApplicationContext(),
                    RoomDatabaseClass.class,
                    "logged-out-levels").build();
        }
        return instance;
    }

    // Only drops the reference; the next getInstance call builds a new database object.
    public static void destroyInstance() {
        instance = null;
    }

    public abstract LocalDataBase getLocalTable();
}

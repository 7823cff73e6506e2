/*
 * Room DAO over UserLevelTable: inserts one row, replacing any row with the same key, lists all
 * rows, and looks up one level's completed count by slug and level.
 */
package com.zentetor.localdata;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface LocalDataBase {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertAll(UserLevelTable userLevel);


    @Query("SELECT * FROM USERLEVELTABLE")
    List<UserLevelTable> getAll();

    @Query("SELECT levelCompleted from UserLevelTable WHERE gameLevelSlug=? AND gameLevel =?" )
    int getLastCompletedLevel(String gameLevelSlug, String gameLevel);
}

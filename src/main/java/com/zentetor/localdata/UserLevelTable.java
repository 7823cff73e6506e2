package com.zentetor.localdata;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * One row per gameLevel and gameLevelSlug pair; both key columns are NonNull.
 */
@Entity(tableName = "UserLevelTable", primaryKeys = {"gameLevel", "gameLevelSlug"})
public class UserLevelTable {
    @ColumnInfo(name = "gameLevel")
    @NonNull
    public String gameLevel;


    @ColumnInfo(name = "levelCompleted")
    public int levelCompleted;

    @ColumnInfo(name = "gameLevelSlug")
    @NonNull
    public String gameLevelSlug;

    public String getGameLevel() {
        return gameLevel;
    }

    public void setGameLevel(String gameLevel) {
        this.gameLevel = gameLevel;
    }

    public int getLevelCompleted() {
        return levelCompleted;
    }

    public void setLevelCompleted(int levelCompleted) {
        this.levelCompleted = levelCompleted;
    }

    // The LevelCount accessors read and write gameLevelSlug; there is no separate column.
    public String getLevelCount() {
        return gameLevelSlug;
    }

    public void setLevelCount(String levelCount) {
        this.gameLevelSlug = levelCount;
    }
}

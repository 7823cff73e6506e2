/*
 * Room entity for one row of saved progress: a completed count keyed by the pair of level name and
 * slug, so each pair has at most one row. The two key fields are NonNull, matching the NOT NULL
 * key columns. The DAO reads and writes the public fields directly, while DataBaseHelper fills
 * rows through the setters.
 */
package com.zentetor.localdata;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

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

    public String getGameLevelSlug() {
        return gameLevelSlug;
    }

    public void setGameLevelSlug(String gameLevelSlug) {
        this.gameLevelSlug = gameLevelSlug;
    }
}

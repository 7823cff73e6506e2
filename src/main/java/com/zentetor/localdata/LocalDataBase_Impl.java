/*
 * Implements the level DAO on top of a RoomDatabase. Inserts bind a UserLevelTable's three fields
 * into an INSERT OR REPLACE statement inside a transaction. Queries bind their arguments, walk a
 * cursor and map columns back into values. Each query closes its cursor and releases its pooled
 * statement in a finally block, so a failure leaks neither.
 */
package com.zentetor.localdata;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class LocalDataBase_Impl implements LocalDataBase {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserLevelTable> __insertionAdapterOfUserLevelTable;

  public LocalDataBase_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Reusable insert adapter; the column order in its SQL fixes the positions 1 to 3 that bind
    // fills.
    this.__insertionAdapterOfUserLevelTable = new EntityInsertionAdapter<UserLevelTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UserLevelTable` (`gameLevel`,`levelCompleted`,`gameLevelSlug`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserLevelTable value) {
        // A null field is bound as SQL NULL instead of being passed to bindString.
        if (value.gameLevel == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.gameLevel);
        }
        stmt.bindLong(2, value.levelCompleted);
        if (value.gameLevelSlug == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.gameLevelSlug);
        }
      }
    };
  }

  @Override
  public void insertAll(final UserLevelTable userLevel) {
    // Runs the insert in its own transaction; if insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserLevelTable.insert(userLevel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<UserLevelTable> getAll() {
    final String _sql = "SELECT * FROM USERLEVELTABLE";
    // RoomSQLiteQuery.acquire takes a pooled statement sized for the argument count, here zero,
    // and it must be released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up once by name, throwing if a column is missing, so the loop
      // can read each row by index.
      final int _cursorIndexOfGameLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "gameLevel");
      final int _cursorIndexOfLevelCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "levelCompleted");
      final int _cursorIndexOfGameLevelSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "gameLevelSlug");
      // Presized to the row count; an empty table yields an empty list, not null.
      final List<UserLevelTable> _result = new ArrayList<UserLevelTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserLevelTable _item;
        _item = new UserLevelTable();
        final String _tmpGameLevel;
        _tmpGameLevel = _cursor.getString(_cursorIndexOfGameLevel);
        _item.gameLevel = _tmpGameLevel;
        _item.levelCompleted = _cursor.getInt(_cursorIndexOfLevelCompleted);
        final String _tmpGameLevelSlug;
        _tmpGameLevelSlug = _cursor.getString(_cursorIndexOfGameLevelSlug);
        _item.gameLevelSlug = _tmpGameLevelSlug;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getLastCompletedLevel(String gameLevelSlug, String gameLevel) {
    final String _sql = "SELECT levelCompleted from UserLevelTable WHERE gameLevelSlug=? AND gameLevel =?";
    // Two placeholders: the slug binds to position 1 and the level to position 2, matching the
    // order in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (gameLevelSlug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gameLevelSlug);
    }
    _argIndex = 2;
    if (gameLevel == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gameLevel);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Only the first matching row is read; with no match the method returns 0, so an absent row
      // and a stored 0 give the same result, for example an unknown slug returns 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

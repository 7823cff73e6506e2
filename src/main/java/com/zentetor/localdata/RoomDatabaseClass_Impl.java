/*
 * Concrete Room database for UserLevelTable. It supplies the open helper that creates, validates
 * and drops the schema, the invalidation tracker that watches the one table, a clear-all operation
 * and the lazily created DAO. When a new file is opened, Room calls createAllTables. For an
 * existing file, onValidateSchema checks that the stored table's columns, key positions and
 * nullability match the entity before the database is used.
 */
package com.zentetor.localdata;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class RoomDatabaseClass_Impl extends RoomDatabaseClass {
  /**
   * volatile so that the double-checked creation in getLocalTable publishes a fully built DAO to
   * other threads.
   */
  private volatile LocalDataBase _localDataBase;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) carries schema version 1, matching the @Database version; the two strings after
    // the delegate are identity hashes that Room checks against room_master_table on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The composite primary key on level and slug is what lets INSERT OR REPLACE overwrite an
        // existing level's progress row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserLevelTable` (`gameLevel` TEXT NOT NULL, `levelCompleted` INTEGER NOT NULL, `gameLevelSlug` TEXT NOT NULL, PRIMARY KEY(`gameLevel`, `gameLevelSlug`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records this schema's identity so that later opens can detect a mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b63bc6252f43e83fcb588bbe1a765290')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the table, then notifies registered callbacks of a destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `UserLevelTable`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection for the base class and starts the invalidation tracker on it
        // before notifying callbacks.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text sync triggers before migrating; this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape: every column is NOT NULL, gameLevel is at primary key position 1,
        // gameLevelSlug at position 2, and levelCompleted has position 0, meaning it is not in the
        // key.
        final HashMap<String, TableInfo.Column> _columnsUserLevelTable = new HashMap<String, TableInfo.Column>(3);
        _columnsUserLevelTable.put("gameLevel", new TableInfo.Column("gameLevel", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLevelTable.put("levelCompleted", new TableInfo.Column("levelCompleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLevelTable.put("gameLevelSlug", new TableInfo.Column("gameLevelSlug", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserLevelTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserLevelTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserLevelTable = new TableInfo("UserLevelTable", _columnsUserLevelTable, _foreignKeysUserLevelTable, _indicesUserLevelTable);
        final TableInfo _existingUserLevelTable = TableInfo.read(_db, "UserLevelTable");
        // Any difference from the table actually in the file fails validation with a message that
        // lists both shapes, for example a missing NOT NULL on levelCompleted.
        if (! _infoUserLevelTable.equals(_existingUserLevelTable)) {
          return new RoomOpenHelper.ValidationResult(false, "UserLevelTable(com.zentetor.localdata.UserLevelTable).\n"
                  + " Expected:\n" + _infoUserLevelTable + "\n"
                  + " Found:\n" + _existingUserLevelTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b63bc6252f43e83fcb588bbe1a765290", "a05f1ef24adc95ab8eaac88d256741ab");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The open helper comes from the configured factory, using the database name from the builder
    // and the callback above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observes only UserLevelTable; there are no shadow or view tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserLevelTable");
  }

  @Override
  public void clearAllTables() {
    // Must run off the main thread; assertNotMainThread throws otherwise.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UserLevelTable`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the delete, a full WAL checkpoint flushes changes into the main file. VACUUM runs
      // only when no outer transaction is open, because SQLite cannot vacuum inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LocalDataBase getLocalTable() {
    // Fast path without locking once the DAO exists; the synchronized recheck keeps two threads
    // from each building their own DAO object.
    if (_localDataBase != null) {
      return _localDataBase;
    } else {
      synchronized(this) {
        if(_localDataBase == null) {
          _localDataBase = new LocalDataBase_Impl(this);
        }
        return _localDataBase;
      }
    }
  }
}

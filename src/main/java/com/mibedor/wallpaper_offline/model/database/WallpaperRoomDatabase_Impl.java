/*
 * Implements the Room database for a single table, wallpaper_table, whose id, wallpaper and
 * isFavorite columns are all INTEGER NOT NULL with id as the primary key. When opened at schema
 * version 1, it creates that table or checks an existing one against the expected shape. Create,
 * open and destructive-migration events are passed on to any registered callbacks. The DAO is
 * created lazily on first request, and clearAllTables empties the table.
 */
package com.mibedor.wallpaper_offline.model.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.WallpaperDao;
import dao.WallpaperDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class WallpaperRoomDatabase_Impl extends WallpaperRoomDatabase {
    /**
     * Created on the first getWallpaperDao call and returned on every later call. The volatile
     * field and the lock together make sure only one instance is built.
     */
    public volatile WallpaperDao_Impl _wallpaperDao;

    @Override
    public final WallpaperDao getWallpaperDao() {
        WallpaperDao wallpaperDao;
        if (this._wallpaperDao != null) {
            return this._wallpaperDao;
        }
        synchronized (this) {
            if (this._wallpaperDao == null) {
                this._wallpaperDao = new WallpaperDao_Impl(this);
            }
            wallpaperDao = this._wallpaperDao;
        }
        return wallpaperDao;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Only wallpaper_table is tracked, so observers are told of writes to it. The empty maps
        // mean there are no shadow tables and no views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "wallpaper_table");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version. The two hash strings passed after the delegate are what
        // RoomOpenHelper compares with the identity stored in room_master_table.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // id is the primary key, so the table holds at most one row per id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `wallpaper_table` (`id` INTEGER NOT NULL, `wallpaper` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed key 42 keeps exactly one identity row, which
                // later opens read back.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9f4cf62dbbaea37c58e4c79d9518f5e2')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only the data table is dropped; callbacks are then told that a destructive
                // migration happened.
                db.execSQL("DROP TABLE IF EXISTS `wallpaper_table`");
                // mCallbacks is null-checked here and in the other hooks, since no callbacks may
                // have been registered.
                if (mCallbacks != null) {
                    int size = mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    int size = mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The open database is stored and invalidation tracking is set up on it before any
                // callback's onOpen runs.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    int size = mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // FTS sync triggers are removed before any migration steps touch the schema.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> columns = new HashMap<>(3);
                // The arguments are name, type, notNull, primary-key position (1 for id, 0 for the
                // other columns), default value (none), and a marker that the column comes from
                // the entity.
                columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columns.put("wallpaper", new TableInfo.Column("wallpaper", "INTEGER", true, 0, null, 1));
                columns.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> indices = new HashSet<>(0);
                TableInfo expected = new TableInfo("wallpaper_table", columns, foreignKeys, indices);
                TableInfo existing = TableInfo.read(db, "wallpaper_table");
                // Any difference in columns, foreign keys or indices fails validation, and the
                // message carries both table descriptions. Room then refuses to open the database.
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "wallpaper_table(com.mibedor.wallpaper_offline.model.entites.Wallpapers).\n Expected:\n"
                            + expected + "\n Found:\n" + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "9f4cf62dbbaea37c58e4c79d9518f5e2", "598323c95a696189d44640923de02d4d");
        Context context = configuration.context;
        // The first false keeps the file in the normal database directory rather than the no-backup
        // one; the second loses no data to recover from a corrupt file.
        return configuration.sqliteOpenHelperFactory.create(
                new SupportSQLiteOpenHelper.Configuration(
                        context,
                        configuration.name,
                        openHelper,
                        false,
                        false
                )
        );
    }

    @Override
    public void clearAllTables() {
        // This throws when called on the main thread, because the delete, checkpoint and VACUUM
        // are blocking disk work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // The delete is committed only if setTransactionSuccessful is reached; otherwise
            // endTransaction rolls it back.
            _db.execSQL("DELETE FROM `wallpaper_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint writes the change into the main file. VACUUM, which reclaims
            // free pages, is skipped if a transaction is still open because it cannot run inside
            // one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations exist for this schema.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // WallpaperDao is registered with an empty list, meaning it needs no type converters.
        map.put(WallpaperDao.class, Collections.emptyList());
        return map;
    }
}

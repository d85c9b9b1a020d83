/*
 * Declares the Room database that supplies WallpaperDao and keeps one instance per process in a
 * static volatile field. Companion.getDatabase returns that field when it is set. Otherwise it
 * builds the database under a lock, rechecks the field, and stores the result.
 */
package com.mibedor.wallpaper_offline.model.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dao.WallpaperDao;

public abstract class WallpaperRoomDatabase extends RoomDatabase {

    public static final class Companion {
        /** Builds the one database on first use and keeps it in instance. */
        public final WallpaperRoomDatabase getDatabase(Context context) {
            WallpaperRoomDatabase database = instance;
            // The lock-free read serves every call after the first. The second null check inside
            // synchronized stops two threads that both saw null from each building a database.
            if (database != null) {
                return database;
            }
            synchronized (this) {
                if (instance == null) {
                    // The application context is used, so the long-lived database never holds on
                    // to a caller's activity.
                    instance = Room.databaseBuilder(context.getApplicationContext(), WallpaperRoomDatabase.class, "wallpaper_database").build();
                }
                return instance;
            }
        }
    }
    public static final Companion companion = new Companion();

    public static volatile WallpaperRoomDatabase instance;


    public abstract WallpaperDao getWallpaperDao();
}

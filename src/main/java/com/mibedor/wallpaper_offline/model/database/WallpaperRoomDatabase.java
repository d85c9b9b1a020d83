package com.mibedor.wallpaper_offline.model.database;

import androidx.room.RoomDatabase;

import dao.WallpaperDao;

public abstract class WallpaperRoomDatabase extends RoomDatabase {

    public static final class Companion {}
    public static final Companion companion = new Companion();

    /**
     * The field is volatile so an instance published by one thread is visible to every other
     * thread.
     */
    public static volatile WallpaperRoomDatabase instance;


    public abstract WallpaperDao getWallpaperDao();
}

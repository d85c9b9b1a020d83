/*
 * Helpers shared by the test classes. settle waits on a condition while real threads and the
 * paused main looper run, shownCells and read look at the screen and the database, and
 * closeDatabase resets the database between tests.
 */
package com.mibedor.wallpaper_offline;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.os.Looper;
import android.widget.GridView;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.mibedor.wallpaper_offline.model.database.WallpaperRoomDatabase;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** Waits for the app's background work and reaches its database, for the start and the tests. */
final class Background {
    /** Lets the database's threads and the main thread's messages run until done holds, 10 s at most. */
    static void settle(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 20 ms, 10 s in all. The real sleep lets Room's executor threads
        // work, and idleFor then runs what they posted to the main looper, such as LiveData
        // updates. On timeout it returns without failing, so callers assert afterwards.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Runs tasks that are already due once the condition holds, such as layout after an
        // adapter change.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The number of wallpapers a grid holds, or -1 while it is not shown or has no items. */
    static int shownCells(Activity activity, int gridId) {
        GridView grid = activity.findViewById(gridId);
        // An adapter with no rows gives 0; only a missing grid or a missing adapter gives -1.
        return grid == null || grid.getAdapter() == null ? -1 : grid.getAdapter().getCount();
    }

    static SupportSQLiteDatabase database() {
        // This is the app's own database from getDatabase, so tests read and write the same rows
        // the app sees.
        return WallpaperRoomDatabase.companion.getDatabase(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase();
    }

    /** The first column of the first row that a query finds, or -1 where it finds none. */
    static int read(String sql, Object... args) {
        try (Cursor cursor = database().query(sql, args)) {
            // A query that finds no row gives -1; COUNT(*) always returns a row.
            return cursor.moveToFirst() ? cursor.getInt(0) : -1;
        }
    }

    /** Closes the database that the app keeps, so that the next test opens its own. */
    static void closeDatabase() {
        if (WallpaperRoomDatabase.instance != null) {
            WallpaperRoomDatabase.instance.close();
            // Because the field is nulled as well as closed, no later test finds this closed
            // instance in it.
            WallpaperRoomDatabase.instance = null;
        }
    }
}

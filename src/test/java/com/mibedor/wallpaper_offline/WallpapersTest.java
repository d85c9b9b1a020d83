/*
 * Checks what MainActivity shows for each state of storage. On the first launch it stores the
 * bundled rows once. Later launches are seeded by setting the firstTime flag and inserting rows
 * into the app's own database before the activity starts. The favourite checks open the second tab
 * and settle on either outcome.
 */
package com.mibedor.wallpaper_offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.google.android.material.tabs.TabLayout;
import com.hanuman.wallpapers.hindu.wallpapers.msvn.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WallpapersTest {
    @After
    public void closeDatabase() {
        Background.closeDatabase();
    }

    /** A launch after the first, on a database that holds the given rows of id, image and favourite flag. */
    private static MainActivity launchAfterFirst(Object[]... rows) {
        // With firstTime false, the launch stores no bundled rows, so the table holds only the
        // rows given; commit writes the flag before the activity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("StartingProjects", Context.MODE_PRIVATE)
                .edit().putBoolean("firstTime", false).commit();
        for (Object[] row : rows) {
            // Each row is id, drawable, then 1 or 0 for favourite, bound in that order.
            Background.database().execSQL("INSERT INTO wallpaper_table (id, wallpaper, isFavorite) VALUES (?, ?, ?)", row);
        }
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void showFavourites(MainActivity activity) throws InterruptedException {
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getChildAt(1).performClick();
        // Ends on either outcome: the grid hidden when there are no favourites, or at least one
        // cell shown.
        Background.settle(() -> activity.findViewById(R.id.favoriteRv).getVisibility() == View.GONE
                || Background.shownCells(activity, R.id.favoriteRv) > 0);
    }

    @Test
    public void firstLaunchStoresTheBundledWallpapersOnce() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A fresh application has neither the flag nor any rows, so this launch stores all 24.
        Background.settle(() -> Background.shownCells(activity, R.id.wallpaperRv) == 24);
        assertEquals(24, Background.shownCells(activity, R.id.wallpaperRv));
        // All 24 are stored as non-favourites.
        assertEquals(24, Background.read("SELECT COUNT(*) FROM wallpaper_table WHERE NOT isFavorite"));
        assertFalse(activity.getSharedPreferences("StartingProjects", Context.MODE_PRIVATE).getBoolean("firstTime", true));

        // A second launch in the same test finds firstTime false, and the count stays 24, with no
        // duplicate rows.
        MainActivity later = Robolectric.buildActivity(MainActivity.class).setup().get();
        Background.settle(() -> Background.shownCells(later, R.id.wallpaperRv) == 24);
        assertEquals(24, Background.read("SELECT COUNT(*) FROM wallpaper_table"));
    }

    @Test
    public void laterLaunchShowsWhatTheDatabaseHolds() throws InterruptedException {
        // Only ids 7 and 9 are stored, so the grid has two cells, and ordering by id puts id 7,
        // the favourite, first.
        MainActivity activity = launchAfterFirst(new Object[] {7, R.drawable.img7, 1}, new Object[] {9, R.drawable.img9, 0});
        Background.settle(() -> Background.shownCells(activity, R.id.wallpaperRv) == 2);
        assertEquals(2, Background.read("SELECT COUNT(*) FROM wallpaper_table"));
        GridView grid = activity.findViewById(R.id.wallpaperRv);
        // Child views count only the cells laid out, so both cells must be on screen.
        assertEquals(2, grid.getChildCount());
        grid.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(7, opened.getIntExtra("id", 0));
        assertTrue(opened.getBooleanExtra("isFav", false));
    }

    @Test
    public void favouriteGridWithNoneShowsNotFound() throws InterruptedException {
        // The only row is not a favourite, so the favourites list is empty.
        MainActivity activity = launchAfterFirst(new Object[] {9, R.drawable.img9, 0});
        showFavourites(activity);
        assertEquals(View.GONE, activity.findViewById(R.id.favoriteRv).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.notFoundIv).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.notFoundTv).getVisibility());
    }

    @Test
    public void favouriteGridShowsTheFavourites() throws InterruptedException {
        // One favourite out of two rows gives one cell and hides the not-found views.
        MainActivity activity = launchAfterFirst(new Object[] {7, R.drawable.img7, 1}, new Object[] {9, R.drawable.img9, 0});
        showFavourites(activity);
        assertEquals(1, Background.shownCells(activity, R.id.favoriteRv));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.favoriteRv).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.notFoundIv).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.notFoundTv).getVisibility());
    }
}

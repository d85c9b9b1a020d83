/*
 * Opens WallpaperActivity directly with the extras the main grid sends; two tests go through
 * MainActivity. Results are read through Robolectric's shadows: the wallpaper id of each screen,
 * the resource a drawable came from, the latest toast and dialog, and the set count in
 * preferences, which starts empty in each test.
 */
package com.mibedor.wallpaper_offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.material.tabs.TabLayout;
import com.hanuman.wallpapers.hindu.wallpapers.msvn.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PreviewTest {
    /**
     * JUnit makes a new instance for each test, so each test gets the manager of its own
     * application.
     */
    private final WallpaperManager wallpaperManager = WallpaperManager.getInstance(RuntimeEnvironment.getApplication());

    @After
    public void closeDatabase() {
        Background.closeDatabase();
    }

    /**
     * Builds the intent that the grid sends. position is id minus one, so id 5 goes with position
     * 4, just as id 3 sits at position 2 in the grid test.
     */
    private static WallpaperActivity open(int id, int imageId, boolean isFav) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperActivity.class)
                .putExtra("id", id).putExtra("imageId", imageId).putExtra("isFav", isFav).putExtra("position", id - 1);
        return Robolectric.buildActivity(WallpaperActivity.class, intent).setup().get();
    }

    private static int resourceOf(View view, int imageViewId) {
        // getCreatedFromResId reads Robolectric's record of the resource a drawable was loaded
        // from, so the check does not depend on its pixels.
        return shadowOf(((ImageView) view.findViewById(imageViewId)).getDrawable()).getCreatedFromResId();
    }

    private static int storedCount() {
        // 0 while nothing has been stored.
        return RuntimeEnvironment.getApplication().getSharedPreferences("wall1", Context.MODE_PRIVATE).getInt("int1", 0);
    }

    @Test
    public void tappingACellOpensItsPreview() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The third cell is id 3 with img3 because rows are ordered by id; its position extra is
        // the cell index, 2.
        Background.settle(() -> Background.shownCells(main, R.id.wallpaperRv) == 24);
        ((GridView) main.findViewById(R.id.wallpaperRv)).getChildAt(2).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(WallpaperActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(3, opened.getIntExtra("id", 0));
        assertEquals(R.drawable.img3, opened.getIntExtra("imageId", 0));
        assertFalse(opened.getBooleanExtra("isFav", true));
        assertEquals(2, opened.getIntExtra("position", -1));
    }

    @Test
    public void previewShowsTheWallpaperInAScaledFrameAndItsHeart() {
        WallpaperActivity activity = open(5, R.drawable.img5, true);
        ViewGroup.LayoutParams frame = activity.findViewById(R.id.phoneCv).getLayoutParams();
        // 75 % of the display, truncated by integer division: a height of 470 px gives 470 * 75 /
        // 100 = 352.
        assertEquals(activity.getResources().getDisplayMetrics().heightPixels * 75 / 100, frame.height);
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels * 75 / 100, frame.width);
        assertEquals(R.drawable.img5, resourceOf(activity.getWindow().getDecorView(), R.id.demoIv));
        assertEquals(R.drawable.img5, shadowOf(activity.findViewById(R.id.wallpaperCl).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.ic_fav, resourceOf(activity.getWindow().getDecorView(), R.id.favIv));
        assertEquals(R.drawable.ic_non_fav, resourceOf(open(6, R.drawable.img6, false).getWindow().getDecorView(), R.id.favIv));
    }

    @Test
    public void eachButtonSetsItsScreensAndCountsTheSet() {
        WallpaperActivity activity = open(4, R.drawable.img4, false);
        // These are the ids before any set; comparing them after each button shows which screens
        // that button changed.
        int home = wallpaperManager.getWallpaperId(WallpaperManager.FLAG_SYSTEM);
        int lock = wallpaperManager.getWallpaperId(WallpaperManager.FLAG_LOCK);

        activity.findViewById(R.id.homeScreenTv).performClick();
        // Runs what the click posted to the main looper, such as the toast job, before the toast
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The old home id is read before the assignment, so the comparison uses it, and home then
        // holds the new id for the checks below.
        assertNotEquals(home, home = wallpaperManager.getWallpaperId(WallpaperManager.FLAG_SYSTEM));
        assertEquals(lock, wallpaperManager.getWallpaperId(WallpaperManager.FLAG_LOCK));
        assertTrue(wallpaperManager.hasResourceWallpaper(R.drawable.img4));
        // Each set adds one to the stored count: 1, 2 and 3 after the three buttons.
        assertEquals(1, storedCount());
        assertEquals("Wallpaper Set Successfully...", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.lockScreenTv).performClick();
        assertEquals(home, wallpaperManager.getWallpaperId(WallpaperManager.FLAG_SYSTEM));
        // The same pattern for the lock screen: its id changes, while home keeps the id saved
        // above.
        assertNotEquals(lock, lock = wallpaperManager.getWallpaperId(WallpaperManager.FLAG_LOCK));
        assertEquals(2, storedCount());

        activity.findViewById(R.id.setWallpaperTv).performClick();
        assertNotEquals(home, wallpaperManager.getWallpaperId(WallpaperManager.FLAG_SYSTEM));
        assertNotEquals(lock, wallpaperManager.getWallpaperId(WallpaperManager.FLAG_LOCK));
        assertEquals(3, storedCount());
        // A new preview reads the stored count into storedInt when it is created.
        assertEquals(3, open(4, R.drawable.img4, false).storedInt);
    }

    @Test
    public void oddSetFromThreeShowsTheLoadingDialogThenTheAd() {
        // commit writes at once, so the preview reads 2 when it is created and this click makes
        // the count 3, the first odd count from three.
        RuntimeEnvironment.getApplication().getSharedPreferences("wall1", Context.MODE_PRIVATE).edit().putInt("int1", 2).commit();
        WallpaperActivity activity = open(4, R.drawable.img4, false);
        activity.findViewById(R.id.setWallpaperTv).performClick();
        assertTrue(activity.progressDialog.isShowing());
        assertEquals("Wallpaper Set Successfully...", ShadowToast.getTextOfLatestToast());

        // Advances the main looper's clock by 3 s without real waiting, so the delayed step closes
        // the loading dialog and shows the ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(activity.progressDialog.isShowing());
        assertNull(activity.interstitialAd);
        // The latest dialog is not the loading dialog, so it is the ad's dialog, still showing.
        Dialog ad = ShadowDialog.getLatestDialog();
        assertNotEquals(activity.progressDialog, ad);
        assertTrue(ad.isShowing());

        activity.findViewById(R.id.setWallpaperTv).performClick();
        assertEquals(4, storedCount());
        // The count is now 4, which is even, so no new dialog appears and the latest dialog is
        // still the ad.
        assertEquals(ad, ShadowDialog.getLatestDialog());
    }

    @Test
    public void heartFlipsTheFavouriteAndTheFavouriteGridFollows() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting for the grid means the bundled rows are stored, so the favourite update finds
        // wallpaper 4.
        Background.settle(() -> Background.shownCells(main, R.id.wallpaperRv) == 24);
        WallpaperActivity activity = open(4, R.drawable.img4, false);
        View heart = activity.findViewById(R.id.favIv);

        heart.performClick();
        assertEquals(R.drawable.ic_fav, resourceOf(heart, R.id.favIv));
        // The icon flips at once, but the write runs on Room's executor, so settle polls the
        // stored flag.
        Background.settle(() -> Background.read("SELECT isFavorite FROM wallpaper_table WHERE id = ?", 4) == 1);
        // The update rewrites every column, so the drawable must come back unchanged.
        assertEquals(R.drawable.img4, Background.read("SELECT wallpaper FROM wallpaper_table WHERE id = ?", 4));
        ((TabLayout) main.findViewById(R.id.tabLayout)).getChildAt(1).performClick();
        // The favourites LiveData is read again after the write, which gives one cell.
        Background.settle(() -> Background.shownCells(main, R.id.favoriteRv) == 1);
        assertEquals(1, Background.shownCells(main, R.id.favoriteRv));

        heart.performClick();
        assertEquals(R.drawable.ic_non_fav, resourceOf(heart, R.id.favIv));
        // With no favourites left, the page hides its grid and shows the not-found image; settle
        // waits for that.
        Background.settle(() -> main.findViewById(R.id.notFoundIv).getVisibility() == View.VISIBLE);
        assertEquals(0, Background.read("SELECT isFavorite FROM wallpaper_table WHERE id = ?", 4));
        assertEquals(View.GONE, main.findViewById(R.id.favoriteRv).getVisibility());
    }
}

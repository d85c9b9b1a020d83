/*
 * A single Robolectric test that runs the real launch path and saves a PNG of the first screen
 * once its grid is filled. Native graphics mode makes drawing on the Canvas produce actual pixels.
 */
package com.mibedor.wallpaper_offline;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.hanuman.wallpapers.hindu.wallpapers.msvn.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, run by the README's start command: Robolectric creates the application from
 * the manifest and launches MainActivity as a device would; once the Recent grid is filled, a
 * picture of the window is saved under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 24 is the row count that DefaultWallpapers stores on a fresh database. If the grid never
        // fills, settle gives up after about 10 s without failing, and the picture then shows the
        // grid unfilled.
        Background.settle(() -> Background.shownCells(activity, R.id.wallpaperRv) == 24);
        View window = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // The path is relative to the working directory; if the target folder is missing,
        // FileOutputStream throws FileNotFoundException.
        File file = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("The main screen is in " + file.getAbsolutePath());
    }
}

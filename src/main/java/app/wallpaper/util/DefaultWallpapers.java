/*
 * Pairs each bundled drawable with an id when the class is first used; items follows IMAGES in
 * length and order, so a drawable added there becomes one more row.
 */
package app.wallpaper.util;

import app.wallpaper.model.Wallpaper;

import com.hanuman.wallpapers.hindu.wallpapers.msvn.R;

/** The bundled wallpapers stored on first launch: ids 1 to 24, none a favourite. */
public final class DefaultWallpapers {
    private static final int[] IMAGES = {
            R.drawable.img1, R.drawable.img2, R.drawable.img3, R.drawable.img4, R.drawable.img5, R.drawable.img6,
            R.drawable.img7, R.drawable.img8, R.drawable.img9, R.drawable.img10, R.drawable.img11, R.drawable.img12,
            R.drawable.img13, R.drawable.img14, R.drawable.img15, R.drawable.img16, R.drawable.img17, R.drawable.img18,
            R.drawable.img19, R.drawable.img20, R.drawable.img21, R.drawable.img22, R.drawable.img23, R.drawable.img24};

    public static final Wallpaper[] items = new Wallpaper[IMAGES.length];

    static {
        for (int i = 0; i < IMAGES.length; i++) {
            // The id is the index plus one: i = 0 gives id 1 with img1, and i = 23 gives id 24
            // with img24.
            items[i] = new Wallpaper(i + 1, IMAGES[i], false);
        }
    }
}

/*
 * Immutable value that DefaultWallpapers builds and WallpaperDao_Impl writes and reads, storing
 * isFav as 1 or 0 in an integer column.
 */
package app.wallpaper.model;

/** One row of wallpaper_table: its id, its drawable and whether it is a favourite. */
public final class Wallpaper {
    public final int id;
    public final int imageId;
    public final boolean isFav;

    public Wallpaper(int id, int imageId, boolean isFav) {
        this.id = id;
        this.imageId = imageId;
        this.isFav = isFav;
    }
}

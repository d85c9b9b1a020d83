package android.app.wallpaper;

/**
 * Test support for the host: Robolectric 4.18.1's WallpaperManager shadow names this class, which
 * Android 15 does not have, so WallpaperManager cannot load on SDK 35 without it. Nothing uses it.
 */
public final class WallpaperDescription {
}

/*
 * Opens WallpaperActivity for one grid cell, passing the row's id, image resource, favorite flag
 * and position as intent extras.
 */
package app.wallpaper.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mibedor.wallpaper_offline.WallpaperActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperItemClickListener implements View.OnClickListener {
    public final WallpaperAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Context context;
        Intent intent = new Intent(context = adapter.context, WallpaperActivity.class);
        // The row is looked up by position at click time, not at bind time, so it reflects
        // whatever list the adapter holds when tapped.
        intent.putExtra("id", adapter.wallpapers.get(position).id);
        intent.putExtra("imageId", adapter.wallpapers.get(position).imageId);
        intent.putExtra("isFav", adapter.wallpapers.get(position).isFav);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    public WallpaperItemClickListener(WallpaperAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}

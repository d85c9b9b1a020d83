/*
 * Fills the recent-wallpapers grid when the wallpapers list changes on RecentFragment's
 * first-launch path. Each change builds a new three-column grid and adapter and hands it the whole
 * list. There is no empty-state branch, so an empty list simply shows an empty grid.
 */
package app.wallpaper.ui;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.wallpaper.model.Wallpaper;

import com.hanuman.wallpapers.hindu.wallpapers.msvn.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FirstLaunchListObserver implements Observer {
    public final View view;
    public final RecentFragment fragment;

    public FirstLaunchListObserver(View view, RecentFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        List<Wallpaper> wallpapers = (List<Wallpaper>) t;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.wallpaperRv);
        recyclerView.setLayoutManager(new GridLayoutManager(fragment.getContext(), 3));
        WallpaperAdapter adapter = new WallpaperAdapter(fragment.requireContext());
        ((RecyclerView) view.findViewById(R.id.wallpaperRv)).setAdapter(adapter);
        // Throws if the emitted list is null, before the adapter can receive it.
        Intrinsics.checkNotNullExpressionValue(wallpapers, "it");
        List<Wallpaper> data = wallpapers;
        adapter.wallpapers = data;
        adapter.mObservable.notifyChanged();
    }
}

/*
 * Redraws the recent-wallpapers grid each time the view model's wallpapers list changes after the
 * first launch. It replaces the layout manager and adapter with new ones on every change.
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

public final class RecentListObserver implements Observer {
    public final View view;
    public final RecentFragment fragment;

    public RecentListObserver(View view, RecentFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        List<Wallpaper> wallpapers = (List<Wallpaper>) t;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.wallpaperRv);
        // Three columns per row: a list of 7 wallpapers fills rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(fragment.getContext(), 3));
        WallpaperAdapter adapter = new WallpaperAdapter(fragment.requireContext());
        ((RecyclerView) view.findViewById(R.id.wallpaperRv)).setAdapter(adapter);
        // A null emission stops here with an exception rather than reaching the adapter, whose
        // item count reads the list size.
        Intrinsics.checkNotNullExpressionValue(wallpapers, "it");
        List<Wallpaper> data = wallpapers;
        adapter.wallpapers = data;
        adapter.mObservable.notifyChanged();
    }
}

/*
 * Observes the favorites list and redraws the favorites screen on every change. A non-empty list
 * gets a fresh three-column grid and adapter and hides the not-found image and text. An empty list
 * hides the grid and shows those two views instead.
 */
package app.wallpaper.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.wallpaper.model.Wallpaper;

import com.hanuman.wallpapers.hindu.wallpapers.msvn.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteListObserver implements Observer {
    public final View view;
    public final FavoritesFragment fragment;

    public FavoriteListObserver(View view, FavoritesFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) { 
        List<Wallpaper> wallpapers = (List<Wallpaper>) t; 
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // An update with 0 items takes the else branch. A grid attached by an earlier non-empty
        // update stays attached but hidden.
        if (wallpapers.size() > 0) {
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.favoriteRv);
            recyclerView.setLayoutManager(new GridLayoutManager(fragment.getContext(), 3));
            WallpaperAdapter adapter = new WallpaperAdapter(fragment.requireContext());
            ((RecyclerView) view.findViewById(R.id.favoriteRv)).setAdapter(adapter);
            // The list goes straight into the adapter's public field, so the notify call after it
            // is what makes the grid rebind its cells.
            adapter.wallpapers = wallpapers;
            adapter.mObservable.notifyChanged();
            ((RecyclerView) view.findViewById(R.id.favoriteRv)).setVisibility(View.VISIBLE);
            ((ImageView) view.findViewById(R.id.notFoundIv)).setVisibility(View.GONE);
            ((TextView) view.findViewById(R.id.notFoundTv)).setVisibility(View.GONE);
        } else {
            ((RecyclerView) view.findViewById(R.id.favoriteRv)).setVisibility(View.GONE);
            ((ImageView) view.findViewById(R.id.notFoundIv)).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.notFoundTv)).setVisibility(View.VISIBLE);

        }

    }
}

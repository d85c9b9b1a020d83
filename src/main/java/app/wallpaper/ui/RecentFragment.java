/*
 * Shows the recent-wallpapers page and seeds stored wallpapers on first launch. A
 * SharedPreferences flag decides the path. While the flag is true, default wallpapers are inserted
 * through MainViewModel, the flag is cleared and a FirstLaunchListObserver fills the grid;
 * otherwise a RecentListObserver is attached directly. Both observers watch the view model's
 * wallpapers LiveData with the view's lifecycle owner.
 */
package app.wallpaper.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewLifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import app.wallpaper.model.Wallpaper;
import app.wallpaper.util.DefaultWallpapers;
import app.wallpaper.util.ViewModelScopeKt;
import app.wallpaper.viewmodel.AddWallpaperContinuation;
import app.wallpaper.viewmodel.MainViewModel;

import com.hanuman.wallpapers.hindu.wallpapers.msvn.R;

import java.util.LinkedHashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RecentFragment extends Fragment {

    public static final int RECENT_POSITION = 0;
    public MainViewModel viewModel;
    /**
     * Cache of looked-up views, emptied in onDestroyView so it does not hold views from a
     * destroyed layout.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final void onDestroyView() {
        // Marks the callback as handled for the Fragment machinery in place of a superclass call,
        // then clears the view cache.
        mCalled = true;
        this.viewCache.clear();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_recent, container, false);
        // The view model is scoped to this fragment, so FavoritesFragment gets a separate instance
        // from its own provider.
        this.viewModel = (MainViewModel)((new ViewModelProvider(this)).get(MainViewModel.class));
        // A missing key reads as true, so a fresh install takes the seeding branch. The key is
        // written false below, which sends later launches to the else branch.
        boolean firstTime = this.requireActivity().getSharedPreferences("StartingProjects", Context.MODE_PRIVATE).getBoolean("firstTime", true);
        if (firstTime) {
            // First launch: store the bundled default wallpapers.
            Wallpaper[] defaults = DefaultWallpapers.items;

            // Reads indexes 0 to 23 of DefaultWallpapers.items, so that array must hold at least
            // 24 entries or this throws ArrayIndexOutOfBoundsException.
            for(int index = 0; index < 24; ++index) {
                Wallpaper wall = defaults[index];
                MainViewModel mWallPaperViewModel = this.viewModel;
                if (mWallPaperViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mWallPaperViewModel");
                    throw null;
                }
                Intrinsics.checkNotNullParameter(wall, "wallpaper");
                // Each insert is only scheduled in the view model's scope, so the loop runs on
                // without waiting for any row to be stored.
                BuildersKt.launch(ViewModelScopeKt.viewModelScope(mWallPaperViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddWallpaperContinuation(mWallPaperViewModel, wall, null));
                SharedPreferences.Editor editor = this.requireActivity().getSharedPreferences("StartingProjects", Context.MODE_PRIVATE).edit();
                // apply saves the flag in the background, but the in-memory preferences return
                // false to the next read at once.
                editor.putBoolean("firstTime", false);
                editor.apply();
                MainViewModel mWallPaperViewModel2 = this.viewModel;
                if (mWallPaperViewModel2 == null) {
                   Intrinsics.throwUninitializedPropertyAccessException("mWallPaperViewModel");
                   throw null;
                }

                // Observing with the view's lifecycle owner means LiveData stops delivering to the
                // observer once this view is destroyed.
                FragmentViewLifecycleOwner owner = this.mViewLifecycleOwner;
                if (owner == null) {
                    throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
                }

                FirstLaunchListObserver observer = new FirstLaunchListObserver(view, this);
                mWallPaperViewModel2.wallpapers.observe(owner, observer);
            }
        }
        else {
            MainViewModel mWallPaperViewModel = this.viewModel;
            if (mWallPaperViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mWallPaperViewModel");
                throw null;
            }

            FragmentViewLifecycleOwner owner = this.mViewLifecycleOwner;
            if (owner == null) {
                throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
            }
            else {
                RecentListObserver observer = new RecentListObserver(view, this);
                // Later launches skip seeding and only show whatever the stored wallpapers list
                // holds.
                mWallPaperViewModel.wallpapers.observe(owner, observer);

            }
        }
        return view;
    }
}

/*
 * Shows the favorites page. It inflates the layout, gets a MainViewModel scoped to this fragment,
 * and attaches a FavoriteListObserver to the view model's favorites, so the grid or the
 * empty-state views are redrawn whenever that list changes.
 */
package app.wallpaper.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewLifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import app.wallpaper.viewmodel.MainViewModel;

import com.hanuman.wallpapers.hindu.wallpapers.msvn.R;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class FavoritesFragment extends Fragment {

    public static final int DEFAULT_POSITION = 0;
    public final LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final void onDestroyView() {
        // Sets the flag that Fragment checks after this callback instead of calling the
        // superclass, then drops cached views so none outlive the destroyed layout.
        mCalled = true;
        this.viewCache.clear();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_favorite, container, false);
        MainViewModel mWallPaperViewModel = (MainViewModel)((new ViewModelProvider(this)).get(MainViewModel.class));
        if (mWallPaperViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mWallPaperViewModel");
            throw null;
        }
        else {
            // Tying the observer to the view's lifecycle owner lets LiveData drop it when the view
            // is destroyed. A recreated view then gets a new observer without the old one still
            // receiving updates.
            FragmentViewLifecycleOwner owner = this.mViewLifecycleOwner;
            if (owner == null) {
                throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
            } else {
                FavoriteListObserver observer = new FavoriteListObserver(inflate, this);
                mWallPaperViewModel.favorites.observe(owner, observer);
                return inflate;
            }
        }
    }

}

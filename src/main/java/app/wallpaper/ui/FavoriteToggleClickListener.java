/*
 * Toggles the favorite state of the wallpaper shown in WallpaperActivity. isFav is a mutable box
 * shared with whoever built this listener, so each click reads and flips the same flag. The click
 * saves a Wallpaper with the opposite favorite flag through the activity's MainViewModel, then
 * swaps the heart icon to match.
 */
package app.wallpaper.ui;

import android.view.View;
import android.widget.ImageView;

import app.wallpaper.model.Wallpaper;
import app.wallpaper.util.ViewModelScopeKt;
import app.wallpaper.viewmodel.MainViewModel;
import app.wallpaper.viewmodel.UpdateWallpaperContinuation;

import com.hanuman.wallpapers.hindu.wallpapers.msvn.R;
import com.mibedor.wallpaper_offline.WallpaperActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FavoriteToggleClickListener implements View.OnClickListener {
    public final Ref.BooleanRef isFav;
    public final WallpaperActivity activity;
    public final int wallpaperId;
    public final int imageId;

    @Override
    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(isFav, "$isFav");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        MainViewModel mWallPaperViewModel;
        Wallpaper curWallpaper;
        byte status;
        // Both branches throw an uninitialized-property exception if the activity's viewModel has
        // not been set, before anything is changed.
        if (isFav.element) {
            mWallPaperViewModel = activity.viewModel;
            if (mWallPaperViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mWallPaperViewModel");
                throw null;
            }

            // The replacement Wallpaper keeps wallpaperId and imageId. Only the favorite flag
            // differs between the two branches.
            curWallpaper = new Wallpaper(wallpaperId, imageId, false);
            // status mirrors the new favorite flag and picks the icon below: 0 selects ic_non_fav
            // and 1 selects ic_fav.
            status = 0;
            // launch only schedules the update in the view model's scope and returns at once, so
            // the flag and icon change before the stored row does.
            BuildersKt.launch(ViewModelScopeKt.viewModelScope(mWallPaperViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateWallpaperContinuation(mWallPaperViewModel, curWallpaper, null));
            isFav.element = false;
            ((ImageView)activity._$_findCachedViewById(R.id.favIv)).setImageResource(status != 0 ? R.drawable.ic_fav : R.drawable.ic_non_fav);
        }
        else {
            mWallPaperViewModel = activity.viewModel;
            if (mWallPaperViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mWallPaperViewModel");
                throw null;
            }


            curWallpaper = new Wallpaper(wallpaperId, imageId, true);
            status = 1;
            BuildersKt.launch(ViewModelScopeKt.viewModelScope(mWallPaperViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateWallpaperContinuation(mWallPaperViewModel, curWallpaper, null));
            // Flipping the shared flag makes the next click take the other branch: false becomes
            // true here, and the next click turns it back to false.
            isFav.element = true;
            ((ImageView)activity._$_findCachedViewById(R.id.favIv)).setImageResource(status != 0 ? R.drawable.ic_fav : R.drawable.ic_non_fav);
        }

    }

    public FavoriteToggleClickListener(Ref.BooleanRef isFav, WallpaperActivity activity, int wallpaperId, int imageId) {
        this.isFav = isFav;
        this.activity = activity;
        this.wallpaperId = wallpaperId;
        this.imageId = imageId;
    }
}

/*
 * Adapts a list of Wallpaper rows to a RecyclerView of image cells. Observers replace the public
 * wallpapers field and then notify the adapter. The adapter inflates grid_image cells, and each
 * bound cell shows the wallpaper's image resource and opens it through a
 * WallpaperItemClickListener.
 */
package app.wallpaper.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.wallpaper.model.Wallpaper;

import com.hanuman.wallpapers.hindu.wallpapers.msvn.R;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Starts as an empty list, so getItemCount is 0 until an observer assigns real data.
     */
    public List<Wallpaper> wallpapers;

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public ImageViewHolder(View view) {
            super(view);
            // Looked up once per holder, so binding reuses the reference instead of searching the
            // cell again.
            this.imageView = view.findViewById(R.id.wallpaperIv);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_image, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf…rid_image, parent, false)");
        return new ImageViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder viewHolder = (ImageViewHolder)holder;
        int imageId = this.wallpapers.get(position).imageId;
        ImageView imageView = viewHolder.imageView;
        ((ImageView)imageView).setImageResource(imageId);
        // A new listener is made on every bind because the holder may be reused for a different
        // position. It keeps only the adapter and the position and reads the row when clicked.
        imageView.setOnClickListener((View.OnClickListener)(new WallpaperItemClickListener(this, position)));
    }

    @Override
    public final int getItemCount() { return this.wallpapers.size(); }

    public WallpaperAdapter(Context context) {
        this.context = context;
        this.wallpapers = EmptyList.INSTANCE;
    }
}

package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

/**
 * Replacement for the recyclerview library's list, with the members the code calls: a framework
 * grid view that shows its adapter's items.
 */
public class RecyclerView extends GridView {
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(GridLayoutManager layout) {
        setNumColumns(layout.spanCount);
    }

    public void setAdapter(Adapter adapter) {
        BaseAdapter items = new BaseAdapter() {
            @Override
            public int getCount() {
                return adapter.getItemCount();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Views are reused through the grid's convert view and its tag, and there are no
                // view types, so any holder may be rebound to any position, unlike the library.
                ViewHolder holder = convertView == null ? adapter.onCreateViewHolder(RecyclerView.this) : (ViewHolder) convertView.getTag();
                holder.itemView.setTag(holder);
                adapter.onBindViewHolder(holder, position);
                return holder.itemView;
            }
        };
        // Only the last list given an adapter hears its changes.
        adapter.mObservable.changed = items::notifyDataSetChanged;
        super.setAdapter(items);
    }

    public abstract static class Adapter {
        /** Told when the data has changed, so that the list shows it again. */
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        /** Makes the holder of one item's view. */
        public abstract ViewHolder onCreateViewHolder(RecyclerView parent);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        /** The number of items. */
        public abstract int getItemCount();
    }

    public static final class AdapterDataObservable {
        private Runnable changed;

        /** The data has changed. */
        public void notifyChanged() {
            if (changed != null) {
                changed.run();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}

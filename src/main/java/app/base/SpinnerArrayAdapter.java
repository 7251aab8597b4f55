/*
 * Base ArrayAdapter for spinners that draws each item's name in a single text row. getView reuses
 * recycled rows through a holder kept in the view tag, and the holder caches child views by id so
 * findViewById runs only once per row. Items must be SelectItem instances, whatever T is.
 */
package app.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pridevex.group.common.R;

import java.util.List;

import ui.dialog.SelectItem;

public abstract class SpinnerArrayAdapter<T> extends ArrayAdapter<T> {
    public SpinnerArrayAdapter(Context context, List<T> strings) {
        // Resource 0 is passed because getView inflates its own layout.
        super(context, 0, strings);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        T data = getItem(position);
        SpinnerViewHolder viewHolder;
        View view;

        if (convertView == null) {
            view = LayoutInflater.from(getContext())
                    .inflate(R.layout.textview_spiner, parent, false);
            getContext();
            viewHolder = new SpinnerViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (SpinnerViewHolder) view.getTag();
        }
        // The cast throws ClassCastException if the list holds anything other than SelectItem.
        SelectItem item = (SelectItem) data;
        //从缓存中取子控件，没有则查找并缓存
        int textViewId = R.id.tv_chart_textview;
        // viewCache is a SparseArray keyed by view id; on the first bind the lookup misses, so the
        // TextView is found and stored.
        View childView = viewHolder.viewCache.get(textViewId);
        if (childView == null) {
            childView = viewHolder.rootView.findViewById(textViewId);
            viewHolder.viewCache.put(textViewId, childView);
        }
        TextView tvItemTitle=(TextView)childView;
        tvItemTitle.setText(item.getName());
        return view;
    }

    /**
     * Stored as the row's tag; rootView is the inflated row.
     */
    public static class SpinnerViewHolder {
        public View rootView;
        public SparseArray<View> viewCache;

        public SpinnerViewHolder(View rootView) {
            this.rootView = rootView;
            this.viewCache = new SparseArray<>();
        }
    }
}

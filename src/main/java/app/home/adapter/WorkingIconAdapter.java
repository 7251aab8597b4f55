/*
 * Renders a mixed list of WorkingIconBean entries as section titles and icon tiles in a
 * RecyclerView. getItemViewType picks type 2 for title beans, and onCreateViewHolder uses that
 * type to inflate the matching layout. onBindViewHolder then fills the holder according to its
 * class. Icon tiles get the adapter as click listener, and onClick passes the tapped bean, read
 * back from the view tag, to one registered listener.
 */
package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridevex.group.R;
import com.pridevex.group.common.util.ImageGlideUtil;
import com.pridevex.group.oldbean.WorkingIconBean;

import java.util.List;

public class WorkingIconAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    public Context context;
    public List<WorkingIconBean> items;
    public LayoutInflater inflater;
    public OnItemClickListener listener;

    public WorkingIconAdapter(Context context, List<WorkingIconBean> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // view type 2 marks a section title
        return items.get(position).isTitle() ? 2 : super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WorkingIconBean item = items.get(position);
        holder.itemView.setTag(item);
        if (holder instanceof TitleViewHolder) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            titleViewHolder.titleView.setText(item.getTitleName());
            // The divider line of a title is hidden only at position 0, so the list does not open
            // with a line; with titles at positions 0 and 7, only the second shows it.
            if (position == 0) {
                titleViewHolder.lineView.setVisibility(View.GONE);
            } else {
                titleViewHolder.lineView.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof IconViewHolder) {
            IconViewHolder iconViewHolder = (IconViewHolder) holder;
            iconViewHolder.titleView.setText(item.getTitleName());
            // Sets the same bean tag again on the tile's item view; onClick reads it back from
            // there.
            iconViewHolder.itemView.setTag(items.get(position));
            iconViewHolder.itemView.setOnClickListener(this);
            // A missing or empty image URL means the bundled resource from getImageId is shown;
            // otherwise the URL is loaded through ImageGlideUtil's loadCamera.
            if (item.getImageUrl() == null || item.getImageUrl().isEmpty()) {
                iconViewHolder.iconView.setImageResource(item.getImageId());
            } else {
                ImageGlideUtil.instance(context).loadCamera(item.getImageUrl(), iconViewHolder.iconView);
            }

        }
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            // Only a click from a view whose id is rl_working_layout reaches the listener. Because
            // the click listener is set on the holder's itemView, the root of adapter_working_item
            // must carry that id.
            switch (view.getId()) {
                case R.id.rl_working_layout:
                    WorkingIconBean item = (WorkingIconBean) view.getTag();
                    listener.onItemClick(view, item);
                    break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == 2 ? new TitleViewHolder(inflater.inflate(R.layout.adapter_working_title, null)) : new IconViewHolder(inflater.inflate(R.layout.adapter_working_item, null));
    }

    public class IconViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView iconView;
        public RelativeLayout container;

        public IconViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_textview);
            iconView = itemView.findViewById(R.id.iv_bench_icon);
            container = itemView.findViewById(R.id.rl_working_layout);
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView lineView;

        public TitleViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_textview);
            lineView = itemView.findViewById(R.id.view_line1);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, WorkingIconBean item);
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        listener = l;
    }
}

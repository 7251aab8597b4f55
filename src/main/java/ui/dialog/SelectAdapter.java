/*
 * Binds a list of SelectItem rows into a RecyclerView, showing each row's name, a tick icon when
 * the row is checked, and a greyed, disabled look when it is not checkable. A single adapter
 * instance is the click listener for every row. It reads the row position from the view's tag and
 * hands the item and position to one OnItemClickListener, which the dialogs set after
 * construction.
 */
package ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pridevex.group.common.R;

import java.util.List;

public class SelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * The list is held by reference, not copied, so callers change it and then call
     * notifyDataSetChanged.
     */
    public List<SelectItem> items;
    public OnItemClickListener clickListener;
    public Context context;

    public SelectAdapter(List<SelectItem> items, Context context) {
        this.items = items;
        this.context = context;
        LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        final SelectItem selectItem = items.get(position);
        if (selectItem.isCheck()) {
            viewHolder.nameView.setTextColor(0xff2c7af7);
            viewHolder.iconView.setBackgroundResource(R.drawable.dispatch_duigou_icon);
        } else {
            viewHolder.nameView.setTextColor(0xff333333);
            viewHolder.iconView.setBackground(null);
        }
        // A disabled row gets no click events from the view system, so non-checkable items can
        // never be chosen.
        if (selectItem.isCheckAble) {
            viewHolder.nameView.setTextColor(0xff333333);
            viewHolder.itemView.setEnabled(true);
        } else {
            viewHolder.nameView.setTextColor(0xff999999);
            viewHolder.itemView.setEnabled(false);
        }
        viewHolder.itemView.setOnClickListener(this);
        // The tag carries the position that onClick reads back. It is reset on every bind because
        // holders are recycled across positions.
        viewHolder.itemView.setTag(position);
        viewHolder.nameView.setText(selectItem.getName());
    }


    @Override
    public void onClick(View v) {
        if (clickListener == null) {
            return;
        }
        int id = v.getId();
        // Only clicks on a view with id rl_select_layout are forwarded; other ids are ignored.
        if (id == R.id.rl_select_layout) {
            clickListener.onItemClick(items.get((Integer) v.getTag()),(Integer) v.getTag());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.dialog_list_item, parent, false));
    }
    @Override
    public long getItemId(int position) {
        return position;
    }


    public interface OnItemClickListener {
        void onItemClick(SelectItem item,int position);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView iconView;
        public ItemViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.cb_dialog_item);
            iconView=itemView.findViewById(R.id.iv_dialog_item);
        }
    }
}

/*
 * Shows a list of strings as text rows in a RecyclerView and reports taps to one registered
 * listener. Each row's label and item view carry the row's string as their tag. The adapter itself
 * is the click listener on every label, reads that tag back and passes it to onItemClick.
 */
package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridevex.group.R;

import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public List<String> items;
    public LayoutInflater inflater;
    public OnItemClickListener listener;

    public MenuAdapter(Context context, List<String> items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty rather than failing.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuViewHolder menuViewHolder = (MenuViewHolder) holder;
        menuViewHolder.label.setText(items.get(position));
        // The tag is what onClick hands to the listener, so it is set on every bind; otherwise a
        // recycled row would report the item it showed before.
        menuViewHolder.label.setTag(items.get(position));
        menuViewHolder.label.setOnClickListener(this);
        holder.itemView.setTag(items.get(position));
    }

    @Override
    public void onClick(View view) {
        // Taps are ignored until setOnItemClickListener has been called.
        if (listener != null) {
            String item = (String) view.getTag();
            listener.onItemClick(item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MenuViewHolder(inflater.inflate(R.layout.layout_textview, null));
    }

    public class MenuViewHolder extends RecyclerView.ViewHolder {
        public TextView label;

        public MenuViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.tv_textview);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String item);
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        listener = l;
    }

}

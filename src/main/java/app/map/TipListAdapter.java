/*
 * Lists map search Tip objects in a RecyclerView, showing each tip's name and address, and reports
 * taps on a row to one registered listener. Each bound item view carries its Tip as tag and the
 * adapter as click listener, so onClick can pass the tapped Tip back without looking up a
 * position.
 */
package app.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.help.Tip;
import com.pridevex.group.R;

import java.util.List;

public class TipListAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public Context context;
    public List<Tip> tips;
    public OnTipClickListener listener;

    public TipListAdapter(Context context, List<Tip> tips) {
        this.context = context;
        this.tips = tips;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read directly.
        return tips.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TipViewHolder tipViewHolder = (TipViewHolder) holder;
        Tip tip = tips.get(position);
        holder.itemView.setTag(tip);
        holder.itemView.setOnClickListener(this);
        tipViewHolder.nameView.setText(tip.getName());
        tipViewHolder.addressView.setText(tip.getAddress());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates against the parent without attaching, so the row's layout params follow
        // item_map_select and the parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item_map_select, viewGroup, false);
        return new TipViewHolder(view);
    }

    @Override
    public void onClick(View view) {
        if (listener == null) return;
        switch (view.getId()) {
            // Only a view with id rl_bill_layout forwards its tag. Since the listener is set on
            // each itemView, the root of item_map_select must carry that id.
            case R.id.rl_bill_layout:
                listener.onItemClick((Tip) view.getTag());
                break;
        }
    }

    public class TipViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView addressView;

        public TipViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_city_name);
            addressView = itemView.findViewById(R.id.tv_address_name);
        }
    }

    public interface OnTipClickListener {
        void onItemClick(Tip item);
    }

    public void setOnItemClickListener(OnTipClickListener l) {
        listener = l;
    }
}

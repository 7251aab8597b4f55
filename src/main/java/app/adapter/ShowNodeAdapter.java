/*
 * Binds a list of ShowNodeBean entries as title and value rows in a RecyclerView, all using one
 * layout. The value text color comes from the bean when set and from a default color resource
 * otherwise, and a divider line is hidden on every third row starting with the first. A null list
 * shows no rows.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridevex.group.R;
import com.pridevex.group.common.view.BoldTextView;
import com.pridevex.group.newbean.ShowNodeBean;

import java.util.List;

public class ShowNodeAdapter extends RecyclerView.Adapter{

public LayoutInflater inflater;
public List<ShowNodeBean> nodes;
public Context context;

public ShowNodeAdapter(Context context, List<ShowNodeBean> nodeMaps) {
        inflater= LayoutInflater.from(context);
        nodes=nodeMaps;
        this.context=context;
        }

@Override
public int getItemCount() {
        return nodes==null?0:nodes.size();
        }

@Override
public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =inflater.inflate(R.layout.item_show_node,parent, false);
        return new ShowNodeViewHolder(view);
        }

@Override
public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ShowNodeViewHolder viewHolder = (ShowNodeViewHolder) holder;
    ShowNodeBean showNodeBean = nodes.get(position);
    // The bean's title color is used as a color resource id for the value view; 0 means unset and
    // falls back to the default color.
    if(showNodeBean.getTitleColor()!=0){
        viewHolder.valueView.setTextColor(context.getResources().getColor(showNodeBean.getTitleColor()));
    }else {
        viewHolder.valueView.setTextColor(context.getResources().getColor(R.color.color_142C3D));
    }

    viewHolder.titleView.setText(showNodeBean.getTitle());
    viewHolder.valueView.setText(showNodeBean.getValue());
    // Positions 0, 3, 6 and so on hide the divider; for example position 4 gives 4%3 == 1 and
    // shows it. Both branches set visibility because recycled holders keep whatever state they had
    // before.
    if (position%3==0){
        viewHolder.lineView.setVisibility(View.GONE);
    }else {
        viewHolder.lineView.setVisibility(View.VISIBLE);
    }
}

/**
 * Holds the row's title text, divider and bold value text, looked up once per inflated row.
 */
public class ShowNodeViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public View lineView;
    public BoldTextView valueView;

    public ShowNodeViewHolder(View itemView) {
        super(itemView);
        lineView = itemView.findViewById(R.id.v_line_view);
        titleView = itemView.findViewById(R.id.tv_title_station);
        valueView = itemView.findViewById(R.id.tv_value_station);
    }
}

}

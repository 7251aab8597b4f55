/*
 * Shows time nodes as a vertical timeline in a RecyclerView: each row prints the node's sign in
 * brackets and its time, with connector lines above and below. The first row hides its upper line
 * and the last row hides its lower line, so lines appear only between nodes. A null list shows no
 * rows.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppHelper;

import com.pridevex.group.R;
import com.pridevex.group.oldbean.TimeNodeBean;

import java.util.List;

public class TimeNodeAdapter extends RecyclerView.Adapter{

public LayoutInflater inflater;
public List<TimeNodeBean> nodes;

public TimeNodeAdapter(Context context, List<TimeNodeBean> nodeMaps) {
        inflater= LayoutInflater.from(context);
        nodes=nodeMaps;
        }

@Override
public int getItemCount() {
        return nodes==null?0:nodes.size();
        }

@Override
public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =inflater.inflate(R.layout.item_form_time_one,parent, false);
        return new TimeNodeViewHolder(view);
        }

@Override
public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    TimeNodeViewHolder viewHolder = (TimeNodeViewHolder) holder;
    TimeNodeBean nodeMap=nodes.get(position);
    // Visibility is set in both branches because holders are recycled; a holder reused from
    // position 0 would otherwise keep its upper line hidden.
    if(position==0){
        viewHolder.upLineView.setVisibility(View.GONE);
    }else {
        viewHolder.upLineView.setVisibility(View.VISIBLE);
    }

    // With a single node, position 0 is also the last, so both lines are hidden.
    if(position==nodes.size()-1){
        viewHolder.downLineView.setVisibility(View.GONE);
    }else {
        viewHolder.downLineView.setVisibility(View.VISIBLE);
    }
    // For a sign "A" the label reads 【A】.
    viewHolder.stationNameView.setText(AppHelper.newBuilder("【").append(nodeMap.getTimeSign()).append("】").toString());
    viewHolder.timeView.setText(nodeMap.getTimeNode());
}



public class  TimeNodeViewHolder extends RecyclerView.ViewHolder {
    /**
     * The two connector lines are looked up as TextView but are only ever shown or hidden.
     */
    public TextView stationNameView,downLineView,upLineView;
    public TextView timeView;

    public TimeNodeViewHolder(View itemView) {
        super(itemView);
        stationNameView = itemView.findViewById(R.id.tv_stationname_station);
        timeView = itemView.findViewById(R.id.tv_time_station);
        upLineView= itemView.findViewById(R.id.id_line_up);
        downLineView= itemView.findViewById(R.id.id_line_down);
    }
}

}

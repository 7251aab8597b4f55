/*
 * Lists saved addresses in a RecyclerView, each showing company, contact with phone, and the area
 * path with the detail address. onBindViewHolder reads the nested Address and Area maps from each
 * row's map. When a listener exists, it tags the row, edit and delete views with that map and
 * makes the adapter their click handler. onClick picks one of three callbacks by the clicked
 * view's id. A listener must be registered before rows are bound, because rows bound earlier get
 * no click handling until they are bound again.
 */
package com.pridevex.group.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.util.ImageGlideUtil;
import com.pridevex.group.common.view.BoldTextView;

import java.util.List;

/**
 * The raw Adapter type is used, so onBindViewHolder casts the holder itself.
 */
public class AddressListAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    public LayoutInflater inflater;
    public List<SelfHashMap<String, Object>> items;
    public OnItemClickListener listener;

    public AddressListAdapter(Context context, List<SelfHashMap<String, Object>> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
        ImageGlideUtil.instance(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against parent for its layout params, but RecyclerView attaches it.
        return new CarryListViewholder(inflater.inflate(R.layout.adapter_addresslist_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates CarryListViewholder.
        CarryListViewholder viewholder = (CarryListViewholder) holder;
        SelfHashMap<String, Object> item = items.get(position);
        // Click handling is set up only when a listener exists at bind time. That is why onClick
        // calls the listener without a null check.
        if (null != listener) {
            viewholder.tvDeleteView.setOnClickListener(this);
            viewholder.tvDeleteView.setTag(item);
            viewholder.tvEditTrack.setTag(item);
            viewholder.tvEditTrack.setOnClickListener(this);
            // onClick passes the row view on to onItemClick only when the row layout's root has
            // the id rl_address_layout.
            viewholder.itemView.setTag(item);
            viewholder.itemView.setOnClickListener(this);
        }

        SelfHashMap<String, Object> address = item.getMap("Address");
        SelfHashMap<String, Object> area = item.getMap("Area");
        viewholder.tvOwnerName.setText(address.getAllString("company"));

        StringBuilder userCompanySb = new StringBuilder();
        // Contact and phone joined by two dashes: contacter "A" and tel "100" give "A--100".
        userCompanySb.append(address.getAllString("contacter")).append("--").append(address.getAllString("tel"));
        viewholder.tvUserName.setText(userCompanySb.toString());

        StringBuilder areaSb = new StringBuilder();
        // Area names are joined with underscores, then a space and the detail: P, C, D and "12"
        // give "P_C_D 12".
        areaSb.append(area.getAllString("provinceName")).append("_");
        areaSb.append(area.getAllString("cityName")).append("_");
        areaSb.append(area.getAllString("areaName")).append(" ");
        areaSb.append(address.getAllString("detail"));
        viewholder.tvAddress.setText(areaSb.toString());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Bind put the same row map on all three views, so any of them gives back the same record.
        SelfHashMap<String, Object> item = (SelfHashMap<String, Object>) v.getTag();
        switch (id) {
            case R.id.tv_edit_track:
                listener.onUpdateLocation(item);
                break;

            case R.id.tv_delete_view:
                listener.onDeleteView(item);
                break;

            // Clicks on a view with any other id match no case and are ignored.
            case R.id.rl_address_layout:
                listener.onItemClick(item);
                break;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * One callback for each clickable view, each receiving the row's full map.
     */
    public interface OnItemClickListener {
        void onUpdateLocation(SelfHashMap<String, Object> item);

        void onDeleteView(SelfHashMap<String, Object> item);

        void onItemClick(SelfHashMap<String, Object> item);
    }

    public class CarryListViewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_owner_name)
        public BoldTextView tvOwnerName;
        @BindView(R.id.tv_user_name)
        public BoldTextView tvUserName;
        @BindView(R.id.tv_address)
        public TextView tvAddress;
        @BindView(R.id.rl_msg_layout)
        public RelativeLayout rlMsgLayout;
        @BindView(R.id.tv_delete_view)
        public TextView tvDeleteView;
        @BindView(R.id.tv_edit_track)
        public TextView tvEditTrack;
        @BindView(R.id.rl_address_layout)
        public RelativeLayout rlAddressLayout;

        public CarryListViewholder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields before onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Lists saved routes, one row per map in routes, each holding a nested Route map with a name plus
 * loading and unloading contacts and addresses. Binding stores the whole row map as the tag of the
 * row, its edit view and its delete view, and makes this adapter their click handler. onClick acts
 * through the RouteListActivity$RouteActionListener given to setOnRobClickListener. A tap on
 * rl_route_layout returns the row as JSON when the activity was opened to select. Delete shows the
 * activity's confirm dialog, and edit opens CreatRouteActivity.
 */
package com.pridevex.group.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridevex.group.R;
import com.pridevex.group.activity.CreatRouteActivity;
import com.pridevex.group.activity.RouteListActivity$RouteActionListener;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.view.BoldTextView;
import com.pridevex.group.common.view.MarqueeText;

import dialog.LogoutDialog;

import java.util.List;

public class RouteListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    public RouteClickListener clickListener;

    public List<SelfHashMap<String, Object>> routes;

    public LayoutInflater inflater;

    public RouteListAdapter(Context context, List<SelfHashMap<String, Object>> routes) {
        super();
        this.routes = routes;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return routes == null ? 0 : routes.size();
    }

    @Override
    public void onClick(View v) {
        if (clickListener == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_route_layout: {
                SelfHashMap<String, Object> tag = (SelfHashMap<String, Object>) v.getTag();
                // The listener must be a RouteListActivity$RouteActionListener, and its activity is
                // the owning activity.
                RouteListActivity$RouteActionListener listener = (RouteListActivity$RouteActionListener) clickListener;
                // Only hand the route back when the list was opened to pick one
                if (listener.activity.getIntent().getBooleanExtra("isSelect", false)) {
                    // The chosen row goes back as a JSON string under routeMap, so the receiving
                    // activity has to parse it back into a map.
                    Intent intent = new Intent();
                    intent.putExtra("routeMap", Convert.toJson(tag));
                    listener.activity.setResult(Activity.RESULT_OK, intent);
                    listener.activity.finish();
                }
                break;
            }
            case R.id.tv_delete_view: {
                SelfHashMap<String, Object> tag = (SelfHashMap<String, Object>) v.getTag();
                // The dialog keeps the row map in extra, so the confirm action knows which route to
                // delete.
                LogoutDialog deleteDialog = ((RouteListActivity$RouteActionListener) clickListener).activity.confirmDialog;
                deleteDialog.extra = tag;
                deleteDialog.show();
                break;
            }
            case R.id.tv_edit_track: {
                SelfHashMap<String, Object> tag = (SelfHashMap<String, Object>) v.getTag();
                // Editing opens the route editor with the row's "license" value as "dataLicense".
                AppHelper.launchActivityWithExtra(((RouteListActivity$RouteActionListener) clickListener).activity, CreatRouteActivity.class, "dataLicense", tag.getAllString("license"));
                break;
            }

            default:
                break;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The whole row map becomes the tag below, while the displayed text comes from its nested
        // Route map.
        SelfHashMap<String, Object> data = routes.get(position);
        if (holder instanceof PlanViewHolder) {
            PlanViewHolder planHolder = (PlanViewHolder) holder;
            SelfHashMap<String, Object> plan = data.getMap("Route");
            // Listeners and tags are set on every bind because holders are recycled. The tag must
            // be the row now shown, so a tap acts on that row and not on an earlier one.
            planHolder.itemView.setOnClickListener(this);
            planHolder.itemView.setTag(data);
            planHolder.tvEditTrack.setOnClickListener(this);
            planHolder.tvEditTrack.setTag(data);

            planHolder.tvDeleteView.setOnClickListener(this);
            planHolder.tvDeleteView.setTag(data);

            AppHelper.appendToTextView(plan, "routeName", AppHelper.newBuilder("线路名称："), planHolder.tvRouteName);
            // A new StringBuilder is passed on each call, with the contact key, the " - "
            // separator and the phone key as arguments. The unloading line below follows the same
            // pattern.
            planHolder.tvStartCity.setText(AppHelper.buildMapString(plan, "loadingContacts", new StringBuilder(), " - ", "loadingContactsTel"));
            planHolder.tvStartAddress.setText(plan.getAllString("loadingAddress"));
            planHolder.tvEndCity.setText(AppHelper.buildMapString(plan, "unloadContacts", new StringBuilder(), " - ", "unloadContactsTel"));
            planHolder.tvEndAddress.setText(plan.getAllString("unloadAddress"));

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses adapter_address_item, whatever the view type.
        View planView = inflater.inflate(R.layout.adapter_address_item, parent, false);
        return new PlanViewHolder(planView);
    }

    /**
     * With a null listener, onClick returns at once and none of the three actions run.
     */
    public void setOnRobClickListener(RouteClickListener listener) {
        this.clickListener = listener;
    }

    public class PlanViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_route_name)
        public MarqueeText tvRouteName;
        @BindView(R.id.tv_start_city)
        public BoldTextView tvStartCity;
        @BindView(R.id.tv_start_address)
        public TextView tvStartAddress;
        @BindView(R.id.tv_end_city)
        public BoldTextView tvEndCity;
        @BindView(R.id.tv_end_address)
        public TextView tvEndAddress;
        @BindView(R.id.tv_delete_view)
        public TextView tvDeleteView;

        @BindView(R.id.tv_edit_track)
        public TextView tvEditTrack;

        public PlanViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Empty interface. This adapter only null-checks it and casts it to
     * RouteListActivity$RouteActionListener.
     */
    public interface RouteClickListener {
    }


}

/*
 * Ties route-list clicks to their screen: the listener keeps the RouteListActivity it was built
 * with in a final field that the constructor sets once.
 */
package com.pridevex.group.activity;

import com.pridevex.group.adapter.RouteListAdapter;

/**
 * Click handler of RouteListActivity: RouteListAdapter casts its listener to this class.
 */
public class RouteListActivity$RouteActionListener implements RouteListAdapter.RouteClickListener {
    public final RouteListActivity activity;

    public RouteListActivity$RouteActionListener(RouteListActivity activity) {
        this.activity = activity;
    }
}

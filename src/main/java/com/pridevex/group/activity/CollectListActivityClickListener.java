/*
 * Holds the collect list screen as the object CollectListAdapter receives for its click events. It
 * declares only that reference and its constructor.
 */
package com.pridevex.group.activity;

import com.pridevex.group.adapter.CollectListAdapter;

/**
 * Click handler of CollectListActivity: CollectListAdapter casts its listener to this class.
 */
public class CollectListActivityClickListener implements CollectListAdapter.CollectRobClickListener {
    public final CollectListActivity activity;

    public CollectListActivityClickListener(CollectListActivity activity) {
        this.activity = activity;
    }
}

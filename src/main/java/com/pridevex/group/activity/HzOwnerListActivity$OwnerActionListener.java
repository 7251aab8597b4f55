package com.pridevex.group.activity;

import com.pridevex.group.adapter.HzOwnerAdapter;

/**
 * Click handler of HzOwnerListActivity: HzOwnerAdapter casts its listener to this class.
 */
public class HzOwnerListActivity$OwnerActionListener implements HzOwnerAdapter.OnOwnerActionListener {
    public final HzOwnerListActivity this$0;

    public HzOwnerListActivity$OwnerActionListener(HzOwnerListActivity activity) {
        this.this$0 = activity;
    }
}

/*
 * Holds the owner list screen as the object HzOwnerAdapter receives for its action events. It
 * declares only that reference and its constructor.
 */
package com.pridevex.group.activity;

import com.pridevex.group.adapter.HzOwnerAdapter;

/**
 * Click handler of HzOwnerListActivity: HzOwnerAdapter casts its listener to this class.
 */
public class HzOwnerListActivity$OwnerActionListener implements HzOwnerAdapter.OnOwnerActionListener {
    public final HzOwnerListActivity activity;

    public HzOwnerListActivity$OwnerActionListener(HzOwnerListActivity activity) {
        this.activity = activity;
    }
}

/*
 * Holds the driver management screen as the object DriverManageAdapter receives for its click
 * events. It declares only that reference and its constructor.
 */
package com.pridevex.group.activity;

import com.pridevex.group.adapter.DriverManageAdapter;

/**
 * Click handler of DriverManageActivity: DriverManageAdapter casts its listener to this class.
 */
public class DriverManageActivityCarListener implements DriverManageAdapter.DriverCarClickListener {
    public final DriverManageActivity activity;

    public DriverManageActivityCarListener(DriverManageActivity activity) {
        this.activity = activity;
    }
}

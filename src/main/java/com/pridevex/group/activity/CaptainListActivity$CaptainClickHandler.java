/*
 * Holds the captain list screen as the object CaptainListAdapter receives for its click events.
 * The class declares only that reference and its constructor.
 */
package com.pridevex.group.activity;

import com.pridevex.group.adapter.CaptainListAdapter;

/**
 * Click handler of CaptainListActivity: CaptainListAdapter casts its listener to this class.
 */
public class CaptainListActivity$CaptainClickHandler implements CaptainListAdapter.CaptainClickListener {
    public final CaptainListActivity activity;

    public CaptainListActivity$CaptainClickHandler(CaptainListActivity activity) {
        this.activity = activity;
    }
}

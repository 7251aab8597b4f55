/*
 * Passes the account screen's activity to AccountAdapter as its row listener. It holds only that
 * reference and declares no methods of its own.
 */
package com.pridevex.group.activity;

import android.app.Activity;

import com.pridevex.group.adapter.AccountAdapter;

/**
 * Row listener of AccountAdapter: AccountAdapter.onClick takes the activity from it to open a
 * freight-settlement record's details.
 */
public class AccountActivityRobListener implements AccountAdapter.OnRobClickListener {
    public final Activity activity;

    public AccountActivityRobListener(Activity activity) {
        this.activity = activity;
    }
}

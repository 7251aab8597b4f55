/*
 * Binds the four views of AccountManageActivity from its layout into the activity's public fields,
 * and sets those fields back to null on unbind.
 */
package com.pridevex.group.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.MySmartRefreshLayout;
import com.pridevex.group.view.IndicatorLayout;
import com.youth.banner.Banner;

public class AccountManageActivity_ViewBinding implements Unbinder {

    public AccountManageActivity activity;

    /**
     * 构造方法
     *
     * @param activity target
     * @param view     source
     */
    public AccountManageActivity_ViewBinding(AccountManageActivity activity, View view) {
        // Each lookup is required: a missing id or a view of the wrong type fails here, and the
        // quoted field name appears in the error.
        this.activity = activity;
        activity.mADBanner = Utils.findRequiredViewAsType(view, R.id.ad_banner, "field 'mADBanner'", Banner.class);
        activity.indicator = Utils.findRequiredViewAsType(view, R.id.indicator, "field 'indicator'", IndicatorLayout.class);
        activity.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.rlv, "field 'mRecyclerView'", RecyclerView.class);
        activity.mRefreshLayout = Utils.findRequiredViewAsType(view, R.id.srl, "field 'mRefreshLayout'", MySmartRefreshLayout.class);

    }


    /**
     * 反注入
     */
    @Override
    public void unbind() {

        AccountManageActivity activity = this.activity;
        // unbind can run only once; a second call finds the reference already cleared and throws.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        // After this the activity's view fields are null, so the activity must not touch them
        // again.
        activity.mADBanner = null;
        activity.indicator = null;
        activity.mRecyclerView = null;
        activity.mRefreshLayout = null;

    }
}

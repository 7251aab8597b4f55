/*
 * Connects FaceMineFragment2 to its inflated layout. The constructor looks up each required view
 * by id in the source view, stores the ones the fragment declares as fields, and attaches click
 * listeners that forward to the fragment's onViewClicked. References to the clickable views are
 * kept so unbind can detach their listeners and drop them along with the fragment's fields. A
 * binder works only once: after unbind, it rejects a second call.
 */
package com.pridevex.group.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.CircleImage;
import com.pridevex.group.common.view.PersonRowView;

public class FaceMineFragment2_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind; a null value marks the bindings as already cleared.
     */
    public FaceMineFragment2 target;

    public View textMineView;
    /**
     * Kept only so unbind can remove the listeners attached below.
     */
    public View msgAuthView, openMsgView, driverManageView, settingMineView;

    public FaceMineFragment2_ViewBinding(final FaceMineFragment2 target, View source) {
        this.target = target;

        View view;
        // tv_text_mine is both a field and a click source, so it is found once and then cast
        // rather than looked up twice. Butter Knife's Utils throws IllegalStateException, quoting
        // the description string, when a required id is absent from the layout.
        view = Utils.findRequiredView(source, R.id.tv_text_mine, "field 'mTvText' and method 'onViewClicked'");
        target.mTvText = Utils.castView(view, R.id.tv_text_mine, "field 'mTvText'", PersonRowView.class);
        textMineView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // released on the main thread, so a quick double tap opens the target screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // findRequiredViewAsType also checks the view's class and throws if the layout holds a
        // different type under that id.
        target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
        target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
        target.ivHeadPerson = Utils.findRequiredViewAsType(source, R.id.iv_head_person, "field 'ivHeadPerson'", CircleImage.class);
        target.tvStatusPerson = Utils.findRequiredViewAsType(source, R.id.tv_status_person, "field 'tvStatusPerson'", CheckBox.class);

        target.rvCards = Utils.findRequiredViewAsType(source, R.id.rvCards, "field 'rvCards'", RecyclerView.class);

        // The remaining four rows only take clicks, so no fragment field is set for them.
        msgAuthView = Utils.findRequiredView(source, R.id.tv_msg_auth, "method 'onViewClicked'");
        msgAuthView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        openMsgView = Utils.findRequiredView(source, R.id.tv_open_msg, "method 'onViewClicked'");
        openMsgView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        driverManageView = Utils.findRequiredView(source, R.id.tv_driver_manage, "method 'onViewClicked'");
        driverManageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        settingMineView = Utils.findRequiredView(source, R.id.tv_setting_mine, "method 'onViewClicked'");
        settingMineView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

    }

    @Override
    public void unbind() {
        FaceMineFragment2 target = this.target;
        // The target is checked and cleared first, so a second unbind fails at once instead of
        // touching views already dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These view fields are nulled so the fragment holds no references to the detached layout.
        target.mTvText = null;
        target.tvPersonName = null;
        target.tvGroupName = null;
        target.ivHeadPerson = null;
        target.tvStatusPerson = null;
        target.rvCards = null;

        // Each listener is removed before its reference is dropped, so the view no longer calls
        // back into the fragment.
        textMineView.setOnClickListener(null);
        textMineView = null;
        msgAuthView.setOnClickListener(null);
        msgAuthView = null;
        openMsgView.setOnClickListener(null);
        openMsgView = null;

        driverManageView.setOnClickListener(null);
        driverManageView = null;
        settingMineView.setOnClickListener(null);
        settingMineView = null;
    }
}

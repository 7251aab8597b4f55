/*
 * Binds FaceMineFragment's header views and nine clickable rows from its layout, and sends every
 * row's click to the fragment's onViewClicked through a debouncing listener. It can only be built
 * once the layout is inflated, because every id is looked up as required in the source view and a
 * missing one throws. unbind reverses the work. It clears the target reference, nulls the mTvText,
 * tvGroupnamePerson and tvNamePerson fields, detaches each listener and forgets the stored row
 * views. A second call to unbind throws.
 */
package com.pridevex.group.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.CircleImage;
import com.pridevex.group.common.view.PersonRowView;

public class FaceMineFragment_ViewBinding implements Unbinder {

    /**
     * A null target is how unbind recognises a second call.
     */
    public FaceMineFragment target;

    public View textMineView;
    /**
     * One reference per click-only row. Together with textMineView, these are the nine views whose
     * listeners unbind removes.
     */
    public View personManageView, carManageView, driverManageView, routeManageView, addressManageView, captainManageView, settingMineView, belongMineView;

    public FaceMineFragment_ViewBinding(final FaceMineFragment target, View source) {
        this.target = target;

        View view;
        // The test row is both a field and a click source, so one lookup feeds both castView and
        // the listener.
        view = Utils.findRequiredView(source, R.id.tv_text_mine, "field 'mTvText' and method 'onViewClicked'");
        target.mTvText = Utils.castView(view, R.id.tv_text_mine, "field 'mTvText'", PersonRowView.class);
        textMineView = view;
        // Every listener here is the same forwarder, and the fragment's switch on view id decides
        // what a tap does. Adding a row therefore needs a binding here and a case there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Header views are bound as fields only and get no listener. findRequiredViewAsType also
        // throws if the view under the id is not of the given class.
        target.tvGroupnamePerson = Utils.findRequiredViewAsType(source, R.id.tv_groupname_person, "field 'tvGroupnamePerson'", TextView.class);
        target.tvAddressPerson = Utils.findRequiredViewAsType(source, R.id.tv_address_person, "field 'tvAddressPerson'", TextView.class);
        target.ivHeadPerson = Utils.findRequiredViewAsType(source, R.id.iv_head_person, "field 'ivHeadPerson'", CircleImage.class);
        target.tvNamePerson = Utils.findRequiredViewAsType(source, R.id.tv_name_person, "field 'tvNamePerson'", TextView.class);

        personManageView = Utils.findRequiredView(source, R.id.tv_person_manage, "method 'onViewClicked'");
        personManageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        carManageView = Utils.findRequiredView(source, R.id.tv_car_manage, "method 'onViewClicked'");
        carManageView.setOnClickListener(new DebouncingOnClickListener() {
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
        routeManageView = Utils.findRequiredView(source, R.id.tv_route_manage, "method 'onViewClicked'");
        routeManageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        addressManageView = Utils.findRequiredView(source, R.id.tv_address_manage, "method 'onViewClicked'");
        addressManageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The captain row gets a forwarding listener like the others, but onViewClicked has no
        // case for its id.
        captainManageView = Utils.findRequiredView(source, R.id.tv_captain_manage, "method 'onViewClicked'");
        captainManageView.setOnClickListener(new DebouncingOnClickListener() {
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
        belongMineView = Utils.findRequiredView(source, R.id.tv_belong_mine, "method 'onViewClicked'");
        belongMineView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });


    }

    @Override
    public void unbind() {
        FaceMineFragment target = this.target;
        // The target is copied to a local and the field nulled first, so any later call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvText = null;
        target.tvGroupnamePerson = null;
        target.tvNamePerson = null;

        // Removing each listener before dropping its reference stops taps on a view that outlives
        // the binding from reaching the fragment.
        textMineView.setOnClickListener(null);
        textMineView = null;

        personManageView.setOnClickListener(null);
        personManageView = null;
        carManageView.setOnClickListener(null);
        carManageView = null;
        driverManageView.setOnClickListener(null);
        driverManageView = null;
        routeManageView.setOnClickListener(null);
        routeManageView = null;
        addressManageView.setOnClickListener(null);
        addressManageView = null;
        captainManageView.setOnClickListener(null);
        captainManageView = null;
        settingMineView.setOnClickListener(null);
        settingMineView = null;
        belongMineView.setOnClickListener(null);
        belongMineView = null;
    }
}

/*
 * Wires click handling for OrderActivity: each of six required views gets a debouncing listener
 * that forwards to target.onClick, and unbind detaches the listeners and forgets the views.
 */
package com.pridevex.group.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridevex.group.R;

public class OrderActivity_ViewBinding implements Unbinder {

    public OrderActivity target;

    /**
     * The views are kept in fields so that unbind can remove the listeners it set.
     */
    public View shenheClick;
    public View pickupClick;
    public View uploadClick;
    public View signinClick;
    public View unusualClick;
    public View sureClick;


    /**
     * target is final so the anonymous listeners can call it. Each listener forwards the clicked
     * view so that onClick can tell the views apart by id.
     */
    public OrderActivity_ViewBinding(final OrderActivity target, View source) {

        this.target = target;
        // findRequiredView throws if the id is absent, so the layout must define all six click
        // views.
        shenheClick = Utils.findRequiredView(source, R.id.rv_shenhe_click, "method 'onClick'");
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, so a quick double tap opens one screen.
        shenheClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        pickupClick = Utils.findRequiredView(source, R.id.rv_pickup_click, "method 'onClick'");
        pickupClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        uploadClick = Utils.findRequiredView(source, R.id.rv_upload_click, "method 'onClick'");
        uploadClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        signinClick = Utils.findRequiredView(source, R.id.rv_signin_click, "method 'onClick'");
        signinClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        unusualClick = Utils.findRequiredView(source, R.id.rv_unusual_click, "method 'onClick'");
        unusualClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        sureClick = Utils.findRequiredView(source, R.id.rv_sure_click, "method 'onClick'");
        sureClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

    }

    @Override
    public void unbind() {

        // A second unbind fails here because the first one cleared target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target = null;

        // Removing each listener before nulling the field ends the view's reference to the
        // anonymous listener and, through it, to the activity.
        shenheClick.setOnClickListener(null);
        shenheClick = null;

        pickupClick.setOnClickListener(null);
        pickupClick = null;

        uploadClick.setOnClickListener(null);
        uploadClick = null;

        signinClick.setOnClickListener(null);
        signinClick = null;

        unusualClick.setOnClickListener(null);
        unusualClick = null;

        sureClick.setOnClickListener(null);
        sureClick = null;


    }

}

/*
 * Binds OrderViewHolder's view fields to the views of one inflated item layout and releases them
 * later. ButterKnife.bind finds this class by the holder's binary class name plus _ViewBinding and
 * calls its (holder, View) constructor. That constructor looks up each id in the item view and
 * assigns the view, checked against the field's type. The binding keeps the holder so that unbind
 * can later null the view fields. unbind works once; any later call throws.
 */
package com.pridevex.group.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.BoldTextView;
import com.pridevex.group.common.view.MarqueeText;

public class OilRechargeBillAdapter$OrderViewHolder_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by unbind. A null value means the bindings were already
     * released.
     */
    public OilRechargeBillAdapter.OrderViewHolder holder;

    public OilRechargeBillAdapter$OrderViewHolder_ViewBinding(OilRechargeBillAdapter.OrderViewHolder orderViewHolder, View view) {
        this.holder = orderViewHolder;
        // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
        // missing from view or the view has another class. Removing or retyping any of these ids
        // in the layout therefore fails when the holder is created.
        orderViewHolder.mOrderNo = Utils.findRequiredViewAsType(view, R.id.orderNo, "field 'mOrderNo'", TextView.class);
        orderViewHolder.mTvInfo1Value = Utils.findRequiredViewAsType(view, R.id.tv_info1_value, "field 'mTvInfo1Value'", BoldTextView.class);
        orderViewHolder.mInfo1Str = Utils.findRequiredViewAsType(view, R.id.info1Str, "field 'mInfo1Str'", TextView.class);
        orderViewHolder.mTvInfo2Value = Utils.findRequiredViewAsType(view, R.id.tv_info2_value, "field 'mTvInfo2Value'", BoldTextView.class);
        orderViewHolder.mInfo2Str = Utils.findRequiredViewAsType(view, R.id.info2Str, "field 'mInfo2Str'", TextView.class);
        orderViewHolder.mTvInfo3Value = Utils.findRequiredViewAsType(view, R.id.tv_info3_value, "field 'mTvInfo3Value'", BoldTextView.class);
        orderViewHolder.mInfo3Str = Utils.findRequiredViewAsType(view, R.id.info3Str, "field 'mInfo3Str'", TextView.class);
        orderViewHolder.mLlMsgLayout = Utils.findRequiredViewAsType(view, R.id.ll_msg_layout, "field 'mLlMsgLayout'", LinearLayout.class);
        orderViewHolder.mInfo1 = Utils.findRequiredViewAsType(view, R.id.info1, "field 'mInfo1'", TextView.class);
        orderViewHolder.mInfo2 = Utils.findRequiredViewAsType(view, R.id.info2, "field 'mInfo2'", TextView.class);
        // The layout must declare info3 as a MarqueeText; a plain TextView there fails the type
        // check.
        orderViewHolder.mInfo3 = Utils.findRequiredViewAsType(view, R.id.info3, "field 'mInfo3'", MarqueeText.class);
        orderViewHolder.mInfo4 = Utils.findRequiredViewAsType(view, R.id.info4, "field 'mInfo4'", TextView.class);
        orderViewHolder.mInfoLayout = Utils.findRequiredViewAsType(view, R.id.infoLayout, "field 'mInfoLayout'", ConstraintLayout.class);
        orderViewHolder.mMoneyCost = Utils.findRequiredViewAsType(view, R.id.moneyCost, "field 'mMoneyCost'", BoldTextView.class);
        orderViewHolder.mMoneyUnit = Utils.findRequiredViewAsType(view, R.id.moneyUnit, "field 'mMoneyUnit'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // The holder is read and this.holder is cleared before any field is nulled, so a second
        // call sees null and reaches the exception.
        OilRechargeBillAdapter.OrderViewHolder orderViewHolder = this.holder;
        if (orderViewHolder != null) {
            this.holder = null;
            orderViewHolder.mOrderNo = null;
            orderViewHolder.mTvInfo1Value = null;
            orderViewHolder.mTvInfo2Value = null;
            orderViewHolder.mTvInfo3Value = null;
            orderViewHolder.mInfo1 = null;
            orderViewHolder.mInfo2 = null;
            orderViewHolder.mInfo3 = null;
            orderViewHolder.mInfo4 = null;
            orderViewHolder.mMoneyCost = null;
            return;
        }
        // Reached on every unbind call after the first.
        throw new IllegalStateException("Bindings already cleared.");
    }
}

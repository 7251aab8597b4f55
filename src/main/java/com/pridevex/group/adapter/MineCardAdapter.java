/*
 * Binds one list item, cast to SelfHashMap, into a card row that shows a fixed card name and the
 * item's accountNumber value, or null text when the item is null.
 */
package com.pridevex.group.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class MineCardAdapter extends BaseQuickAdapter<Object, com.chad.library.adapter.base.BaseViewHolder> {


        public MineCardAdapter(int i) {
            super(i);
        }

        @Override
        public void convert(com.chad.library.adapter.base.BaseViewHolder  helper, Object item) {
            SelfHashMap<String, Object> selfHashMap = (SelfHashMap) item;
        // Intrinsics.checkNotNullParameter throws NullPointerException for a null helper, so the
        // following throw null is never reached.
        if (helper==null) {
            Intrinsics.checkNotNullParameter(helper, "helper");
            throw null;
        }

        helper.setText(R.id.cardName, "蓝桥账户");
        helper.setText(R.id.cardNumber, selfHashMap != null ? selfHashMap.getAllString("accountNumber") : null);
    }
}

/*
 * Writes a user picked in a selection view into a shared parameter map and shows the pick time on
 * a row holder. The chosen entry is read from the title view's tag, so the selection view must
 * have tagged it with a map holding "value" and "name" before this listener fires.
 */
package app.adapter;

import com.pridevex.group.adapter.SalesManAdapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.util.TimeUtil;
import com.pridevex.group.common.view.SelectionEditViewLocal;

import app.util.AppHelper;

public class BindUserListener implements SelectionEditViewLocal.LocalItemClickListener {

    public final SalesManAdapter.CarViewHolder carHolder;
    public final SelfHashMap params;
    public BindUserListener(SalesManAdapter bindUserLineGroupAdapter, SelfHashMap params, SalesManAdapter.CarViewHolder carHolder) {
        this.params = params;
        this.carHolder = carHolder;
    }

    @Override
    public void onItemSelected(SelectionEditViewLocal selfSelectionEditViewLocal, Object o) {
        // The cast assumes the title view's tag is a SelfHashMap; any other tag type throws
        // ClassCastException.
        SelfHashMap userHashMap = (SelfHashMap) selfSelectionEditViewLocal.getTitlevalueView().getTag();
        params.put("userId", userHashMap.getInteger("value"));
        params.put("userName", userHashMap.getAllString("name"));
        params.put("createTime", TimeUtil.getNowStr());
        carHolder.tvCreatTime.setText(AppHelper.newBuilder("绑定时间：").append(TimeUtil.getNowStr()).toString());

    }
}

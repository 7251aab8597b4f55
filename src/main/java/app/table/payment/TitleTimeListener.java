/*
 * Writes a date picked in the time picker into a TitleTimeView, formatted by TimeUtil.getDateID
 * when isDay is set and by TimeUtil.getSecond otherwise.
 */
package app.table.payment;

import android.view.View;

import com.pridevex.group.common.util.TimeUtil;
import com.pridevex.group.common.view.tableview.TitleTimeView;

import java.util.Date;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class TitleTimeListener implements OnTimeSelectListener {

    public final TitleTimeView titleView;

    public TitleTimeListener(TitleTimeView view) {
        this.titleView = view;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        String dateID = "";
        if (titleView.isDay) {
            dateID = TimeUtil.getDateID(date);
        } else {
            dateID = TimeUtil.getSecond(date);
        }
        titleView.valueView.setText(dateID);
        // The tag holds the same formatted string, not the Date.
        titleView.valueView.setTag(dateID);
    }
}

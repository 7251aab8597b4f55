/*
 * Lets the user pick a date range in a bottom dialog that embeds a year-month-day wheel picker.
 * Two text fields, start and end, act as targets: whichever is selected receives the date
 * confirmed on the picker, and tapping either field makes it the target. After a date is written,
 * an empty end field becomes the target automatically, so the usual flow fills start and then end.
 * The dialog's confirm button reports the range to OnRangeSelectListener only when both fields
 * have text.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridevex.group.common.R;
import com.pridevex.group.common.util.TimeUtil;
import com.pridevex.group.common.util.ViewUtil;

import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Date;

public class TimePickerDialog implements View.OnClickListener {
    public View rootView;
    public Dialog dialog;
    public FrameLayout pickerContainer;
    public TextView startTimeView;
    public TextView endTimeView;
    public TextView confirmView;
    public ImageView cancelView;
    /**
     * Its views are placed inside pickerContainer through decorView, so show displays it along
     * with the dialog.
     */
    public TimePickerView picker;
    public OnRangeSelectListener listener;

    public TimePickerDialog(Context context) {
        dialog = new Dialog(context, R.style.BottomDialog);
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_choose_time, null);
        pickerContainer = rootView.findViewById(R.id.rl_show_time);
        startTimeView = rootView.findViewById(R.id.tv_time_start);
        endTimeView = rootView.findViewById(R.id.tv_time_end);
        confirmView =rootView.findViewById( R.id.tv_sure_dialog_comment);
        cancelView = rootView.findViewById(R.id.but_quxiao_dialog_comment);
        confirmView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        startTimeView.setOnClickListener(this);
        endTimeView.setOnClickListener(this);
        dialog.setContentView(rootView);
        // Only the width is forced to full screen; the height stays as the layout gives it.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rootView.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        rootView.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);

        // picker options: year/month/day only, custom layout shown inside pickerContainer
        com.bigkoo.pickerview.configure.PickerOptions options = new com.bigkoo.pickerview.configure.PickerOptions(1);
        options.type = new boolean[]{true, true, true, false, false, false};
        options.context = context;
        options.layoutRes = R.layout.bottom_time_picker;
        options.customListener = new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                // "确定日期" hands the wheels' date to timeSelectListener below.
                v.findViewById(R.id.tv_confirm_date).setOnClickListener(new DialogClickListener(TimePickerDialog.this));
            }
        };
        options.cancelable = true;
        // The picker's views are attached inside this dialog's container instead of the activity's
        // root view.
        options.decorView = pickerContainer;
        options.textContentCancel = "取消";
        options.timeSelectListener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = TimeUtil.getTime(date);
                // Example: with start selected and end empty, a confirmed date fills start. The
                // empty-end check below then moves the target to end, and the next date fills end.
                if (startTimeView.isSelected()){
                    startTimeView.setText(time);
                }
                if (endTimeView.isSelected()){
                    endTimeView.setText(time);
                }
                // Once end has text this no longer fires, so later dates keep going to whichever
                // field the user last tapped.
                if (ViewUtil.isNull(endTimeView)){
                    endTimeView.setSelected(true);
                    startTimeView.setSelected(false);
                }
            }
        };
        picker = new TimePickerView(options);
        TextView title = (TextView) picker.findViewById(com.bigkoo.pickerview.R.id.tvTitle);
        if (title!=null){
            title.setText("请选择时间");
        }
        picker.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
            }
        });
        // Start is the first target when the dialog opens.
        startTimeView.setSelected(true);
    }



    public TimePickerDialog show() {
        // Both are shown on each call. Nothing is recreated or cleared, so the wheels and fields
        // keep their earlier values.
        picker.show();
        dialog.show();
        return this;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_sure_dialog_comment) {
            // Confirm does nothing until both fields hold a date.
            if (ViewUtil.isNull(startTimeView)) {
                return;
            }
            if (ViewUtil.isNull(endTimeView)) {
                return;
            }
            if (listener!=null){
                // Dates are padded to whole days: start text D1 and end text D2 become "D1
                // 00:00:00" and "D2 23:59:59". Without a listener the dialog stays open.
                listener.onRangeSelected(ViewUtil.getViewString(startTimeView)+" 00:00:00", ViewUtil.getViewString(endTimeView)+" 23:59:59");
                dialog.dismiss();
            }

        } else if (id == R.id.but_quxiao_dialog_comment) {
            dialog.dismiss();
        } else if (id == R.id.tv_time_start) {
            // Tapping a field makes it the only target for the next picked date.
            startTimeView.setSelected(true);
            endTimeView.setSelected(false);
        } else if (id == R.id.tv_time_end) {
            startTimeView.setSelected(false);
            endTimeView.setSelected(true);
        }
    }

    public interface OnRangeSelectListener{
        public void onRangeSelected(String start,String end);
    }
}

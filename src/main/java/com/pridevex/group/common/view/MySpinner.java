/*
 * A text view that works as a drop-down selector: a click toggles a PopupWindow listing items, and
 * picking a row reports it to itemSelectListener, shows its name and closes the popup. items is
 * the same list the adapter is built on, so addItem feeds the popup directly. The adapter is
 * refreshed each time the popup opens.
 */
package com.pridevex.group.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import com.pridevex.group.common.R;

import app.base.SpinnerArrayAdapter;
import ui.dialog.SelectItem;

import java.util.ArrayList;
import java.util.List;

public class MySpinner extends AppCompatTextView implements View.OnClickListener {
    public PopupWindow popupWindow;
    public SpinnerArrayAdapter adapter;
    /**
     * Passed to the adapter in init, so adding to this list changes what the popup shows.
     */
    public List<SelectItem> items = new ArrayList<>();

    public MySpinner(Context context) {
        super(context);
        init(context);
    }

    public MySpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MySpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * The popup is built only once per instance; the null check skips rebuilding when init runs
     * again.
     */
    public final void init(Context context) {
        if (null == context) {
            return;
        }
        if (null == popupWindow) {
            View popupView = LayoutInflater.from(context).inflate(R.layout.card_type_dialog_layout, null);
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置宽高并设置焦点
            // 设置外部可触摸
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
            ListView listView = popupView.findViewById(R.id.lv_car_type_id);
            adapter = new SpinnerArrayAdapter<SelectItem>(context, items) {

            };
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    if (null != itemSelectListener) {
                        itemSelectListener.onItemSelected(view, items.get(i));
                    }
                    // The listener runs before the text changes and before the popup closes.
                    MySpinner.this.setText(items.get(i).getName());
                    if (null != popupWindow) {
                        popupWindow.dismiss();
                    }
                }
            });
        }
        setOnClickListener(this);
    }



    /**
     * A checked item shows its name and is reported to the listener at once, so the listener must
     * be set before adding to hear that preselection. With several checked items, the last one's
     * name stays. Returns this so calls can be chained.
     */
    public MySpinner addItem(SelectItem item) {
        if (item.isCheck()) {
            MySpinner.this.setText(item.getName());
            if (null != itemSelectListener) {
                itemSelectListener.onItemSelected(this, item);
            }
        }
        items.add(item);

        return this;
    }


    public interface OnItemSelectListener {
        void onItemSelected(View view, SelectItem item);
    }

    public OnItemSelectListener itemSelectListener;


    /**
     * The adapter is refreshed before showing, so items added since the last opening appear; the
     * drop-down sits 10 px below this view.
     */
    @Override
    public void onClick(View view) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            adapter.notifyDataSetChanged();
            popupWindow.showAsDropDown(this, 0, 10);

        }
    }


}

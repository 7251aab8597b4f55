/*
 * Builds the popup and its list once per activity. Callers fill datas in place, refresh the
 * adapter and show popupWindow themselves. The list's own click listener forwards each tap to
 * adapter.itemClickListener, which is read at tap time. That listener can therefore be set after
 * construction, and a tap before it is set is ignored.
 */
package app.core.common.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.pridevex.group.common.R;

import app.base.SpinnerArrayAdapter;
import ui.dialog.SelectItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggestion list shown under an EdittextAssociaView: a popup holding a list of datas, whose taps
 * go to adapter.itemClickListener. The popup does not take focus, so typing goes on.
 */
public class AssociaPopup {
    /**
     * The adapter is given this same list reference and the field is final, so options must be
     * changed by clearing and adding, never by replacing the list.
     */
    public final List<SelectItem> datas = new ArrayList<>();
    public final Adapter adapter;
    public final PopupWindow popupWindow;

    public AssociaPopup(Activity activity) {
        View popupView = LayoutInflater.from(activity).inflate(R.layout.card_type_dialog_layout, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // A background drawable lets setOutsideTouchable dismiss the popup on outside touches on
        // older Android versions. A null bitmap draws nothing, so the background stays invisible.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(activity.getResources(), (Bitmap) null));
        ListView listView = popupView.findViewById(R.id.lv_car_type_id);
        adapter = new Adapter(activity, datas);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (adapter.itemClickListener != null) {
                    adapter.itemClickListener.onItemClick(parent, view, position, id);
                }
            }
        });
    }

    /**
     * Shows each SelectItem's name.
     */
    public static class Adapter extends SpinnerArrayAdapter<SelectItem> {
        /**
         * Set by the field. While it is null, taps do nothing.
         */
        public AdapterView.OnItemClickListener itemClickListener;

        public Adapter(Activity activity, List<SelectItem> datas) {
            super(activity, datas);
        }
    }
}

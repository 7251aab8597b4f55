/*
 * Shows a single-choice list as a bottom sheet. The constructor builds a Dialog holding a
 * RecyclerView, driven by SelectAdapter over the shared items list; setItems fills that list, and
 * show(anchorView) opens the dialog. A tapped row is reported to the OnItemSelectListener and
 * marked as the only checked item, and its position is stored as the anchor view's tag. The next
 * show call with the same anchor reads that tag back to re-check the row, so the anchor view
 * carries the selection from one opening to the next.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridevex.group.common.R;
import com.pridevex.group.common.util.DpUtil;
import com.pridevex.group.common.util.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class BottomListDialog {

    public View rootView;
    public TextView titleView;
    public RecyclerView recyclerView;
    public Dialog dialog;

    /**
     * This is the same list instance the adapter holds. It is only ever cleared and refilled,
     * never replaced, so the adapter always sees the current data.
     */
    public List<SelectItem> items;
    public OnItemSelectListener listener;

    public SelectAdapter adapter;

    /**
     * Set by show; its Integer tag holds the last selected position.
     */
    public View anchorView;

    public BottomListDialog(Context context) {
        dialog = new Dialog(context, R.style.BottomDialog);
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_list, null);
        recyclerView = rootView.findViewById(R.id.bottom_list_id);
        titleView=rootView.findViewById(R.id.tv_title_bottomlist);
        dialog.setContentView(rootView);
        // rootView was inflated with no parent, so it has layout params only after setContentView
        // has attached it; this cast must come after that call.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rootView.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        // The sheet spans the full screen width and half the screen height.
        layoutParams.height = context.getResources().getDisplayMetrics().heightPixels / 2;
        rootView.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        items = new ArrayList<>();
        LinearLayoutManager mManager = new LinearLayoutManager(context);
        mManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mManager);
        RecycleViewDivider divider = new RecycleViewDivider(context, LinearLayoutManager.VERTICAL, DpUtil.dp2px(context, 1.0f), context.getResources().getColor(R.color.common_color_bg));
        recyclerView.addItemDecoration(divider);
        adapter = new SelectAdapter(items, context);
        recyclerView.setAdapter(adapter);
        adapter.clickListener = new SelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SelectItem item, int position) {
                // Check state and the anchor tag change only when a listener is set, but the
                // dialog closes on any tap either way.
                if (listener != null) {
                    for (SelectItem value : items) {
                        value.setCheck(false);
                    }
                    if (anchorView!=null){
                        anchorView.setTag(position);
                    }
                    listener.onItemSelected(item.getName(), item.getTag());
                    item.setCheck(true);
                    adapter.notifyDataSetChanged();
                }
                dialog.dismiss();
            }
        };

    }

    public BottomListDialog setItems(List<SelectItem> items) {
        if (items != null) {
            if (this.items.size() > 0) {
                this.items.clear();
            }
            this.items.addAll(items);
        }
        adapter.notifyDataSetChanged();
        return this;
    }


    public BottomListDialog show(View anchorView) {
        this.anchorView=anchorView;
        // A tag of 2, for example, checks items.get(2); a tag past the end leaves every item
        // unchecked.
        if (anchorView.getTag()!=null && anchorView.getTag() instanceof Integer){
            for (SelectItem item : items) {
                item.setCheck(false);
            }
            try {
                items.get((Integer) anchorView.getTag()).setCheck(true);
            }catch (Exception e){
                //数据量不足
            }
        }
        dialog.show();
        return this;
    }
    public interface OnItemSelectListener {
        void onItemSelected(String name, Object tag);
    }
}

/*
 * Shows a bottom-sheet list with a search box, sized and wired like the plain bottom list dialog
 * but without remembering a selection between openings. Typing reports the current text to the
 * OnSearchListener with useDebounce false. The keyboard's search action reports it with
 * useDebounce true. Tapping a row checks only that row, passes its name and tag to the listener
 * and closes the dialog. The class has no show method, so the public dialog field is what gets
 * shown.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.SearchLayout;

import java.util.ArrayList;
import java.util.List;

public class BottomSearchDialog {
    public View rootView;
    public TextView titleView;
    public RecyclerView recyclerView;
    public Dialog dialog;
    public SearchLayout searchLayout;
    /**
     * This list is shared with the adapter; setItems refills it in place so the adapter sees the
     * change.
     */
    public List<SelectItem> items;
    public OnSearchListener listener;

    public SelectAdapter adapter;

    public BottomSearchDialog(Context context) {
        dialog = new Dialog(context, R.style.BottomDialog);
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_search_list, null);
        recyclerView = rootView.findViewById(R.id.bottom_list_id);
        searchLayout = rootView.findViewById(R.id.search_layout);
        titleView=rootView.findViewById(R.id.tv_title_bottomlist);
        dialog.setContentView(rootView);
        // The layout params exist only once setContentView has attached rootView. The width is set
        // to the full screen and the height to half of it.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rootView.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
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
                // Without a listener nothing is checked, but the tap still closes the dialog.
                if (listener != null) {
                    for (SelectItem value : items) {
                        value.setCheck(false);
                    }
                    listener.onItemSelected(item.getName(), item.getTag());
                    item.setCheck(true);
                    adapter.notifyDataSetChanged();
                }
                dialog.dismiss();
            }
        };


        searchLayout.setOnKeyBoardClickListener(new SearchLayout.OnKeyBoardClickListener() {
            @Override
            public void onSearch() {
                if (listener!=null){
                    listener.onSearchChanged(ViewUtil.getViewString(searchLayout.getEtSearch()),true);
                }
            }
        });
        searchLayout.getEtSearch().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text changes made while the dialog is hidden, for example by code, start no
                // search.
                if (listener!=null && dialog.isShowing()){
                    listener.onSearchChanged(ViewUtil.getViewString(searchLayout.getEtSearch()),false);
                }
            }
        });
    }


    /**
     * Unlike the plain list dialog, a null list here empties the dialog instead of keeping the old
     * items.
     */
    public BottomSearchDialog setItems(List<SelectItem> items) {
        if (items != null) {
            if (this.items.size() > 0) {
                this.items.clear();
            }
            this.items.addAll(items);
        }else {
            this.items.clear();
        }
        adapter.notifyDataSetChanged();
        return this;
    }

    /**
     * onSearchChanged fires once per edit of the search text while the dialog is showing, plus
     * once per keyboard search action.
     */
    public interface OnSearchListener {
        void onItemSelected(String name, Object tag);
        void onSearchChanged(String keyWord,boolean useDebounce);
    }
}

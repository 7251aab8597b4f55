/*
 * Shows eight fixed menu labels in a RecyclerView arranged by CustomLayoutManager and drawn with a
 * HighlightDecoration. BaseActivity uses the overrides to build the screen with a toolbar and
 * status bar and without the event bus. mRecyclerView must already be bound by
 * RecyclerViewActivity_ViewBinding when initView builds the list and adapter. initData then sets
 * the toolbar title.
 */
package com.pridevex.group.text;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import app.home.adapter.HighlightDecoration;
import app.home.adapter.MenuAdapter;
import app.base.BaseActivity;

import butterknife.BindView;

import com.pridevex.group.R;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewActivity extends BaseActivity {
    public List<String> items;
    /**
     * Assigned by RecyclerViewActivity_ViewBinding from the view with id rcy_selectcar.
     */
    @BindView(R.id.rcy_selectcar)
    public RecyclerView mRecyclerView;
    public MenuAdapter adapter;

    public static void start(Activity activity) {
        app.util.AppHelper.launchActivity(activity, RecyclerViewActivity.class);
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_textcarry;
    }

    @Override
    public void initView() {
        // MenuAdapter shows one row per string in this list.
        items = new ArrayList<>();
        items.add("自定义layoutManager");
        items.add("悬浮窗");
        items.add("账户信息");
        items.add("运单");
        items.add("财务");
        items.add("司机管理");
        items.add("车辆管理");
        items.add("计划列表");

        CustomLayoutManager layoutManager = new CustomLayoutManager();


        // The layout manager and decoration are set before the adapter, so the first layout
        // already uses both.
        mRecyclerView.setLayoutManager(layoutManager);
        //装饰器
        HighlightDecoration highlightDecoration = new HighlightDecoration(this);
        mRecyclerView.addItemDecoration(highlightDecoration);
        adapter = new MenuAdapter(this, items);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        refreshToolbar();
        // The toolbar field comes from BaseActivity and is refreshed before its title is set.
        toolbar.setTitle("自定义layoutManager");
    }

    @Override
    public void initOther() {

    }
}

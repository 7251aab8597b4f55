/*
 * Test screen that lists fifteen menu labels in a three-column vertical staggered grid, with an
 * editable row and a confirm button above it. TextCarryActivity_ViewBinding fills mRecyclerView
 * and swichIp and routes tv_sure clicks to onClick. BaseActivity then drives the setup: initView
 * builds the list and the adapter, initData sets the toolbar title, and initOther attaches the
 * listeners. initOther depends on the adapter created in initView and on swichIp being bound.
 * Every edit in swichIp replaces inputText.
 */
package com.pridevex.group.text;

import android.app.Activity;
import android.text.Editable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.home.adapter.MenuAdapter;
import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridevex.group.R;
import com.pridevex.group.common.view.tableview.TitleRowEditView;

import java.util.ArrayList;
import java.util.List;

public class TextCarryActivity extends BaseActivity {
    /**
     * Latest full text of swichIp, replaced on every change rather than appended to.
     */
    public String inputText;
    public List<String> items;
    /**
     * Both views are assigned by TextCarryActivity_ViewBinding before initView reads them.
     */
    @BindView(R.id.rcy_selectcar)
    public RecyclerView mRecyclerView;
    @BindView(R.id.tcv_swich_ip)
    public TitleRowEditView swichIp;
    public MenuAdapter adapter;

    public static void start(Activity activity) {
        app.util.AppHelper.launchActivity(activity, TextCarryActivity.class);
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
        items = new ArrayList<>();
        items.add("自定义lMger");
        items.add("自定义Decoration");
        items.add("悬浮窗");
        items.add("账户信息");
        items.add("运单");
        items.add("财务");
        items.add("司机管理");
        items.add("车辆管理");
        items.add("计划列表");
        items.add("驾驶员认证");
        items.add("创建计划");
        items.add("运单详情");
        items.add("计划派车");
        items.add("地图");
        items.add("合同列表");


        //流式
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        // Three spans in a vertical staggered grid: each item goes into the column that is
        // currently shortest, so rows need not line up.
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);

        adapter = new MenuAdapter(this, items);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Invoked by the binding's debouncing listener for the view with id tv_sure.
     */
    @OnClick({R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                break;
        }
    }

    @Override
    public void initData() {
        refreshToolbar();
        toolbar.setTitle("测试页面");
    }

    @Override
    public void initOther() {
        // Runs after initView in this setup; adapter must be non-null here or
        // setOnItemClickListener would fail.
        swichIp.setTextChangedListener(new TitleRowEditView.TextChangedListener() {
            @Override
            public void onTextChanged(View view, Editable editable, boolean selfChange, boolean inPut) {
                // The whole text is stored as a string, so an emptied field leaves an empty
                // string.
                inputText=editable.toString();
            }

        });
        // MenuAdapter reports clicks by item label rather than by position.
        adapter.setOnItemClickListener(new MenuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String item) {
            }
        });
    }
}

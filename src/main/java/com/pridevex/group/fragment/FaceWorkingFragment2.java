/*
 * Shows a searchable, tabbed grid of menu shortcuts and opens a screen for whichever one is
 * tapped. loadMenuData posts to the menu endpoint, keeps the returned categories in menuList and
 * rebuilds the tabs: one for all items, then one per category. The search watcher and the tab
 * listener both rebuild workingIcons from menuList in place. The adapter shows that same list, so
 * each rebuild ends with notifyDataSetChanged. Pull to refresh clears the search and reloads the
 * menus.
 */
package com.pridevex.group.fragment;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ActivityResultHelper;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.pridevex.group.R;
import com.pridevex.group.activity.AccountManageActivity;
import com.pridevex.group.activity.AddressListActivity;
import com.pridevex.group.activity.BindingActivity;
import com.pridevex.group.activity.CaptainListActivity;
import com.pridevex.group.activity.CarManageActivity;
import com.pridevex.group.activity.CarStatementActivity;
import com.pridevex.group.activity.CardChargeRecordActivity;
import com.pridevex.group.activity.CardCostRecordActivity;
import com.pridevex.group.activity.CheckOrderActivity;
import com.pridevex.group.activity.CloseOrderListActivity;
import com.pridevex.group.activity.CollectListActivity;
import com.pridevex.group.activity.CreatPlanActivity;
import com.pridevex.group.activity.DispatchAccountActivity;
import com.pridevex.group.activity.DriverManageActivity;
import com.pridevex.group.activity.ExpendDetailActivity;
import com.pridevex.group.activity.FastSendCarActivity;
import com.pridevex.group.activity.FreightAccountActivity;
import com.pridevex.group.activity.HzOwnerListActivity;
import com.pridevex.group.activity.OilCardChargeActivity;
import com.pridevex.group.activity.OilRechargeBilActivity;
import com.pridevex.group.activity.OilShopListActivity;
import com.pridevex.group.activity.OrderListActivity;
import com.pridevex.group.activity.PayCostActivity;
import com.pridevex.group.activity.PlanListActivity;
import com.pridevex.group.activity.PrepayMentActivity;
import com.pridevex.group.activity.RechargeRecordActivity;
import com.pridevex.group.activity.RouteListActivity;
import com.pridevex.group.activity.RouteStatementActivity;
import com.pridevex.group.activity.TaxCostActivity;
import com.pridevex.group.activity.UnusualListActivity;
import com.pridevex.group.activity.UserListActivity;
import com.pridevex.group.activity.WaterAccountActivity;
import com.pridevex.group.adapter.PlanListAdapter;
import com.pridevex.group.common.enpty.WorkIconBean;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.DpUtil;
import com.pridevex.group.common.util.RecycleViewDivider2;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.view.MySmartRefreshLayout;
import com.pridevex.group.common.view.SearchLayout;
import com.pridevex.group.oldbean.WorkingIconBean;

import app.base.BaseFragment;
import app.home.adapter.WorkingIconAdapter;
import app.util.AppHelper;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FaceWorkingFragment2 extends BaseFragment  {


    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;
    @BindView(R.id.view_search)
    public SearchLayout searchEditext;
        @BindView(R.id.tl_tablayout)
    public TabLayout tabLayout;

    @BindView(R.id.rlv_car)
    public RecyclerView mRecyclerView;
    /**
     * Shows workingIcons directly, so that list must be changed in place and never replaced, or
     * the grid stops following the filters.
     */
    public WorkingIconAdapter adapter;
/**
 * Flat list of grid items for the current tab or query. The search watcher and the tab listener
 * rebuild it from menuList, and a successful load empties it.
 */
public List<WorkingIconBean> workingIcons;
/**
 * Categories from the last load that returned non-null data, each holding its sub-menus. It is
 * null before the first such load, and in that state the search watcher does nothing.
 */
public List<WorkIconBean> menuList;


    @Override
    public void initView() {
        // Menus are requested as soon as the views are set up. The grid stays empty until the
        // response adds tabs.
        loadMenuData();
    }


    @Override
    public void initData() {
        // Starts empty. Items appear only after menus load and a tab is selected or text is
        // entered.
        workingIcons = new ArrayList<>( );
        // Four items per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        mRecyclerView.setLayoutManager(layoutManager);
        //设置分隔线
        mRecyclerView.addItemDecoration(new RecycleViewDivider2( DpUtil.dp2px(getContext(), 1.0F), getResources().getColor( R.color.color_d7e1eb )));
        // The adapter keeps the workingIcons reference created above, and every later filter edits
        // that list.
        adapter = new WorkingIconAdapter(getActivity(), workingIcons);
        mRecyclerView.setAdapter(adapter);
        // Menus arrive in one response, so only pull-to-refresh is enabled, and onLoadMore below
        // does nothing.
        mRefreshLayout.setEnableLoadMore(false);
    }


    @Override
    public void initListener() {
        // Filters across all categories as the user types. An empty query lists every sub-menu;
        // any other query keeps the sub-menus whose name contains the text, matched
        // case-sensitively.
        searchEditext.getEtSearch().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing before the first successful load changes nothing, since there is nothing
                // to filter yet.
                if (menuList==null||menuList.size ()==0){
                    return;
                }
              String search = editable.toString();
                if (!search.isEmpty()) {
                    // A search spans every category, so tab 0 is selected first. If another tab
                    // was active, onTabSelected fills the grid with everything and, being position
                    // 0, leaves the text alone; the loop below then replaces that with the
                    // matches. If tab 0 is already selected, only onTabReselected runs.
                    tabLayout.getTabAt(0).select();
                }
                // The grid is rebuilt from scratch on every change to the text.
                workingIcons.clear();
                for (WorkIconBean bean:menuList){
                        for (WorkIconBean.SubMenusBean menu:bean.getSubMenus()){
                    if (!search.isEmpty ()){
                            // For example, the query 充值 keeps a sub-menu named 卡充值记录 and drops one
                            // named 车辆管理.
                            if (menu.getName().contains( search ))
                                workingIcons.add( new WorkingIconBean( menu.getIcon(), menu.getName() , menu.getId() ) );
                    }else {
                        workingIcons.add(new WorkingIconBean(menu.getIcon(), menu.getName(), menu.getId()));
                    }
                    }
                }
                adapter.notifyDataSetChanged ();
            }
        });
        // A pull first clears the query, which, once menus are loaded, makes the watcher list
        // every cached item. It then refetches, and loadMenuData stops the spinner on success,
        // failure and error alike.
        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout, int skipMax) {
                searchEditext.getEtSearch().setText("");
                loadMenuData();

            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout, int skipMax) {

            }
        });
        //选择滑动tab类型
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Each tab must have a custom view containing tv_title_tab and iv_background_line, or
            // these lookups and casts fail.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTextSize(13);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((ImageView) tab.getCustomView().findViewById(R.id.iv_background_line)).setImageResource(R.drawable.tab_bottom_purple);
            }

            // Restores the plain style: 12sp normal text and a white underline image.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTextSize(12);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((ImageView) tab.getCustomView().findViewById(R.id.iv_background_line)).setImageResource(R.color.white);
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Choosing a category other than the first clears the search text, which fires the
                // text watcher and refills the grid with every item; the loop below then clears and
                // rebuilds it for this tab.
                if (tab.getPosition() != 0) searchEditext.getEtSearch().setText("");
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTextSize(13);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((ImageView) tab.getCustomView().findViewById(R.id.iv_background_line)).setImageResource(R.drawable.tab_bottom_purple);
                //按所选分类重新筛选菜单，分类0显示全部
                int i= (int) tab.getTag();
                // i and index hold the same tag value, and the tag must be an Integer for these
                // casts. For example, tag 3 fills the grid with the sub-menus of the category
                // whose id is 3. Tag 0 adds every category, through one branch or the other.
                int index = (int) ((Integer) tab.getTag()).intValue();
                        workingIcons.clear ();
                for (WorkIconBean bean:menuList){
                   // A category whose id equals the tag is added whatever tab is chosen, so
                   // several categories sharing one id would all be added.
                   if (bean.getId()==index){
                       for (WorkIconBean.SubMenusBean menu:bean.getSubMenus ()){
                           workingIcons.add(new WorkingIconBean(menu.getIcon(), menu.getName(), menu.getId()));
                       }
                   }else {
                       if (i==0){
                           for (WorkIconBean.SubMenusBean menu:bean.getSubMenus ()){
                               workingIcons.add(new WorkingIconBean(menu.getIcon(), menu.getName(), menu.getId()));
                           }
                       }
                   }
                }
                // Filtering happens when a tab is chosen; reselecting it only restyles the tab and
                // leaves the grid as it was.
                adapter.notifyDataSetChanged ();
            }
        });
        // Routes a tapped item by its local activity id to the matching screen, and any id without
        // a case shows a 开发中 toast. Some screens are shared and told apart by the second argument.
        // Plan ids 503, 504, 506, 511 and 516 pass different PlanListAdapter constants. Order ids
        // 521, 522, 523 and 525 pass 0, 1, 2 and 3. Tax ids 544 and 545 pass true and false.
        adapter.setOnItemClickListener(new WorkingIconAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, WorkingIconBean data) {
                switch (data.getLocalActivityId()) {
                    case 512://快速发车
                        FastSendCarActivity.start(getActivity());
                        break;
                    case 503:
                        PlanListActivity.start(getActivity(), PlanListAdapter.PLAN_ITEM_EDI);
                        break;
                    case 504:
                        PlanListActivity.start(getActivity(), PlanListAdapter.PLAN_ITEM_SAL);
                        break;
                    case 506:
                        PlanListActivity.start(getActivity(), PlanListAdapter.PLAN_ITEM_STA);
                        break;
                    case 511:
                        PlanListActivity.start(getActivity(), PlanListAdapter.PLAN_ITEM_ORD);
                        break;
                    case 502://新增下单
                        CreatPlanActivity.start(getActivity());
                        break;
                    case 524://异常
                        UnusualListActivity.start(getActivity());
                        break;
                    case 523:
                        OrderListActivity.start(getActivity(), 2);
                        break;
                    case 522:
                        OrderListActivity.start(getActivity(), 1);
                        break;
                    case 521:
                        OrderListActivity.start(getActivity(), 0);
                        break;
                    case 525:
                        OrderListActivity.start(getActivity(), 3);
                        break;
                    case 561://加油卡充值
                        OilCardChargeActivity.start (getActivity());
                        break;
                    case 562://卡充值记录
                        CardChargeRecordActivity.launch(getActivity());
                        break;
                    case 563://卡消费记录
                        CardCostRecordActivity.launch(getActivity ());
                        break;
                    case 564:
                        OilShopListActivity.start(getActivity());
                        break;
                    case 565://充值记录
                        OilRechargeBilActivity.start(getActivity());
                        break;
                    case 571://地址库
                        AddressListActivity.start(getActivity());
                        break;
                    case 572://常用线路
                        RouteListActivity.startActivity(getActivity());
                        break;
                    case 573://货主档案
                        HzOwnerListActivity.start(getActivity());
                        break;
                    case 574://收藏夹
                        CollectListActivity.launch(getActivity());
                        break;
                    case 575://人员管理
                        UserListActivity.start(getActivity ());
                        break;
                    case 533://车辆管理
                        CarManageActivity.start(getActivity ());
                        break;
                    case 534://账号绑定
                        BindingActivity.start(getActivity());
                        break;
                    case 535://车长列表
                        CaptainListActivity.start(getActivity ());
                        break;
                    case 536://车辆对账
                        CarStatementActivity.launch(getActivity());
                        break;
                    case 543:
                        WaterAccountActivity.start(getActivity ());
                        break;
                    case 544:
                        TaxCostActivity.launch(getActivity(), true);
                        break;
                    case 545:
                        TaxCostActivity.launch(getActivity(), false);
                        break;
                    case 546://支付油费
                        PayCostActivity.start(getActivity ());
                        break;
                    case 551:
                        AccountManageActivity.open(getActivity());
                        break;
                    case 552://充值记录
                        RechargeRecordActivity.startActivity(getActivity());
                        break;
                    case 553://支出账单
                        ExpendDetailActivity.start(getActivity());
                        break;
                    case 554:
                        FreightAccountActivity.launch(getActivity());
                        break;
                    case 555://预加款申请
                        PrepayMentActivity.launch(getActivity());
                        break;
                    case 556:
                        CheckOrderActivity.start(getActivity());
                        break;
                    case 507:
                        RouteStatementActivity.launch(getActivity ());
                        break;
                    case 531://司机管理
                        DriverManageActivity.start(getActivity ());
                        break;
                    case 541://调度账户
                        DispatchAccountActivity.launch(getActivity());
                        break;
                    case 513://关闭订单
                        CloseOrderListActivity.launch(getActivity ());
                        break;
                    case 516:
                        PlanListActivity.start(getActivity(), PlanListAdapter.PLAN_ITEM_QCC);
                        break;
                    default:
                        ToastUtils.showToast(getActivity(), "开发中");
                        break;
                }
            }
        });
    }
    /**
     * Fetches the menu tree with a POST carrying no parameters. On a non-null result it replaces
     * menuList, saves it through Constant.mPreManager, empties the grid and rebuilds the tabs. A
     * null data field leaves menus, tabs and grid as they were. Every outcome ends the refresh
     * animation.
     */
    public final void loadMenuData() {
        final com.lzy.okgo.model.HttpParams params = new com.lzy.okgo.model.HttpParams();
        PostRequest<QueryMsg<List<WorkIconBean>>> request = new PostRequest<QueryMsg<List<WorkIconBean>>>("https://api.example/v1/app/menu/loadMenuTableList");
        request.params(params).execute(new PortLoadCallback<QueryMsg<List<WorkIconBean>>>(getActivity(), true) {
            @Override
            public void onError(String message) {
                // The base callback's handling runs first, and then the spinner is stopped so a
                // failed pull does not leave it spinning.
                super.onError(message);
                mRefreshLayout.finishRefreshDelayed();
            }

            @Override
            public void onFail(int errno, String errmsg) {
                // Same handling as onError, after the base callback's own.
                super.onFail(errno, errmsg);
                mRefreshLayout.finishRefreshDelayed();
            }

            @Override
            public void onSuccess(Response<QueryMsg<List<WorkIconBean>>> response, String msg) {
                List<WorkIconBean> data = response.body().data;
                if (data != null) {
                     menuList = data;
                     // Old tabs are removed before new ones are added, so a refresh does not
                     // duplicate them.
                     tabLayout.removeAllTabs();
                     Constant.mPreManager.setWorkingData (menuList);
                    // The grid is emptied after a load and refilled when the first tab added is selected.
                    workingIcons.clear ();
                     // Tab tag 0 is reserved for "全部", so a category id of 0 would look the same
                     // as it in the tab filter.
                     ActivityResultHelper.addTab(getActivity(), tabLayout,"全部",0);
                     // Tabs follow the response order after 全部, and each passes its category's id
                     // along with its name.
                     for (WorkIconBean bean:menuList){
                         ActivityResultHelper.addTab(getActivity(), tabLayout,bean.getName(),bean.getId());
                     }
                }
                mRefreshLayout.finishRefreshDelayed();
                // Event 731 is posted on the default bus after every successful response, even
                // when data is null.
                AppHelper.postEventMsg(731, org.greenrobot.eventbus.EventBus.getDefault());
            }
        });
    }

    /**
     * Returns false; posting to EventBus.getDefault() in loadMenuData does not need this fragment
     * to be registered.
     */
    @Override
    public boolean needEventBus() {
        return false;
    }

    /**
     * This layout must contain srl, view_search, tl_tablayout and rlv_car, the ids bound to the
     * fields above.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_face_bill2;
    }

}

/*
 * Builds a work menu of titled groups of icon entries and maps a tap on an entry to the screen it
 * opens. initData creates the list, the WorkingLayoutManager2 and the WorkingIconAdapter
 * constructed with that list. initView then appends the group titles and entries and calls
 * notifyDataSetChanged. initListener installs the click handler, which switches on each tapped
 * item's getLocalActivityId. Because initView and initListener use iconBeans and iconAdapter
 * without creating them, both depend on initData having run first.
 */
package com.pridevex.group.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pridevex.group.R;
import com.pridevex.group.activity.AddressListActivity;
import com.pridevex.group.activity.BecomeReceiverActivity;
import com.pridevex.group.activity.BindingActivity;
import com.pridevex.group.activity.CarManageActivity;
import com.pridevex.group.activity.CollectListActivity;
import com.pridevex.group.activity.CreatPlanActivity;
import com.pridevex.group.activity.DispatchAccountActivity;
import com.pridevex.group.activity.DriverManageActivity;
import com.pridevex.group.activity.FastSendCarActivity;
import com.pridevex.group.activity.HzOwnerListActivity;
import com.pridevex.group.activity.OrderListActivity;
import com.pridevex.group.activity.PlanListActivity;
import com.pridevex.group.activity.RechargeRecordActivity;
import com.pridevex.group.activity.RouteListActivity;
import com.pridevex.group.activity.TaxCostActivity;
import com.pridevex.group.activity.UserListActivity;
import com.pridevex.group.activity.WaterAccountActivity;
import com.pridevex.group.adapter.PlanListAdapter;
import com.pridevex.group.adapter.layoutManager.WorkingLayoutManager2;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.oldbean.WorkingIconBean;

import app.base.BaseFragment;
import app.home.adapter.WorkingIconAdapter;
import app.util.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class FaceWorkingFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    /**
     * Created in initData; initView would throw NullPointerException if it ran before that.
     */
    public List<WorkingIconBean> iconBeans;

    public WorkingIconAdapter iconAdapter;

    @Override
    public void initView() {
        // A bean created with only a title opens each group in the list, and that group's icons
        // follow it.
        iconBeans.add(new WorkingIconBean("运输计划"));
        // Each number passed with an icon matches a case label in initListener's switch, so the
        // two must change together. For example, case 10 in that switch opens CreatPlanActivity.
        AppHelper.addWorkingIcon(R.mipmap.work_addhuoliang_icon, "运输计划", 10, iconBeans);
        AppHelper.addWorkingIcon(R.mipmap.work_addjine_icon, "计划查询", 11, iconBeans);
        iconBeans.add(new WorkingIconBean("调度"));
        AppHelper.addWorkingIcon(R.mipmap.work_chuangjianjihua_icon, "快速派车", 12, iconBeans);
        // Numbers need not follow list order; 18 belongs to this dispatch group, after 12.
        AppHelper.addWorkingIcon(R.mipmap.work_paiche_icon, "计划派车", 18, iconBeans);

        iconBeans.add(new WorkingIconBean("运单管理"));
        // Entries 19, 20, 21 and 22 all open OrderListActivity, with the second argument 0, 1, 2
        // and 3 respectively.
        AppHelper.addWorkingIcon(R.mipmap.work_zhaunghuo_icon, "待装货", 19, iconBeans);
        AppHelper.addWorkingIcon(R.mipmap.work_xiehuo_icon, "待卸货", 20, iconBeans);
        AppHelper.addWorkingIcon(R.mipmap.work_qianshou_icon, "待签收", 21, iconBeans);
        AppHelper.addWorkingIcon(R.mipmap.work_shenqing_icon, "全部运单", 22, iconBeans);

        iconBeans.add(new WorkingIconBean("出车款"));
        AppHelper.addWorkingIcon(R.mipmap.work_jiesuan_icon, "账户管理", 14, iconBeans);
        AppHelper.addWorkingIcon(R.mipmap.work_jihuaxiugai_icon, "账户流水", 15, iconBeans);
        AppHelper.addWorkingIcon(R.mipmap.work_yue_icon, "核销管理", 16, iconBeans);
        AppHelper.addWorkingIcon(R.mipmap.work_shoukuan_icon, "核销记录", 17, iconBeans);

        //车队包括：司机、车辆、人车、用户、地址、线路、托运人、代收人
        iconBeans.add(new WorkingIconBean("车队管理"));
        AppHelper.addWorkingIcon(R.mipmap.work_chengyunren_icon, "司机管理", 2, iconBeans);
        AppHelper.addWorkingIcon(R.mipmap.work_cheliang_icon, "车辆管理", 3, iconBeans);
        AppHelper.addWorkingIcon(R.mipmap.work_bangding_icon, "人车管理", 4, iconBeans);
        AppHelper.addWorkingIcon(R.mipmap.work_siji_icon, "用户管理", 5, iconBeans);
        AppHelper.addWorkingIcon(R.mipmap.work_tiaojia_icon, "地址管理", 6, iconBeans);
        AppHelper.addWorkingIcon(R.mipmap.work_guiji_icon, "线路管理", 7, iconBeans);
        AppHelper.addWorkingIcon(R.mipmap.work_hetongjindu_icon, "托运人", 23, iconBeans);
        AppHelper.addWorkingIcon(R.mipmap.work_addhuoliang_icon, "代收人", 24, iconBeans);

        iconBeans.add(new WorkingIconBean("财务管理"));
        AppHelper.addWorkingIcon(R.mipmap.work_jihuaxiugai_icon, "充值流水", 25, iconBeans);
        // This entry reuses 24, the same number as the last entry of the fleet group, so both open
        // CollectListActivity.
        AppHelper.addWorkingIcon(R.mipmap.work_addhuoliang_icon, "代收人管理", 24, iconBeans);
        AppHelper.addWorkingIcon(R.mipmap.work_addhuoliang_icon, "成为代收人", 26, iconBeans);

        iconBeans.add(new WorkingIconBean(""));

        // The adapter was built in initData with this list while it was still empty. This call
        // asks it to redraw with the entries added above.
        iconAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        // Creating the list here, before the adapter, lets the adapter be constructed with the
        // same object that initView fills.
        iconBeans = new ArrayList<>();
        WorkingLayoutManager2 manager = new WorkingLayoutManager2(getActivity(), 4);
        mRecyclerView.setLayoutManager(manager);
        iconAdapter = new WorkingIconAdapter(getActivity(), iconBeans);
        mRecyclerView.setAdapter(iconAdapter);
    }

    @Override
    public void initListener() {
        // Relies on iconAdapter from initData; item is the bean that was tapped.
        iconAdapter.setOnItemClickListener(new WorkingIconAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, WorkingIconBean item) {
                // A number with no matching case, including whatever the title-only beans return,
                // falls to default and does nothing.
                switch (item.getLocalActivityId()) {
                    case 3://车辆管理
                        CarManageActivity.start(getActivity());
                        break;
                    case 2://司机管理
                        DriverManageActivity.start(getActivity());
                        break;
                    case 4://人车管理
                        BindingActivity.start(getActivity());
                        break;
                    case 5://用户管理
                        UserListActivity.start(getActivity());
                        break;
                    case 6://地址管理
                        AddressListActivity.start(getActivity());
                        break;
                    case 7://线路管理
                        RouteListActivity.startActivity(getActivity());
                        break;
                    case 10://运输计划
                        CreatPlanActivity.start(getActivity());
                        break;
                    case 11://计划查询
                        // Entries 11 and 18 both open PlanListActivity, with PLAN_ITEM_ALL for 11
                        // and PLAN_ITEM_ORD for 18.
                        PlanListActivity.start(getActivity(), PlanListAdapter.PLAN_ITEM_ALL);
                        break;
                    case 12://快速派车
                        FastSendCarActivity.start(getActivity());
                        break;
                    case 14://账户管理
                        DispatchAccountActivity.launch(getActivity());
                        break;
                    case 15://账户流水
                        WaterAccountActivity.start(getActivity());
                        break;
                    case 16://核销管理
                        // Entries 16 and 17 open the same TaxCostActivity and differ only in the
                        // boolean passed: true for 16, false for 17.
                        TaxCostActivity.launch(getActivity(), true);
                        break;
                    case 17://核销记录
                        TaxCostActivity.launch(getActivity(), false);
                        break;
                    case 25://充值流水
                        RechargeRecordActivity.startActivity(getActivity());
                        break;
                    case 24://代收人
                        CollectListActivity.launch(getActivity());
                        break;
                    case 26://成为代收人
                        BecomeReceiverActivity.start(getActivity());
                        break;
                    case 23://托运人
                        HzOwnerListActivity.start(getActivity());
                        break;
                    case 18://计划派车
                        PlanListActivity.start(getActivity(), PlanListAdapter.PLAN_ITEM_ORD);
                        break;
                    case 22://全部运单
                        OrderListActivity.start(getActivity(), 3);
                        break;
                    case 19://待装货
                        OrderListActivity.start(getActivity(), 0);
                        break;
                    case 20://待卸货
                        OrderListActivity.start(getActivity(), 1);
                        break;
                    case 21://待签收
                        OrderListActivity.start(getActivity(), 2);
                        break;
                    // Case 1 shows an "in development" toast, but no entry added in initView uses
                    // 1.
                    case 1:
                        ToastUtils.showToast(getActivity(), "开发中");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        // This layout must contain recycler_view, which the binding looks up for mRecyclerView.
        return R.layout.fragment_face_bill;
    }

    @Override
    public boolean needEventBus() {
        return false;
    }

}

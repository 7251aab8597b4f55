/*
 * Builds a profile screen whose header is filled from values held in Constant.mPreManager, and
 * turns taps on a fixed set of rows into launches of management and settings screens.
 * FaceMineFragment_ViewBinding fills the view fields and routes each listed row's click into
 * onViewClicked. The ids in the OnClick annotation, the layout and the binder must therefore stay
 * in step.
 */
package com.pridevex.group.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridevex.group.R;
import com.pridevex.group.activity.AddressListActivity;
import com.pridevex.group.activity.BindingActivity;
import com.pridevex.group.activity.CarManageActivity;
import com.pridevex.group.activity.DriverManageActivity;
import com.pridevex.group.activity.RouteListActivity;
import com.pridevex.group.activity.SettingActivity;
import com.pridevex.group.activity.UserListActivity;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.view.CircleImage;
import com.pridevex.group.common.view.PersonRowView;
import com.pridevex.group.text.TextCarryActivity;

import app.base.BaseFragment;

public class FaceMineFragment extends BaseFragment {

    @BindView(R.id.tv_text_mine)
    public PersonRowView mTvText;
    @BindView(R.id.tv_groupname_person)
    public TextView tvGroupnamePerson;
    @BindView(R.id.tv_address_person)
    public TextView tvAddressPerson;
    @BindView(R.id.iv_head_person)
    public CircleImage ivHeadPerson;
    @BindView(R.id.tv_name_person)
    public TextView tvNamePerson;

    @Override
    public void initView() {
        // Header text is read once here from the preference manager. Nothing in this class
        // rewrites it later, so values changed elsewhere appear only when the view is built again.
        tvGroupnamePerson.setText(Constant.mPreManager.getGroupName());
        // The name and role are joined with a bar; a user name A and role B display as "A | B".
        tvNamePerson.setText(Constant.mPreManager.getUserName() + " | " + Constant.mPreManager.getRoleName());
        // The test row is hidden, so its case in onViewClicked runs only if something makes the
        // row visible again.
        mTvText.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_home;
    }

    @Override
    public boolean needEventBus() {
        return false;
    }

    @OnClick({R.id.tv_person_manage, R.id.tv_car_manage, R.id.tv_driver_manage,
            R.id.tv_route_manage, R.id.tv_address_manage, R.id.tv_captain_manage, R.id.tv_text_mine, R.id.tv_setting_mine, R.id.tv_belong_mine
    })
    public void onViewClicked(View view) {
        // Each case launches one screen, passing the hosting activity. tv_captain_manage is
        // registered for clicks but matches no case, so a tap on it does nothing.
        switch (view.getId()) {
            case R.id.tv_person_manage://用户管理
                UserListActivity.start(getActivity());
                break;
            case R.id.tv_car_manage://车辆管理
                CarManageActivity.start(getActivity());
                break;
            case R.id.tv_driver_manage://司机管理
                DriverManageActivity.start(getActivity());
                break;
            case R.id.tv_route_manage://线路管理
                RouteListActivity.startActivity(getActivity());
                break;
            case R.id.tv_address_manage://地址管理
                AddressListActivity.start(getActivity());
                break;
            case R.id.tv_text_mine:
                TextCarryActivity.start(getActivity());
                break;
            case R.id.tv_setting_mine://设置
                SettingActivity.start(getActivity());
                break;
            case R.id.tv_belong_mine://隶属信息
                BindingActivity.start(getActivity());
                break;
        }
    }

}

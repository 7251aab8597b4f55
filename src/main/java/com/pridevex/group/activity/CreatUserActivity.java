/*
 * Screen for adding a new user or editing an existing one, chosen by whether a JSON user record
 * came with the launching intent. initData parses that record into editUserData. initView then
 * either pre-fills the form from its logisticsUser map or requests a blank template that a
 * callback stores in newUserData, and in both cases fills the department choice and requests the
 * role options. On confirm, onClick validates the form, writes its values into the logisticsUser
 * map of the active record and posts the whole record as JSON, with a different formId for add and
 * for edit.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.callback.CreatUserFinishCallback;
import app.callback.CreatUserInfoCallback;
import app.callback.CreateUserRoleCallback;
import app.base.BaseActivity;
import ui.dialog.SelectItem;
import com.pridevex.group.utils.FileUtils;

import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.PatternUtil;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.originView.MyEditText;
import com.pridevex.group.common.view.tableview.SelectionView;
import com.pridevex.group.common.view.tableview.TitleRowEditView;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 创建用户
 */

public class CreatUserActivity extends BaseActivity {

    @BindView(R.id.rv_loginname_user)
    public MyEditText rvLoginnameUser;
    @BindView(R.id.rv_loginpwd_user)
    public TitleRowEditView rvLoginpwdUser;
    @BindView(R.id.rv_tel_user)
    public TitleRowEditView rvTelUser;
    @BindView(R.id.rv_name_user)
    public TitleRowEditView rvNameUser;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    @BindView(R.id.tvc_department_user)
    public SelectionView tvcDepartmentUser;
    @BindView(R.id.tvc_role_user)
    public SelectionView tvcRoleUser;
    /**
     * Template record for add mode; onClick takes its logisticsUser map, overwrites the form
     * fields in it and sends the whole record back.
     */
    public SelfHashMap<String, Object> newUserData;
    /**
     * Record being edited, parsed from the userListBean extra in initData; when it is non-null,
     * the title, the pre-fill, the button text and the submitted formId all follow the edit path.
     */
    public SelfHashMap<String, Object> editUserData;
    /**
     * Holds exactly one entry, the current group, rebuilt on each initView call.
     */
    public List<SelectItem> departmentList = new ArrayList<>();//机构列表
    public List<SelectItem> roleList = new ArrayList<>();//角色
    @BindView(R.id.ll_materal_layout)
    public LinearLayout llMateralLayout;
    @BindView(R.id.tv_hint)
    public TextView tvHint;

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_creat_user;
    }

    @Override
    public void initView() {
        // Depends on initData having already parsed the intent extra; if this ran first, the
        // screen would always take the add branch.
        if (editUserData != null) {
            toolbar.setTitle("修改用户");
            // All pre-fill reads from the nested logisticsUser map, the same map onClick later
            // updates and sends.
            SelfHashMap<String, Object> user = editUserData.getMap("logisticsUser");
            tvcRoleUser.setAheadKey(user.getInteger("roleId"));
            rvNameUser.setValue(user.getAllString("alias"));
            rvLoginnameUser.setText(user.getAllString("name"));
            // The stored password is placed in the field as it is, so an edit is accepted only if
            // it still passes isPassWordRule in onClick.
            rvLoginpwdUser.setValue(user.getAllString("pwd"));
            rvTelUser.setValue(user.getAllString("userMobile"));
            tvSure.setText("确认修改");
        } else {
            toolbar.setTitle("添加用户");
            HttpParams params = new HttpParams();
            params.put("formId", 1050424);
            // The callback is expected to fill newUserData; until it arrives the click handler
            // does not submit.
            new PostRequest("https://api.example/v1/app/model/loadEntity")
                    .params(params)
                    .execute(new CreatUserInfoCallback(this, this, true));//添加用户时初始化数据
        }
        // The department selector is offered only the current group, with the group name as label
        // and the group id under the value key that onClick reads back as logisticsId.
        SelfHashMap<String, Object> logsitic = new SelfHashMap<>();
        logsitic.put("name", Constant.mPreManager.getGroupName());
        logsitic.put("value", Constant.mPreManager.getGroupId());
        // Clearing first keeps a repeated initView from listing the group twice.
        departmentList.clear();
        departmentList.add(new SelectItem(logsitic.getAllString("name"), true, logsitic));
        tvcDepartmentUser.setListBottomData(departmentList);

        // Requested in both modes; the role selector must end up with a tag or onClick refuses to
        // submit.
        HttpParams param = new HttpParams();
        param.put("formId", 1050424);
        new PostRequest("https://api.example/v1/app/model/initFormSelect")
                .params(param)
                .execute(new CreateUserRoleCallback(this, this, false)); //初始化下拉数据
    }

    @Override
    public void initData() {
        setStatusBarView(toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        // Only launchWithUser attaches the userListBean extra; its JSON must hold a logisticsUser
        // map, which initView and onClick both read.
        editUserData = Convert.fromJson(getIntent().getStringExtra("userListBean"), new TypeToken<SelfHashMap<String, Object>>() {
        }.getType());
        new FileUtils(CreatUserActivity.this);

    }

    @OnClick({R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:  //点击确定
                // Checks run in a fixed order and stop at the first failure: the four text fields,
                // then a department tag, then a role tag, then the password rule. Nothing is sent
                // until all of them pass.
                if (ViewUtil.isNull(rvLoginnameUser))
                    return;
                if (ViewUtil.isNull(rvLoginpwdUser))
                    return;
                if (ViewUtil.isNull(rvTelUser))
                    return;
                if (ViewUtil.isNull(rvNameUser))
                    return;
                // A selector's value view carries the chosen item's map as its tag, so a null tag
                // is treated as no selection.
                if (tvcDepartmentUser.getTitlevalueView().getTag() == null) {
                    showToast("请选择机构");
                    return;
                }
                if (tvcRoleUser.getTitlevalueView().getTag() == null) {
                    showToast("请选择角色");
                    return;
                }
                if (!PatternUtil.isPassWordRule(ViewUtil.getViewString(rvLoginpwdUser))) {
                    showToast("密码应由大小写字母加数字及特殊字符组成，长度为8-20位");
                    return;
                }

                SelfHashMap<String, Object> group = (SelfHashMap<String, Object>) tvcDepartmentUser.getTitlevalueView().getTag();
                SelfHashMap<String, Object> role = (SelfHashMap<String, Object>) tvcRoleUser.getTitlevalueView().getTag();

                HttpParams params = new HttpParams();
                HashMap inSertHashMap;
                // Add and edit differ only in the formId and in which record supplies the
                // logisticsUser map; the field writes below are shared.
                if (editUserData == null) {
                    if (newUserData == null) {
                        showToast("数据加载中，请稍候");
                        return;
                    }
                    params.put("formId", 1050424);
                    inSertHashMap = newUserData.getMap("logisticsUser");
                } else {
                    params.put("formId", 1050454);
                    inSertHashMap = editUserData.getMap("logisticsUser");

                }
                // Values overwrite entries in place, so keys of this map that the form does not
                // show are sent unchanged.
                inSertHashMap.put("name", ViewUtil.getViewString(rvLoginnameUser)); //用户名
                // Both ids are taken as strings from the value key of each selected item's map.
                inSertHashMap.put("logisticsId", group.getAllString("value"));  //机构id
                inSertHashMap.put("roleId", role.getAllString("value"));  //角色id
                inSertHashMap.put("alias", ViewUtil.getViewString(rvNameUser));  //姓名
                inSertHashMap.put("pwd", ViewUtil.getViewString(rvLoginpwdUser));  //密码
                inSertHashMap.put("userMobile", ViewUtil.getViewString(rvTelUser));  //手机号

                if (editUserData == null) {
                    // Putting the map back keeps the serialized record correct whether getMap
                    // returned the stored map or a separate one.
                    newUserData.put("logisticsUser", inSertHashMap);
                    params.put("json", Convert.toJson(newUserData));

                } else {
                    editUserData.put("logisticsUser", inSertHashMap);
                    params.put("json", Convert.toJson(editUserData));

                }


                // The whole record, not just the user map, goes out as the json parameter;
                // CreatUserFinishCallback handles the reply.
                new PostRequest("https://api.example/v1/app/model/doUpsert").params(params)
                        .execute(new CreatUserFinishCallback(this, this, true));  //提交用户数据
                break;

        }
    }



    @Override
    public void initOther() {
        // Gives live feedback while the password is typed. After each change, the right-hand
        // drawable shows the correct icon if isPassWordRule accepts the text and the close icon
        // otherwise. It only marks the field; onClick still rechecks the rule.
        rvLoginpwdUser.getValueView()
                .addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (PatternUtil.isPassWordRule(s.toString()))
                            rvLoginpwdUser.getValueView().setCompoundDrawables(null, null, ViewUtil.getDrawble(CreatUserActivity.this, R.mipmap.w_correct_icon), null);
                        else
                            rvLoginpwdUser.getValueView().setCompoundDrawables(null, null, ViewUtil.getDrawble(CreatUserActivity.this, R.mipmap.w_close_icon), null);

                    }
                });
    }


    /**
     * 跳转到修改页面
     */
    public static void launchWithUser(Activity activity, String userData) {
        // Opens the screen in edit mode; userData is the JSON record that initData parses into
        // editUserData.
        Intent intent = new Intent(activity, CreatUserActivity.class);
        intent.putExtra("userListBean", userData);
        activity.startActivity(intent);


    }


    public static void launch(Activity activity) {
        // Opens the screen in add mode, since no userListBean extra is attached.
        activity.startActivity(new Intent(activity, CreatUserActivity.class));

    }
}

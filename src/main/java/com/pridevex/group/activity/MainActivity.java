/*
 * Hosts the app's three bottom-bar tabs and, at start-up, requests runtime permissions, takes a
 * single location fix, fetches the user profile, checks for updates and loads the work menu.
 * showFragment creates one fragment per tab id on first use, caches it in fragments and shows it
 * while hiding the rest. initData shows the home tab, and the RadioGroup listener set in initOther
 * handles later switches. loadUserInfo copies the profile into Constant.mPreManager and, from the
 * account status codes, opens one of the dialogs built in initData. EventBus messages trigger
 * reloads or, for token events, clear the stored user and return to LoginActivity.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.util.ActivityResultHelper;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.enpty.WorkIconBean;
import com.pridevex.group.common.enpty.eventbusBean.EventMsg;
import com.pridevex.group.common.enpty.eventbusBean.TokenEventBus;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.ActivitySet;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.LogUtils;
import com.pridevex.group.common.util.NetUtil;
import com.pridevex.group.common.util.PermissionsUtils;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.fragment.FaceHomeFragment;
import com.pridevex.group.fragment.FaceMineFragment2;
import com.pridevex.group.fragment.FaceWorkingFragment2;

import app.callback.LogoutCallback2;
import app.base.BaseActivity;
import app.callback2.LoadStateCallback;
import app.update.UpdateManager;
import dialog.CommentDialog;
import dialog.KeyCancelDialog;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the location listener so onLocationChanged receives the one-shot fix requested in
 * initView.
 */
public class MainActivity extends BaseActivity implements AMapLocationListener {


    @BindView(R.id.frame_layout)
    public FrameLayout frameLayout;
    @BindView(R.id.rg_bottom_bar)
    public RadioGroup bottomBarGg;
    /**
     * Compared in the check listener so re-selecting the tab already shown does nothing; the
     * direct showFragment call in initData does not update it.
     */
    public int currentTabId;
    public FragmentManager fragmentManager;
    /**
     * Holds one fragment per tab id, filled by showFragment, so each tab keeps its instance and
     * state between switches.
     */
    public HashMap<Integer, Fragment> fragments = new HashMap<>();
    public Fragment currentFragment;
    /**
     * Null until the first successful loadUserInfo response; onResume only refreshes the profile
     * once it is set.
     */
    public SelfHashMap userInfo;
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption = null;
    /**
     * Set by the first back press on the home tab and cleared by a background thread after 3
     * seconds; a second press while it is true closes all activities.
     */
    public boolean exitPressed = false;
    public KeyCancelDialog pwdDialog;
    public CommentDialog signDialog;
    public CommentDialog bindFailDialog;
    public CommentDialog bankDialog;

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }


    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    /**
     * On every call, a fragment that implements LoadStateCallback is asked to loadMore, so
     * returning to a tab reloads it. If the fragment is already added, one transaction shows it
     * and hides the other cached fragments. Otherwise it hides everything the manager holds and
     * adds the new fragment into frame_layout. Example: the first switch to tab_table creates
     * FaceWorkingFragment2, hides FaceHomeFragment, and adds and shows the new fragment.
     */
    public final void showFragment(int tabId) {
        Fragment fragment = fragments.get(tabId);
        if (fragment == null) {
            if (tabId == R.id.tab_home) {
                fragment = new FaceHomeFragment();
            } else if (tabId == R.id.tab_table) {
                fragment = new FaceWorkingFragment2();
            } else if (tabId == R.id.tab_person) {
                fragment = new FaceMineFragment2();
            }
            fragments.put(tabId, fragment);
        }
        currentFragment = fragment;
        if (fragment instanceof LoadStateCallback) {
            ((LoadStateCallback) fragment).loadMore();
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        //判断fragment是否已添加到FragmentManager管理器中
        if (fragmentManager.getFragments() != null && fragmentManager.getFragments().contains(currentFragment)) {
            // Only cached fragments are toggled here, so a fragment added to the manager by other
            // means keeps its current visibility.
            Iterator<Fragment> iterator = fragments.values().iterator();
            while (iterator.hasNext()) {
                Fragment next = iterator.next();
                if (next.equals(currentFragment)) {
                    ft.show(next);
                } else {
                    ft.hide(next);
                }
            }
            ft.commit();
        } else {
            // Hides every fragment the manager holds, including ones outside the cache, so that
            // only the newly added fragment stays visible.
            if (fragmentManager.getFragments() != null) {
                for (Fragment frg : fragmentManager.getFragments()) {
                    if (!currentFragment.equals(frg)) {
                        ft.hide(frg);
                    }
                }
            }
            // Added without a tag; later lookups go through the fragments map rather than the
            // manager.
            ft.add(R.id.frame_layout, currentFragment, null);
            ft.show(currentFragment);
            ft.commit();
        }
    }

    @Override
    public void initView() {
        // On API 23 and above the four permissions are requested together, and the location client
        // is started only when requestPermission returns true. Below API 23 the permissions are
        // taken as granted.
        boolean granted;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissionsList = new ArrayList<String>();
            permissionsList.add(PermissionsUtils.READ_EXTERNAL_STORAGE);
            permissionsList.add(PermissionsUtils.WRITE_EXTERNAL_STORAGE);
            permissionsList.add(PermissionsUtils.ACCESS_FINE_LOCATION);
            permissionsList.add(PermissionsUtils.CAMERA);
            granted = PermissionsUtils.requestPermission(this, permissionsList);
            // The result is also kept in the inherited permissionGranted field.
            permissionGranted = granted;
        } else {
            granted = true;
        }
        if (granted) {
            // Configured for a single high-accuracy fix; onLocationChanged stops and destroys this
            // client after its first callback.
            locationClient = new AMapLocationClient(this);
            locationOption = new AMapLocationClientOption();
            locationClient.setLocationListener(this);
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            locationOption.setInterval(-1000L);
            locationOption.setOnceLocation(true);
            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();
        }
        // The profile request, update check and menu request run whether or not the permissions
        // were granted.
        loadUserInfo();
        UpdateManager.getInstance(this).checkUpdate(false);
        loadMenu();
    }

    @Override
    public void initData() {
        // Must be assigned before showFragment, which uses it to begin every transaction.
        fragmentManager = getSupportFragmentManager();
        showFragment(R.id.tab_home);
        // Overwrites the shared Constant.appVersion with a fixed value each time this activity
        // initialises.
        Constant.appVersion = "2.1.8";
        refreshToolbar();
        // The three CommentDialogs and pwdDialog are built once here and shown later only from the
        // loadUserInfo response, depending on the account status codes.
        signDialog = new CommentDialog(this);
        signDialog.cancelText = "取消";
        signDialog.sureText = "确定";
        signDialog.title = "协议签署";
        signDialog.message = "请进行中金支付协议签署！";
        signDialog.listener = new CommentDialog.Listener() {
            @Override
            public void onResult(Dialog dialog, boolean isOk) {
                if (isOk) {
                    // Passes the stored virtual account id converted to a string, plus the stored
                    // phone number; loadUserInfo writes both.
                    ZjSignActivity.start(MainActivity.this, Constant.mPreManager.getVAccountId() + "", Constant.mPreManager.getUserTel());
                }
            }
        };
        bindFailDialog = new CommentDialog(this);
        bindFailDialog.cancelText = "取消";
        bindFailDialog.sureText = "确定";
        bindFailDialog.title = "开户绑卡失败";
        bindFailDialog.message = "开户绑卡失败请重新绑卡！";
        bindFailDialog.listener = new CommentDialog.Listener() {
            @Override
            public void onResult(Dialog dialog, boolean isOk) {
                if (isOk) {
                    DriverBandBankActivity.start((Activity) MainActivity.this);
                }
            }
        };
        bankDialog = new CommentDialog(this);
        bankDialog.cancelText = "取消";
        bankDialog.sureText = "确定";
        bankDialog.title = "银行开户";
        bankDialog.message = "请进行中金开户！";
        bankDialog.listener = new CommentDialog.Listener() {
            @Override
            public void onResult(Dialog dialog, boolean isOk) {
                if (isOk) {
                    UserAuthActivity.startWithIndex((Activity) MainActivity.this);
                }
            }
        };
        pwdDialog = new KeyCancelDialog(this);
        pwdDialog.title = "安全提示";
        pwdDialog.message = "请修改密码！";
        pwdDialog.cancelText = "退出登录";
        pwdDialog.sureText = "修改密码";
        // Cancel sends the logout request; confirm opens the password settings screen in
        // new-password mode.
        pwdDialog.listener = new KeyCancelDialog.ActionListener() {
            @Override
            public void onCancel() {
                logout(MainActivity.this);
            }
            @Override
            public void onSure() {
               SettingLoginPassWordActivity.start(MainActivity.this, SettingLoginPassWordActivity.TYPE_SETTING_NEW_PASSWORD, true);
            }
        };
    }

    /**
     * When the current fragment's canLoadMore returns true, the press is consumed and nothing else
     * happens. Otherwise a non-home tab first jumps back to home, and on home two presses within
     * about 3 seconds close all activities. Example: a press at 0s shows the toast, a press at 2s
     * calls removeAllActivity, and a press at 4s only shows the toast again. super is never
     * called.
     */
    @Override
    public void onBackPressed() {
        if(((LoadStateCallback) currentFragment).canLoadMore()){
            //交给Fragment
        }else{
            if (bottomBarGg.getCheckedRadioButtonId() != R.id.tab_home) {
                bottomBarGg.check(R.id.tab_home);
            } else {
                if (!exitPressed) {
                    Toast.makeText(this, "再点一次退出", Toast.LENGTH_SHORT).show();
                    exitPressed = true;
                    // A plain thread sleeps 3 seconds and then resets the flag; an interrupted
                    // sleep resets it early.
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(3000);
                            } catch (Exception e) {

                            }
                            exitPressed = false;
                        }
                    }.start();
                } else {
                    ActivitySet.removeAllActivity();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    //定位的回调
    @Override
    public void onLocationChanged(AMapLocation location) {
        // Only error code 0 writes the coordinates into Constant.upLat and upLon; a null or failed
        // location leaves the stored values unchanged. In every case the client is then stopped
        // and destroyed, so any later fix needs a new client.
        if (null != location) {
            //errCode等于0代表定位成功，其他的为定位失败
            if (location.getErrorCode() == 0) {
                Constant.upLat = location.getLatitude();
                Constant.upLon = location.getLongitude();
            }
        }
        locationClient.stopLocation();
        locationClient.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // userInfo stays null until the first response arrives, so earlier resumes send no second
        // request. Later resumes refresh the profile and may show the status dialogs again.
        if (userInfo != null) {
            loadUserInfo();
        }
        try {
            // The IP is kept in Constant.ip, which loadUserInfo appends to the device description;
            // a failure is only logged and leaves the previous value.
            Constant.ip = NetUtil.getNetIp(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void initOther() {
        //底部菜单栏点击事件处理
        bottomBarGg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Ignores a check event for the tab already showing, then records the new id.
                if (currentTabId != i) {
                    showFragment(i);
                    currentTabId = i;
                }
            }
        });
    }

    /**
     * Builds a multi-line device description from the package version, OS release, manufacturer,
     * model, device id and IP, and posts it as mobileImei. If the package lookup fails or returns
     * null, the description is empty but the request is still sent.
     */
    public void loadUserInfo() {
        HttpParams params = new HttpParams();
        StringBuilder sb = new StringBuilder();
        try {
            PackageManager pm = getPackageManager();
            PackageInfo pi = pm.getPackageInfo(getPackageName(),
                    PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                sb.append("App版本:" + pi.versionName + "\n");
                // 获取系统版本号
                sb.append("系统版本:" + android.os.Build.VERSION.RELEASE + "\n");
                // 获取手机品牌
                sb.append("手机品牌:" + android.os.Build.MANUFACTURER + "\n");
                // 获取手机型号
                sb.append("手机型号:" + android.os.Build.MODEL + "\n");
                sb.append("手机标识id:" + ActivityResultHelper.getMobileImei(this)+"\n");
                sb.append("ip:" + Constant.ip);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        params.put("mobileImei", sb.toString());
        PostRequest<QueryMsg<SelfHashMap<String, Object>>> request = new PostRequest<>("https://api.service.example/login/loadUserInfo");
        request.params(params).execute(new PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>>(this, false) {
            @Override
            public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String message) {
                // Copies every profile field into Constant.mPreManager so other screens can read
                // it there; setting userInfo also enables the refresh in onResume.
                userInfo = response.body().getData();
                if (userInfo != null) {
                    // identity is nested under vAccount. Its JSON is stored as both the local user
                    // info and the id entity, and its code, realname and signStatus fill the id
                    // fields.
                    SelfHashMap identity = userInfo.getMap("vAccount").getMap("identity");
                    Constant.mPreManager.setLocalUserInfo(Convert.toJson(identity));
                    LogUtils.d(Convert.toJson(identity));
                    Constant.mPreManager.setVaccount(Convert.toJson(userInfo.getMap("vAccount")));
                    LogUtils.d(Convert.toJson(userInfo.getMap("vAccount")));
                    Constant.mPreManager.setUserId(userInfo.getInteger("id"));
                    Constant.mPreManager.setIdentityId(userInfo.getInteger("identityId"));
                    Constant.mPreManager.setLoginName(userInfo.getAllString("name"));
                    Constant.mPreManager.setUserTel(userInfo.getAllString("userMobile"));
                    Constant.mPreManager.setUserName(userInfo.getMap("vAccount").getMap("identity").getAllString("updateUserName"));
                    Constant.mPreManager.setAliasName(userInfo.getAllString("alias"));
                    Constant.mPreManager.setUserImage(userInfo.getAllString("userImage"));
                    Constant.mPreManager.setIdEntity(Convert.toJson(identity));
                    Constant.mPreManager.setIdNumber(identity.getAllString("code"));
                    Constant.mPreManager.setIdName(identity.getAllString("realname"));
                    Constant.mPreManager.setIdSignStatus(identity.getInteger("signStatus"));
                    // The password dialog appears when firstLogin is 1 or when the returned pwd
                    // equals the fixed string compared here.
                    if (userInfo.getInteger("firstLogin") == 1 || userInfo.getAllString("pwd").equals("88888888")) {
                        pwdDialog.show();
                    }
                    Constant.mPreManager.setAccountId(userInfo.getMap("vAccount").getInteger("accountId"));
                    Constant.mPreManager.setVAccountId(userInfo.getInteger("vAccountId"));
                    Constant.mPreManager.setSignStatus(userInfo.getMap("vAccount").getInteger("signStatus"));
                    Constant.mPreManager.setLocalUserInfo(Convert.toJson(identity));
                    // These checks read back the vAccount just stored in mPreManager. Example:
                    // signStatus 0 with status 30 and bindingStatus 40 shows bindFailDialog.
                    // signStatus 10, 15 or 30 with status 30 and bindingStatus 30 shows
                    // signDialog. Status 40 shows bankDialog whatever the other values are.
                    if (Constant.mPreManager.getVaccount() != null) {
                        if (Constant.mPreManager.getSignStatus() == 0 &&
                                Constant.mPreManager.getVaccount().getInteger("status") == 30 &&
                                Constant.mPreManager.getVaccount().getInteger("bindingStatus") == 40) {
                            bindFailDialog.show();
                        }
                        if ((Constant.mPreManager.getSignStatus() == 10 || Constant.mPreManager.getSignStatus() == 15 || Constant.mPreManager.getSignStatus() == 30) &&
                                Constant.mPreManager.getVaccount().getInteger("status") == 30 &&
                                Constant.mPreManager.getVaccount().getInteger("bindingStatus") == 30) {
                            signDialog.show();
                        }

                        if (Constant.mPreManager.getVaccount().getInteger("status") == 40) {
                            bankDialog.show();
                        }
                    }
                }
            }

            @Override
            public void onError(String message) {
                super.onError(message);
            }

            @Override
            public void onFail(int call, String message) {
                super.onFail(call, message);
            }
        });
    }


    /**
     * Fetches the work menu list, stores it in mPreManager and posts EventMsg code 731 so
     * subscribers can read the new list. A null list stores nothing and posts nothing. An EventMsg
     * with code 730 calls this method again.
     */
    public final void loadMenu() {
        HttpParams params = new HttpParams();
        PostRequest<QueryMsg<List<WorkIconBean>>> request = new PostRequest<>("https://api.service.example/v1/app/menu/loadMenuTableList");
        request.params(params).execute(new PortLoadCallback<QueryMsg<List<WorkIconBean>>>(this, true) {
            @Override
            public void onSuccess(Response<QueryMsg<List<WorkIconBean>>> response, String message) {
                List<WorkIconBean> data = response.body().data;
                if (data != null) {
                    Constant.mPreManager.setWorkingData(data);
                    EventBus.getDefault().post(new EventMsg(731));
                }
            }

            @Override
            public void onError(String message) {
                super.onError(message);
            }

            @Override
            public void onFail(int call, String message) {
                super.onFail(call, message);
            }
        });
    }

    /**
     * 退出登录
     */
    public static void logout(MainActivity activity) {
        // Sends the logout GET and leaves the result to LogoutCallback2, which receives this
        // activity as both of its first two arguments.
        new GetRequest<>("https://api.service.example/login/loginOut").execute(new LogoutCallback2(activity, activity, false));
    }

    /**
     * Runs on the main thread. REFRESH_USER_INFO reloads the profile and code 730 reloads the
     * menu; any other code, including the 731 posted by loadMenu, is ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMsg event) {
        int message = event.getCode();
        switch (message) {
            case Constant.REFRESH_USER_INFO:
                loadUserInfo();
                break;
            case 730:
                loadMenu();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(TokenEventBus event) {
        int code = event.getMessage();
        if (code == -996) {
            ToastUtils.ToastMessage(this, "", "请登录后再试", -1);
        } else if (code == -998) {
            ToastUtils.ToastMessage(this, "", "您的账号已在其他设备登录,如果不是您本人所为,请尝试重新登录.", -1);
        } else if (code == -999) {
            ToastUtils.ToastMessage(this, "", "登录已超时,请重新登录", -1);
        } else if (code == -99) {
            ToastUtils.ToastMessage(this, "", "退出登录成功", -1);
        } else {
            ToastUtils.ToastMessage(this, "", "登录失效,请重新登录", -1);
        }
        Constant.mPreManager.clearUserInfo();
        ActivitySet.removeAllActivity();
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

}

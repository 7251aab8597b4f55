/*
 * Base for screens that share one toolbar shell: onCreate inflates a common frame, puts the
 * subclass layout from getLayoutId() into its content area, then calls initData, initView and
 * initOther in that order. Subclasses answer abstract questions that turn the toolbar, immersive
 * status bar and EventBus registration on or off, and onDestroy undoes the registration, the
 * ButterKnife binding and any OkHttp calls tagged with this activity. It also hides the keyboard
 * on taps outside the focused field, pins font scale to 1, builds empty and error state views, and
 * shows a settings prompt when permissions are refused.
 */
package app.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pridevex.group.common.R;
import com.pridevex.group.common.util.ActivitySet;
import com.pridevex.group.common.util.LogUtils;
import com.pridevex.group.common.util.NetUtil;
import com.pridevex.group.common.util.PermissionsUtils;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.widget.CommonToolbar;

import com.gyf.immersionbar.ImmersionBar;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Call;

public abstract class BaseActivity extends AppCompatActivity implements OnStatusChildClickListener{

    public abstract boolean isStatusBarEnabled();
    public abstract boolean usesEventBus();
    public abstract boolean hasToolbar();
    public abstract int getLayoutId();
    /**
     * Hook for the error view's retry click; onErrorChildClick calls it only when the network is
     * connected.
     */
    public void onErrorChildViewClick(View errView) {   }
    public void onCustomerChildClick(View errView) {   }
    public void initOther() {    }
    public abstract void initView();
    public void initData() { }
    @Override
    public void onEmptyChildClick(View emptyView) { }
    public RelativeLayout commonBarLayout;
    public CommonToolbar toolbar;
    public Unbinder unbinder;
    public StatusLayoutManager statusLayoutManager;
    public LayoutInflater inflater;
    /**
     * Created at the end of onCreate and reused by the permission dialog; alertDialog holds the
     * last dialog built from it.
     */
    public AlertDialog.Builder dialogBuilder;
    public AlertDialog alertDialog;
    public TextView debugHintView;
    /**
     * Set once PermissionsUtils reports all permissions granted, or by PermissionDialogListener
     * after a new request; while it is true the refusal dialog is not shown.
     */
    public boolean permissionGranted = false;

    /**
     * Wraps the given view in a StatusLayoutManager whose empty layout shows a no-data or
     * no-search-result picture depending on the status type. The empty and error layouts use the
     * same image id as their click target, and the clicks come back to this activity. It relies on
     * inflater, which is set in onCreate.
     */
    public void showEmptyStatus(StatusType statusType, View view) {
       View emptyView= inflater.inflate(R.layout.status_order_empty_layout, null);
       if( statusType== StatusType.NORMAL_STATUS){
          ((ImageView)emptyView.findViewById(R.id.iv_status_empty_img)).setImageResource(R.mipmap.statue_no_data_icon);
       }else if( statusType == StatusType.STATUS_SEARCH_ENPTY){
           ((ImageView)emptyView.findViewById(R.id.iv_status_empty_img)).setImageResource(R.mipmap.statue_search_empty_icon);
       }
       StatusLayoutManager.Builder stateViewBuilder = new StatusLayoutManager.Builder(view);
        stateViewBuilder.setEmptyLayout(emptyView);
        stateViewBuilder.setErrorLayout(R.layout.status_error_layout);
        stateViewBuilder.setEmptyClickViewID(R.id.iv_status_empty_img).setErrorClickViewID(R.id.iv_status_empty_img);
        // 0 is a fully transparent background color.
        stateViewBuilder.setDefaultLayoutsBackgroundColor(0);
        stateViewBuilder.setOnStatusChildClickListener(this);

        statusLayoutManager = stateViewBuilder.build();
    }

    public enum StatusType{
        NORMAL_STATUS,STATUS_SEARCH_ENPTY;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only on finger down: if an EditText has focus and the touch falls outside its window
        // rectangle, the keyboard is hidden; the event is still passed on, so the tapped view
        // receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = this.getCurrentFocus();
            boolean shouldHideInput = false;
            if (v != null && (v instanceof EditText)) {
                int[] leftTop = {0, 0};
                //获取输入框当前的location位置
                v.getLocationInWindow(leftTop);
                int left = leftTop[0];
                int top = leftTop[1];
                int bottom = top + v.getHeight();
                int right = left + v.getWidth();
                // Example: a field at left 100, top 200, sized 300x50 has bottom 250, so a touch
                // at (150, 260) lies outside and hides the keyboard.
                shouldHideInput = !(ev.getX() > left && ev.getX() < right
                        && ev.getY() > top && ev.getY() < bottom);
            }
            if (shouldHideInput && v != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Forces a font scale of 1 so the system font size does not enlarge text; the shared
        // Resources are updated whenever a scaled configuration shows up.
        if (res != null && res.getConfiguration().fontScale != 1) {
            Configuration config = res.getConfiguration();
            config.fontScale = 1;//1设置正常字体大小的倍数
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }



    public void refreshToolbar() {
        if(hasToolbar()){
            // The toolbar is passed as the title bar so ImmersionBar pads it below the status bar;
            // null skips that step.
            setStatusBarView(toolbar);
        }else {
            setStatusBarView((View) null);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if(isStatusBarEnabled()){
            // Re-applies the immersive status bar after a configuration change such as rotation.
            ImmersionBar.with(this).init();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared shell is set first, and the subclass layout is inflated into its view_content
        // area below, so subclass views live inside the shell.
        setContentView(R.layout.activity_base_toobar_layout);
        androidx.appcompat.app.ActionBar actionbar=getSupportActionBar();
        if(actionbar!=null){
            actionbar.hide();
        }
        commonBarLayout =(RelativeLayout) findViewById(R.id.rl_common_bar);
        toolbar = (CommonToolbar) findViewById(R.id.common_toobar);
        if(!hasToolbar()){
            toolbar.setVisibility(View.GONE);
        }
        //设置状态栏
        if(isStatusBarEnabled()){
            ImmersionBar.with(this).init();
        }
        debugHintView=(TextView)findViewById(R.id.tv_debug_hint);
        debugHintView.setVisibility(View.GONE);

        FrameLayout contentLayout= (FrameLayout) findViewById(R.id.view_content);
        inflater=LayoutInflater.from(this);
        inflater.inflate(getLayoutId(), contentLayout);
        if(usesEventBus()){
        EventBus.getDefault().register(this);
        }
        // Binding runs after the subclass layout is inflated so its annotated views resolve; the
        // three init hooks then run with the views already bound.
        unbinder = ButterKnife.bind(this);

        initData();
        initView();
        initOther();

        // Registered here and removed again in onDestroy.
        ActivitySet.addActivity(this, this.getClass());
        dialogBuilder = new AlertDialog.Builder(this);//实例化AlertDialog对象
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder!= null) {
            unbinder.unbind();
        }
        if(usesEventBus()){
            EventBus.getDefault().unregister(this);
        }
        //取消以本页面为tag的网络请求
        com.lzy.okgo.OkGo requestManager = com.lzy.okgo.OkGo.getInstance();
        // Cancels both waiting and running OkHttp calls whose request tag equals this activity, so
        // no responses arrive after the screen is gone.
        for (Call call : requestManager.getOkHttpClient().dispatcher().queuedCalls()) {
            if (equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : requestManager.getOkHttpClient().dispatcher().runningCalls()) {
            if (equals(call.request().tag())) {
                call.cancel();
            }
        }
        ActivitySet.removeActivity(this);
    }

    @Override
    public void onErrorChildClick(View errorView) {
        // A retry reaches the subclass only when the device is connected; otherwise a toast says
        // the network is unavailable.
        if (NetUtil.isConnected(this)) {
            onErrorChildViewClick(errorView);
        } else {
            showToast("网络不可用");
        }
    }

    public void showToast(String text) {
        // Null or empty text is ignored.
        if (!TextUtils.isEmpty(text)) {
			ToastUtils.showToast(this,text);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionsUtils reports results through this callback. A refusal opens a dialog that
        // cannot be cancelled; its close button requests the permissions again through
        // PermissionDialogListener, and its settings button is handled by SettingsClickListener.
        PermissionsUtils.onPermissionsResult(requestCode, permissions, grantResults, new PermissionsUtils.PremissionsCall() {
            @Override
            public void onAllPremissionHava(boolean allGranted) {
                if (allGranted) {
                    permissionGranted = true;
                }
            }

            @Override
            public void onErrorPremissions(ArrayList<String> errorPermissionList) {
                if (!permissionGranted) {
                    alertDialog = dialogBuilder.setMessage("当前应用缺少必要权限。\n请点击“设置”-“权限”-“打开所需权限”").setTitle("帮助")
                            .setCancelable(false)
                            .setNegativeButton("关闭",
                                    new PermissionDialogListener(BaseActivity.this, errorPermissionList))
                            .setPositiveButton("设置",
                                    new SettingsClickListener(BaseActivity.this)).create();
                    if (!alertDialog.isShowing()) {
                        alertDialog.show();
                    }
                }
            }

            @Override
            public void onSuccessPremissions(ArrayList<String> arrayList) {

            }
        });
    }

    /***************************** 状态栏相关设置 *****************************/
    /**
     * 为View着色状态栏
     */
    public void setStatusBarView(View statusView) {
        // Only logs and returns when the subclass has the status bar disabled.
        if (this.isStatusBarEnabled() == false) {
            LogUtils.e("状态栏未设置更改属性");
            return;
        }
        ImmersionBar statusBarUtil = ImmersionBar.with(this);
        // Asks for dark status bar text, and keyboardEnable lets ImmersionBar adjust the layout
        // when the soft keyboard opens.
        statusBarUtil.statusBarDarkFont(true,0f);
        statusBarUtil.flymeOSStatusBarFontColor(R.color.gray_999999);
        if (statusView != null) {
            statusBarUtil.titleBar(statusView, true);
        }
        statusBarUtil.keyboardEnable(true);
        statusBarUtil.init();
    }

}

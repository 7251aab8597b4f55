/*
 * Shows saved addresses in a paged, pull-to-refresh list and lets the user edit or delete one, or
 * pick one when the screen was opened for a result. initData builds one list that the adapter and
 * the refresh layout both hold. loadPage fills that list from a form search request, clearing it
 * first when the refresh layout reports a refresh. Adapter item callbacks open the edit screen,
 * stage an item in the reusable confirm dialog for deletion, or return the item as JSON. An
 * EventMsg with code 550, delivered on the main thread, triggers an automatic refresh.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pridevex.group.R;
import com.pridevex.group.adapter.AddressListAdapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.enpty.eventbusBean.EventMsg;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.RowListMsg;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.view.MySmartRefreshLayout;

import app.callback.AddressListRefreshCallback;
import app.base.BaseActivity;
import dialog.LogoutDialog;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.util.AppHelper;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.List;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressListActivity extends BaseActivity implements View.OnClickListener {
    public LinearLayoutManager layoutManager;
    public AddressListAdapter mAdapter;

    @BindView(R.id.rev_addresslist)
    public RecyclerView mRecyclerView;

    @BindView(R.id.refresh_attention)
    public MySmartRefreshLayout mRefreshLayout;

    @BindView(R.id.ll_add)
    public RelativeLayout mRlAdd;
    /**
     * One list instance shared with mAdapter and mRefreshLayout.dataList. loadPage changes it in
     * place, so replacing it with a new list would detach it from both.
     */
    public List<SelfHashMap<String, Object>> mList;
    /**
     * Created once in initData and reused for each delete; its extra holds the item chosen in
     * onDeleteView.
     */
    public LogoutDialog confirmDialog = null;

    /**
     * Plain launch without the isSelect extra. Item taps then do nothing, while the edit and
     * delete actions still work.
     */
    public static void start(Activity activity) {
        AppHelper.launchActivity(activity, AddressListActivity.class);
    }

    /**
     * The "isSelect" extra is set only on this path. It marks a launch made to pick an address,
     * and requestCode is passed straight to startActivityForResult.
     */
    public static void startForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, AddressListActivity.class);
        intent.putExtra("isSelect", true);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initData() {
        refreshToolbar();
        this.toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        this.toolbar.setTitle("地址管理");
        showEmptyStatus(BaseActivity.StatusType.NORMAL_STATUS, this.mRecyclerView);
        // mList must exist before the adapter and refresh layout receive it, since both keep this
        // same reference.
        this.mList = new ArrayList<>();
        // Orientation 1 is LinearLayoutManager.VERTICAL and false means not reversed, giving a
        // top-down list.
        this.layoutManager = new LinearLayoutManager(this, 1, false);
        this.mRecyclerView.setLayoutManager(this.layoutManager);
        this.mAdapter = new AddressListAdapter(this, this.mList);
        this.mRecyclerView.setAdapter(this.mAdapter);
        this.mRefreshLayout.dataList = this.mList;
        this.mRefreshLayout.adapter = this.mAdapter;
        this.confirmDialog = new LogoutDialog(this);
        this.confirmDialog.sureText = "确定";
        this.confirmDialog.title = "删除地址";
        this.confirmDialog.message = "是否确认删除当前地址吗？";
        // The dialog's extra is expected to hold the SelfHashMap of the address being deleted. It
        // is cast even when the user cancels, and read only when confirmed is true.
        this.confirmDialog.listener = new LogoutDialog.Listener() {
            @Override
            public void onResult(Dialog dialog, boolean confirmed) {
                AddressListActivity activity = AddressListActivity.this;
                SelfHashMap selfHashMap = (SelfHashMap) activity.confirmDialog.extra;
                if (confirmed) {
                    String license = selfHashMap.getAllString("license");
                    HttpParams httpParams = new HttpParams();
                    // The delete request names the Address model and identifies the row by its
                    // license value. The response is handled by AddressListRefreshCallback, which
                    // is given this activity.
                    httpParams.put("names", "Address");
                    ((PostRequest) AppHelper.putStringAndBuild(httpParams, "dataLicense", license, new boolean[0],
                            "https://api.freight.example/v1/app/model/doDelete").params(httpParams))
                            .execute(new AddressListRefreshCallback(activity, activity, true));
                }
            }
        };
        this.mRlAdd.setOnClickListener(this);
    }

    @Override
    public void initOther() {
        // Refresh and load-more both call loadPage with the page start index supplied by
        // MySmartRefreshLayout. Whether rows are replaced or appended is decided later in
        // onSuccess, from getIsRefresh.
        this.mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout, int pageIndex) {
                loadPage(pageIndex);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout, int pageIndex) {
                loadPage(pageIndex);
            }
        });
        this.mAdapter.setOnItemClickListener(new AddressListAdapter.OnItemClickListener() {
            @Override
            public void onUpdateLocation(SelfHashMap<String, Object> item) {
                // Only the row's license string is passed, not the whole map; the edit screen
                // works from that value.
                CreatAddressActivity.startWithDataLicense(AddressListActivity.this, item.getAllString("license"));
            }

            @Override
            public void onDeleteView(SelfHashMap<String, Object> item) {
                // The item is stored on the dialog before show so the confirm listener can read it
                // back from extra.
                confirmDialog.extra = item;
                confirmDialog.show();
            }

            // Only a list opened to pick an address hands the row back, as JSON under "addressMap".
            @Override
            public void onItemClick(SelfHashMap<String, Object> item) {
                if (getIntent().getBooleanExtra("isSelect", false)) {
                    Intent intent = new Intent();
                    intent.putExtra("addressMap", Convert.toJson(item));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void initView() {
        // Marking a refresh before the first load makes onSuccess treat the first page as a
        // replacement and clear any existing rows.
        this.mRefreshLayout.setIsRefresh(true);
        loadPage(this.mRefreshLayout.getStart());
    }

    /**
     * Posts a form search with start as the offset and the refresh layout's page size as length.
     * Both failure callbacks end the refresh animation and switch to the error layout.
     */
    public final void loadPage(int start) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("start", start);
        httpParams.put("length", this.mRefreshLayout.getPageNum());
        httpParams.put("formId", 1160111);
        new PostRequest<>("https://api.freight.example/v1/app/model/doSearchByForm").params(httpParams)
                .execute(new PortLoadCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(this, true) {
            @Override
            public void onError(String str) {
                AddressListActivity.this.mRefreshLayout.finishRefreshDelayed();
                AddressListActivity.this.statusLayoutManager.showErrorLayout();
            }

            @Override
            public void onFail(int code, String msg) {
                AddressListActivity.this.mRefreshLayout.finishRefreshDelayed();
                AddressListActivity.this.statusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(Response<RowListMsg<List<SelfHashMap<String, Object>>>> response, String str) {
                AddressListActivity activity = AddressListActivity.this;
                MySmartRefreshLayout refreshLayout = activity.mRefreshLayout;
                StatusLayoutManager statusLayoutManager = activity.statusLayoutManager;
                List<SelfHashMap<String, Object>> rows = activity.mList;
                List<SelfHashMap<String, Object>> list = response.body().data;
                // On refresh the old rows are dropped before the new page is added; on load-more
                // they are kept.
                if (refreshLayout.getIsRefresh()) {
                    rows.clear();
                }
                // A short page ends paging. With a page size of 10, a response of 7 rows or null
                // data sets no-more-data, while exactly 10 rows leaves load-more enabled.
                if (list == null || list.size() < refreshLayout.getPageNum()) {
                    refreshLayout.setNoMoreData(true);
                }
                if (list != null && list.size() > 0) {
                    rows.addAll(list);
                }
                // The empty layout appears when no rows remain after the merge, for example when a
                // refresh returns an empty page.
                if (rows.size() == 0) {
                    if (statusLayoutManager != null) {
                        statusLayoutManager.showEmptyLayout();
                    }
                } else {
                    // Inside this else branch rows is never empty, so this toast is never shown.
                    if (rows.size() == 0) {
                        ToastUtils.showToast(activity, "没有更多数据了！");
                    }
                    if (statusLayoutManager != null) {
                        statusLayoutManager.showSuccessLayout();
                    }
                }
                // Runs on every success path, after the list and status layout are updated, so the
                // refresh or load-more animation ends either way.
                refreshLayout.finishRefreshDelayed();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public void onClick(View view) {
        // Only the add row is handled; clicks from any other view return without action.
        if (view.getId() != R.id.ll_add) {
            return;
        }
        CreatAddressActivity.start(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the default EventBus after super.onDestroy, so the Event subscriber
        // stops receiving messages once the screen is gone.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMsg eventMsg) {
        // Only code 550 starts a refresh; any other code is ignored.
        if (eventMsg.getCode() == 550) {
            this.mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }
}

/*
 * Shows a paged, searchable list of consignors loaded from a form-search endpoint, with
 * pull-to-refresh, load-more, add and confirmed delete. loadList posts the start offset, page
 * size, group id and an optional name filter. Its success handler either replaces or extends
 * dataList, depending on the refresh layout's refresh flag. dataList and adapter are one shared
 * pair, handed to both the RecyclerView and the refresh layout, so every update is made to that
 * list in place. An event with code 605 triggers an automatic refresh.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pridevex.group.R;
import com.pridevex.group.adapter.HzOwnerAdapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.enpty.eventbusBean.EventMsg;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.RowListMsg;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.MySmartRefreshLayout;
import com.pridevex.group.common.view.SearchLayout;

import app.callback.HzOwnerListRefreshCallback;
import app.base.BaseActivity;
import dialog.LogoutDialog;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class HzOwnerListActivity extends BaseActivity {
	@BindView(R.id.view_search)
	public SearchLayout searchEditext;
	@BindView(R.id.rlv_car)
	public RecyclerView mRecyclerView;
	@BindView(R.id.rlAdd)
	public RelativeLayout rlAdd;
	@BindView(R.id.srl)
	public MySmartRefreshLayout mRefreshLayout;

	@Override
	public int getLayoutId() {
		return R.layout.acitivty_owner_list;
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void Event(EventMsg eventMsg) {
		switch (eventMsg.getCode()) {
			case 605:
				mRefreshLayout.autoRefresh();
				break;
		}
	}

	@Override
	public boolean usesEventBus() {
		return true;
	}

	@Override
	public boolean isStatusBarEnabled() {
		return true;
	}

	/**
	 * The adapter and mRefreshLayout both hold this same instance, so it must be mutated in place
	 * and never reassigned, or the list on screen would stop following the loaded data.
	 */
	public List<SelfHashMap<String, Object>> dataList = new ArrayList<>();
	public HzOwnerAdapter adapter;

	@Override
	public void initView() {
		// Setting the refresh flag first makes the first response clear dataList instead of
		// appending to it.
		mRefreshLayout.setIsRefresh(true);
		//刷新列表
		loadList(mRefreshLayout.getStart());
	}

	/**
	 * One dialog is reused for every delete. The row to remove travels in its extra field, which
	 * the listener casts back to a SelfHashMap.
	 */
	public LogoutDialog logoutDialog;

	@Override
	public void initData() {
		refreshToolbar();
		searchEditext.getEtSearch().setHint("请搜索托运人名称");
		toolbar.setBackgroundResource(R.color.white);
		toolbar.setTitle("托运人管理");
		showEmptyStatus(StatusType.NORMAL_STATUS, mRecyclerView);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
		mRecyclerView.setLayoutManager(linearLayoutManager);
		adapter = new HzOwnerAdapter(this, dataList);
		mRecyclerView.setAdapter(adapter);

		// The refresh layout gets the same list and adapter that the RecyclerView uses.
		mRefreshLayout.dataList = dataList;
		mRefreshLayout.adapter = adapter;
		logoutDialog = new LogoutDialog(this);
		logoutDialog.message = "是否确认删除当前托运人？";
		logoutDialog.sureText = "确定";
		logoutDialog.title = "删除用户";
		// The request is sent only on confirm, with the row's license value as the key. Cancelling
		// does nothing.
		logoutDialog.listener = (dialog, isConfirm) -> {
			SelfHashMap<String, Object> userMap = (SelfHashMap<String, Object>) logoutDialog.extra;
			if (isConfirm) {
				deleteById(userMap.getAllString("license"));
			}
		};
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public boolean hasToolbar() {
		return true;
	}

	@Override
	public void initOther() {
		// The add button and the toolbar's right button both open the create screen.
		rlAdd.setOnClickListener(view -> CreatOwnerActivity.start(HzOwnerListActivity.this));
		toolbar.getBtnRight().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CreatOwnerActivity.start(HzOwnerListActivity.this);
			}
		});
		searchEditext.setOnKeyBoardClickListener(new SearchLayout.OnKeyBoardClickListener() {
			@Override
			public void onSearch() {
				// A search restarts from the first page with the refresh flag set, so its results
				// replace the current list instead of being appended.
				mRefreshLayout.setIsRefresh(true);
				loadList(mRefreshLayout.getStart());
			}
		});
		mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout, int start) {
				loadList(start);
			}

			@Override
			public void onRefresh(RefreshLayout refreshLayout, int start) {
				// The search text is cleared before loadList reads it, so a pull-to-refresh always
				// fetches the unfiltered list.
				searchEditext.getEtSearch().setText("");
				loadList(start);
			}
		});
		// initOther needs adapter to exist, and adapter is created in initData.
		adapter.setOnRobClickListener(new HzOwnerListActivity$OwnerActionListener(this));
	}

	/**
	 * 删除用户
	 */
	private void deleteById(String license) {
		// Sends the module name and the row's license. HzOwnerListRefreshCallback handles the
		// response.
		HttpParams params = new HttpParams();
		params.put("names", "LogisticsConsignor", new boolean[0]);
		params.put("dataLicense", license, new boolean[0]);
		new PostRequest<>("https://api.freight.example/v1/app/model/doDelete").params(params).execute(new HzOwnerListRefreshCallback(HzOwnerListActivity.this, HzOwnerListActivity.this, true));
	}

	/**
	 * 获取托运方列表
	 *
	 * @param page
	 */
	private void loadList(int page) {
		// page is an offset, not a page index, and length is the page size taken from the refresh
		// layout.
		HttpParams params = new HttpParams();
		params.put("start", page, new boolean[0]);
		params.put("length", mRefreshLayout.getPageNum(), new boolean[0]);
		params.put("logisticsId", Constant.mPreManager.getGroupId(), new boolean[0]);
		// consignorName is added only when the search box has text. An empty box lists every
		// consignor for the group.
		if (!ViewUtil.getViewString(searchEditext.getEtSearch()).isEmpty()) {
			params.put("consignorName", ViewUtil.getViewString(searchEditext.getEtSearch()), new boolean[0]);
		}
		params.put("formId", 1190113, new boolean[0]);
		new PostRequest<RowListMsg<List<SelfHashMap<String, Object>>>>("https://api.freight.example/v1/app/model/doSearchByForm")
				.params(params)
				.execute(new PortLoadCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(HzOwnerListActivity.this, true) {
					@Override
					public void onError(String msg) {
						// Errors and failures both stop the refresh spinner and show the error
						// layout, and dataList keeps its current rows.
						mRefreshLayout.finishRefreshDelayed();
						statusLayoutManager.showErrorLayout();
					}

					@Override
					public void onFail(int code, String msg) {
						mRefreshLayout.finishRefreshDelayed();
						statusLayoutManager.showErrorLayout();
					}

					@Override
					public void onSuccess(Response<RowListMsg<List<SelfHashMap<String, Object>>>> t, String msg) {
						List<SelfHashMap<String, Object>> data = t.body().data;
						// The refresh flag chooses between replacing the list (refresh or search)
						// and appending to it (load-more).
						if (mRefreshLayout.getIsRefresh()) {
							dataList.clear();
						}
						// With a page size of 10, a reply of 7 rows (or a null list) marks that
						// there is no more data, so load-more stops. A full reply of 10 rows
						// leaves paging open.
						if (data == null || data.size() < mRefreshLayout.getPageNum()) {
							mRefreshLayout.setNoMoreData(true);
						}
						if (data != null && data.size() > 0) {
							dataList.addAll(data);
						}
						// The empty layout is chosen from the combined list, not from this page
						// alone. An empty load-more page after earlier rows still shows the
						// success layout.
						if (dataList.size() == 0) {
							if (statusLayoutManager != null) {
								statusLayoutManager.showEmptyLayout();
							}
						} else {
							if (dataList.size() == 0) {
								ToastUtils.showToast(HzOwnerListActivity.this, "没有更多数据了！");
							}
							if (statusLayoutManager != null) {
								statusLayoutManager.showSuccessLayout();
							}
						}
						// Every path (success, error, fail) calls finishRefreshDelayed so the
						// spinner always stops.
						mRefreshLayout.finishRefreshDelayed();
					}
				});
	}

	/**
	 * Launches this list from any activity, without extras.
	 */
	public static void start(Activity context) {
		context.startActivity(new Intent(context, HzOwnerListActivity.class));
	}
}

/*
 * Shows the user's bank cards in a paged RecyclerView with swipe actions, backed by one bankCards
 * list shared by the adapter and the refresh layout. Pages are fetched by form search, keyed by
 * the stored ID number or by a card code received over EventBus. A delete button opens a
 * confirmation dialog that posts an unbind request for eligible cards. The add and open-account
 * buttons launch BankCardAddActivity with the same key. EventMsg 201 triggers a reload and 333
 * sets the card code.
 */
package com.pridevex.group.fragment.driver;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pridevex.group.R;
import com.pridevex.group.activity.BankCardAddActivity;
import com.pridevex.group.adapter.BankCardAdapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.enpty.eventbusBean.EventMsg;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.RowListMsg;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.view.MySmartRefreshLayout;

import e.g.b.callback.MapBooleansCallback;
import app.driver.attestation.BandBankCallback;
import app.base.BaseFragment;
import dialog.LogoutDialog;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import cn.we.swipe.helper.WeSwipe;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BandBankFragment extends BaseFragment implements MapBooleansCallback {

    @BindView(R.id.rlv_bank_card)
    public RecyclerView mRecyclerView;
    @BindView(R.id.srf)
    public MySmartRefreshLayout mRefreshLayout;
    public BankCardAdapter bankCardAdapter;
    /**
     * The single list shared by the adapter and the refresh layout. loadPage clears it on refresh
     * and appends each page to it.
     */
    public List<SelfHashMap<String, Object>> bankCards = new ArrayList<>();

    /**
     * When true, the user's ID number is the lookup key and is passed to the add screen; otherwise
     * cardCode is used.
     */
    public boolean useIdNumber = true;
    /**
     * Set by EventMsg 333. While it is empty, loadPage sends "0" in its place.
     */
    public String cardCode = "";

    public LogoutDialog deleteDialog;

    @Override
    public void initView() {
        // Requests the first page once the view is set up; later pages come through the refresh
        // layout listener.
        loadPage(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMsg eventMsg) {
        // 201 triggers an automatic refresh, which reloads through onRefresh. 333 replaces
        // cardCode with the event's payload, cast to String.
        switch (eventMsg.getCode()) {
            case 201:
                mRefreshLayout.autoRefresh();
                break;
            case 333:
                cardCode = (String) eventMsg.getObg();
                break;
        }
    }

    @Override
    public void initData() {
        showStatusView(StatusType.NORMAL_STATUS, mRecyclerView);
        WeSwipe.attach(mRecyclerView).setType(2);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        bankCardAdapter = new BankCardAdapter(getContext(), bankCards);
        mRecyclerView.setAdapter(bankCardAdapter);
        // The refresh layout gets the same list and adapter as the RecyclerView, so its paging
        // works on the rows shown here.
        mRefreshLayout.dataList = bankCards;
        mRefreshLayout.adapter = bankCardAdapter;
        deleteDialog = new LogoutDialog(getActivity());
        deleteDialog.sureText = "确定";
        deleteDialog.title = "删除银行卡";
        deleteDialog.message = "是否确认删除银行卡？";
        deleteDialog.listener = (dialog, confirm) -> {
            // extra holds the row handed over by onDelClick; the card details sit under its
            // "Bankcard" key.
            SelfHashMap<String, Object> extra = (SelfHashMap<String, Object>) deleteDialog.extra;
            SelfHashMap<String, Object> bankCard = extra.getMap("Bankcard");
            // Deletion proceeds only on confirm and only for cardStatus 30 or 40; any other status
            // makes no request.
            if (confirm && (bankCard.getInteger("cardStatus") == 30 || bankCard.getInteger("cardStatus") == 40))
                doBankCardDel(bankCard);
        };
    }


    @Override
    public void initListener() {
        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout, int pageIndex) {
                loadPage(pageIndex);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout, int pageIndex) {
                loadPage(pageIndex);
            }
        });

        bankCardAdapter.setOnDelClickListener(new BankCardAdapter.OnDelClickListener() {
            @Override
            public void onDelClick(SelfHashMap<String, Object> data) {
                // The dialog carries the row to delete in extra until its listener reads it back.
                deleteDialog.extra = data;
                deleteDialog.show();
            }

            @Override
            public void onItemClick(SelfHashMap<String, Object> data) {
            }

            @Override
            public void onAddClick() {
                // Opens the add screen with no existing data and mode 0, keyed by the ID number or
                // by cardCode.
                BankCardAddActivity.start(getActivity(), null, 0, useIdNumber, useIdNumber ? Constant.mPreManager.getIdNumber() : cardCode);
            }

            // As the payee list's status button: an account not opened (0) or failed (40) opens one, else the
            // failed card is bound again.
            @Override
            public void onOpenAccountClick(SelfHashMap<String, Object> data) {
                int status = data.getMap("LogisticsPayee").getInteger("accountStatus");
                BankCardAddActivity.start(getActivity(), Convert.toJson(data), status == 0 || status == 40 ? 3 : 0, useIdNumber,
                        useIdNumber ? Constant.mPreManager.getIdNumber() : cardCode);
            }
        });
    }


    public final void loadPage(int pageIndex) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("start", pageIndex);
        httpParams.put("length", mRefreshLayout.getPageNum());
        // The ID number is used only when useIdNumber is on and the number is longer than 10
        // characters. For example, an 18-character ID is sent as code, while a shorter one falls
        // back to cardCode, or to "0" if cardCode is empty.
        if (useIdNumber && Constant.mPreManager.getIdNumber().length() > 10) {
            httpParams.put("code", Constant.mPreManager.getIdNumber());
        } else {
            httpParams.put("code", TextUtils.isEmpty(cardCode) ? "0" : cardCode);
        }

        // Uses the same formId as the unbind request in doBankCardDel.
        httpParams.put("formId", 1080431);
        PostRequest<RowListMsg<List<SelfHashMap<String, Object>>>> post = new PostRequest<>("https://api.example/v1/app/model/doSearchByForm");
        post.params(httpParams);
        post.execute(new PortLoadCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(getActivity(), true) {

            @Override
            public void onSuccess(Response<RowListMsg<List<SelfHashMap<String, Object>>>> response,
                                  String msg) {
                FragmentActivity activity = BandBankFragment.this.getActivity();
                List<SelfHashMap<String, Object>> data = response.body().data;
                // A refresh replaces the list, while a load-more appends to it.
                if (mRefreshLayout.getIsRefresh()) {
                    bankCards.clear();
                }
                // A short page ends paging. With a page size of 10, a reply of 7 rows or no data
                // sets no more data.
                if (data == null || data.size() < mRefreshLayout.getPageNum()) {
                    mRefreshLayout.setNoMoreData(true);
                }
                if (data != null && data.size() > 0) {
                    bankCards.addAll(data);
                }
                if (bankCards.size() != 0 &&
                        bankCards.size() == 0) {
                    ToastUtils.showToast(activity, "没有更多数据了！");
                }
                mRefreshLayout.finishRefreshDelayed();
            }

            @Override
            public void onError(String msg) {
                mRefreshLayout.finishRefreshDelayed();
                // Both failure paths stop the refresh animation and switch emptyView to its error
                // layout.
                emptyView.showErrorLayout();

            }

            @Override
            public void onFail(int type, String msg) {
                mRefreshLayout.finishRefreshDelayed();
                emptyView.showErrorLayout();
            }

        });
    }

    private void doBankCardDel(SelfHashMap<String, Object> bankCard) {

        HttpParams params = new HttpParams();
        // The unbind request identifies the card by the bindingTxSn and bankAccountNumber from the
        // Bankcard map.
        params.put("bindingTxSn", bankCard.getString("bindingTxSn"));
        params.put("bankAccountNumber", bankCard.getString("bankAccountNumber"));//银行卡号
        params.put("formId", 1080431);

        PostRequest post = new PostRequest("https://api.example/v1/app/act/unbind");
        post.params(params);
        // The outcome is handled by BandBankCallback, which is given this fragment.
        post.execute(new BandBankCallback(this, getActivity(), true));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bind_bank;
    }


    @Override
    public boolean needEventBus() {
        // Opts in to EventBus so that Event can receive the 201 and 333 messages.
        return true;
    }

    /**
     * Required by MapBooleansCallback and left empty here.
     */
    @Override
    public void onSubmit(SelfHashMap<String, Object> rowDataAccessor, boolean needBankCard, boolean confirm) {

    }

}

/*
 * Base fragment that inflates its layout, binds views, optionally registers with EventBus, and
 * runs a one-time lazyLoad plus an onVisible hook whenever the fragment becomes visible.
 * Subclasses supply the layout id, initView and needEventBus. onCreateView then calls initData,
 * initView and initListener in that order, so data setup runs before views are filled. The
 * firstLoad flag is reset in onCreate and onDestroy; whichever of onViewCreated or
 * setUserVisibleHint sees visibility first runs lazyLoad, and the other skips it. showStatusView
 * wraps a view in a StatusLayoutManager whose empty and error clicks come back to this fragment.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.callback2.LoadStateCallback;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pridevex.group.common.R;
import com.pridevex.group.common.util.NetUtil;
import com.pridevex.group.common.util.ToastUtils;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends Fragment implements OnStatusChildClickListener, LoadStateCallback {
    /**
     * Null until onCreateView binds the views, and released in onDestroyView.
     */
    public Unbinder unbinder;

    public View rootView;
    public String tag;
    /**
     * When true, onViewCreated passes cachedView to the superclass instead of the newly created
     * view; it is set to true in onCreate and onDestroy and never changed here.
     */
    public boolean cacheView;
    public View cachedView;
    /**
     * True until lazyLoad has run once in the current create/destroy cycle.
     */
    public boolean firstLoad;
    /**
     * Mirrors visibility from onHiddenChanged and setUserVisibleHint only; onResume does not
     * update it.
     */
    public boolean userVisible;
    public abstract int getLayoutId();
    public abstract void initView();
    public abstract boolean needEventBus();
    public LayoutInflater layoutInflater;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.firstLoad = true;
        this.cachedView = null;
        this.cacheView = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the layout root's XML layout params are not applied
        // against the container.
        rootView = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The isRegistered guard matters because onCreateView can run again for the same instance,
        // while unregistering happens only in onDestroy; EventBus throws when a subscriber
        // registers twice.
        if(needEventBus() && !EventBus.getDefault().isRegistered(this))EventBus.getDefault().register(this);
        initData();
        initView();
        initListener();
        return rootView;
    }

    public void initListener(){}
    public void initData(){}

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(needEventBus())EventBus.getDefault().unregister(this);
        this.firstLoad = true;
        this.cachedView = null;
        this.cacheView = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(unbinder != null) unbinder.unbind();
    }

    public void lazyLoad() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onVisible runs only when the fragment is shown, not when it is hidden.
        this.userVisible = !hidden;
        if (!hidden) this.onVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onVisible also fires on every resume, so it can run several times, including just after
        // setUserVisibleHint(true) or onHiddenChanged(false).
        this.onVisible();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Only the first created view is kept; it is handed on again while caching is enabled.
        if (this.cachedView == null) {
            this.cachedView = view;
            // getUserVisibleHint defaults to true, so when no pager sets hints, the first view
            // creation triggers lazyLoad.
            if (this.getUserVisibleHint() && this.firstLoad) {
                this.lazyLoad();
                this.firstLoad = false;
            }
        }

        super.onViewCreated(this.cacheView ? this.cachedView : view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // If the hint turns true before any view exists, lazyLoad runs here and onViewCreated will
        // skip it.
        if (this.firstLoad && isVisibleToUser) {
            this.lazyLoad();
            this.firstLoad = false;
        }

        this.userVisible = this.getUserVisibleHint();
        if (isVisibleToUser) this.onVisible();
    }

    public void onVisible() {
    }

    public void showToast(String message) {
        ToastUtils.showToast(getActivity(), message);
    }

    public StatusLayoutManager emptyView;

    public void showStatusView(StatusType statusType , View view){
       int layout=R.layout.status_order_empty_layout;
        // The inflater is created on first use and reused across calls.
        if(layoutInflater==null) layoutInflater=LayoutInflater.from(getActivity());
        // A fresh empty layout is inflated on each call, so each StatusLayoutManager gets its own
        // view.
        View viewEmpty=layoutInflater.inflate(layout,null);
        if(statusType== StatusType.NORMAL_STATUS){
            ((ImageView)viewEmpty.findViewById(R.id.iv_status_empty_img)).setImageResource( R.mipmap.statue_no_data_icon);
        }else if(statusType== StatusType.STATUS_SEARCH_ENPTY){
            ((ImageView)viewEmpty.findViewById(R.id.iv_status_empty_img)).setImageResource( R.mipmap.statue_search_empty_icon);
        }
         // Builder fields: empty view, error layout, clickable child ids, background color, click listener.
         StatusLayoutManager.Builder builder = new StatusLayoutManager.Builder(view);
         builder.setEmptyLayout(viewEmpty);
         builder.setErrorLayout(R.layout.status_error_layout);

         builder.setErrorClickViewID(R.id.iv_status_empty_img);
         builder.setEmptyClickViewID(R.id.iv_status_empty_img);
         // 0 is a fully transparent ARGB color.
         builder.setDefaultLayoutsBackgroundColor(0);
         builder.setOnStatusChildClickListener(this);
         // Replaces any manager built by an earlier call.
         emptyView=builder.build();
    }
    public enum StatusType{
         NORMAL_STATUS,
         STATUS_SEARCH_ENPTY,
    }

    @Override
    public void onErrorChildClick(View v) {
        // Shows a toast only when offline; when connected, the click does nothing here.
        if (!NetUtil.isConnected(getContext())){
            ToastUtils.showToast(getActivity(),"网络不可用");
            return;
        }
    }

    @Override
    public void onEmptyChildClick(View v) {
    }

    @Override
    public boolean canLoadMore() {
        // Defaults for LoadStateCallback: no paging unless a subclass overrides both methods.
        return false;
    }

    @Override
    public void loadMore() {

    }
}

/*
 * Hosts four bookkeeping fragments as pages of a view pager, with the tab strip wired to that
 * pager. initData creates the fragments, registers this activity as each one's IntCallback so a
 * fragment can switch pages through onIndex, and installs the adapter. initOther then adds a page
 * listener that calls loadTabData for each newly selected page. loadTabData reloads that page's
 * details from the server, keyed by the license in the fragment's order bean, and does nothing
 * while that bean is null. Activity results are forwarded to the fragment at the pager's current
 * position.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.pridevex.group.R;
import com.pridevex.group.common.view.NoScrollViewPager;
import com.pridevex.group.fragment.chargeAccount.car.ChargeAccountFragment1;
import com.pridevex.group.fragment.chargeAccount.car.ChargeAccountFragment2;
import com.pridevex.group.fragment.chargeAccount.car.ChargeAccountFragment3;
import com.pridevex.group.fragment.chargeAccount.car.ChargeAccountFragment4;
import com.lzy.okgo.model.HttpParams;

import com.lzy.okgo.request.PostRequest;

import app.adapter.TabPagerAdapter;
import app.base.BaseActivity;
import app.base.BaseFragment;
import chargeaccount.car.callback.Fragment2BillCallback;
import chargeaccount.car.callback.Fragment2ShopCallback;
import chargeaccount.car.callback.Fragment3BillCallback;
import chargeaccount.car.callback.Fragment4BillCallback;
import e.g.b.callback.IntCallback;
import app.util.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class ChargeAccountActivity2 extends BaseActivity implements IntCallback, View.OnClickListener {

    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.vp_carrydetail)
    public NoScrollViewPager vpCarrydetail;

    /**
     * The four fragments in page order: a list index is the pager position used by onIndex,
     * loadTabData and onActivityResult.
     */
    public List<BaseFragment> fragments;
    public TabPagerAdapter pagerAdapter;


    /**
     * Starts the screen with three extras under the keys orderListBean, switchType and isFix;
     * anything reading the intent must use these exact keys.
     */
    public static void start(Activity activity, String orderListBean, int switchType, boolean isFix) {
        Intent intent = new Intent(activity, ChargeAccountActivity2.class);
        intent.putExtra("orderListBean", orderListBean);
        intent.putExtra("switchType", switchType);
        intent.putExtra("isFix", isFix);
        activity.startActivity(intent);
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_charge;
    }


    /**
     * The same instances that go into fragments. loadTabData casts each one back to its concrete
     * class, so each field must keep the class it is given in initData or the cast fails.
     */
    public BaseFragment recordFragment;
    public BaseFragment natureGasFragment;
    public BaseFragment roadBridgeFragment;
    public BaseFragment otherFragment;

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        setStatusBarView(toolbar);
        toolbar.setBackgroundResource(R.color.white);
        toolbar.setTitle("记账");
        // Each fragment is held as a BaseFragment, so it is cast to reach
        // setOnScrollFragmentListener and hand it this activity as the callback.
        recordFragment = new ChargeAccountFragment1();
        ((ChargeAccountFragment1) recordFragment).setOnScrollFragmentListener(this);
        recordFragment.tag = "记账";

        natureGasFragment = new ChargeAccountFragment2();
        ((ChargeAccountFragment2) natureGasFragment).setOnScrollFragmentListener(this);
        natureGasFragment.tag = "天然气";

        roadBridgeFragment = new ChargeAccountFragment3();
        ((ChargeAccountFragment3) roadBridgeFragment).setOnScrollFragmentListener(this);
        roadBridgeFragment.tag = "路桥";

        otherFragment = new ChargeAccountFragment4();
        ((ChargeAccountFragment4) otherFragment).setOnScrollFragmentListener(this);
        otherFragment.tag = "其他";

        fragments = new ArrayList<>();
        fragments.add(recordFragment);
        fragments.add(natureGasFragment);
        fragments.add(roadBridgeFragment);
        fragments.add(otherFragment);

        // The adapter is built over the list in the order it was filled, which fixes the page
        // index of each fragment.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        vpCarrydetail.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(vpCarrydetail);
        // A limit of 4 with only four pages keeps every page's fragment alive once created, so
        // switching tabs does not tear down a fragment's views or listener.
        vpCarrydetail.setOffscreenPageLimit(4);
    }


    @Override
    public boolean isStatusBarEnabled() {
        return true;//状态栏
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onIndex(int index) {
        // Called by a fragment with a page index from 0 to 3. Moving to a different page fires
        // onPageSelected, so a switch made here also reloads the new page through loadTabData.
        vpCarrydetail.setCurrentItem(index);
    }


    @Override
    public void initOther() {
        //ViewPage于Fragment同步切换：
        vpCarrydetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Fires only when the selected page changes, so the page shown first at start is
                // not loaded from here.
                loadTabData(ChargeAccountActivity2.this, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                           int positionOffsetPixels) {

            }
        });
    }

    /**
     * Static, with the activity passed in explicitly; pos follows the list order from initData.
     * Example: pos 1 posts a detail search with formId 1490431 and dataLicense set to the license
     * from natureGasFragment's orderListBean, then a second request for the same form's select
     * data. Positions outside 0 to 3 do nothing.
     */
    public static void loadTabData(ChargeAccountActivity2 chargeAccountActivity2, int pos){
        if (pos==0){
            ChargeAccountFragment1 chargeAccountFragment1 = (ChargeAccountFragment1) chargeAccountActivity2.recordFragment;
            if (chargeAccountFragment1.orderBean != null) {
                String license = chargeAccountFragment1.orderBean.getAllString("license");
                // Page 0 hands the form id and license to the fragment's own queryDetails instead
                // of building the request here.
                chargeAccountFragment1.queryDetails(1490231, license);
            }
        }else if (pos==1){
            ChargeAccountFragment2 chargeAccountFragment2 = (ChargeAccountFragment2) chargeAccountActivity2.natureGasFragment;
            if (chargeAccountFragment2.orderListBean!=null){
                String license = chargeAccountFragment2.orderListBean.getAllString("license");

                HttpParams httpParams = new HttpParams();
                httpParams.put("formId", 1490431, new boolean[0]);
                httpParams.put("dataLicense", license, new boolean[0]);
                // putIntAndBuild gets the params with the key isLcf and value 1 plus the
                // detail-search URL; its result is cast to PostRequest and given the same params
                // object, which already holds formId and dataLicense.
                PostRequest postRequest = (PostRequest) AppHelper.putIntAndBuild(httpParams, "isLcf", 1, new boolean[0], "https://app.example/v1/app/model/doSearchDetails").params(httpParams);
                // The callback is given the fragment and its activity, which ties the response to
                // this page.
                postRequest.execute(new Fragment2BillCallback(chargeAccountFragment2, chargeAccountFragment2.getActivity(), true));


                // A fresh params object, so the select-data request does not carry the dataLicense
                // set for the detail search.
                httpParams = new HttpParams();
                ((PostRequest) AppHelper.putIntAndBuild(httpParams, "formId", 1490431, new boolean[0], "https://app.example/v1/app/model/initFormSelect").params(httpParams)).execute(new Fragment2ShopCallback(chargeAccountFragment2, chargeAccountFragment2.getActivity(), false));



            }

        }else if (pos==2){
            ChargeAccountFragment3 chargeAccountFragment3 = (ChargeAccountFragment3) chargeAccountActivity2.roadBridgeFragment;
            if (chargeAccountFragment3.orderListBean!=null){
                String license = chargeAccountFragment3.orderListBean.getAllString("license");

                HttpParams httpParams = new HttpParams();
                httpParams.put("formId", 1490331, new boolean[0]);
                httpParams.put("dataLicense", license, new boolean[0]);
                PostRequest postRequest = (PostRequest) AppHelper.putIntAndBuild(httpParams, "isLcf", 1, new boolean[0], "https://app.example/v1/app/model/doSearchDetails").params(httpParams);

                postRequest.execute(new Fragment3BillCallback(chargeAccountFragment3, chargeAccountFragment3.getActivity(), true));
            }
        }else if (pos==3){
            ChargeAccountFragment4 chargeAccountFragment4 = (ChargeAccountFragment4) chargeAccountActivity2.otherFragment;
            if (chargeAccountFragment4.orderBean!=null){
                String license = chargeAccountFragment4.orderBean.getAllString("license");

                HttpParams httpParams = new HttpParams();
                httpParams.put("formId", 1490531, new boolean[0]);
                httpParams.put("dataLicense", license, new boolean[0]);
                PostRequest postRequest = (PostRequest) AppHelper.putIntAndBuild(httpParams, "isLcf", 1, new boolean[0], "https://app.example/v1/app/model/doSearchDetails").params(httpParams);

                postRequest.execute(new Fragment4BillCallback(chargeAccountFragment4, chargeAccountFragment4.getActivity(), true));

            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment manager's list is indexed by the pager's current position, so the result
        // reaches the visible page only while that list holds the pages in page order.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        Fragment fragment = fragments.get(vpCarrydetail.getCurrentItem());
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}

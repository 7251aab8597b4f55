/*
 * Waybill loading form. initView requests a form bean for form 1020122 with the user's license,
 * and LoadingCallback handles the reply. initData sets the toolbar and builds one time picker that
 * writes the chosen time into whichever TextView opened it. onClick sends the four time fields to
 * that picker. The confirm button builds a nested waybill → bean → json map from values set in
 * code plus the current user's id, name and license and the current time. It posts that map to
 * doInsert, and LoadingFinishCallback handles the result.
 */
package com.pridevex.group.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.LogUtils;
import com.pridevex.group.common.util.TimeUtil;
import com.pridevex.group.common.view.tableview.TitleRowEditView;

import app.callback.LoadingCallback;
import app.callback.LoadingFinishCallback;
import app.base.BaseActivity;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class LoadingActivity extends BaseActivity {
	@BindView(R.id.rv_piWeight)
	public TitleRowEditView rvPiWeight;
	@BindView(R.id.tv_weighttime_time)
	public TextView tvWeighttimeTime;
	@BindView(R.id.rv_maoWeight)
	public TitleRowEditView rvMaoWeight;
	@BindView(R.id.tv_sentload_time)
	public TextView tvSentloadTime;
	@BindView(R.id.rv_plannum_sendcar)
	public TitleRowEditView rvPlannumSendcar;
	@BindView(R.id.rv_carcood_fastsend)
	public TitleRowEditView rvCarcoodFastsend;
	@BindView(R.id.rv_boxnum_fastsend)
	public TitleRowEditView rvBoxnumFastsend;
	@BindView(R.id.rv_driver_fastsend)
	public TitleRowEditView rvDriverFastsend;
	@BindView(R.id.rv_loadaddress_fastsend)
	public TitleRowEditView rvLoadaddressFastsend;
	@BindView(R.id.rv_sendcarprice_fastsend)
	public TitleRowEditView rvSendcarpriceFastsend;
	@BindView(R.id.rv_price_fastsend)
	public TitleRowEditView rvPriceFastsend;
	@BindView(R.id.rv_sendmileage_fastsend)
	public TitleRowEditView rvSendmileageFastsend;
	@BindView(R.id.rv_endmileage_fastsend)
	public TitleRowEditView rvEndmileageFastsend;
	@BindView(R.id.rv_weight_fastsend)
	public TitleRowEditView rvWeightFastsend;
	@BindView(R.id.rv_rolename_sendcar)
	public TitleRowEditView rvRolenameSendcar;
	@BindView(R.id.rv_jingzWeight)
	public TitleRowEditView rvJingzWeight;
	@BindView(R.id.tv_taretime_time)
	public TextView tvTaretimeTime;
	@BindView(R.id.rv_poundbill_num)
	public TitleRowEditView rvPoundbillNum;
	@BindView(R.id.rv_sendprice_fastsend)
	public TitleRowEditView rvSendpriceFastsend;
	@BindView(R.id.rv_goodsname_sendcar)
	public TitleRowEditView rvGoodsnameSendcar;
	@BindView(R.id.tv_sure)
	public TextView tvSure;
	@BindView(R.id.tv_intime_time)
	public TextView tvIntimeTime;
	@BindView(R.id.rv_orderNum_sendcar)
	public TitleRowEditView rvOrdernumSendcar;
	/**
	 * A single picker is shared by all four time fields. It is created in initData, so onClick
	 * depends on initData having run.
	 */
	public TimePickerView timePicker;


	@Override
	public int getLayoutId() {
		return R.layout.activity_load_order;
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
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binds the @BindView fields and the @OnClick handler against the window's decor view.
		ButterKnife.bind(this, getWindow().getDecorView());

	}

	@Override
	public boolean isStatusBarEnabled() {
		return true;
	}

	@Override
	public void initView() {
		// The form id and user license are sent together as one JSON string in the json field, not
		// as separate parameters.
		Map<String, Object> map = new HashMap<>();
		map.put("formId", 1020122);
		map.put("userLicense", Constant.mPreManager.getLicense());
		HttpParams params = new HttpParams();
		params.put("json", Convert.toJson(map), new boolean[0]);
		new PostRequest<>("https://api.freight.example/app/v1/form/createFormBean")
				.params(params)
				.execute(new LoadingCallback(LoadingActivity.this, this,true));
	}

	@Override
	public void initData() {
		toolbar.setTitle("运单装车");
		setStatusBarView(toolbar);
		toolbar.setBackgroundColor(getResources().getColor(R.color.white));


		/**创建时间选择器*/
		PickerOptions builder = new PickerOptions(2);
		builder.context = this;
		// In the pickerview library each flag enables one column (year, month, day, hour, minute,
		// second), so all six are shown.
		builder.type = new boolean[]{true, true, true, true, true, true};
		builder.textContentCancel = "取消";
		builder.timeSelectListener = new OnTimeSelectListener() {

			@Override
			public void onTimeSelect(Date date, View v) {
				String time = TimeUtil.getTime(date);
				// The view passed to show() comes back here as v. Both its text and its tag get
				// the formatted time, and the check skips any view that is not a TextView.
				if (v instanceof TextView) {
					((TextView) v).setText(time);
					v.setTag(time);
				}
			}
		};

		timePicker = new TimePickerView(builder);
		// The picker's own title view is looked up by id and renamed only if it is present.
		TextView tvTitle = (TextView) timePicker.findViewById(com.bigkoo.pickerview.R.id.tvTitle);
		if (tvTitle != null) {
			tvTitle.setText("请选择时间");
		}
	}

	@OnClick({R.id.tv_weighttime_time, R.id.tv_intime_time, R.id.tv_taretime_time,
			R.id.tv_sentload_time, R.id.tv_sure})
	public void onClick(View view) {
		switch (view.getId()) {
			// Each time field is shown as the picker's target, so
			// one picker instance serves all four fields.
			case R.id.tv_intime_time:
				timePicker.show(tvIntimeTime);
				break;
			case R.id.tv_weighttime_time:
				timePicker.show(tvWeighttimeTime);
				break;
			case R.id.tv_taretime_time:
				timePicker.show(tvTaretimeTime);
				break;
			case R.id.tv_sentload_time:
				timePicker.show(tvSentloadTime);
				break;
			case R.id.tv_sure:
				//创建计划
				HashMap<String, Object> waybill1 = new SelfHashMap<String, Object>();
				waybill1.put("waybillSource", "1");
				waybill1.put("loadGroupId", "1");
				waybill1.put("logisticsId", "0");
				waybill1.put("unloadGroupId", "2");
				waybill1.put("start", 0);
				waybill1.put("containerCode", "11");
				waybill1.put("consignorId", "1");
				waybill1.put("creatorGroup", "0");
				waybill1.put("billCode", "YD-0-023000001");
				waybill1.put("contractId", "0");
				waybill1.put("modId", 10201);
				waybill1.put("billId", 2024123);
				waybill1.put("creatorId", Constant.mPreManager.getUserId());
				waybill1.put("preloadNums", "35");
				waybill1.put("startMileage", "0");
				waybill1.put("orderId", "0");
				waybill1.put("goodId", "1");
				waybill1.put("createTime", TimeUtil.getNowStr());
				waybill1.put("goodName", "16#2+");
				waybill1.put("billStatus", "1");
				waybill1.put("driverUser", "21080");
				waybill1.put("truckCode", "冀B7T830");
				waybill1.put("length", 30);
				waybill1.put("license", null);
				waybill1.put("goodsPrice", "0.00");
				waybill1.put("endMileage", "0");
				waybill1.put("driverName", "王明");
				waybill1.put("creatorName", Constant.mPreManager.getUserName());
				waybill1.put("billTruck", "43941");
				waybill1.put("module", "Waybill");

				// modId 10201 is set on the bean and on the outer json as well as inside waybill1.
				// The waybill reaches the server only through bean.
				HashMap<String, Object> bean = new SelfHashMap<String, Object>();
				bean.put("modId", 10201);
				bean.put("waybill", waybill1);

				HashMap<String, Object> json = new HashMap<>();
				json.put("formId", 1020122);
				json.put("modId", 10201);
				json.put("userLicense", Constant.mPreManager.getLicense());
				json.put("bean", bean);


				HttpParams params = new HttpParams();
				// The whole nested map is serialized into one json form field, and the same string
				// is logged on the next line.
				params.put("json", Convert.toJson(json), new boolean[0]);
				LogUtils.e("创建计划json=" + Convert.toJson(json));

				// LoadingFinishCallback receives this activity to handle the insert result.
				new PostRequest<>("https://api.freight.example/app/v1/form/doInsert")
						.params(params)
						.execute(new LoadingFinishCallback(LoadingActivity.this, this,true));


				break;
		}
	}

}

/*
 * Shows MergerCellsBean rows as three text columns next to a price area with a single cell, using
 * the view_table_mergercells2 layout. setData rebuilds the getGoodsName, getPriceType and
 * getSendCarNum columns in list order, one TextView per bean. priceLayout is filled only by
 * setPrice, which replaces its one cell. The constructor must find all four layouts by id before
 * either method is called.
 */
package com.pridevex.group.common.view.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridevex.group.common.R;

import app.table.payment.MergerCellsBean;

import java.util.List;

public class TableMergerCellsView2 extends RelativeLayout{


	public LinearLayout goodsNameLayout;
	public LinearLayout priceTypeLayout;
	public LinearLayout priceLayout;
	public LinearLayout sendCarNumLayout;
	public LayoutInflater inflater;

	/**
	 * This constructor delegates to the two-argument one with no attributes.
	 */
	public TableMergerCellsView2(Context context) {
		this(context, null);
	}

	/**
	*
	 * 对布局内的数据进行设置
	*/
	public void setData(List<MergerCellsBean> cellDatas){

		// The price column is left as it is, so a price from an earlier setPrice call remains
		// after new data.
		goodsNameLayout.removeAllViews();
		priceTypeLayout.removeAllViews();
		sendCarNumLayout.removeAllViews();
		
	    // Each bean adds one cell to every column, which keeps the rows aligned; an empty list
	    // leaves the columns blank.
	    for(MergerCellsBean docBean : cellDatas){
		   TextView textview = (TextView)inflater.inflate(R.layout.textview_table, null);
		   TextView textview1 = (TextView)inflater.inflate(R.layout.textview_table, null);
		   TextView textview2 = (TextView)inflater.inflate(R.layout.textview_table, null);

		    goodsNameLayout.addView(textview);
		    priceTypeLayout.addView(textview1);
		    sendCarNumLayout.addView(textview2);
	    	textview.setText(docBean.getGoodsName());
	    	textview1.setText(docBean.getPriceType());
	    	textview2.setText(docBean.getSendCarNum());
		}
			
	}
	/**
	*
	 * 单独设置最后价格cells
	*/
	public void setPrice(String price){

		priceLayout.removeAllViews();
		 // Clearing first means repeated calls keep a single cell. FILL_PARENT equals
		 // MATCH_PARENT, so the cell stretches over the whole price area.
		 TextView textview = (TextView)inflater.inflate(R.layout.textview_table, null);
		 textview.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		 priceLayout.addView(textview);
		 textview.setText(price);
			
	}


	public TableMergerCellsView2(Context context, AttributeSet attrs) {
		super(context, attrs);
	
		// setData and setPrice use this field; the local declared next is another inflater from
		// the same context, used only to inflate the frame.
		inflater = LayoutInflater.from(context);

		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.view_table_mergercells2, this);
		goodsNameLayout = (LinearLayout)view.findViewById(R.id.ll_goodsname_layout);
		priceTypeLayout = (LinearLayout)view.findViewById(R.id.ll_pricetype_layout);
		priceLayout = (LinearLayout)view.findViewById(R.id.ll_price_layout);
		sendCarNumLayout = (LinearLayout)view.findViewById(R.id.ll_sendcarnum_layout);
		// Writes an error-level log entry with tag table on every construction.
		Log.e("table", "view初始化");


	}
		
}

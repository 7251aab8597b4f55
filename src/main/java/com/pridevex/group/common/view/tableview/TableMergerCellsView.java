/*
 * Shows MergerCellsBean rows as three text columns plus a price area that holds one cell. setData
 * clears and refills the getGoodsName, getPriceType and getSendCarNum columns in list order, one
 * TextView per bean. It leaves priceLayout alone, so the price changes only through setPrice. The
 * constructor inflates view_table_mergercells and finds all four layouts.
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

public class TableMergerCellsView extends RelativeLayout{


	public LinearLayout goodsNameLayout;
	public LinearLayout priceTypeLayout;
	public LinearLayout priceLayout;
	public LinearLayout sendCarNumLayout;
	public LayoutInflater inflater;

	/**
	 * This constructor delegates to the two-argument one with no attributes.
	 */
	public TableMergerCellsView(Context context) {
		this(context, null);
	}

	/**
	*
	 * 对布局内的数据进行设置
	*/
	public void setData(List<MergerCellsBean> cellDatas){

		// priceLayout is not cleared here, so a price set earlier stays when new rows arrive.
		goodsNameLayout.removeAllViews();
		priceTypeLayout.removeAllViews();
		sendCarNumLayout.removeAllViews();
		
	    // An empty list leaves the three columns empty; each bean adds exactly one cell to every
	    // column, so the rows stay lined up.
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
		 // Removing first keeps one price cell at most. FILL_PARENT is the older name of
		 // MATCH_PARENT, so the cell fills the price area both ways.
		 TextView textview = (TextView)inflater.inflate(R.layout.textview_table, null);
		 textview.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		 priceLayout.addView(textview);
		 textview.setText(price);
			
	}


	public TableMergerCellsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	
		// The field serves setData and setPrice; the local below is a separate inflater from the
		// same context, used for the frame.
		inflater = LayoutInflater.from(context);

		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.view_table_mergercells, this);
		goodsNameLayout = (LinearLayout)view.findViewById(R.id.ll_goodsname_layout);
		priceTypeLayout = (LinearLayout)view.findViewById(R.id.ll_pricetype_layout);
		priceLayout = (LinearLayout)view.findViewById(R.id.ll_price_layout);
		sendCarNumLayout = (LinearLayout)view.findViewById(R.id.ll_sendcarnum_layout);
		// Logs at error level with tag table each time one of these views is constructed.
		Log.e("table", "view初始化");


	}
		
}

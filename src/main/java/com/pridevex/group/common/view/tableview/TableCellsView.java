/*
 * Shows PaymentBean rows read-only as three text columns, one TextView per bean in each column.
 * The constructor inflates view_table_cells and finds the column layouts, and setData clears them
 * and refills them in list order.
 */
package com.pridevex.group.common.view.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridevex.group.common.R;

import app.table.payment.PaymentBean;

import java.util.List;

public class TableCellsView extends RelativeLayout{


	public LinearLayout paymentTypeLayout;
	public LinearLayout paymentPriceLayout;
	public LinearLayout paymentCoodLayout;
	public LayoutInflater inflater;

	/**
	 * This constructor delegates to the two-argument one with no attributes.
	 */
	public TableCellsView(Context context) {
		this(context, null);
	}

	/**
	*
	 * 对布局内的数据进行设置
	*/
	public void setData(List<PaymentBean> cellDatas){

		// Clearing first makes each call replace the table; an empty list leaves every column
		// empty, and a null list throws.
		paymentTypeLayout.removeAllViews();
		paymentPriceLayout.removeAllViews();
		paymentCoodLayout.removeAllViews();
		
	    for(PaymentBean docBean : cellDatas){
		   // Inflated without a parent, so each cell takes the default layout params of the
		   // LinearLayout it is added to.
		   TextView textview = (TextView)inflater.inflate(R.layout.textview_table, null);
		   TextView textview1 = (TextView)inflater.inflate(R.layout.textview_table, null);
		   TextView textview2 = (TextView)inflater.inflate(R.layout.textview_table, null);

		    paymentTypeLayout.addView(textview);
		    paymentPriceLayout.addView(textview1);
		    paymentCoodLayout.addView(textview2);
	    	textview.setText(docBean.getPaymentType());
	    	textview1.setText(docBean.getPaymentPrice());
	    	textview2.setText(docBean.getPaymentCood());
		}
			
	}


	public TableCellsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	
		// Stored for setData; the local declared below shadows it and inflates the frame from the
		// same context.
		inflater = LayoutInflater.from(context);

		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.view_table_cells, this);
		paymentTypeLayout = (LinearLayout)view.findViewById(R.id.ll_paymenttype_layout);
		paymentPriceLayout = (LinearLayout)view.findViewById(R.id.ll_payment_layout);
		paymentCoodLayout = (LinearLayout)view.findViewById(R.id.ll_paymentcood_layout);


	}
		
}

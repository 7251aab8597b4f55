/*
 * Builds an editable table of PaymentBean rows in three vertical columns, one cell per bean in
 * each column. Each cell is chosen from the bean's per-column flags: gray read-only text, an
 * EditText with a watcher, or plain text. The constructor inflates the three column layouts.
 * setData then rebuilds every column from scratch and keeps the list in cellData. Each EditText is
 * tagged with its row index, and its column's watcher is built with this view and that EditText.
 */
package com.pridevex.group.common.view.tableview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridevex.group.common.R;

import app.table.payment.PaymentBean;
import app.table.payment.PaymentCoodWatcher;
import app.table.payment.PaymentPriceWatcher;
import app.table.payment.PaymentTypeWatcher;

import java.util.List;

public class TableCellsInputView extends RelativeLayout{


	public LinearLayout paymentTypeLayout;
	public LinearLayout paymentPriceLayout;
	public LinearLayout paymentCoodLayout;
	public LayoutInflater inflater;
	/**
	 * The list passed to the last setData call; the integer tags on the EditText cells are indexes
	 * into it.
	 */
	public List<PaymentBean> cellData;

	/**
	 * This constructor delegates to the two-argument one with no attributes.
	 */
	public TableCellsInputView(Context context) {
		this(context, null);
	}
	
	/**
	 * 获取Drawable资源  并设置好边界
	 */
	public static Drawable loadBoundedDrawable(Context context,int res){
			Drawable infoImg = context.getResources().getDrawable(res);
			infoImg.setBounds(0, 0, infoImg.getMinimumWidth(), infoImg.getMinimumHeight());
			return infoImg;
	}

	/**
	*
	 * 对布局内的数据进行设置
	*/
	public void setData(List<PaymentBean> cellDatas){
		
		this.cellData = cellDatas;
		
		// Clearing first makes setData replace rather than append rows; an empty list leaves three
		// empty columns.
		paymentTypeLayout.removeAllViews();
		paymentPriceLayout.removeAllViews();
		paymentCoodLayout.removeAllViews();
		
	    for(int i=0;i<cellData.size();i++){
		   PaymentBean docBean = cellData.get(i);

		   // Inflated with no parent, so the root layout_ attributes of textview_table are dropped
		   // and addView gives the default params. In the EditText branch this TextView is
		   // inflated but not used.
		   TextView textview = (TextView)inflater.inflate(R.layout.textview_table, null);

		   // A cell that is not editable is gray and read-only, even when it is required.
		   if(!docBean.getPaymentType1().editable){ //判断是不是灰色单元格
			   textview.setBackgroundResource(R.drawable.table_kuang_hui); //重新设置背景为灰色
			   paymentTypeLayout.addView(textview);
			   textview.setText(docBean.getPaymentType());
		   }else if(docBean.getPaymentType1().required) {  //判断是否为必须输入 require
			   View view = inflater.inflate(R.layout.edittext_table, null);
			   EditText editText = (EditText) view.findViewById(R.id.et_edittext_table);
			   // The tag i is boxed to an Integer and is the bean's position in cellData; for
			   // example, the third row's cell carries 2.
			   editText.setText(docBean.getPaymentType());
			   //添加tag标识
			   editText.setTag(i);
			   //添加到视图中
			   editText.addTextChangedListener(new PaymentTypeWatcher(TableCellsInputView.this,editText));
			   paymentTypeLayout.addView(view);
		   }else{
			   paymentTypeLayout.addView(textview);
			   textview.setText(docBean.getPaymentType());
		   }
		   //以同样的方式构建其余单元格
		   
		    TextView textview1 = (TextView)inflater.inflate(R.layout.textview_table, null);
		    // The same three-way choice for the second column, decided by getPaymentPrice1() and
		    // watched by a PaymentPriceWatcher.
		    if(!docBean.getPaymentPrice1().editable){
				textview1.setBackgroundResource(R.drawable.table_kuang_hui); //重新设置背景为灰色
				paymentPriceLayout.addView(textview1);
				textview1.setText(docBean.getPaymentPrice());
			} else if(docBean.getPaymentPrice1().required) {  //判断是否为必须输入 require
				   View view = inflater.inflate(R.layout.edittext_table, null);
				   EditText editText = (EditText) view.findViewById(R.id.et_edittext_table);
				   editText.setText(docBean.getPaymentPrice());
					//添加tag标识
					editText.setTag(i);
					//添加到视图中
					editText.addTextChangedListener(new PaymentPriceWatcher(TableCellsInputView.this,editText));
					paymentPriceLayout.addView(view);
				} else{
		    	paymentPriceLayout.addView(textview1);
		    	textview1.setText(docBean.getPaymentPrice());
		    }

		    TextView textview2 = (TextView)inflater.inflate(R.layout.textview_table, null);

			// The third column repeats the choice using the getPaymentCood1() flags and a
			// PaymentCoodWatcher.
			if(!docBean.getPaymentCood1().editable){
				textview2.setBackgroundResource(R.drawable.table_kuang_hui); //重新设置背景为灰色
				paymentCoodLayout.addView(textview2);
				textview2.setText(docBean.getPaymentCood());
			}else if(docBean.getPaymentCood1().required) {  //判断是否为必须输入 require
				View view = inflater.inflate(R.layout.edittext_table, null);
				EditText editText = (EditText) view.findViewById(R.id.et_edittext_table);
				editText.setText(docBean.getPaymentCood());
				//添加tag标识
				editText.setTag(i);
				//添加到视图中
				editText.addTextChangedListener(new PaymentCoodWatcher(TableCellsInputView.this,editText));
				paymentCoodLayout.addView(view);
			}else{
				paymentCoodLayout.addView(textview2);
				textview2.setText(docBean.getPaymentCood());
			}


		}
			
	}


	public TableCellsInputView(Context context, AttributeSet attrs) {
		super(context, attrs);
	
		// Kept in the field for setData; the local declared next is a second inflater from the
		// same context, used only for the frame.
		inflater = LayoutInflater.from(context);

		LayoutInflater inflater = LayoutInflater.from(context);
		// view_input_table_cells is attached to this view and must contain the three column ids,
		// or setData fails on null layouts.
		View view = inflater.inflate(R.layout.view_input_table_cells, this);
		paymentTypeLayout = (LinearLayout)view.findViewById(R.id.ll_paymenttype_layout);
		paymentPriceLayout = (LinearLayout)view.findViewById(R.id.ll_payment_layout);
		paymentCoodLayout = (LinearLayout)view.findViewById(R.id.ll_paymentcood_layout);


	}
		
}

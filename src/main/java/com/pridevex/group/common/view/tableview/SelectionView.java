/*
 * A form row with a title label and a value text that lets the user pick one SelectItem from a
 * bottom list dialog, and that also stores a separate integer key. The constructor inflates the
 * row into this layout and applies the XML attributes. If an Activity can be reached through the
 * context, it also builds the dialog and sets a SelectionViewBinder around this view as its
 * listener. setListBottomData gives the items to the dialog, copies the checked item's name and
 * tag into valueView, and tells the ItemClickListener. setAheadKey stores the key and tells the
 * KeyListener. A tap on the value text shows the dialog unless setIsSelect(false) has disabled the
 * row.
 */
package com.pridevex.group.common.view.tableview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridevex.group.common.R;
import com.pridevex.group.common.view.AlignedTextView;

import app.table.payment.SelectionViewBinder;
import ui.dialog.BottomListDialog;
import ui.dialog.SelectItem;

import java.util.List;

/**
 * 下拉框 重写view
 *
 */
public class SelectionView extends RelativeLayout implements View.OnClickListener {
    /**
     * Built in the constructor only when findActivity returns an Activity; setListBottomData gives
     * it the item list.
     */
    public BottomListDialog selectionDialog;
    /**
     * Created in the constructor but not added to this layout; it is the view that onClick passes
     * to selectionDialog.show.
     */
    public TextView clickedView;
    public KeyListener keyListener; //键值监听器
    public int aheadKey = -1;  //默认为-1 即当前选项没有键值
    /**
     * Shows the chosen item's name as text and keeps the item's tag as the view tag; that tag is
     * the value given to the ItemClickListener.
     */
    public TextView valueView;
    public AlignedTextView titleView;
    /**
     * Checked by onClick before the dialog is shown; setIsSelect keeps it in step with the
     * background.
     */
    public boolean selectable = true;
    public ItemClickListener itemClickListener;

    public int getAheadKey() {
        return aheadKey;
    }

    public TextView getTitlevalueView() {
        return valueView;
    }

    @Override
    public void onClick(View view) {
        if (!selectable)
            return;
        // selectionDialog is only created when the context is or wraps an Activity, so otherwise a
        // tap throws NullPointerException.
        selectionDialog.show(clickedView);
    }

    //对键值进行设置并执行回调监听器
    public void setAheadKey(Integer key) {
        // A null key is ignored: the stored key stays as it was and no listener runs. Setting the
        // same key again still notifies the listener.
        if (key != null) {
            this.aheadKey = key;
            if (keyListener != null)
                keyListener.onKeyChanged(key); //设置了则进行监听
        }
    }

    /**
     * true removes the background and lets taps open the dialog; false paints the no_input_bg
     * drawable and makes onClick return at once.
     */
    public void setIsSelect(boolean isSelect) {
        if (isSelect) {
            selectable = true;
            setBackground(null);
        } else {
            selectable = false;
            setBackgroundResource(R.drawable.no_input_bg);
        }
    }

    //对listView数据进行设置 与显示
    public void setListBottomData(List<SelectItem> data){
        // data must not be null. An empty list clears the shown text and tag, and the listener is
        // not called.
        if(data.size()>0){
            // A single item is marked checked and shown even if it was unchecked before, and the
            // listener fires once with its tag.
            if(data.size()==1){
                SelectItem selectItem = data.get(0); //获取list数据
                selectItem.setCheck(true); //当前默认选中
                valueView.setText(selectItem.getName()); //设置value值
                valueView.setTag(selectItem.getTag());  //设置tag标签值
                if (itemClickListener != null) //当设置了点击事件监听则执行
                    itemClickListener.onItemClicked(SelectionView.this, valueView.getTag());
            }else {
                // With several items the isCheck flags decide. Each checked item overwrites the
                // text and tag and fires the listener, so if items 2 and 4 are checked the
                // listener runs twice and item 4 stays shown. If none is checked, the earlier
                // value stays.
                for (SelectItem item : data) {  //进行遍历判断选定
                    //当遍历到了已选定的选项则进行  value值设置和tag赋值
                    if (item.isCheck()) {
                        valueView.setText(item.getName());
                        valueView.setTag(item.getTag());
                        if (itemClickListener != null) //当设置了点击事件监听则执行
                            itemClickListener.onItemClicked(SelectionView.this, valueView.getTag());
                    }
                }
            }
        }else {
            valueView.setText("");
            valueView.setTag(null);
        }
        //正常设置数据
        selectionDialog.setItems(data); //设置列表数据
    }

    /**
     * Receives this view and the tag that valueView holds after setListBottomData picks an item.
     */
    public interface ItemClickListener {
        void onItemClicked(SelectionView selectionView, Object value);
    }

    //键值监听器
    public interface KeyListener {
        //对键值进行监听
        void onKeyChanged(Integer key);
    }

    //设置键值监听器
    public void setOnSetKeyListener(KeyListener listener) {
        this.keyListener = listener;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * This constructor delegates to the two-argument one with no attributes.
     */
    public SelectionView(Context context) {
        this(context, null);
    }

    /**
     * Inflating with this as the root attaches the layout to this view, so the findViewById calls
     * below search the new children.
     */
    public SelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        clickedView = new TextView(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_table_carcood, this);
        titleView = (AlignedTextView) view.findViewById(R.id.tv_title_table);
        valueView = (TextView) view.findViewById(R.id.tv_value_table);
        // Only the value text opens the dialog; the title label gets no click listener here.
        valueView.setOnClickListener(this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SelectionView);
        String title = typedArray.getString(R.styleable.SelectionView_selection_title);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            valueView.setHint("请选择" + title);
        }
        // -1 means the attribute was not set. Any other value goes to both labels through
        // TextView.setTextSize, which reads it as scaled pixels.
        int titlesize = typedArray.getInteger(R.styleable.SelectionView_selection_text_size, -1);
        if (titlesize != -1) {
            titleView.setTextSize(titlesize);
            valueView.setTextSize(titlesize);
        }

        titleView.setAlignedlenth(4);
        boolean showStar = typedArray.getBoolean(R.styleable.SelectionView_selection_show_star, false);
        if (showStar) {
            // setCompoundDrawables draws with the drawable's current bounds, so they are set to
            // its minimum size first; without them the star would have zero size.
            Drawable starIcon = getResources().getDrawable(R.mipmap.star_key_icon);
            starIcon.setBounds(0, 0, starIcon.getMinimumWidth(), starIcon.getMinimumHeight());
            titleView.setCompoundDrawables(null, null, starIcon, null);
        }
        // Defaults to true, so a row can be tapped unless the XML turns this off.
        boolean isSelect = typedArray.getBoolean(R.styleable.SelectionView_selection_isSelect, true);
        setIsSelect(isSelect);
        // All attributes are read before recycle, because the TypedArray must not be used after
        // it.
        typedArray.recycle();

        Activity activity = findActivity(context);
        if (activity != null) {
            selectionDialog = new BottomListDialog(activity);
            selectionDialog.dialog.setCanceledOnTouchOutside(false);
            // When the title attribute is missing, title is null and Java string concatenation
            // puts the text null after the prefix.
            selectionDialog.titleView.setText("选择" + title);
            selectionDialog.listener = new SelectionViewBinder(this);
        }
    }

    /**
     * Follows getBaseContext down the wrapper chain until it finds an Activity. A
     * ContextThemeWrapper around an Activity returns that Activity after one step; a chain that
     * ends in a context that is not a wrapper returns null.
     */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity)
                return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

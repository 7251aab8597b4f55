/*
 * A form row whose choices are supplied locally and picked from a bottom search dialog built in
 * the constructor. Attributes set the title, hint, text size, star icon and whether the row can be
 * selected. setListBottomData shows the checked entry, stores its tag on the value view and keeps
 * a copy of the list in items. Clicking the value opens the dialog with its search text cleared
 * unless selection is disabled. setAheadKey stores a key and notifies an OnSetKeyListener.
 */
package com.pridevex.group.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridevex.group.common.R;

import app.ui.search.SelectionLocalListener;
import ui.dialog.BottomSearchDialog;
import ui.dialog.SelectItem;

import java.util.ArrayList;
import java.util.List;

public class SelectionEditViewLocal extends RelativeLayout implements View.OnClickListener {

    public AlignedTextView titleView;
    public TextView valueView;
    /**
     * Copy of the last non-empty list passed to setListBottomData; an empty list leaves it as it
     * was.
     */
    public List<SelectItem> items;

    public int aheadKey=-1;

    public LocalItemClickListener itemClickListener;
    public boolean selectable = true;
    public BottomSearchDialog mBottomDialog;


    public int getAheadKey() {
        return aheadKey;
    }

    public TextView getTitlevalueView() {
        return valueView;
    }

    /**
     * This constructor delegates to the two-argument one with no attributes.
     */
    public SelectionEditViewLocal(final Context context) {
        this(context, null);
    }

    public SelectionEditViewLocal(final Context context, AttributeSet attrs) {
        super(context, attrs);
        items = new ArrayList<>();
        View v = LayoutInflater.from(context).inflate(R.layout.view_table_carcood, this);
        titleView = v.findViewById(R.id.tv_title_table);
        valueView = v.findViewById(R.id.tv_value_table);
        // Only the value text opens the dialog, not the whole row.
        valueView .setOnClickListener(this);

        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.SelectionView);
        String value = t.getString(R.styleable.SelectionView_selection_title);
        if (!TextUtils.isEmpty(value)) {
            titleView.setText(value);
            valueView .setHint("请选择"+ value);
        }

        // -1 marks an unset size; a set value is applied to both texts in sp, the unit setTextSize
        // uses by default, so 16 gives 16sp.
        int textsize = t.getInteger(R.styleable.SelectionView_selection_text_size,-1);
        if (textsize!=-1){
            titleView.setTextSize(textsize);
            valueView.setTextSize(textsize);
        }
        // The alignment length is fixed at 4 whatever the attributes say.
        titleView.setAlignedlenth(4);
        boolean showKey = t.getBoolean(R.styleable.SelectionView_selection_show_star, false);
        if (showKey) {
            Drawable image = getResources().getDrawable(R.mipmap.star_key_icon);
            image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
            titleView.setCompoundDrawables(null, null,image, null );
        }
        boolean isSelect = t.getBoolean(R.styleable.SelectionView_selection_isSelect,true);
        // The row is selectable when the attribute is absent.
        setIsSelect(isSelect);

        t.recycle();

        // The dialog is built from the context directly, and touching outside it does not close
        // it.
        mBottomDialog = new BottomSearchDialog(context);
        mBottomDialog.dialog.setCanceledOnTouchOutside(false);
        mBottomDialog.titleView.setText("选择"+value);
        mBottomDialog.listener = new SelectionLocalListener(this);

    }


    public void setIsSelect(boolean isSelect){
        if (isSelect){
            selectable=true;
            setBackground(null);
        }else {
            selectable=false;
            setBackgroundResource(R.drawable.no_input_bg);
        }
    }
    public void setListBottomData(List<SelectItem> data){
        // data is dereferenced at once, so a null list throws.
        if (data.size()>0) {
            for (SelectItem s : data) {
                if (s.isCheck()){
                    valueView.setText(s.getName());
                    // The tag is kept on the value view and the listener receives that same tag;
                    // with several checked items the last one stays shown.
                    valueView.setTag(s.getTag());
                    if (itemClickListener != null) {
                        itemClickListener.onItemSelected(this, valueView.getTag());
                    }

                }
            }
            this.items.clear();
            this.items.addAll(data);
        }else {
            // An empty list clears the text and tag, and the dialog still receives the empty list.
            valueView.setText("");
            valueView.setTag(null);
        }
        mBottomDialog.setItems(data);
    }

    public void setAheadKey(Integer aheadKey) {
        if (aheadKey == null) return;
        this.aheadKey = aheadKey;
        // The listener fires only for non-null keys, after the field is stored.
        if (keyListener!=null){
            keyListener.onKeySet(aheadKey);
        }
    }

    public OnSetKeyListener keyListener;
    public void setOnSetKeyListener(OnSetKeyListener l){
        this.keyListener =l;
    }

    @Override
    public void onClick(View v) {
        if (!selectable){
            return;
        }
        mBottomDialog.dialog.show();
        // The search text is cleared after the dialog is shown, on every open.
        mBottomDialog.searchLayout.getEtSearch().setText("");
    }

    public void setOnItemClickListener(LocalItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface LocalItemClickListener {
        void onItemSelected(SelectionEditViewLocal view, Object tag);
    }

    public interface OnSetKeyListener{
        void onKeySet(Integer aheadKey);
    }


}

/*
 * Builds a title bar by inflating a fixed layout into this RelativeLayout and configuring it from
 * XML attributes: a left back button, a title, an optional search box, right-side text and image,
 * and a background. initView runs from both constructors. It caches the child views in public
 * fields and applies each attribute only when it is set. The setters and getters later change or
 * expose those cached views. A tap on the back button cancels all OkGo requests and then finishes
 * the hosting Activity.
 */
package com.pridevex.group.common.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridevex.group.common.R;
import com.pridevex.group.common.view.GraySquareEditext;

import com.lzy.okgo.OkGo;

public class CommonToolbar extends RelativeLayout implements  View.OnClickListener {
    public LinearLayout rightButtons;
    public TextView titleView;
    public RelativeLayout leftButton;
    public GraySquareEditext searchEdit;
    public ImageView leftImage;
    public ImageView rightImage;
    public TextView rightText;

    public CommonToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }

    public CommonToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    /**
     * Inflating with this as root attaches the layout to the toolbar, which every findViewById
     * below relies on; the TypedArray is read in full before it is recycled at the end.
     */
    public final void initView(Context context, AttributeSet attrs){
        View inflate = LayoutInflater.from(context).inflate(R.layout.common_title_layout, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonToolbar);
        //左边的按钮
        leftButton = (RelativeLayout) findViewById(R.id.rl_left_but);
        leftImage = (ImageView) findViewById(R.id.left_img);
        // -1 marks an unset resource, so the layout's own left image stays unless the attribute
        // names one.
        int leftImg = typedArray.getResourceId(R.styleable.CommonToolbar_left_img, -1);
        if(leftImg!=-1){
            leftImage.setImageResource(leftImg);
        }
        boolean left_visibility = typedArray.getBoolean(R.styleable.CommonToolbar_left_visibility, false);
        if(left_visibility){
            leftButton.setVisibility(View.INVISIBLE);
        }
        //点击事件
        leftButton.setOnClickListener(this);
        //标题
        titleView = (TextView) findViewById(R.id.title_name);
        // An empty or absent title leaves the layout's own text and visibility unchanged.
        String name = typedArray.getString(R.styleable.CommonToolbar_title_name);
        if(!TextUtils.isEmpty(name)){
            titleView.setText(name);
            titleView.setVisibility(VISIBLE);
        }
        // Unlike the other attributes, the colour is always applied, falling back to the literal
        // dark grey when title_color is unset.
        int color = typedArray.getColor(R.styleable.CommonToolbar_title_color, 0xFF2E2E2E);
        titleView.setTextColor(color);
        //搜索
        searchEdit = (GraySquareEditext)findViewById(R.id.ed_search);
        boolean edit_visibility = typedArray.getBoolean(R.styleable.CommonToolbar_edit_visibility, false);
        if(edit_visibility){
            searchEdit.setVisibility(VISIBLE);
        }
        //右边按钮
        rightButtons = (LinearLayout) findViewById(R.id.ll_right_but);
        //右边文字
        rightText = (TextView) findViewById(R.id.tv_right_but);
        String right_name = typedArray.getString(R.styleable.CommonToolbar_right_name);
        if(!TextUtils.isEmpty(right_name)){
            rightText.setVisibility(VISIBLE);
            rightText.setText(right_name);
        }
        //右边图片
        rightImage = (ImageView) findViewById(R.id.iv_right_but);
        // The right image is shown only when right_img_one names a resource; otherwise it is set
        // to GONE so it takes no space.
        int right_img = typedArray.getResourceId(R.styleable.CommonToolbar_right_img_one, -1);
        if(right_img!=-1){
            rightImage.setImageResource(right_img);
            rightImage.setVisibility(VISIBLE);
        }else{
            rightImage.setVisibility(GONE);
        }
        // inflate with a root returns that root, so the background resource is applied to this
        // toolbar itself.
        int bg_color = typedArray.getResourceId(R.styleable.CommonToolbar_bg_color, -1);
        if(bg_color!=-1){
            inflate.setBackgroundResource(bg_color);
        }
        // No attribute may be read from typedArray after it is recycled.
        typedArray.recycle();
    }

    public LinearLayout getBtnRight(){
        return rightButtons;
    }

    public GraySquareEditext getEdSearch(){
        return searchEdit;
    }

    public EditText getEditText(){
        return searchEdit.getEtSearch();
    }

    /**
     * 设置Title
     * @param title Title的文本
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title))
            titleView.setText(title);
    }

    public RelativeLayout getGoBack(){
        return leftButton;
    }

    /**
     * 返回点击事件
     */
    @Override
    public void onClick(View v) {
        // Only the left button is handled, and only when the toolbar's context is an Activity; in
        // any other context the tap does nothing.
        if(v.getId() == R.id.rl_left_but && getContext() instanceof Activity){
            Activity activity = (Activity) getContext();
            OkGo.getInstance().cancelAll();
            activity.finish();
        }
    }
    
    /**
     * Takes a colour resource id, not a colour value, and resolves it through ContextCompat; -1
     * leaves the current colour.
     */
    public void setTitleNameColor(int resId){
        if(-1!=resId){
            titleView.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(),resId));
        }
    }
    
    public void setSearchVisible(int visible){
        searchEdit.setVisibility(visible);
    }

    /**
     * Passing -1 hides the image with GONE; any other id replaces the image and makes it visible
     * again.
     */
    public void setLeftImage(int resId) {
        if(-1!=resId){
            leftImage.setImageResource(resId);
            leftImage.setVisibility(VISIBLE);
        }else{
            leftImage.setVisibility(GONE);
        }
    }

    public void setRightImage(int resId) {
        if(-1!=resId){
            rightImage.setImageResource(resId);
            rightImage.setVisibility(VISIBLE);
        }else{
            rightImage.setVisibility(GONE);
        }
    }

    /**
     * Null or empty text hides the right label, whereas setTitle keeps the old title in that case.
     */
    public void setRightText(String right_name) {
        if(!TextUtils.isEmpty(right_name)){
            rightText.setVisibility(VISIBLE);
            rightText.setText(right_name);
        }else{
            rightText.setVisibility(GONE);
        }
    }
    
}

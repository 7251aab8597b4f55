/*
 * Shows a list of bank-card entries followed by one extra add row, and forwards taps to a single
 * OnDelClickListener. Each entry is a map holding a "Bankcard" map and a "LogisticsPayee" map, and
 * onBindViewHolder reads the masked card number, bank name and statuses from them to choose badge
 * text, colours and artwork. Every clickable view gets this adapter as its OnClickListener;
 * card-row views also get the entry map as their tag, so onClick dispatches on view id and passes
 * the tag on. Taps do nothing until setOnDelClickListener is called.
 */
package com.pridevex.group.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;

import cn.we.swipe.helper.WeSwipeHelper;

import java.util.List;

public class BankCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Used for inflation and for resolving the badge drawables and colours in onBindViewHolder.
     */
    public Context context;
    /**
     * The adapter only reads this list; card positions 0 to size-1 index into it.
     */
    public List<SelfHashMap<String, Object>> items;
    /**
     * Null until setOnDelClickListener is called; while null, onClick ignores every tap.
     */
    public OnDelClickListener delClickListener;

    public BankCardAdapter(Context context, List<SelfHashMap<String, Object>> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * View type 1, which getItemViewType returns only for the last position, inflates the add row;
     * any other type inflates a card row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View addView = LayoutInflater.from(context).inflate(R.layout.item_add_bank, parent, false);
            return new AddHolder(addView);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_bank_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // One more than the list size for the trailing add row, so an empty list still shows the
        // add row alone.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        //最后一项为添加银行卡
        if (position == items.size()) {
            // With 3 cards, positions 0 to 2 get the default type 0 and position 3 gets 1.
            return 1;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder holderView = (ViewHolder) holder;
            // Each entry must carry both the "Bankcard" and "LogisticsPayee" maps, with integer
            // accountStatus and signStatus in the latter, since they are read into ints here.
            SelfHashMap<String, Object> item = items.get(position);
            SelfHashMap<String, Object> map = item.getMap("Bankcard");
            SelfHashMap<String, Object> map2 = item.getMap("LogisticsPayee");
            int accountStatus = map2.getInteger("accountStatus");
            int signStatus = map2.getInteger("signStatus");

            // Listeners and tags are set on every bind because recycled holders are reused for
            // other entries; the tag is what onClick hands to the listener.
            holderView.tvOpenAccount.setOnClickListener(this);
            holderView.tvOpenAccount.setTag(item);

            holderView.csvBank.setTag(item);
            holderView.csvBank.setOnClickListener(this);

            holderView.slide.setTag(item);
            holderView.slide.setOnClickListener(this);
            String bankAccountNumber = map.getAllString("bankAccountNumber");
            // Keeps the first and last four characters, so "6222021234567890" shows as "6222 ****
            // **** 7890". With four or fewer characters, tvBankNum is not set here.
            if (bankAccountNumber.length() > 4) {
                String substring = bankAccountNumber.substring(0, 4);
                String substring2 = bankAccountNumber.substring(bankAccountNumber.length() - 4, bankAccountNumber.length());
                holderView.tvBankNum.setText(substring + " **** **** " + substring2);

            }
            // If accountStatus is 0 or 40, the badge and the visible button show the account
            // state. Otherwise, cardStatus 40 shows a bind failure with a retry button, 30 shows
            // accepted, and any other value shows pending; both of those hide the button.
            holderView.ivStatusIcon.setVisibility(View.VISIBLE);
            if (accountStatus == 0 || accountStatus == 40) {
                //未开户或开户失败
                holderView.tvOpenAccount.setVisibility(View.VISIBLE);

                holderView.ivStatusIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.rec_white_left_r12));
                holderView.ivStatusIcon.setTextColor(ContextCompat.getColor(context, R.color.color_bb2a2a));
                if (accountStatus == 0) {
                    holderView.ivStatusIcon.setText("未开户");
                    holderView.tvOpenAccount.setText("银行开户");
                } else {
                    holderView.tvOpenAccount.setText("重新开户");
                    holderView.ivStatusIcon.setText("开户失败");
                }
            } else {
                // Reached only when accountStatus is neither 0 nor 40; cardStatus is read from the
                // Bankcard map, not from LogisticsPayee.
                if (map.getInteger("cardStatus") == 40) {
                    holderView.ivStatusIcon.setText("绑卡失败");
                    holderView.ivStatusIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.rec_white_left_r12));
                    holderView.ivStatusIcon.setTextColor(ContextCompat.getColor(context, R.color.color_bb2a2a));
                    holderView.tvOpenAccount.setText("重新绑卡");
                    holderView.tvOpenAccount.setVisibility(View.VISIBLE);
                } else {
                    holderView.tvOpenAccount.setVisibility(View.GONE);
                    if (map.getInteger("cardStatus") == 30) {
                        holderView.ivStatusIcon.setText("受理成功");
                        holderView.ivStatusIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.rec_blue_8abcfa_left_r12));
                        holderView.ivStatusIcon.setTextColor(ContextCompat.getColor(context, R.color.white));
                    } else {
                        holderView.ivStatusIcon.setText("处理中");
                        holderView.ivStatusIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.rec_yellow_f4bd8b_left_r12));
                        holderView.ivStatusIcon.setTextColor(ContextCompat.getColor(context, R.color.white));
                    }
                }

            }
            String bankAccountan = map.getAllString("bankName");
            holderView.tvBankName.setText(bankAccountan);
            // Branches are tested in order and the first substring match wins, so a name such as
            // "中国农业银行" matches "农业" before the "中国银行" test. A name matching none gets the yinlian
            // background and icon.
            if (bankAccountan.contains("农业")) { //农业银行
                holderView.slideItemView.setBackgroundResource(R.mipmap.bank_nongye_bg);
                holderView.ivBankImg.setImageResource(R.mipmap.bank_nongye_icon);
            } else if (bankAccountan.contains("工商")) { //工商银行
                holderView.slideItemView.setBackgroundResource(R.mipmap.bank_gongshang_bg);
                holderView.ivBankImg.setImageResource(R.mipmap.bank_gongshang_icon);
            } else if (bankAccountan.contains("建设")) { //建设银行
                holderView.slideItemView.setBackgroundResource(R.mipmap.bank_jianshe_bg);
                holderView.ivBankImg.setImageResource(R.mipmap.bank_jianshe_icon);
            } else if (bankAccountan.contains("交通")) { //交通银行
                holderView.slideItemView.setBackgroundResource(R.mipmap.bank_jiaotong_bg);
                holderView.ivBankImg.setImageResource(R.mipmap.bank_jiaotong_icon);
            } else if (bankAccountan.contains("中国银行")) { //中国银行
                holderView.slideItemView.setBackgroundResource(R.mipmap.bank_zhongguo_bg);
                holderView.ivBankImg.setImageResource(R.mipmap.bank_zhongguo_icon);
            } else if (bankAccountan.contains("邮政")) {  //邮政储蓄
                holderView.slideItemView.setBackgroundResource(R.mipmap.bank_youzheng_bg);
                holderView.ivBankImg.setImageResource(R.mipmap.bank_youzheng_icon);
            } else if (bankAccountan.contains("光大")) { //光大银行
                holderView.slideItemView.setBackgroundResource(R.mipmap.bank_guangda_bg);
                holderView.ivBankImg.setImageResource(R.mipmap.bank_guangda_icon);
            } else if (bankAccountan.contains("招商")) { //招商银行
                holderView.slideItemView.setBackgroundResource(R.mipmap.bank_zhaoshang_bg);
                holderView.ivBankImg.setImageResource(R.mipmap.bank_zhaoshang_icon);
            } else if (bankAccountan.contains("民生")) {  //民生银行
                holderView.slideItemView.setBackgroundResource(R.mipmap.bank_minsheng_bg);
                holderView.ivBankImg.setImageResource(R.mipmap.bank_minsheng_icon);
            } else {
                holderView.slideItemView.setBackgroundResource(R.mipmap.bank_yinlian_bg);
                holderView.ivBankImg.setImageResource(R.mipmap.bank_yinlian_icon);
            }
        } else if (holder instanceof AddHolder) {
            AddHolder addHolder = (AddHolder) holder;
            // The add row carries no tag; onClick reaches onAddClick only if this itemView's id is
            // R.id.ll_detail.
            addHolder.itemView.setOnClickListener(this);
        }

    }

    @Override
    public void onClick(View view) {
        if (delClickListener == null) {
            return;
        }
        // Dispatches on the clicked view's id and ignores ids outside the four cases. The card-row
        // cases cast the tag set in onBindViewHolder back to the entry map.
        switch (view.getId()) {
            case R.id.slide:
                delClickListener.onDelClick((SelfHashMap<String, Object>) view.getTag());
                break;
            case R.id.csv_bank:
                delClickListener.onItemClick((SelfHashMap<String, Object>) view.getTag());
                break;
            case R.id.ll_detail:
                delClickListener.onAddClick();
                break;
            case R.id.tv_open_account:

                delClickListener.onOpenAccountClick((SelfHashMap<String, Object>) view.getTag());
                break;
        }
    }

    /**
     * Replaces any earlier listener; passing null turns all click handling off again.
     */
    public void setOnDelClickListener(OnDelClickListener delClickListener) {
        this.delClickListener = delClickListener;
    }

    /**
     * The three card-row callbacks each receive that row's entry map; onAddClick serves the add
     * row and takes no data.
     */
    public interface OnDelClickListener {
        void onDelClick(SelfHashMap<String, Object> data);

        void onItemClick(SelfHashMap<String, Object> data);

        void onAddClick();

        void onOpenAccountClick(SelfHashMap<String, Object> data);
    }

    /**
     * One bank-card row. WeSwipe slides slideItemView inside csvBank to uncover the slide
     * menu.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements WeSwipeHelper.SwipeLayoutTypeCallBack {
        @BindView(R.id.iv_bank_img)
        public ImageView ivBankImg;
        @BindView(R.id.tv_bank_name)
        public TextView tvBankName;
        @BindView(R.id.tv_bank_num)
        public TextView tvBankNum;
        @BindView(R.id.iv_status_icon)
        public TextView ivStatusIcon;
        @BindView(R.id.csv_bank)
        public RelativeLayout csvBank;
        @BindView(R.id.slide_itemView)
        public RelativeLayout slideItemView;
        @BindView(R.id.tv_open_account)
        public TextView tvOpenAccount;
        @BindView(R.id.slide)
        public LinearLayout slide;
        @BindView(R.id.tv_del)
        public TextView tvDel;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public View onScreenView() {
            return csvBank;
        }

        @Override
        public View needSwipeLayout() {
            return slideItemView;
        }

        /**
         * The swipe distance equals the slide menu's measured width, which is 0 until the row has
         * been laid out.
         */
        @Override
        public float getSwipeWidth() {
            return slide.getWidth();
        }
    }

    /**
     * Holder for the trailing add row; its tvAdd view is found through R.id.iv_add_bank.
     */
    public class AddHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_add_bank)
        public TextView tvAdd;

        public AddHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

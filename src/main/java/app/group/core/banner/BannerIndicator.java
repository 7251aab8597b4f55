/*
 * Supplies the Banner's page views as white, centred TextViews and fills each one with one
 * account's figures as multi-line text.
 */
package app.group.core.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.pridevex.group.common.util.StringUtil;
import com.pridevex.group.newbean.AccountTopBean;
import com.youth.banner.loader.ImageLoaderInterface;

/**
 * Account banner loader: each page is a card for one AccountTopBean showing its balance and its
 * recharge and consume totals with their counts.
 */
public class BannerIndicator implements ImageLoaderInterface<TextView> {

    @Override
    public void displayImage(Context context, Object path, TextView cardView) {
        // Banner items must be AccountTopBean, or the cast throws.
        AccountTopBean bean = (AccountTopBean) path;
        // Builds four lines: a heading followed by the balance, then the recharge total with its
        // count, then the consume total with its count. Amounts go through
        // StringUtil.doubleToString; counts are appended as they are.
        cardView.setText("账户余额(元)\n" + StringUtil.doubleToString(bean.getAccountBalance())
                + "\n充值总额 " + StringUtil.doubleToString(bean.getTotalRechargeAmount())
                + "  " + bean.getTotalRechargeNums() + "笔"
                + "\n消费总额 " + StringUtil.doubleToString(bean.getTotalConsumeAmount())
                + "  " + bean.getTotalConsumeNums() + "笔");
    }

    @Override
    public TextView createImageView(Context context) {
        // The banner calls this to create each page view before displayImage fills it.
        TextView cardView = new TextView(context);
        cardView.setGravity(Gravity.CENTER);
        cardView.setTextColor(Color.WHITE);
        return cardView;
    }
}

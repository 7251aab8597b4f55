/*
 * Fills the ad banner on FaceHomeFragment from a list of rows. Each row holds its ad under
 * "SysAd", and only the image URL is used. When the reply is null or empty, the current banner
 * images are kept and the banner is not restarted. On error or failure the refresh is ended and
 * the error layout is shown.
 */
package app.home.callback;

import android.content.Context;

import com.pridevex.group.common.enpty.BannerBean;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.RowListMsg;
import com.pridevex.group.fragment.FaceHomeFragment;
import com.youth.banner.Banner;

import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * desc   : 广告轮播图网络回调
 */
public class BannerLoadCallback extends PortLoadCallback<RowListMsg<List<SelfHashMap<String, Object>>>> {
    public final FaceHomeFragment fragment;

    public BannerLoadCallback(FaceHomeFragment fragment, Context context, boolean showDialog) {
        super(context, showDialog);
        this.fragment = fragment;
    }

    @Override
    public void onError(String message) {
        // The refresh indicator is ended before the error layout is shown, so the pull-to-refresh
        // state does not stay active after a failed load.
        fragment.mRefreshLayout.finishRefreshDelayed();
        fragment.emptyView.showErrorLayout();
    }

    @Override
    public void onFail(int errCode, String errMsg) {
        fragment.mRefreshLayout.finishRefreshDelayed();
        fragment.emptyView.showErrorLayout();
    }

    @Override
    public void onSuccess(Response<RowListMsg<List<SelfHashMap<String, Object>>>> response, String message) {
        List<SelfHashMap<String, Object>> sysAdList = response.body().data;
        // The old images are cleared only when new ones arrived, so an empty reply never blanks
        // the banner.
        if (sysAdList != null && sysAdList.size() > 0) {
            fragment.bannerList.clear();
            for (SelfHashMap<String, Object> tmpObj : sysAdList) {
                SelfHashMap<String, Object> sysAd = tmpObj.getMap("SysAd");
                fragment.bannerList.add(new BannerBean(sysAd.getAllString("imageUrl")));
            }
            Banner mADBanner = fragment.mADBanner;
            // The images are set before start() so that the banner plays the new list.
            mADBanner.setImages(fragment.bannerList);
            mADBanner.start();
        }
    }
}

/*
 * Implements the ad provider registered under an ARouter path. The splash booth comes from the
 * local cache that AdUtils holds, but each popup load requests a fresh booth from the resource
 * center. The single getBoothCaller field tracks the pending request, and both a new load and
 * cancleLoadPopAd cancel it first. A popup is shown only when the first showcase has an image, the
 * activity is not finishing, and more than a day has passed since the stored show time.
 */
package com.belvabex.splash_ad;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvabex.common.base.YHYBaseApplication;
import com.belvabex.common.beans.net.model.common.Booth;
import com.belvabex.network.YhyCallback;
import com.belvabex.network.YhyCaller;
import com.belvabex.network.YhyCode;
import com.belvabex.network.api.resourcecenter.ResourceCenterApi;
import com.belvabex.network.req.resourcecenter.GetBoothReq;
import com.belvabex.network.resp.Response;
import com.belvabex.network.resp.resourcecenter.GetBoothResp;
import com.belvabex.service.IAdService;

@Route(path = "/splash_ad/service")
public class AdService implements IAdService {

    /**
     * The pending popup booth request, or null when none has started or it was cancelled.
     */
    private YhyCaller getBoothCaller;

    @Override
    public void init(Context context) {

    }

    @Override
    public Booth getSplashAd() {

        return AdUtils.getSplashAd(YHYBaseApplication.getInstance());
    }

    @Override
    public void loadPopAd(final Activity activity, final View anchorView) {

        // Only one popup request is kept pending at a time, so an earlier one is cancelled before
        // the field is replaced.
        if (getBoothCaller != null) {

            getBoothCaller.cancel();
        }

        getBoothCaller = new ResourceCenterApi()
                .getBooth(new GetBoothReq(GetBoothReq.BoothType.JX_SQUARE_AD), new YhyCallback<Response<GetBoothResp>>() {
                    @Override
                    public void onSuccess(Response<GetBoothResp> response) {

                        GetBoothResp data = response.getContent();

                        if (data == null || data.showcases == null || data.showcases.size() == 0) {

                            return;
                        }

                        // Only the first showcase is used, so an empty image there skips the popup
                        // even if later showcases have images.
                        if (TextUtils.isEmpty(data.showcases.get(0).imgUrl)) {

                            return;
                        }

                        // The response arrives asynchronously, so the activity may already be
                        // finishing and the popup is not attached to it.
                        if (activity.isFinishing()) {

                            return;
                        }

                        long lastTime = AdUtils.getPopAdTime(YHYBaseApplication.getInstance());
                        long currentTime = System.currentTimeMillis();

                        // show the pop ad at most once a day
                        if (currentTime - lastTime > 24 * 60 * 60 * 1000) {

                            // The time is saved before showing, so another call within 86,400,000
                            // ms (24 hours) skips the popup. With nothing saved, getPopAdTime
                            // gives 0, so the first call passes.
                            AdUtils.savePopAdTime(YHYBaseApplication.getInstance(), currentTime);

                            ActivityPopupWindow activityPopupWindow = new ActivityPopupWindow(activity, data.showcases.get(0));

                            activityPopupWindow.showOrDismiss(anchorView);
                        }
                    }

                    // Failures are ignored and no popup appears.
                    @Override
                    public void onFail(YhyCode errorCode, Exception e) {

                    }
                }).execAsync();
    }

    @Override
    public void cancleLoadPopAd() {

        if (getBoothCaller != null) {

            getBoothCaller.cancel();

            // Clearing the field makes a second cancel do nothing.
            getBoothCaller = null;
        }
    }
}

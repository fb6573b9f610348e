/*
 * Module startup hook that asynchronously requests the home ad booth from the resource center and
 * caches the response content through AdUtils. AdService.getSplashAd can then read that content
 * later without waiting for the network.
 */
package com.belvabex.splash_ad;

import com.belvabex.common.base.ModuleApplication;
import com.belvabex.common.base.YHYBaseApplication;
import com.belvabex.network.YhyCallback;
import com.belvabex.network.YhyCode;
import com.belvabex.network.api.resourcecenter.ResourceCenterApi;
import com.belvabex.network.req.resourcecenter.GetBoothReq;
import com.belvabex.network.resp.Response;
import com.belvabex.network.resp.resourcecenter.GetBoothResp;

public class SplashAdModuleApplication implements ModuleApplication{

    @Override
    public void onCreate(final YHYBaseApplication application) {

        new ResourceCenterApi().getBooth(new GetBoothReq(GetBoothReq.BoothType.JX_HOME_AD), new YhyCallback<Response<GetBoothResp>>() {
            @Override
            public void onSuccess(Response<GetBoothResp> response) {

                GetBoothResp data = response.getContent();

                // Each successful response overwrites the booth cached earlier under the same key.
                AdUtils.saveSplashAd(application, data);
            }

            // On failure nothing is written, so any previously cached booth stays in use.
            @Override
            public void onFail(YhyCode errorCode, Exception e) {

            }
        }).execAsync();
    }
}

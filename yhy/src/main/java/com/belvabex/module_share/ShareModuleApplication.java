/*
 * Runs as this module's start-up step: it registers each social platform's app keys with the
 * sharing library, then hands the environment's image base URL to ShareUtils.
 */
package com.belvabex.module_share;

import com.umeng.socialize.PlatformConfig;
import com.belvabex.common.base.ModuleApplication;
import com.belvabex.common.base.YHYBaseApplication;
import com.belvabex.common.constants.ValueConstants;
import com.belvabex.module_share.share.ShareUtils;

public class ShareModuleApplication implements ModuleApplication {
    @Override
    public void onCreate(YHYBaseApplication application) {
        PlatformConfig.setWeixin(ValueConstants.WX_APPID, ValueConstants.WX_APPSECRET);
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "http://sns.whalecloud.com");

        // A static setter, so the URL is held for the whole process.
        ShareUtils.setImgUrl(application.getYhyEnvironment().getConfig().getImageUrl());
    }
}

/*
 * Builds and launches a Sina Weibo share through the UMeng ShareAction. It sets the platform, the
 * optional callback, the text and an optional image, then calls share.
 */
package com.lorvevik.yhy.util;

import android.app.Activity;

import com.lorvevik.base.util.StringUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * 分享到新浪微博
 */
public class ShareSinaUtil {

    public static void shareSina(Activity activity, UMShareListener mUMShareListener, String shareTitle, String shareContent,
                                String shareWebP, UMImage urlImage) {

        ShareAction shareAction = new ShareAction(activity);
        shareAction.setPlatform(SHARE_MEDIA.SINA);
        if (mUMShareListener != null) {
            shareAction.setCallback(mUMShareListener);
        }
        if (!StringUtil.isEmpty(shareTitle)) {
        }
        // Empty or null content falls back to a fixed prompt text, so the share always carries
        // some text.
        if (!StringUtil.isEmpty(shareContent)) {
            shareAction.withText(shareContent);
        } else {
            shareAction.withText("分享内容:");
        }
        if (!StringUtil.isEmpty(shareWebP)) {
        }
        // Without an image the share is text only.
        if (urlImage != null) {
            shareAction.withMedia(urlImage);
        }
        shareAction.share();
    }
}

/*
 * Stand-in for umeng social share (com.umeng.socialize), the older controller API: no share
 * platform can be reached here. The controller takes the content set for sharing and keeps the
 * SSO handlers registered; a client counts as installed only when its app is on the device; postShare
 * shares nothing and tells the listener it failed (code 40000), never 200 (shared).
 */
package com.umeng.socialize.controller;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.UMImage;

public interface UMSocialService {
    SocializeConfig getConfig();

    void setShareContent(String content);

    void setShareMedia(UMImage image);

    void postShare(Context context, SHARE_MEDIA platform, SocializeListeners.SnsPostListener listener);
}

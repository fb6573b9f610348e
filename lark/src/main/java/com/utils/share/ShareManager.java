package com.utils.share;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.UMImage;

import lark.model.obj.RespActiveDetail;
import lark.model.obj.RespDynamicDetail;

/**
 * The older screens' sharing through umeng's share service (mController): each shareX call sets
 * what the next postShare of the screen sends (text, link and picture); the isXInstalled calls
 * tell whether that platform's app is on the device.
 */
public class ShareManager {

    public static final UMSocialService mController = UMServiceFactory.getUMSocialService(UMServiceFactory.DEFAULT_DESCRIPTOR);

    private static ShareManager sInstance;

    private Context mContext;

    private ShareManager() {
    }

    public static ShareManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ShareManager();
        }
        sInstance.mContext = context.getApplicationContext();
        return sInstance;
    }

    public boolean isWeixinInstalled() {
        return isInstalled("com.tencent.mm");
    }

    /** Whether WeChat is there to pay with. */
    public boolean isWeixin() {
        return isWeixinInstalled();
    }

    public boolean isQQInstalled() {
        return isInstalled("com.tencent.mobileqq");
    }

    public boolean isSinaInstalled() {
        return isInstalled("com.sina.weibo");
    }

    private boolean isInstalled(String packageName) {
        try {
            mContext.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** An activity: its title and time, its link, its picture (or the app icon). */
    public void shareActivity(RespActiveDetail detail) {
        String image = detail.getImage() == null ? null : detail.getImage().getImageUrl();
        setContent(join(detail.getTitle(), detail.getTimeDescribe()), detail.getShareUrl(), image, 0);
    }

    /** An order of an activity: the activity's title and link. */
    public void shareOrder(RespActiveDetail detail) {
        String image = detail.getImage() == null ? null : detail.getImage().getImageUrl();
        setContent(detail.getTitle(), detail.getShareUrl(), image, 0);
    }

    /** A post: its text and link, with the given picture. */
    public void shareDynamic(RespDynamicDetail detail, int imageRes) {
        String text = detail.getRespDynamicDetailText() == null ? null : detail.getRespDynamicDetailText().getContent();
        setContent(text, detail.getShareURL(), null, imageRes);
    }

    /** An invitation to the app, with the given picture. */
    public void shareInvite(int imageRes) {
        setContent("邀请你加入" + appName(), null, null, imageRes);
    }

    /** The app itself, with the given picture. */
    public void shareApp(int imageRes) {
        setContent(appName(), null, null, imageRes);
    }

    /** The bird eggs the user got, with the given picture. */
    public void shareBirdEgg(long eggNum, int imageRes) {
        setContent("我在" + appName() + "获得了" + eggNum + "个鸟蛋", null, null, imageRes);
    }

    private void setContent(String text, String url, String imageUrl, int imageRes) {
        mController.setShareContent(join(text, url));
        if (!TextUtils.isEmpty(imageUrl)) {
            mController.setShareMedia(new UMImage(mContext, imageUrl));
        } else if (imageRes != 0) {
            mController.setShareMedia(new UMImage(mContext, imageRes));
        } else {
            mController.setShareMedia(null);
        }
    }

    private String appName() {
        return String.valueOf(mContext.getApplicationInfo().loadLabel(mContext.getPackageManager()));
    }

    private static String join(String first, String second) {
        if (TextUtils.isEmpty(first)) {
            return second == null ? "" : second;
        }
        return TextUtils.isEmpty(second) ? first : first + " " + second;
    }
}

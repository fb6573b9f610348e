package com.belvabex.module_share.share;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.belvabex.common.utils.CommonUtil;

/**
 * 分享：标题、描述与链接交给系统的分享面板（图片为分享卡片的配图，相对地址拼上图片域名）
 */
public class ShareUtils {
    private static String imgUrl;

    /**
     * 图片域名，由 ShareModuleApplication 设置
     */
    public static void setImgUrl(String url) {
        imgUrl = url;
    }

    public static String getImgUrl() {
        return imgUrl;
    }

    /**
     * With a text of its own for Weibo (sinaContent): the system share panel sends one text to
     * every target, so the panel gets title, content, url and image as below.
     */
    public static void showShareBoard(Activity activity, String sinaContent, String title, String content, String url, String image) {
        showShareBoard(activity, title, content, url, image);
    }

    public static void showShareBoard(Activity activity, String title, String content, String url, String image) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(content)) {
            text.append(content);
        }
        if (!TextUtils.isEmpty(url)) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(url);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        if (!TextUtils.isEmpty(image)) {
            intent.putExtra("imageUrl", CommonUtil.getImageFullUrl(image));
        }
        activity.startActivity(Intent.createChooser(intent, title));
    }
}

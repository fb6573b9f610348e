/*
 * Wraps ShareUtil's H5 and ShareBean sharing so that, in the overloads taking a listener, a click
 * reporting share type 1024 opens the ShareBean feedback URL in WebActivity instead of reaching
 * the caller. Other share types go on to the caller's listener when one was given. Each method
 * returns ShareUtil's boolean unchanged.
 */
package com.galtetra.commonlib.util;

import android.app.Activity;

import com.jw.hybridkit.ui.activity.WebActivity;
import com.galtetra.baselib.bean.ShareBean;
import com.galtetra.baselib.util.OnShareItemClickListener;
import com.galtetra.baselib.util.ShareUtil;

import org.json.JSONObject;

/**
 * 分享工具类，分享类型为1024时跳转反馈页面
 */
public class LarkShareUtils {

    /**
     * 分享H5类型的参数
     * @param context 上下文
     * @param jsonObject H5传递的参数
     * @return true-成功，false-失败
     * */
    public static boolean share4H5(final Activity context, JSONObject jsonObject) {
        // No listener is handed to ShareUtil here, so this overload adds no 1024 redirect.
        return ShareUtil.share4H5(context, jsonObject);
    }

    /**
     * 分享H5类型的参数
     * @param context 上下文，分享类型为1024时用于跳转反馈页面
     * @param jsonObject H5传递的参数
     * @param callback 点击后的监听
     * @return true-成功，false-失败
     * */
    public static boolean share4H5(final Activity context, JSONObject jsonObject, final OnShareItemClickListener callback) {
        return ShareUtil.share4H5(context, jsonObject, new OnShareItemClickListener() {
            @Override
            public void onShareItemClick(int shareType) {
                // Type 1024 is consumed here: the feedback page opens and the caller's callback is
                // not invoked for that click.
                if (shareType == 1024){
                    WebActivity.startWeb(context,ShareBean.getFeedbackUrl());
                } else {
                    // A null callback is allowed; non-1024 clicks are then simply dropped.
                    if (callback != null){
                        callback.onShareItemClick(shareType);
                    }
                }
            }
        });
    }

    /**
     * 分享普通的ShareBean
     * @param context 上下文
     * @param shareBean 分享的bean
     * @return true-分享成功，false-分享失败
     * */
    public static boolean share(final Activity context, ShareBean shareBean) {
        // Passes a null listener straight to ShareUtil, so unlike the three-argument overload no
        // 1024 redirect is installed.
        return ShareUtil.share(context,shareBean,null);
    }


    /**
     * 分享普通的ShareBean
     * @param context 上下文
     * @param shareBean 分享的bean
     * @param callback 点击后的监听
     * @return true-分享成功，false-分享失败
     * */
    public static boolean share(final Activity context, ShareBean shareBean, final OnShareItemClickListener callback) {
        return ShareUtil.share(context, shareBean, new OnShareItemClickListener() {
            @Override
            public void onShareItemClick(int shareType) {
                // Same routing as the share4H5 overload with a callback: 1024 opens feedback,
                // anything else is forwarded.
                if (shareType == 1024){
                    WebActivity.startWeb(context,ShareBean.getFeedbackUrl());
                } else {
                    if (callback != null){
                        callback.onShareItemClick(shareType);
                    }
                }
            }
        });
    }

}

/*
 * Builds a ShareBean from an H5 JSON payload, or takes one directly, then shows a ShareListDialog
 * with one item per bit set in the bean's share-set bitmask. share4H5 reads each field with opt*
 * defaults, falls back to the default set when shareTypeSet is missing or not positive, and adds
 * report fields only when bit 0x800 is set. It then hands the bean to share. share creates the
 * dialog, fills it through addShareItem, attaches a ShareItemClickListener that wraps the optional
 * caller listener, and shows the dialog. Both entry points return false when the Activity or the
 * input object is null.
 */
package com.galtetra.baselib.util;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.galtetra.baselib.bean.ShareBean;
import com.galtetra.baselib.bean.ShareItemClickListener;
import com.galtetra.baselib.view.ActionItem;
import com.galtetra.baselib.view.ShareListDialog;

import org.json.JSONObject;

public class ShareUtil {
    /**
     * An overload without a click listener; it passes null through to the full version.
     */
    public static boolean share4H5(Activity context, JSONObject jsonObj) {
        return share4H5(context, jsonObj, null);
    }

    /**
     * 分享,从H5中获取相关的信息
     *
     * @param context
     * @param jsonObj
     * @param onShareItemClickListener 当某个分享item被点击时的回调
     * @return
     */
    public static boolean share4H5(Activity context, JSONObject jsonObj, OnShareItemClickListener onShareItemClickListener) {
        boolean result = false;
        if (context != null && jsonObj != null) {
            ShareBean sb = new ShareBean();
            sb.shareTitle = jsonObj.optString("shareTitle");
            sb.shareContent = jsonObj.optString("shareContent");
            sb.shareWebUrl = jsonObj.optString("shareUrl");
            sb.shareImageUrl = jsonObj.optString("shareImageUrl");
            sb.shareIMUrl = jsonObj.optString("shareIMUrl");
            sb.IMShareType = jsonObj.optString("IMShareType");
            // from defaults to 0 when the key is absent, and shareType defaults to 3 when
            // shareMessageType is absent.
            sb.from = jsonObj.optInt("from", 0);
            // The copy action reuses the web URL rather than reading a separate JSON key.
            sb.copyContent = sb.shareWebUrl;
            sb.shareType = jsonObj.optInt("shareMessageType", 3);
            sb.extendContent = jsonObj.optString("extendContent");
            sb.isInvite = jsonObj.optBoolean("isInvite", false);
            sb.shareDialogTitle = jsonObj.optString("shareDialogTitle");
            // optInt yields 0 for a missing key, so an absent key and any value of 0 or below both
            // fall back to the default set.
            int shareSet = jsonObj.optInt("shareTypeSet", 0);
            if (shareSet <= 0) {
                shareSet = getDefaultShareSet();
            }
            sb.setShareSet(shareSet);
            // With the default set of 14, 14 & 0x800 is 0. Report fields are therefore read only
            // when the JSON explicitly includes bit 0x800.
            if ((sb.getShareSet() & 0x800) != 0) {
                //举报字段初始化
                sb.setReport(
                        jsonObj.optInt("reportType")
                        , jsonObj.optInt("productId")
                        , jsonObj.optString("reason")
                );
            }
            Log.i("LarkShareUtils", "---share4H5 " + sb);
            // The result mirrors share's own, which is true once the dialog has been shown.
            result = share(context, sb, onShareItemClickListener);
        }
        return result;
    }

    /**
     * 启动分享
     *
     * @param context
     * @param shareBean 分享所需要的bean
     * @return true为成功启动分享event，反之为失败
     */
    public static boolean share(Activity context, ShareBean shareBean) {
        return share(context, shareBean, null);
    }

    /**
     * 启动分享
     *
     * @param context
     * @param shareBean                分享所需要的bean
     * @param onShareItemClickListener 当某个分享item被点击时的回调
     * @return true为成功启动分享event，反之为失败
     */
    public static boolean share(Activity context, ShareBean shareBean, OnShareItemClickListener onShareItemClickListener) {
        boolean result = false;
        if (context != null && shareBean != null) {
            // When no dialog title is supplied, the fixed "分享到" heading is used.
            String title = TextUtils.isEmpty(shareBean.shareDialogTitle) ?
                    "分享到" : shareBean.shareDialogTitle;
            ShareListDialog mShareListDialog = new ShareListDialog(context, title);
            addShareItem(mShareListDialog, shareBean.getShareSet());
            // The wrapper gets the Activity, the bean and the caller's listener, which may be null
            // when the overloads without a listener were used.
            mShareListDialog.setOnItemClickListener2(new ShareItemClickListener(context, shareBean, onShareItemClickListener));
            mShareListDialog.showDialog();
            // true means only that the dialog was shown; it says nothing about whether the user
            // picked an item.
            result = true;
        }
        return result;
    }

    private static void addShareItem(ShareListDialog mShareListDialog, int shareSet) {
        // i and k walk the powers of two 1, 2, 4 and upward. After k reaches 1<<30, the next shift
        // gives 0x80000000, which is negative as an int, so k > 0 stops the loop. Bits 0 through
        // 30 are checked and bit 31 never is.
        for (int i = 0b1, k = 0b1; k > 0 && i < 0x7FFFFFFF; i = (k <<= 1)) {
            if ((i & shareSet) != 0) {
                ActionItem item = new ActionItem(mShareListDialog.getContext(), ShareBean.getShareName(i), ShareBean.getShareLogo(i));
                // Bits 1, 2, 4, 8 and 16 go to the main share row, and higher bits such as 0x800
                // go to the other-actions row. Example: the default set 14 yields three main-row
                // items and none in the other row.
                if (k <= 16) {
                    mShareListDialog.addShareAction(item);
                } else {
                    mShareListDialog.addOtherAction(item);
                }
            }

        }
    }

    // 默认的分享渠道位集合
    private static int getDefaultShareSet() {
        // 14 is 0b1110, so bits 2, 4 and 8 are set, all of them within addShareItem's main-row
        // limit of 16.
        return 14;
    }

}

/*
 * Handles a tap in the share menu by turning the row position into a ShareBean flag and running
 * the matching action. Outside platforms go through doShare, which builds a ShareModel from the
 * ShareBean and hands it to ShareUtils with a toast for each outcome. Invite shares, and Weibo
 * shares that are not invites, first request a short link and then call doShare from the callback.
 * Other flags copy a link, open the in-app share, start a report, or are forwarded to the
 * OnShareItemClickListener. The ShareBean is shared and changed in place: a short link replaces
 * shareWebUrl, and setModel may fill shareContent.
 */
package com.galtetra.baselib.bean;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import com.galtetra.baselib.AppEntry;
import com.galtetra.baselib.R;
import com.galtetra.baselib.activity.ReportUtils;
import com.galtetra.baselib.base.LoadingDialog;
import com.galtetra.baselib.moduleapi.IMModuleApi;
import com.galtetra.baselib.util.OnShareItemClickListener;
import com.galtetra.baselib.view.ActionItem;
import com.galtetra.baselib.view.CustomBottomSheetDialog;
import com.galtetra.baselib.view.PromptDialog;
import com.galtetra.baselib.view.ShareListDialog;
import com.galtetra.httplib.ReqUtil.UserReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.manage.ClubManager;
import com.galtetra.httplib.models.ShareShortLink;
import com.galtetra.larkutillib.ToastUtils;
import com.umeng.socialize.media.UMImage;

import org.json.JSONObject;

import simbest.com.sharelib.IShareCallback;
import simbest.com.sharelib.ShareModel;
import simbest.com.sharelib.ShareUtils;

public class ShareItemClickListener implements ShareListDialog.OnItemClickListener2 {

    private Activity mContext;
    private ShareBean mShareBean;
    private OnShareItemClickListener mOnShareItemClickListener;
    private ShareUtils mShareUtils;

    public ShareItemClickListener(Activity context, ShareBean shareBean, OnShareItemClickListener onShareItemClickListener) {
        mContext = context;
        mShareBean = shareBean;
        mOnShareItemClickListener = onShareItemClickListener;
        // Built once per listener and reused for every share sent from this menu.
        mShareUtils = new ShareUtils(context);
    }

    @Override
    public void onItemClick(int position, int size, ActionItem item) {
        try {
            // The position is offset by size before it is mapped onto the set bits of shareSet. A
            // sum past the last set bit yields 0, which ends at the failure toast in
            // handleOtherItemClick.
            int shareTarget = mShareBean.getShareTypeCorrespondPosition(position + size);

            if (ShareBean.isShare2Outside(shareTarget)) {
                if (mShareBean.isInvite) {
                    doInviteShare(shareTarget);
                } else {
                    // A Weibo share that is not an invite also fetches a short link for the
                    // current shareWebUrl before sharing.
                    if (shareTarget == ShareBean.SHARE_WEIBO) {
                        doWeiBoInvite(shareTarget,mShareBean.shareWebUrl);
                    } else {
                        doShare(shareTarget);
                    }
                }
                  
            } else {
                handleOtherItemClick(shareTarget);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void doInviteShare(final int share2Media) {
        fetchInviteShortUrl(share2Media);
    }

    private void doShare(int shareType) {
        // A null model means there is no text to share and the user has already seen the failure
        // toast.
        ShareModel model = generateShareModel(shareType);
        if (null == model) {
            return;
        }
        if (model.isInvite()) {
            model.setLogin(DBManager.getInstance().isLogined());
            model.setSecondLogin(DBManager.getInstance().isSecondLogined());
        }
        // The platform is null for non-outside flags, but onItemClick only routes outside
        // platforms here.
        mShareUtils.share(mShareBean.getPlatformCorrespondUM(shareType), model, new IShareCallback() {

            @Override
            public void onSuccess() {
                toast("分享成功");
                // Runs only on success, so a failed or cancelled share sends no club notice.
                just4Club();
            }

            @Override
            public void onFailed() {
                toast("分享失败");

            }

            @Override
            public void onCancel() {
                toast("取消分享");
            }
        });

    }

    private ShareModel generateShareModel(int shareType) {
        Log.i("test", "---shareType: "+ mShareBean.shareType + "  share: " + ShareBean.getShareName(shareType));
        ShareModel model = new ShareModel();
        model.setInvite(mShareBean.isInvite);

        // Text-only shares send only content, except for club activity shares to platforms other
        // than QQ and WeChat, which get the full title, image, content and link.
        if (ShareBean.SHARE_TYPE_TEXT == mShareBean.shareType) {
            // 俱乐部口袋活动需要特殊处理
            if (isClubBlackPot(shareType)) {
                setModel(model);

            } else {
                String content = "";
                if (ShareBean.FROM_CLUB_ACTIVITY == mShareBean.from) {
                    content = mShareBean.extendContent;
                } else {
                    content = mShareBean.shareContent;
                }

                // For club activities with an empty extendContent, this falls back to
                // shareContent.
                content = TextUtils.isEmpty(content) ? mShareBean.shareContent : content;

                // With no text at all, the user sees the failure toast and no model is returned.
                if (TextUtils.isEmpty(content)) {
                    toast("分享失败");
                    Log.e("ShareItemClickListener", "---Share content is empty---");
                    return null;
                }
                model.setContent(content);
            }

        } else if (ShareBean.SHARE_TYPE_IMAGE == mShareBean.shareType) {
            // Image-only shares carry just the image, with no text or link.
            model.setImageMedia(generateUMImage(mShareBean.shareImageUrl));
           
        } else {
            // Reached for SHARE_TYPE_TEXT_IMAGE, the default, and for any other shareType value.
            setModel(model);

        }
        return model;
    }

    private void fetchInviteShortUrl(final int share2Media) {
        try {
            JSONObject param = new JSONObject();
            // Unlike the Weibo path, no url is sent, so the returned short link depends only on
            // type and the caller's session.
            param.put("type", 0);
            UserReqUtil.getInstance().getShortLink(mContext, new IApiCallback() {

                @Override
                public void onData(Object apiData, Object errorInfo) {
                    try {
                        ShareShortLink shareShortLink = (ShareShortLink)apiData;
                        // A short link is used only when the response has ret set and errcode 200;
                        // in every other case the existing shareWebUrl stays.
                        if (null != shareShortLink && shareShortLink.isRet() && 200 == shareShortLink.getErrcode()) {
                            mShareBean.shareWebUrl = shareShortLink.getUrl_short();

                        } 
                        // The share runs even when the short-link request fails, so the user is
                        // never left without a share.
                        doShare(share2Media);
                               
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }, new ShareShortLink(), param);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void doWeiBoInvite(final int share2Media,String url) {
        try {
            JSONObject param = new JSONObject();
            param.put("type", 0);
            // The current long link is sent so the server can shorten it; on success it overwrites
            // shareWebUrl for this and any later share from the same ShareBean.
            param.put("url", url);
            UserReqUtil.getInstance().getShortLink(mContext, new IApiCallback() {

                @Override
                public void onData(Object apiData, Object errorInfo) {
                    try {
                        ShareShortLink shareShortLink = (ShareShortLink)apiData;
                        if (null != shareShortLink && shareShortLink.isRet() && 200 == shareShortLink.getErrcode()) {
                            mShareBean.shareWebUrl = shareShortLink.getUrl_short();

                        } 
                        doShare(share2Media);
                               
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }, new ShareShortLink(), param);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setModel(ShareModel model) {
        // This writes the link into the ShareBean itself, so the content stays filled for later
        // calls as well.
        if (TextUtils.isEmpty(mShareBean.shareContent) && !TextUtils.isEmpty(mShareBean.shareWebUrl)) {
            mShareBean.shareContent = mShareBean.shareWebUrl;
        }
        model.setTitle(mShareBean.shareTitle);
        model.setImageMedia(generateUMImage(mShareBean.shareImageUrl));
        model.setContent(mShareBean.shareContent);
        model.setShareUrl(mShareBean.shareWebUrl);
    }

    private boolean isClubBlackPot(int shareType) {
        // True only for club activity shares whose target is neither QQ nor WeChat, WeChat Moments
        // included.
        return ShareBean.FROM_CLUB_ACTIVITY == mShareBean.from && ShareBean.SHARE_QQ != shareType
                && ShareBean.SHARE_WEIXIN != shareType;
    }

    private UMImage generateUMImage(String imgurl) {
        UMImage image = null;
        try {
            // Without an image, the app icon's resource id is used, as a decimal string, so the
            // parse below succeeds.
            if (TextUtils.isEmpty(imgurl)) {
                imgurl = "" + R.mipmap.lark_icon;
            }
            // A numeric string is treated as a drawable resource id.
            image = new UMImage(mContext, Integer.parseInt(imgurl));

        } catch (Exception e) {
            // A string that does not parse, such as a web address, lands here and is used as an
            // image path or address.
            image = new UMImage(mContext, imgurl);
        }
        return image;
    }

    private void handleOtherItemClick(int shareType) {
        switch (shareType) {
        case ShareBean.COPY_LINK:
            copyLink2SystemClipboard();
            break;
        case ShareBean.DELETE:
        case ShareBean.REFRESH:
        case ShareBean.FOLLOW:
        case ShareBean.DISFOLLOW:
            onCallback(shareType);
            break;
        case ShareBean.FEEDBACK:
            onCallback(ShareBean.FEEDBACK);
            break;
        case ShareBean.REPORT:
            report();
            break;
        case ShareBean.SHARE_LARK:
            share2IM(mShareBean);
            break;
        default:
            // Also reached for 0, when the tapped position has no matching flag.
            toast("操作失败");
            break;
        }
    }

    /**
     * 加入俱乐部分享通知
     */
    private void just4Club() {
        if (ShareBean.FROM_CLUB_ACTIVITY == mShareBean.from) {
            ClubManager.getInstance().activityShareNotice();
        }
    }

    private void toast(CharSequence msg) {
        ToastUtils.show(mContext, msg);
    }

    private void onCallback(int msg) {
        if (null != mOnShareItemClickListener) {
            mOnShareItemClickListener.onShareItemClick(msg);
        }
    }

    private void share2IM(ShareBean bean) {
        boolean isLogined = false;
        try {
            // A failure while reading the login state counts as not logged in, which sends the
            // user to the login screen.
            isLogined = DBManager.getInstance().isLogined();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (isLogined) {
            IMModuleApi.getInstance().startShare(mContext, bean.shareImageUrl, bean.shareTitle, bean.shareContent, bean.shareIMUrl, bean.IMShareType);
        } else {
            AppEntry.enterLoginActivity(mContext);
        }
    }

    private void copyLink2SystemClipboard() {
        try {
            // 获得系统剪贴板
            ClipboardManager clipboard = (ClipboardManager)mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里
            clipboard.setText(mShareBean.copyContent);
            toast("复制成功");
        } catch (Exception e) {
            e.printStackTrace();
            toast("复制失败");
        }
    }

    private void feedback() {
    }

    private void report() {
        // The confirmation sheet has a single action, so only position 0 submits the report.
        CustomBottomSheetDialog dialog = new CustomBottomSheetDialog(mContext, "确定举报对方吗?");
        dialog.addAction(new ActionItem(null, "确定", "#ED4D4D"));
        dialog.setOnItemClickListener(new CustomBottomSheetDialog.OnItemOnClickListener() {

            @Override
            public void onItemClick(ActionItem obj, int position) {
                switch (position) {
                case 0:
                    doReport();
                    break;

                default:
                    break;
                }
            }
        });
        dialog.showDialog();
    }

    private void doReport() {
        try {
            final LoadingDialog loadingDialog = new LoadingDialog(mContext);
            loadingDialog.setMessage("提交中...");
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);

            // The loading dialog is dismissed in both callbacks and is followed by a success or
            // failure prompt.
            ReportUtils.report(mContext, mShareBean.getReportBean(), new ReportUtils.OnReportCallback() {

                @Override
                public void onSuccess() {
                    loadingDialog.dismiss();
                    new PromptDialog(mContext, R.mipmap.report_success, "已举报成功", " 我们会尽快处理，感谢您的支持! ").show();
                }

                @Override
                public void onFailed(String error) {
                    loadingDialog.dismiss();
                    new PromptDialog(mContext, R.mipmap.report_failed, "     举报失败，请重试     ", "").show();
                }
            });

            // Android throws BadTokenException if the activity's window is gone; the error is
            // ignored so the report request still completes.
            try {
                loadingDialog.show();
            } catch (WindowManager.BadTokenException e) {
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

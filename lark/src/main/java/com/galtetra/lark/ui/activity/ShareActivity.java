/*
 * Shows a dialog-like share panel that posts prepared content to WeChat friends, WeChat Moments,
 * QQ or Sina Weibo through ShareManager's shared controller. onCreate reads the activity detail
 * and the invite mode from the Intent. initView then chooses what ShareManager prepares and greys
 * out each icon whose client app is missing, keeping an installed flag in the view's tag. When the
 * user is logged in, a click posts the share at once; otherwise it opens the validate screen and
 * onActivityResult resumes the share. ShareListener either just reports the outcome or sends a
 * share record to the server, whose callback shows a reward toast and closes the panel.
 */
package com.galtetra.lark.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.galtetra.lark.R;
import com.galtetra.uilib.Entry;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.sso.UMSsoHandler;
import com.utils.api.IApiCallback;
import com.utils.common.AppData;
import com.utils.common.EUtil;
import com.utils.share.ShareManager;

import lark.api.UserReqUtil;
import lark.model.UserShare;
import lark.model.obj.RespActiveDetail;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareActivity extends Activity implements View.OnClickListener {

    /**
     * Request codes handed to the validate screen; onActivityResult maps each one back to its
     * platform, so all four must stay distinct.
     */
    private static final int QQ_SHARE_CODE = 9997;
    /**
     * 微信好友请求码
     */
    private static final int WEIXIN_SHARE_CODE = 9999;
    /**
     * 微信朋友圈请求码
     */
    private static final int WEIXIN_CIRCLE_SHARE_CODE = 9998;
    private static final int SINA_SHARE_CODE = 9996;
    /**
     * Close animation ids read from the theme in initAnimation and replayed in finish; they stay 0
     * when the theme defines none.
     */
    protected int activityCloseEnterAnimation;
    protected int activityCloseExitAnimation;
    private ImageView imgWX;
    private ImageView imgWXCircle;
    private ImageView imgQQ;
    private ImageView imgSina;

    private RespActiveDetail respActiveDetail;

    /**
     * Body of the share record sent to the server; each successful share overwrites its uid and
     * activityId with put.
     */
    private JSONObject jsonObject = new JSONObject();

    private ShareListener shareListener = new ShareListener();

    /**
     * Share mode from the "invite" extra, 0 when absent. Values -2, -4 and -5 select different
     * content in initView, and -1, -2, -4 and -5 skip the server record in ShareListener.
     */
    private int invite = 0;

    /**
     * Handles the server reply to the share record. Any UserShare output closes the panel. When it
     * has data, a positive accumulate count shows a long toast with that count appended, otherwise
     * a plain success toast. A null or other output leaves the panel open.
     */
    IApiCallback iApiCallback = new IApiCallback() {

        @Override
        public void onData(Object output, Object input) {
            if (output != null) {
                if (output instanceof UserShare) {
                    UserShare userShare = ((UserShare) output);
                    if (userShare.getData() != null) {
                        if (userShare.getData().getAccumulate() > 0) {
                            EUtil.showLongToast("分享成功!鸟蛋+"
                                    + userShare.getData().getAccumulate());
                        } else {
                            EUtil.showToast("分享成功!");
                        }
                    }
                    ShareActivity.this.finish();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the extra is absent, in which case initView prepares no share content at all.
        respActiveDetail = (RespActiveDetail) getIntent().getSerializableExtra("respActivityDetail");
        invite = getIntent().getIntExtra("invite", 0);
        // requestWindowFeature has to be called before setContentView, otherwise the framework
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_share);
        setFinishOnTouchOutside(true);
        initView();
        initLocation();
        initAnimation();
    }


    private void initView() {

        if (respActiveDetail != null) {
            // Mode -2 moves the current title into the time description (an empty string when
            // there is no title) and replaces the title with a fixed sign-up line. It then
            // prepares activity content, changing the object held in respActiveDetail itself.
            if (invite == -2) {
                if (respActiveDetail.getTitle() != null) {
                    respActiveDetail.setTimeDescribe(respActiveDetail.getTitle() + "");
                } else {
                    respActiveDetail.setTimeDescribe("");
                }
                respActiveDetail.setTitle("我报名了这个活动，你也来吧！");
                ShareManager.getInstance(this).shareActivity(respActiveDetail);
            } else if (invite == -4) {
                ShareManager.getInstance(this).shareOrder(respActiveDetail);
            } else if (invite == -5) {
                // Mode -5 prepares invite content from the app icon alone, but like the other
                // modes it runs only when respActiveDetail is present.
                ShareManager.getInstance(this).shareInvite(R.mipmap.lark_icon);
            } else {
                ShareManager.getInstance(this).shareActivity(respActiveDetail);
            }
        }
        imgWX = (ImageView) findViewById(R.id.share_weixin);
        imgWXCircle = (ImageView) findViewById(R.id.share_wx_circle);
        // The Boolean tag is read back in onClick to choose between sharing and a "not installed"
        // toast; one check covers both WeChat targets.
        if (!ShareManager.getInstance(this).isWeixinInstalled()) {
            imgWX.setImageResource(R.mipmap.button_weixinhaoyou_off);
            imgWX.setTag(false);
            imgWXCircle.setImageResource(R.mipmap.button_pengyouquan_off);
            imgWXCircle.setTag(false);
        } else {
            imgWX.setTag(true);
            imgWXCircle.setTag(true);
        }
        imgWX.setOnClickListener(this);
        imgWXCircle.setOnClickListener(this);
        imgQQ = (ImageView) findViewById(R.id.share_qq);
        if (!ShareManager.getInstance(this).isQQInstalled()) {
            imgQQ.setImageResource(R.mipmap.button_qq_off);
            imgQQ.setTag(false);
        } else {
            imgQQ.setTag(true);
        }
        imgQQ.setOnClickListener(this);
        imgSina = (ImageView) findViewById(R.id.share_sina);
        if (!ShareManager.getInstance(this).isSinaInstalled()) {
            imgSina.setImageResource(R.mipmap.button_xinlangweibo_off);
            imgSina.setTag(false);
        } else {
            imgSina.setTag(true);
        }
        imgSina.setOnClickListener(this);
    }

    /**
     * Moves the window vertically by setting a y offset of -120 in its layout params.
     */
    private void initLocation() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.y = -120;
        getWindow().setAttributes(lp);
    }

    /**
     * Looks up the theme's window animation style, then that style's close enter and close exit
     * animation ids, so finish can replay the standard close transition. Each TypedArray is
     * recycled once its ids are read, and a missing attribute gives 0.
     */
    public void initAnimation() {
        TypedArray activityStyle = getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowAnimationStyle});
        int windowAnimationStyleResId = activityStyle.getResourceId(0, 0);
        activityStyle.recycle();
        activityStyle = getTheme().obtainStyledAttributes(windowAnimationStyleResId,
                new int[]{android.R.attr.activityCloseEnterAnimation, android.R.attr.activityCloseExitAnimation});
        activityCloseEnterAnimation = activityStyle.getResourceId(0, 0);
        activityCloseExitAnimation = activityStyle.getResourceId(1, 0);
        if (activityStyle != null)
            activityStyle.recycle();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so that this transition replaces the default one.
        overridePendingTransition(activityCloseEnterAnimation, activityCloseExitAnimation);
    }

    @Override
    public void onClick(View v) {
        // If not logged in, each button opens the validate screen with its own request code
        // instead of sharing; onActivityResult continues from there.
        if (!AppData.getInstance().hasLogin()) {
            switch (v.getId()) {
                case R.id.share_weixin:
                    Entry.startValidateActivity(this, WEIXIN_SHARE_CODE);
                    break;
                case R.id.share_wx_circle:
                    Entry.startValidateActivity(this, WEIXIN_CIRCLE_SHARE_CODE);
                    break;
                case R.id.share_qq:
                    Entry.startValidateActivity(this, QQ_SHARE_CODE);
                    break;
                case R.id.share_sina:
                    Entry.startValidateActivity(this, SINA_SHARE_CODE);
                    break;
            }
        } else {
            switch (v.getId()) {
                case R.id.share_weixin:
                    // Unboxes the Boolean tag set in initView; the cast assumes initView has
                    // already run for this view.
                    if ((boolean) v.getTag()) {
                        performShare(SHARE_MEDIA.WEIXIN);
                    } else {
                        EUtil.showToast("您未安装微信");
                    }
                    break;
                case R.id.share_wx_circle:
                    if ((boolean) v.getTag()) {
                        performShare(SHARE_MEDIA.WEIXIN_CIRCLE);
                    } else {
                        EUtil.showToast("您未安装微信");
                    }
                    break;
                case R.id.share_qq:
                    if ((boolean) v.getTag()) {
                        performShare(SHARE_MEDIA.QQ);
                    } else {
                        EUtil.showToast("您未安装QQ");
                    }
                    break;
                case R.id.share_sina:
                    if ((boolean) v.getTag()) {
                        performShare(SHARE_MEDIA.SINA);
                    } else {
                        EUtil.showToast("您未安装新浪微博");
                    }
                    break;
            }
        }
    }

    /**
     * SSO results are forwarded first so the SDK can complete authorization. Then a result code of
     * 5001 under one of the four share request codes resumes the share for the matching platform.
     * Both checks run for every result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        /** 将 SSO 授权结果交给对应的处理器 */
        UMSsoHandler ssoHandler = ShareManager.mController.getConfig().getSsoHandler(requestCode);
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
        if (resultCode == 5001) {
            switch (requestCode) {
                case WEIXIN_SHARE_CODE:
                    performShare(SHARE_MEDIA.WEIXIN);
                    break;
                case WEIXIN_CIRCLE_SHARE_CODE:
                    performShare(SHARE_MEDIA.WEIXIN_CIRCLE);
                    break;
                case QQ_SHARE_CODE:
                    performShare(SHARE_MEDIA.QQ);
                    break;
                case SINA_SHARE_CODE:
                    performShare(SHARE_MEDIA.SINA);
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Posts the prepared content to one platform through the shared controller; the outcome is
     * delivered to shareListener.
     */
    private void performShare(SHARE_MEDIA platform) {
        ShareManager.mController.postShare(this, platform, shareListener);
    }

    private class ShareListener implements SocializeListeners.SnsPostListener {

        @Override
        public void onStart() {
        }

        /**
         * In invite modes -1, -2, -4 and -5, code 200 shows success, 40000 shows nothing and any
         * other code shows failure, and the panel closes in all three cases. In other modes, a 200
         * sends the user id and activity id to the server, and iApiCallback closes the panel
         * later. A code other than 200 or 40000 shows failure and closes, while 40000 leaves the
         * panel open.
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity socializeEntity) {
            platform.toString();
            if (invite == -1 || invite == -2 || invite == -4 || invite == -5) {
                if (eCode == 200) {
                    EUtil.showToast("邀请成功");

                } else if (eCode != 40000) {
                    EUtil.showToast("邀请失败");
                }
                ShareActivity.this.finish();
            } else {
                if (eCode == 200) {
                    try {
                        jsonObject.put("uid", AppData.getInstance().getUserEntity().getId());
                        jsonObject.put("activityId", respActiveDetail.getId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    UserReqUtil.userShare(ShareActivity.this, iApiCallback, null, new UserShare(), "ShareActivity", jsonObject, true);
                } else if (eCode != 40000) {
                    EUtil.showToast("分享失败");
                    ShareActivity.this.finish();
                }
            }
            // Clears the shared config's listeners once a result is handled; onDestroy does the
            // same when no completion arrives.
            ShareManager.mController.getConfig().cleanListeners();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ShareManager.mController.getConfig().cleanListeners();
    }

}

package com.galtetra.commonlib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenmero.framework.hybrid.entity.WebPageInfo;
import com.galtetra.baselib.bean.ShareBean;
import com.galtetra.httplib.KeelApplication;
import com.jw.hybridkit.ui.activity.WebActivity;
import com.jw.hybridkit.ui.fragment.web.WebFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class LarkShareUtilsTest {

    /** A share to WeChat reaches no platform here: the user is told it failed. */
    @Test
    public void shareToWeixinEndsInFailure() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareBean bean = new ShareBean();
        bean.setShareSet(ShareBean.SHARE_WEIXIN | ShareBean.SHARE_QQ);
        bean.shareType = ShareBean.SHARE_TYPE_TEXT_IMAGE;
        bean.shareTitle = "周末羽毛球";
        bean.shareWebUrl = "http://web.example/act/1";
        assertTrue(LarkShareUtils.share(activity, bean));
        click(ShadowDialog.getLatestDialog(), "微信");
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    /** 意见反馈 (type 1024) in an H5 share opens the feedback page instead of the caller's listener. */
    @Test
    public void feedbackItemOpensTheFeedbackPage() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final int[] heard = {0};
        JSONObject json = new JSONObject().put("shareTypeSet", ShareBean.SHARE_WEIXIN | ShareBean.FEEDBACK)
                .put("shareUrl", "http://web.example/act/1");
        LarkShareUtils.share4H5(activity, json, shareType -> heard[0] = shareType);
        click(ShadowDialog.getLatestDialog(), "意见反馈");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
        WebPageInfo info = started.getParcelableExtra(WebFragment.ARG_PARAM_PAGE_INFO);
        assertEquals(ShareBean.getFeedbackUrl(), info.getInitUrl());
        assertEquals(0, heard[0]);
    }

    private static void click(Dialog dialog, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        View decor = dialog.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, 1080, decor.getMeasuredHeight());
        find(decor, text).performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

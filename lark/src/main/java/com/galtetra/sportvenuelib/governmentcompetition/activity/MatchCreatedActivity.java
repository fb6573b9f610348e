/*
 * Shows the screen reached after a match is created, reading an int `matchType` and a serialized
 * `RespGameEvent` from the launching intent. `onCreate` stores `matchType` before `init`, because
 * `init` and `share` both branch on it: 0 selects one layout and invite flow, 1 and 4 select event
 * sharing, and any other non-zero value gets the non-zero layout with the fallback share.
 * `onClick` sends each tap to one of three actions: close the screen, share, or open the event's
 * web details page. `share` fills a `ShareBean` and passes it to `LarkShareUtils`.
 */
package com.galtetra.sportvenuelib.governmentcompetition.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jw.hybridkit.ui.activity.WebActivity;
import com.fenmero.framework.hybrid.utils.HybridConstant;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.baselib.bean.ShareBean;
import com.galtetra.commonlib.util.LarkShareUtils;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.models.obj.sportvenue.RespGameEvent;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.sportvenuelib.R;
import com.umeng.analytics.MobclickAgent;

import simbest.com.sharelib.IShareCallback;
import simbest.com.sharelib.ShareUtils;

/*
 * 赛事创建成功
 */
public class MatchCreatedActivity extends BaseActivity implements View.OnClickListener {

    private RespGameEvent gameEvent;
    private TextView tvSuccess;
    private TextView tvInvite;
    private TextView tvToShow;
    /**
     * Stays 0 when the intent has no "matchType" extra, which selects the zero branch in `init`
     * and the final branch in `share`.
     */
    private int matchType = 0;
    private ShareUtils shareUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.match_created_activity, true);
        // Read before `init` runs, since `init` configures the views from this value.
        matchType = getIntent().getIntExtra("matchType", 0);
        init();
    }

    private void init() {
        setTitle("创建成功");
        tvSuccess = (TextView) findViewById(R.id.tv_match_created_success);

        tvInvite = (TextView) findViewById(R.id.tv_invite);
        tvToShow = (TextView) findViewById(R.id.tv_match_created_to_show);
        findViewById(R.id.tv_action).setOnClickListener(this);
        tvToShow.setOnClickListener(this);
        tvInvite.setOnClickListener(this);

        // Later dereferenced by `share` and by the details click, so both need this extra to be
        // present.
        gameEvent = (RespGameEvent) getIntent().getSerializableExtra("gameEvent");
        shareUtils = new ShareUtils(this);
        // Any non-zero type gets the success text and the restyled invite button. Only type 1
        // keeps the details link visible.
        if (matchType != 0) {
            tvSuccess.setText("创建成功");
            if (matchType == 1) {
                tvToShow.setVisibility(View.VISIBLE);
            } else {
                tvToShow.setVisibility(View.GONE);
            }
            tvInvite.setText("邀请他人参加");
            tvInvite.setTextColor(getResources().getColor(R.color.color_2d2d37));
            tvInvite.setBackgroundResource(R.drawable.bg_round_transparent_line_2d2d37);
        } else {
            // Type 0 records an analytics event and shows a right-side title button instead.
            MobclickAgent.onEvent(this, "sport_management_create_done");
            setRightStr("完成");
        }
    }

    @Override
    public void onClick(View v) {
        // The trace enter and exit calls bracket the whole dispatch, so the exit runs after
        // whichever branch was taken.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (v.getId() == R.id.tv_action) {
            finish();
        } else if (v.getId() == R.id.tv_invite) {
            share();
        } else if (v.getId() == R.id.tv_match_created_to_show) {
            // Opens a relative hybrid page whose query carries the event id, using the event name
            // as the page title.
            WebActivity.startWeb(this, "match/match-details.html?gameEventId=" + gameEvent.getId(), HybridConstant.HOME_MODULE_NAME, gameEvent.getName());
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Shows a toast for each share outcome: success, failure or cancel.
     */
    IShareCallback iShareCallback = new IShareCallback() {
        @Override
        public void onSuccess() {
            ToastUtils.show(MatchCreatedActivity.this, "分享成功");
        }

        @Override
        public void onFailed() {
            ToastUtils.show(MatchCreatedActivity.this, "分享失败");
        }

        @Override
        public void onCancel() {
            ToastUtils.show(MatchCreatedActivity.this, "取消分享");
        }
    };

    private void share() {
        ShareBean shareBean = new ShareBean();
        shareBean.shareContent = gameEvent.getShareMsg();
        // Types 1 and 4 fill the same fields and differ only in `IMShareType`.
        if (matchType == 1) {
            // The web and IM links are set only when a share URL exists. For example, URL U and id
            // 12 give U?gameEventId=12.
            if (!TextUtils.isEmpty(gameEvent.getShareUrl())) {
                shareBean.shareWebUrl = gameEvent.getShareUrl() + "?gameEventId=" + gameEvent.getId();
                shareBean.shareIMUrl = gameEvent.getShareUrl() + "?gameEventId=" + gameEvent.getId();
            }

            // The event image is used only when it exists and its URL contains the checked
            // substring. Otherwise both branches fall back to the default image.
            if (gameEvent.getMultiMediaType() != null && gameEvent.getMultiMediaType().getImage() != null) {
                if (gameEvent.getMultiMediaType().getImage().getImageUrl().contains("lark")) {
                    shareBean.shareImageUrl = gameEvent.getMultiMediaType().getImage().getImageUrl();
                } else {
                    shareBean.shareImageUrl = "http://static.example/public/default_share.png";
                }
            } else {
                shareBean.shareImageUrl = "http://static.example/public/default_share.png";
            }

            shareBean.shareTitle = "赛事分享";
            shareBean.shareType = 3;
            shareBean.IMShareType = "IMShareIndividualMatch";
            // Event shares pass 31 to `setShareSet`, while the invite branch below passes 30.
            shareBean.setShareSet(31);
        } else if (matchType == 4) {
            if (!TextUtils.isEmpty(gameEvent.getShareUrl())) {
                shareBean.shareWebUrl = gameEvent.getShareUrl() + "?gameEventId=" + gameEvent.getId();
                shareBean.shareIMUrl = gameEvent.getShareUrl() + "?gameEventId=" + gameEvent.getId();
            }

            if (gameEvent.getMultiMediaType() != null && gameEvent.getMultiMediaType().getImage() != null) {
                if (gameEvent.getMultiMediaType().getImage().getImageUrl().contains("lark")) {
                    shareBean.shareImageUrl = gameEvent.getMultiMediaType().getImage().getImageUrl();
                } else {
                    shareBean.shareImageUrl = "http://static.example/public/default_share.png";
                }
            } else {
                shareBean.shareImageUrl = "http://static.example/public/default_share.png";
            }

            shareBean.shareTitle = "赛事分享";
            shareBean.shareType = 3;
            shareBean.IMShareType = "IMShareInnerMatch";
            shareBean.setShareSet(31);
        } else {
            // Builds the invite link from the configured base. When a user is stored, it appends
            // the user's cookie as `token` plus the nickname and icon. With no user, the bare base
            // URL is shared.
            String baseUrl = EAPIConstants.getShareBaseUrl();
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(baseUrl);
            if (dbManager.getUser() != null) {
                stringBuffer.append("?");
                stringBuffer.append("token=").append(dbManager.getUser().getCookie());
                // `Uri.encode` escapes reserved characters, so a nickname containing & or spaces
                // cannot split the query.
                stringBuffer.append("&nickName=").append(Uri.encode(dbManager.getUser().getNickName()));
                stringBuffer.append("&icon=").append(Uri.encode(dbManager.getUser().getIcon()));
            }
            shareBean.shareTitle = gameEvent.getName();
            shareBean.isInvite = true;
            shareBean.shareWebUrl = stringBuffer.toString();
            // This is the decimal id of a drawable resource rather than a web address.
            shareBean.shareImageUrl = R.mipmap.default_pic + "";
            shareBean.shareType = 3;
            shareBean.setShareSet(30);
            shareBean.from = 1;
        }
        // All three branches converge here, and each call shares one freshly built bean.
        LarkShareUtils.share(this, shareBean);
    }

}

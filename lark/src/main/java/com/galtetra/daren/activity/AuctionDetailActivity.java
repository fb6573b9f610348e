/*
 * Shows one auction's detail page and lets the viewer act on it: bid, pay, follow or chat with the
 * publisher, favorite, share and report. The auction id comes from the launching Intent.
 * getAuctionDetail sends the detail request, and AuctionDetailCallback passes the reply to
 * onDetailBack, which fills the banner, title countdown, control panel, publisher card, activity
 * info and versus view. Reloads happen on pull-down, on a LoginRefreshEvent, when the title
 * countdown ends, after a failed guarantee payment and after paying the remainder. Results from
 * child pages arrive in onActivityResult and mostly update the panel locally. mOldAuctionStatus
 * and mStatusHasChanged decide whether leaving the page reports RESULT_OK to the caller.
 */
package com.galtetra.daren.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.activity.ReportUtils;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.baselib.bean.ReportBean;
import com.galtetra.baselib.event.LoginRefreshEvent;
import com.galtetra.baselib.moduleapi.IMModuleApi;
import com.galtetra.baselib.view.ActionItem;
import com.galtetra.baselib.view.CustomBottomSheetDialog;
import com.galtetra.baselib.view.PromptDialog;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.commonlib.view.ShareDialog;
import com.galtetra.daren.R;
import com.galtetra.daren.customView.AuctionControlPanel;
import com.galtetra.daren.customView.AuctionPublisherView;
import com.galtetra.daren.customView.AuctionSportAddressView;
import com.galtetra.daren.customView.AuctionTimerView;
import com.galtetra.daren.customView.AuctionTitleView;
import com.galtetra.daren.customView.BannerImage;
import com.galtetra.daren.customView.ChoosePayMethodView;
import com.galtetra.daren.customView.DialogForAuctionDetail;
import com.galtetra.daren.customView.GradualFadeTitle;
import com.galtetra.daren.customView.VersusView;
import com.galtetra.daren.customView.XTextView;
import com.galtetra.daren.model.AuctionCommentTitleBean;
import com.galtetra.daren.model.AuctionStatus;
import com.galtetra.daren.model.LogUtils;
import com.galtetra.daren.model.VersusBean;
import com.galtetra.daren.utils.StatisticsUtils4Auction;
import com.galtetra.daren.utils.ToastAuction;
import com.galtetra.httplib.ReqUtil.AuctionReqUtil;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.auction.AuctionAddFavoriteResult;
import com.galtetra.httplib.models.auction.AuctionCancelFavoriteResult;
import com.galtetra.httplib.models.auction.AuctionDetailResult;
import com.galtetra.httplib.models.auction.AuctionRecordResult;
import com.galtetra.httplib.models.obj.Image;
import com.galtetra.httplib.models.obj.Video;
import com.galtetra.httplib.models.obj.auction.AlbumInfo;
import com.galtetra.httplib.models.obj.auction.AuctionBaseInfo;
import com.galtetra.httplib.models.obj.auction.AuctionDetailInfo;
import com.galtetra.httplib.models.obj.auction.AuctionRecord;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.PreferencesUtils;
import com.galtetra.pulltorefreshlib.PullToRefreshBase;
import com.galtetra.pulltorefreshlib.PullToRefreshScrollViewSupportScrollListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import simbest.com.sharelib.IShareCallback;
import simbest.com.sharelib.ShareModel;
import simbest.com.sharelib.ShareUtils;

/**
 * The REQUEST_CODE constants below are the keys that onActivityResult switches on. A result that
 * arrives with any other request code falls to the default branch and is ignored.
 */
public class AuctionDetailActivity extends BaseActivity {
    /** 支付尾款 */
    public static final int REQUEST_CODE_PAY_REMAIN = 101;

    /** 支付保证金 */
    public static final int REQUEST_CODE_PAY_GUARANTEE = 100;
    /** 投诉 */
    public static final int REQUEST_CODE_COMPLAIN = 102;
    /** 评论 */
    public static final int REQUEST_CODE_COMMENT = 103;

    /**
     * When this result comes back as RESULT_OK, onSetRemindFinish moves the control panel to
     * STATUS_PAY_SUCCESS_REMIND without reloading the detail.
     */
    public static final int REQUEST_CODE_SET_REMIND = 104;
    /** 选择到场服装 */
    public static final int REQUEST_CODE_CHOOSE_CLOTH_STYLE = 105;

    // 下拉刷新scrollview
    private PullToRefreshScrollViewSupportScrollListener mRefreshScrollView;
    // 渐变标题栏
    private GradualFadeTitle mGradualFadeTitle;
    // banner image
    private BannerImage mBannerImage;
    // 拍卖标题
    private AuctionTitleView mAuctionTitle;
    // 控制面板
    private AuctionControlPanel mAuctionControlPanel;
    /**
     * This view and mAuctionRecord are set to GONE on every successful detail load in
     * onDetailBack; the versus view shows the bid information instead.
     */
    private XTextView mLastAuctionRecord;
    // 拍卖记录
    private XTextView mAuctionRecord;
    /** 用于高度上跟控制面板高度一样 */
    private View mViewHeightEqualControlPanel;

    /**
     * Spacer whose height is copied from the control panel's tip height in
     * updateViewHeightEqualControlPanel. It is hidden while the status is STATUS_AUCTION_NULL.
     */
    private View mViewHeightEqualControlPanelTip;

    /** 是否为倒计时结束触发的自动刷新 */
    private boolean mAutoRefresh = false;

    /**
     * getAuctionDetail reads this again from the Intent's auction_id extra on every request. A
     * value of -1 means the extra was absent; the request is then skipped and an error toast is
     * shown.
     */
    private int mAuctionId = -1;
    /**
     * Starts true, so guest branches such as the login redirect apply until the first detail
     * response sets it from getIsTourist() == 1.
     */
    private boolean mIsGuest = true;
    /**
     * Filled from the detail response and used as the link for the third-party share targets. It
     * stays empty until a detail load succeeds.
     */
    private String mShareUrl = "";
    /**
     * share() creates this together with mShareUtils on its first call, and both are reused
     * afterwards.
     */
    private MyShareCallback mMyShareCallback;
    private ShareUtils mShareUtils;

    private XTextView mSportDescription;
    private XTextView mSportTimeSection;
    private AuctionSportAddressView mSportLocation;
    private VersusView mVersusView;

    /**
     * Holds the status of the first successful load only. Each later load is compared against this
     * baseline, not against the load just before it.
     */
    private AuctionStatus mOldAuctionStatus = null;
    /**
     * Set once any later load yields a status that differs from mOldAuctionStatus. Nothing resets
     * it, and onBack reads it to decide on RESULT_OK.
     */
    private boolean mStatusHasChanged = false;

    private View mContentRoot;
    private View mForceCloseTip;

    /**
     * Latest mapped server status. showContent reads it to hide the control panel for
     * STATUS_AUCTION_NULL. It is null until the first detail response.
     */
    private AuctionStatus mCurrentAuctionStatus = null;
    /**
     * When a detail response cannot be used, its text is set to the failure message.
     * showContent(true) makes it INVISIBLE.
     */
    private TextView mNoContentTipView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auction_detail);
        // init() ends by sending the first detail request, so every view must be bound and every
        // listener wired before this call.
        init();
    }

    /**
     * Binds the views, then wires the dialog, title, panel, countdown and publisher listeners. It
     * then registers with EventBus and requests the detail with a loading dialog; onDestroy
     * balances the registration.
     */
    private void init() {
        mContentRoot = findViewById(R.id.auction_detail_content_root);
        mNoContentTipView = (TextView) findViewById(R.id.no_content_tip_view);
        mGradualFadeTitle = (GradualFadeTitle) findViewById(R.id.title_bar);
        mBannerImage = (BannerImage) findViewById(R.id.banner_image);
        mPublisher = (AuctionPublisherView) findViewById(R.id.auction_publisher);
        mAuctionControlPanel = (AuctionControlPanel) findViewById(R.id.auction_control_panel);
        mAuctionTitle = (AuctionTitleView) findViewById(R.id.auction_title);
        mSportTimeSection = (XTextView) findViewById(R.id.auction_sport_time);
        mSportLocation = (AuctionSportAddressView) findViewById(R.id.auction_address);
        mSportDescription = (XTextView) findViewById(R.id.auction_description);
        mAuctionRecord = (XTextView) findViewById(R.id.auction_history);
        mLastAuctionRecord = (XTextView) findViewById(R.id.auction_last_record);

        mForceCloseTip = findViewById(R.id.auction_force_close);
        mVersusView = (VersusView) findViewById(R.id.versus_view);
        mViewHeightEqualControlPanel = findViewById(R.id.auction_detail_height_equal_control_panel);
        mViewHeightEqualControlPanelTip = findViewById(R.id.auction_detail_height_equal_control_panel_tip);
        // The panel and title listeners are set here, before the request goes out, so their
        // callbacks have handlers when the first response updates those views.
        initPromptDialog();
        initGradualFadeTitle();
        initAuctionControlPanel();
        initAuctionTitle();
        initPublisherView();

        // Registration lets onEvent receive LoginRefreshEvent. Without it, logging in from this
        // page would not reload the detail.
        EventBus.getDefault().register(this);
        getAuctionDetail(true);
    }

    /**
     * 登录成功后刷新页面
     */
    @Subscribe
    public void onEvent(LoginRefreshEvent result) {
        // A non-null login event reloads the detail with a loading dialog, so the guest flag,
        // follow state and favorite state match the new session.
        if (result != null) {
            refreshDetail();
        }
    }

    private void initGradualFadeTitle() {
        // The same pull-to-refresh scroll view drives both the fading title bar and the refresh
        // gesture.
        mRefreshScrollView = (PullToRefreshScrollViewSupportScrollListener) findViewById(R.id.auction_scrollview);
        mRefreshScrollView.setOnScrollListener(new PullToRefreshScrollViewSupportScrollListener.OnScrollListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                if (mGradualFadeTitle != null) {
                    // The vertical scroll offset t sets how far the title bar has faded in.
                    mGradualFadeTitle.onGradualFade(t);
                }
            }
        });
        // Only pull-down is enabled, so the pull-up callback below has nothing to do.
        mRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // A pull refresh shows the list's own spinner rather than the loading dialog.
                // AuctionDetailCallback's finally block ends the refresh state.
                getAuctionDetail(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });

        mGradualFadeTitle.setOnGradualFadeTitleClickListener(new GradualFadeTitle.OnGradualFadeTitleClickListener() {
            @Override
            public void onBackClick(View v) {
                // onBack sets RESULT_OK when the status changed. It has to run before finish() so
                // the result reaches the caller.
                onBack();
                finish();
            }

            @Override
            public void onFavoriteClick(View v) {
                favorite();
            }

            @Override
            public void onShareClick(View v) {
                share();
            }
        });
    }

    /**
     * The cancel listener finishes the activity, so cancelling the loading dialog leaves the page
     * instead of showing an empty detail. setCanceledOnTouchOutside(false) keeps outside taps from
     * triggering that.
     */
    private void initLoadDialog() {
        showLoadingDialog(getString(R.string.loading), true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * A single dialog instance shared by showGuaranteeDesc and showHighestPrice. Each of them
     * rewrites its status, title, content and button mode every time it is shown.
     */
    private DialogForAuctionDetail mDialog;

    private void initPromptDialog() {
        mDialog = new DialogForAuctionDetail(this);
        // The dialog can be dismissed with the back key but not by touching outside it.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(true);
    }

    /**
     * 目前只以 toast 提示标题
     */
    private void showPrompt(boolean successStatus, String title, String content) {
        tip(title);
    }

    /**
     * @see #showPrompt(boolean, java.lang.String, java.lang.String)
     */
    private void showPrompt(boolean successStatus, int title) {
        showPrompt(successStatus, getString(title), null);
    }

    private void tip(String s) {
        ToastAuction.show(s);
    }

    private void showGuaranteeDesc() {
        // show() comes before the setters, so a dialog that is already visible is reconfigured in
        // place rather than shown twice.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        mDialog.setSuccessStatus(true, false);
        mDialog.setTitle("保证金说明      ");
        mDialog.setContent("支付保证金才可出价，竞拍结束后保证金退还，但若成功拍下不支付活动费用，保证金将扣除");
        mDialog.setNormalMode();
    }

    /**
     * The panel's tipHighestPrice callback brings up this dialog when the user already holds the
     * top bid. Its positive action calls forceAddPrice so the bid goes through anyway.
     */
    private void showHighestPrice() {
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        mDialog.setSuccessStatus(true, true);
        mDialog.setTitle("温馨提示");
        mDialog.setContent("您已是当前最高价，确认再加价？", Gravity.CENTER);
        mDialog.setNegativePositiveMode(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The NBSEventTraceEngine enter and exit calls bracket the click handler for click
                // tracing.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (mAuctionControlPanel != null) {
                    mAuctionControlPanel.forceAddPrice();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Builds the request from LarkUtils.jsonObjectReq plus auctionId and hands
     * AuctionDetailCallback to AuctionReqUtil. showLoading is false only for a pull-down refresh;
     * every other caller passes true through init or refreshDetail.
     */
    private void getAuctionDetail(boolean showLoading) {
        // The id is read again on every call, so each refresh uses the id from the launching
        // Intent.
        mAuctionId = getIntent().getIntExtra("auction_id", -1);
        if (-1 == mAuctionId) {
            tip("发生错误，请稍后重试1");
            Log.e("AuctionDetailActivity", "---mAuctionId error: -1 at getAuctionDetail()---");
            // Ends the pull-refresh state even though no request was sent; otherwise a pull with a
            // missing id would leave the spinner running.
            mRefreshScrollView.onRefreshComplete();
        } else {
            try {
                JSONObject jsonObject = LarkUtils.jsonObjectReq(this);
                jsonObject.put("auctionId", mAuctionId);
                AuctionReqUtil.getAuctionDetail(this, new AuctionDetailCallback(), null, new AuctionDetailResult(), "auction detail", jsonObject);
                if (showLoading) {
                    // AuctionDetailCallback's finally block dismisses this dialog once the reply
                    // is handled.
                    initLoadDialog();
                }
            } catch (JSONException e) {
                // If building the JSON throws, no request is sent and the loading dialog is never
                // shown.
                e.printStackTrace();
            }
        }
    }

    /**
     * Reloads the detail with the loading dialog. It is used after login, when the countdown ends,
     * after a failed or cancelled guarantee payment and after paying the remainder.
     */
    private void refreshDetail() {
        getAuctionDetail(true);
    }

    /**
     * Receives the detail reply. A usable AuctionDetailResult shows the content; anything else
     * sets the failure message. The finally block clears mAutoRefresh, ends the pull refresh and
     * dismisses the dialog whatever happened before.
     */
    private class AuctionDetailCallback implements IApiCallback {
        @Override
        public void onData(Object o, Object o2) {
            try {
                // o2 is not used. Any reply that is not an AuctionDetailResult, including null,
                // counts as a failure.
                if (o instanceof AuctionDetailResult) {
                    // onDetailBack returns false for a null result or null data, and it has
                    // already shown its own error toast in those cases.
                    if (onDetailBack(((AuctionDetailResult) o))) {
                        showContent(true);
                    } else {
                        mNoContentTipView.setText("获取详情失败");
                        tip("获取详情失败");
                    }
                } else {
                    mNoContentTipView.setText("获取详情失败");
                    tip("获取详情失败");
                }

            } catch (Exception e) {
                // An exception from any setup step inside onDetailBack lands here. showContent is
                // then skipped, and the views keep whatever state they had.
                e.printStackTrace();
            } finally {
                // onDetailBack passes this flag to updateAuctionPanelStatus, so it may be cleared
                // only after that call has run. Clearing it here makes the next load count as a
                // normal one.
                mAutoRefresh = false;
                mRefreshScrollView.onRefreshComplete();
                dismissLoadingDialog();
            }
        }
    }

    private void setupBanner(AuctionDetailInfo auctionDetailInfo) {
        //banner
        List<AlbumInfo> albumInfoList = auctionDetailInfo.getAlbumInfo();
        // Runs only while the banner holds no images, so later refreshes keep the first banner. A
        // null album list skips the banner entirely, even when there is a video.
        if (albumInfoList != null && !mBannerImage.hasImageData()) {
            List<String> tipList = new ArrayList<>();
            List<Image> imageList = new ArrayList<>();
            Video video = auctionDetailInfo.getVideo();
            // Stays -1 when there is no video; otherwise it is 0 because the video cover is
            // inserted first. Example: a video plus albums with 2 and 3 images gives 6 entries
            // with videoPosition 0.
            int videoPosition = -1;
            if (video != null) {
                videoPosition = 0;
                Image img = new Image();
                img.setImageUrl(video.getImageUrl());
                imageList.add(img);
                // The empty tip keeps tipList aligned index for index with imageList.
                tipList.add("");
                mBannerImage.setVideoBean(video);
            }

            // Each image's tip is a quote mark, the album name, then this suffix.
            String s = "\"可指定为到场服装";
            imageListFor:
            for (AlbumInfo info : albumInfoList) {
                if (info.getImageList() == null) {
                    // An album without an image list is skipped; later albums are still added.
                    continue imageListFor;
                }
                for (Image img : info.getImageList()) {

                    // There is one tip per image, so an album with three images adds three
                    // identical tips.
                    tipList.add("\"" + info.getName() + s);
                    imageList.add(img);
                }
            }

            mBannerImage.setImageList(imageList, tipList, videoPosition);
        }
    }

    /**
     * Collects the publisher's avatar and nickname, the auction title, the activity time range and
     * the place address into the bean that the control panel stores.
     */
    private AuctionCommentTitleBean getCommentBean(AuctionBaseInfo auctionBaseInfo) {
        AuctionCommentTitleBean comment = new AuctionCommentTitleBean();

        comment.icon = auctionBaseInfo.getAuctionUserInfo().getHead();
        comment.summary = auctionBaseInfo.getTitle();
        comment.publisherName = auctionBaseInfo.getAuctionUserInfo().getNickname();

        // Server times are in seconds, so they are multiplied by 1000L to get milliseconds as a
        // long. Only the start part carries a date; the end part is formatted as HH:mm alone.
        comment.timeSection = DateUtils.longToString(auctionBaseInfo.getActivityStartTime() * 1000L, "yyyy-MM-dd  HH:mm") +
                " - " + DateUtils.longToString(auctionBaseInfo.getActivityEndTime() * 1000L, "HH:mm");

        comment.sportAddress = auctionBaseInfo.getRespBizPlaceBaseInfo().getAddress();
        return comment;
    }

    /**
     * Connects every control panel callback to this activity: status changes, payment, loading
     * dialog, guarantee explanation, login redirect and bid results.
     */
    private void initAuctionControlPanel() {
        mAuctionControlPanel.setOnStatusChangeListener(new AuctionControlPanel.OnStatusChangeListener() {
            @Override
            public void onStatusChanged(AuctionStatus newStatus) {
                // The timeout and pay-remainder prompts fire only when the status came from a
                // countdown-triggered refresh (mAutoRefresh). A normal load or a pull refresh
                // shows neither.
                if (AuctionStatus.STATUS_AUCTION_SUCCESS_PAY_TIMEOUT == newStatus && mAutoRefresh) {
                    //支付超时提示
                    showPrompt(false, R.string.auction_success_pay_timeout);
                } else if (AuctionStatus.STATUS_AUCTION_SUCCESS_NO_PAY == newStatus && mAutoRefresh) {
                    tip("竞价成功，请支付尾款");
                }
                //更新拨打电话按钮可用状态
                mPublisher.setCallEnabled(AuctionStatus.STATUS_PAY_SUCCESS.ordinal() <= newStatus.ordinal());
            }
        });
        // A payment finished inside the panel goes through onPayGuaranteeFinish, the same path as
        // a REQUEST_CODE_PAY_GUARANTEE result from onActivityResult.
        mAuctionControlPanel.setOnPayCompleted(new ChoosePayMethodView.OnPayCompleted() {
            @Override
            public void onStartPay() {
                // onResult dismisses this dialog for both outcomes.
                showLoadingDialogDisableCancelOutside("支付中...", false, null);
            }

            @Override
            public void onResult(boolean success) {
                dismissLoadingDialog();
                // Success maps to RESULT_OK and anything else to RESULT_CANCELED. The cancelled
                // path reloads the detail, while the success path only changes the panel locally.
                onPayGuaranteeFinish(success ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
            }
        });

        mAuctionControlPanel.setLoadingCallback(new AuctionControlPanel.LoadingCallback() {
            @Override
            public void showLoading() {
                showLoadingDialogDisableCancelOutside(getString(R.string.loading), false, null);
            }

            @Override
            public void dismissLoading() {
                dismissLoadingDialog();
            }
        });

        mAuctionControlPanel.setShowGuaranteeDescCallback(new AuctionControlPanel.ShowGuaranteeDescCallback() {
            @Override
            public void onGuaranteeDescClick() {
                showGuaranteeDesc();
            }
        });

        mAuctionControlPanel.setGuestCallback(new AuctionControlPanel.GuestCallback() {
            @Override
            public void jump2Login() {
                jump2LoginPage();
            }
        });

        mAuctionControlPanel.setOnAddPriceBack(new AuctionControlPanel.AddPriceBack() {
            @Override
            public void onAddPriceBack(final boolean success, float price) {
                // The statistics event name depends on whether the bid succeeded.
                StatisticsUtils4Auction.onEvent(AuctionDetailActivity.this, success ? "auction_buyer_detail_addPriceSuccess" : "auction_buyer_detail_addPriceFail");
                // After every bid, successful or not, the bid records are fetched again so the
                // displayed price and the top two bidders are current.
                try {
                    JSONObject req = LarkUtils.jsonObjectReq(AuctionDetailActivity.this);
                    req.put("auctionId", mAuctionId);
                    AuctionReqUtil.getAuctionRecord(AuctionDetailActivity.this, new IApiCallback() {
                        @Override
                        public void onData(Object o, Object o2) {
                            // Any loading dialog is closed before the result is shown, whichever
                            // way the bid went.
                            dismissLoadingDialog();
                            if (success) {
                                tip("加价成功");
                            }
                            // A null reply leaves the price and the versus view unchanged.
                            if (o != null) {
                                AuctionRecordResult result = (AuctionRecordResult) o;
                                // A null or empty record list also leaves the price and the versus
                                // view unchanged.
                                List<AuctionRecord> auctionRecordList = result.getData().getAuctionRecord();
                                if (auctionRecordList != null && auctionRecordList.size() > 0) {
                                    // The record at index 0 is treated as the leader, and its
                                    // money becomes the displayed price.
                                    AuctionRecord record = auctionRecordList.get(0);
                                    if (record != null) {
                                        mAuctionTitle.setPrice(record.getMoney());
                                        VersusBean p1 = new VersusBean(record.getUserBaseShowInfo().getHead(), record.getUserBaseShowInfo().getNickname(), record.getMoney());
                                        VersusBean p2 = null;
                                        // A second bidder is built only when at least two records
                                        // exist; otherwise p2 stays null when passed to
                                        // setVersusList.
                                        if (auctionRecordList.size() >= 2) {
                                            record = auctionRecordList.get(1);
                                            if (record != null) {
                                                p2 = new VersusBean(record.getUserBaseShowInfo().getHead(), record.getUserBaseShowInfo().getNickname(), record.getMoney());
                                            }
                                        }

                                        // The publisher name is read back from the publisher view,
                                        // which setupPublisherView filled, because the record
                                        // reply does not carry it.
                                        String publisherName = mPublisher.getNickName();
                                        mVersusView.setVersusList(p1, p2);
                                        mVersusView.setVisibility(View.VISIBLE);
                                        // Here the bid count is the size of the record list,
                                        // whereas setupVersusView passes the server's
                                        // getAuctionNum().
                                        mVersusView.updateVersusTip(publisherName, auctionRecordList.size());
                                    } else {
                                        //数据错误
                                        mVersusView.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }, null, new AuctionRecordResult(), "auction record", req);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void tipHighestPrice() {
                showHighestPrice();
            }
        });
    }

    /**
     * Copies the comment header bean, auction id, price step and current price, guarantee amount,
     * guest flag and refund info into the panel. The panel's status switch happens later in
     * onDetailBack through updateAuctionPanelStatus.
     */
    private void setupAuctionControlPanel(AuctionDetailInfo auctionDetailInfo) {
        AuctionBaseInfo auctionBaseInfo = auctionDetailInfo.getAuctionBaseInfo();

        mAuctionControlPanel.setAuctionCommentTitleBean(getCommentBean(auctionBaseInfo));

        mAuctionControlPanel.setAuctionId(mAuctionId);
        mAuctionControlPanel.setPrice(auctionBaseInfo.getStepMoney(), auctionDetailInfo.getCurMoney());
        mAuctionControlPanel.setGuaranteeMoney(auctionBaseInfo.getGuaranteeMoney());
        // onDetailBack set mIsGuest before calling this method, so the panel receives the state
        // from the current response.
        mAuctionControlPanel.setGuest(mIsGuest);
        mAuctionControlPanel.setGuaranteeRefundState(auctionDetailInfo.getBuyerRefundStatus());
        mAuctionControlPanel.setRefundDetail(auctionDetailInfo.getRefundMoneyDesc(), auctionDetailInfo.getRefundExplain());
    }

    /**
     * Bound in init. setupPublisherView fills it, and the bid-record callback reads its nickname
     * back.
     */
    private AuctionPublisherView mPublisher;

    private boolean isSelf() {
        return mIsSelf;
    }

    /**
     * Starts true and is overwritten by judgeIsSelf on every detail response.
     */
    private boolean mIsSelf = true;

    /**
     * Decides mIsSelf from the raw server status alone. For example, 150 gives false and 200 or
     * 250 gives true.
     */
    private void judgeIsSelf(int serverAuctionStatus) {
        mIsSelf = serverAuctionStatus >= 200;
    }

    /**
     * When the title countdown reaches zero, the next load is marked as automatic and the detail
     * is reloaded, so the status listener can show its timeout or pay prompts.
     */
    private void initAuctionTitle() {
        mAuctionTitle.setOnTimeoutListener(new AuctionTimerView.OnCountdownTimeListener() {
            @Override
            public void isTime(boolean isTime) {
                if (isTime) { // 倒计时结束后刷新详情接口
                    mAutoRefresh = true;
                    refreshDetail();
                }
            }
        });
    }

    /**
     * Derives a status from times alone and ignores the server status. With start 100 and end 200:
     * time 50 gives STATUS_AUCTION_READY, 100 or 150 gives STATUS_GUARANTEE, and 200 or later
     * gives STATUS_AUCTION_NULL.
     */
    private AuctionStatus transformStatus4Self(AuctionBaseInfo auctionBaseInfo, long serverCurrentTime) {
        if (serverCurrentTime < auctionBaseInfo.getAuctionStartTime()) {
            return AuctionStatus.STATUS_AUCTION_READY;
        }
        if (serverCurrentTime < auctionBaseInfo.getAuctionEndTime()) {
            return AuctionStatus.STATUS_GUARANTEE;
        }
        return AuctionStatus.STATUS_AUCTION_NULL;
    }

    /**
     * Sets the title and price. It then picks the deadline that matches the status and hands the
     * seconds left to the title's countdown, where -1 means there is no deadline.
     */
    private void setupAuctionTitle(AuctionDetailInfo auctionDetailInfo, long serverCurrentTime, AuctionStatus auctionStatus) {
        AuctionBaseInfo auctionBaseInfo = auctionDetailInfo.getAuctionBaseInfo();
        mAuctionTitle.setTitle(auctionBaseInfo.getTitle());
        mAuctionTitle.setPrice(auctionDetailInfo.getCurMoney());

        // Debug log of the key time points. Every value except the local time is converted from
        // server seconds to milliseconds before formatting.
        Log.i("test", "-----server time: " + DateUtils.longToString(serverCurrentTime * 1000L, "yyyy-MM-dd HH:mm:ss"));
        Log.i("test", "------local time: " + DateUtils.longToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        Log.i("test", "---auction start: " + DateUtils.longToString(auctionBaseInfo.getAuctionStartTime() * 1000L, "yyyy-MM-dd HH:mm:ss"));
        Log.i("test", "-----auction end: " + DateUtils.longToString(auctionBaseInfo.getAuctionEndTime() * 1000L, "yyyy-MM-dd HH:mm:ss"));
        Log.i("test", "------task start: " + DateUtils.longToString(auctionBaseInfo.getActivityStartTime() * 1000L, "yyyy-MM-dd HH:mm:ss"));
        Log.i("test", "--------task end: " + DateUtils.longToString(auctionBaseInfo.getActivityEndTime() * 1000L, "yyyy-MM-dd HH:mm:ss"));
        Log.i("test", "---------pay end: " + DateUtils.longToString(auctionDetailInfo.getPayEndTime() * 1000L, "yyyy-MM-dd HH:mm:ss"));
        Log.i("test", "----auto comment: " + DateUtils.longToString(auctionDetailInfo.getCommentEndTime() * 1000L, "yyyy-MM-dd HH:mm:ss"));

        // judgeIsSelf ran earlier in onDetailBack, so this flag reflects the current response.
        mAuctionTitle.setIsSelf(isSelf());
        //发布者本人按时间推算状态
        if (isSelf()) {
            // For the publisher, the time-derived status replaces the server status for the
            // countdown only. The control panel still receives the original status from
            // onDetailBack.
            auctionStatus = transformStatus4Self(auctionBaseInfo, serverCurrentTime);
        }

        // Stays -1 for any status that has no deadline, which reaches the default branch.
        long remainTime = -1;

        // Example: STATUS_AUCTION_READY with auction start 1000 and server time 940 gives 60
        // seconds. The bidding statuses count down to the auction end instead.
        switch (auctionStatus) {
            case STATUS_AUCTION_READY:
                remainTime = auctionBaseInfo.getAuctionStartTime() - serverCurrentTime;
                break;
            case STATUS_ADD_PRICE_ALREADY_HIGHEST:
            case STATUS_ADD_PRICE_ALREADY_NOT_HIGHEST:
            case STATUS_GUARANTEE:
            case STATUS_ADD_PRICE:
                remainTime = auctionBaseInfo.getAuctionEndTime() - serverCurrentTime;
                break;
            case STATUS_AUCTION_SUCCESS_NO_PAY:
                remainTime = auctionDetailInfo.getPayEndTime() - serverCurrentTime;
                break;
            case STATUS_PAY_SUCCESS_REMIND:
            case STATUS_PAY_SUCCESS:
                remainTime = auctionBaseInfo.getActivityStartTime() - serverCurrentTime;
                break;
            case STATUS_TASK_RUNNING:
                remainTime = auctionBaseInfo.getActivityEndTime() - serverCurrentTime;
                break;
            case STATUS_TASK_COMPLETED:
                // After the task is completed, the countdown runs to the comment deadline.
                remainTime = auctionDetailInfo.getCommentEndTime() - serverCurrentTime;
                break;
            default: //there's no count-down
                break;
        }

        // Passes remainTime as computed, so a deadline that has already passed yields a negative
        // value.
        mAuctionTitle.setRemainTime(auctionStatus, remainTime);
    }

    private void initPublisherView() {
        mPublisher.setOnPublisherViewClickerListener(new AuctionPublisherView.OnPublisherViewClickerListener() {
            @Override
            public boolean canPerformClick() {
                // Guests are sent to the login page and the click is blocked by returning false.
                if (mIsGuest) {
                    tipGuest();
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public void onAttentionClick(int userId, boolean isAttention) {
                StatisticsUtils4Auction.onEvent(AuctionDetailActivity.this, "auction_buyer_detail_follow");
                // Following is refused when the publisher is the logged-in user; a publisher
                // already followed gets a toast and no request is sent.
                if (DBManager.getInstance().getUserId() == userId) {
                    ToastAuction.show("您不能关注自己");
                } else if (isAttention) {
                    ToastAuction.show("已关注过该用户");
                } else {
                    // The user id is sent to the IM module as a string.
                    IMModuleApi.getInstance().attentionUser(userId + "", new IApiCallback() {
                        @Override
                        public void onData(Object o, Object o2) {
                            if (o instanceof BaseModel) {
                                BaseModel baseModel = (BaseModel) o;
                                String result = "";
                                // The follow counts as done only when isRet() is true and errcode
                                // is 200; then the view switches to followed. Another errcode
                                // shows the server's message, and isRet() false shows a generic
                                // failure.
                                if (baseModel.isRet()) {
                                    switch (baseModel.getErrcode()) {
                                        case 200:
                                            result = "关注成功";
                                            mPublisher.setFollowed(1);
                                            break;
                                        default:
                                            result = baseModel.getErrMsg();
                                            break;
                                    }
                                } else {
                                    result = "关注失败";
                                }
                                ToastAuction.show(result);
                            } else {
                                ToastAuction.show("关注失败，请重试");
                            }
                        }
                    });
                }
            }

            @Override
            public void onChatClick(int userId, String nickName) {
                StatisticsUtils4Auction.onEvent(AuctionDetailActivity.this, "auction_buyer_detail_chat");
                // Chatting with oneself is refused by the same id comparison that attention uses.
                if (DBManager.getInstance().getUserId() == userId) {
                    ToastAuction.show("您不能和自己聊天");
                } else {
                    IMModuleApi.getInstance().startSingleChat(AuctionDetailActivity.this, userId + "", nickName);
                }
            }

            @Override
            public void onCallClick(String phone) {
                StatisticsUtils4Auction.onEvent(AuctionDetailActivity.this, "auction_buyer_detail_call");
                Log.i("AuctionDetailActivity", "---call : " + phone);
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
                // resolveActivity returns null when no app handles the dial intent, and the click
                // then does nothing instead of throwing ActivityNotFoundException.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Calling is enabled only from STATUS_PAY_SUCCESS onward in enum order, the same test the
     * status listener applies. Guests get follow state 0 whatever the server says.
     */
    private void setupPublisherView(AuctionDetailInfo auctionDetailInfo, AuctionStatus auctionStatus) {
        AuctionBaseInfo auctionBaseInfo = auctionDetailInfo.getAuctionBaseInfo();
        //支付尾款后才可拨打电话
        mPublisher.setCallEnabled(AuctionStatus.STATUS_PAY_SUCCESS.ordinal() <= auctionStatus.ordinal());

        mPublisher.setAuctionUserInfo(auctionBaseInfo);
        //未登录者看不到关注
        mPublisher.setFollowed(mIsGuest ? 0 : auctionDetailInfo.getIsFollow());
    }

    /**
     * Fills the activity brief, its time span, the place label and the place's latitude and
     * longitude for the distance display.
     */
    private void setupSportInfo(AuctionBaseInfo auctionBaseInfo) {
        //活动简介
        mSportDescription.setTextEllipsis(auctionBaseInfo.getBrief());
        //活动时间
        mSportTimeSection.setText(DateUtils.getTimeStringMagic5(auctionBaseInfo.getActivityStartTime(), auctionBaseInfo.getActivityEndTime()));
        //活动地点
        String placeName = auctionBaseInfo.getRespBizPlaceBaseInfo().getName();
        // Only a null name falls back to the address; an empty name is shown as it is.
        if (placeName == null) {
            placeName = auctionBaseInfo.getRespBizPlaceBaseInfo().getAddress();
        }
        mSportLocation.setAddress(placeName);
        mSportLocation.setDistance(auctionBaseInfo
                .getRespBizPlaceBaseInfo().getLat(), auctionBaseInfo
                .getRespBizPlaceBaseInfo()
                .getLng());
    }

    /**
     * Fills the versus view from the detail's records. After the auction end, the first record is
     * shown as the winner; before it, the top two bidders are shown. A null list leaves the view
     * untouched, and an empty list or a null first record hides it.
     */
    private void setupVersusView(AuctionDetailInfo auctionDetailInfo, boolean hasGameOver) {
        AuctionBaseInfo auctionBaseInfo = auctionDetailInfo.getAuctionBaseInfo();
        List<AuctionRecord> auctionRecordList = auctionDetailInfo.getRecordList();
        // Captured as final so the click listener can pass the raw server status to the history
        // page.
        final int auctionStatus = auctionDetailInfo.getStatus();
        if (auctionRecordList != null) {
            if (auctionRecordList.size() > 0) {
                AuctionRecord record = auctionRecordList.get(0);
                if (record != null) {
                    VersusBean p1 = new VersusBean(record.getUserBaseShowInfo().getHead(), record.getUserBaseShowInfo().getNickname(), record.getMoney());
                    VersusBean p2 = null;
                    final String publisherName = auctionBaseInfo.getAuctionUserInfo().getNickname();
                    // onDetailBack computes hasGameOver by comparing the result's server time with
                    // the auction end time.
                    if (hasGameOver) {
                        mVersusView.setWin(p1, publisherName, auctionDetailInfo.getAuctionNum());
                    } else {
                        if (auctionRecordList.size() >= 2) {
                            record = auctionRecordList.get(1);
                            if (record != null) {
                                p2 = new VersusBean(record.getUserBaseShowInfo().getHead(), record.getUserBaseShowInfo().getNickname(), record.getMoney());
                            }
                        }

                        mVersusView.setVersusList(p1, p2);
                        mVersusView.updateVersusTip(publisherName, auctionDetailInfo.getAuctionNum());
                    }

                    mVersusView.setVisibility(View.VISIBLE);
                    // The listener is attached again on every load, replacing the previous one so
                    // it carries the current name and status.
                    mVersusView.setOnVersusDetailClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            StatisticsUtils4Auction.onEvent(AuctionDetailActivity.this, "auction_buyer_detail_addHistory");
                            Intent intent = new Intent(AuctionDetailActivity.this, AuctionHistoryActivity.class);
                            intent.putExtra("auction_id", mAuctionId);
                            intent.putExtra("seller_name", publisherName);
                            intent.putExtra("auction_state", auctionStatus);
                            startActivity(intent);
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                } else {
                    //数据错误
                    mVersusView.setVisibility(View.GONE);
                }
            } else {
                mVersusView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Example: a first load with STATUS_GUARANTEE sets the baseline, and a later STATUS_ADD_PRICE
     * sets the flag. A load that returns to STATUS_GUARANTEE afterwards leaves the flag set.
     */
    private void recordStatusHasChanged(AuctionStatus status) {
        if (null == mOldAuctionStatus) {
            mOldAuctionStatus = status;
        } else if (mOldAuctionStatus != status) {
            mStatusHasChanged = true;
        }
    }

    /**
     * Keeps both spacers in step with the panel: both are hidden for STATUS_AUCTION_NULL and shown
     * otherwise. The tip spacer takes the panel's current tip height on each call.
     */
    private void updateViewHeightEqualControlPanel(AuctionStatus status) {
        mViewHeightEqualControlPanel.setVisibility(AuctionStatus.STATUS_AUCTION_NULL == status ? View.GONE : View.VISIBLE);
        ViewGroup.LayoutParams params = mViewHeightEqualControlPanelTip.getLayoutParams();
        params.height = mAuctionControlPanel.getTipHeight();
        mViewHeightEqualControlPanelTip.setLayoutParams(params);
        mViewHeightEqualControlPanelTip.setVisibility(AuctionStatus.STATUS_AUCTION_NULL != status ? View.VISIBLE : View.GONE);
    }

    private void showIntroduceForFirstUse() {
        if (PreferencesUtils.getBoolean(this, "isFirstUseAuction", true)) {
            PreferencesUtils.putBoolean(this, "isFirstUseAuction", false);
            startActivity(new Intent(this, AuctionGuideActivity.class));
        }
    }

    private void tipGuest() {
        //不提示，直接跳转登录
        jump2LoginPage();
    }

    private void jump2LoginPage() {
        AppEntry.enterLoginActivity(this);
    }

    /**
     * Applies one detail response to every section and returns true only when data was present.
     * Order matters: mIsGuest, mCurrentAuctionStatus and mIsSelf are set before the setup methods
     * that read them.
     */
    private boolean onDetailBack(AuctionDetailResult result) {
        boolean hasData = false;
        if (result == null) {
            tip("发生错误，请稍后重试2");
        } else {
            AuctionDetailInfo auctionDetailInfo = result.getData();
            if (auctionDetailInfo == null) {
                tip("发生错误，请稍后重试3");
            } else {
                // A tourist flag of 1 marks the viewer as a guest; any other value marks them as
                // logged in.
                mIsGuest = (auctionDetailInfo.getIsTourist() == 1);

                // Maps the server's integer status to the enum that every setup method and the
                // panel use.
                AuctionStatus status = AuctionStatus.transformServerAuctionStatus(auctionDetailInfo.getStatus());
                mCurrentAuctionStatus = status;
                judgeIsSelf(auctionDetailInfo.getStatus());
                recordStatusHasChanged(status);

                // This ordinal range check relies on the enum declaring every force-close status
                // between STATUS_FORCE_CLOSE and STATUS_FORCE_CLOSE_REIMBURSED.
                if (status.ordinal() >= AuctionStatus.STATUS_FORCE_CLOSE.ordinal() && status.ordinal() <= AuctionStatus.STATUS_FORCE_CLOSE_REIMBURSED.ordinal()) {
                    mForceCloseTip.setVisibility(View.VISIBLE);
                } else {
                    mForceCloseTip.setVisibility(View.GONE);
                }

                LogUtils.appendLog(status.toString());
                AuctionBaseInfo auctionBaseInfo = auctionDetailInfo.getAuctionBaseInfo();
                setupBanner(auctionDetailInfo);
                setupAuctionControlPanel(auctionDetailInfo);
                // The countdown uses the base info's current time, while the game-over test below
                // uses the result's server time.
                setupAuctionTitle(auctionDetailInfo, auctionBaseInfo.getCurrentTime(), status);
                setupPublisherView(auctionDetailInfo, status);
                setupSportInfo(auctionBaseInfo);
                // The auction counts as over once the server time reaches the auction end; equal
                // values count as over.
                setupVersusView(auctionDetailInfo, result.getServer_time() >= auctionDetailInfo.getAuctionBaseInfo().getAuctionEndTime());
                mGradualFadeTitle.setFavoriteStatus(auctionDetailInfo.getIsFavorite());
                // Both record text views are hidden on every load.
                mAuctionRecord.setVisibility(View.GONE);
                mLastAuctionRecord.setVisibility(View.GONE);

                // The panel switches state last, after setupAuctionControlPanel has given it its
                // data. mAutoRefresh tells it whether this load came from the countdown.
                mAuctionControlPanel.updateAuctionPanelStatus(status, mAutoRefresh);
                updateViewHeightEqualControlPanel(status);
                mShareUrl = auctionDetailInfo.getShareUrl();
                hasData = true;
            }
        }

        return hasData;
    }

    /**
     * Sets RESULT_OK only when a status change was recorded; otherwise the result is left
     * untouched.
     */
    private void onBack() {
        if (mStatusHasChanged) {
            setResult(Activity.RESULT_OK);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key also goes through onBack, then falls through to the superclass handling.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            onBack();
        }
        return super.onKeyDown(keyCode, event);
    }

    public static final String HAS_CHANGED = "hasChanged";

    /**
     * Guests are sent to login. Others share the banner's first image, the title, an invitation
     * text and the auction's relative page path through the IM module.
     */
    private void share2IM() {
        if (mIsGuest) {
            tipGuest();
        } else {
            String url = "tarento/auction-details.html?auctionId=" + mAuctionId;
            String content = "约你一起去运动，快点击查看吧！";
            // If reading the user's nickname throws, the text without a nickname set above is
            // kept.
            try {
                content = "运动达人" + DBManager.getInstance().getUser().getNickName() + "约你一起去运动，快点击查看吧！";
            } catch (Exception e) {
                //protect from NullPointerException
            }

            IMModuleApi.getInstance().startShare(this, mBannerImage.getFirstImagePath(), mAuctionTitle.getTitle(), content, url, "IMShareAuction");
        }
    }

    private void doReport() {
        try {
            // A report of type 2 for this auction with an empty reason. The loading dialog is
            // shown after ReportUtils.report is called, and both callbacks dismiss it before
            // showing their result dialog.
            ReportBean reportBean = new ReportBean();
            reportBean.setType(2);
            reportBean.setProductId(mAuctionId);
            reportBean.setReason("");

            ReportUtils.report(this, reportBean, new ReportUtils.OnReportCallback() {
                @Override
                public void onFailed(String msg) {
                    dismissLoadingDialog();
                    new PromptDialog(AuctionDetailActivity.this, R.mipmap.report_failed, "     举报失败，请重试     ", "").show();
                }

                @Override
                public void onSuccess() {
                    dismissLoadingDialog();
                    new PromptDialog(AuctionDetailActivity.this, R.mipmap.report_success, "已举报成功", " 我们会尽快处理，感谢您的支持! ").show();
                }
            });
            showLoadingDialog("提交中...");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void report() {
        if (mIsGuest) {
            tipGuest();
        } else {
            // The confirmation sheet has a single action, so only position 0 reaches doReport.
            final CustomBottomSheetDialog dialog = new CustomBottomSheetDialog(AuctionDetailActivity.this, "确定举报对方吗?");
            dialog.addAction(new ActionItem(null, "确定", "#ED4D4D"));
            dialog.setOnItemClickListener(new CustomBottomSheetDialog.OnItemOnClickListener() {
                @Override
                public void onItemClick(ActionItem item, int position) {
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
    }

    private String generateShareUrl() {
        String shareUrl = EAPIConstants.getShareBaseUrl();
        StringBuffer sb = new StringBuffer();
        sb.append(shareUrl);
        if (dbManager.getUser() != null) {
            sb.append("?");
            sb.append("token=");
            sb.append(dbManager.getUser().getCookie());
            sb.append("&nickName=");
            sb.append(Uri.encode(dbManager.getUser().getNickName()));
            sb.append("&icon=");
            sb.append(Uri.encode(dbManager.getUser().getIcon()));
            sb.append("&auctionId=");
            sb.append(mAuctionId);
        }
        return sb.toString();
    }

    /**
     * Item positions follow the order of addAction: 0 is the IM share, 1 to 4 are the third-party
     * platforms and 5 is report. Positions 0 and 5 return early; the others build a ShareModel
     * with mShareUrl and map the position to a platform.
     */
    private void share() {
        StatisticsUtils4Auction.onEvent(AuctionDetailActivity.this, "auction_buyer_detail_share");
        // The share callback and ShareUtils are created on the first share and reused afterwards.
        if (mMyShareCallback == null) {
            mMyShareCallback = new MyShareCallback();
            mShareUtils = new ShareUtils(this);
        }
        final ShareDialog shareDialog = new ShareDialog(AuctionDetailActivity.this, "分享至", 1);
        shareDialog.addAction(new ActionItem(this, "百灵鸟", R.mipmap.icon_share_lark));
        shareDialog.addAction(new ActionItem(this, "微信", R.mipmap.icon_share_weixin));
        shareDialog.addAction(new ActionItem(this, "朋友圈", R.mipmap.icon_friendship));
        shareDialog.addAction(new ActionItem(this, "QQ", R.mipmap.icon_share_qq));
        shareDialog.addAction(new ActionItem(this, "新浪", R.mipmap.icon_share_weibo));
        shareDialog.addAction(new ActionItem(this, "举报", R.mipmap.icon_report));
        shareDialog.setOnItemClickListener(new ShareDialog.OnItemOnClickListener() {
            @Override
            public void onItemClick(ActionItem item, int position) {
                // Both values stay null on the early-return paths.
                SHARE_MEDIA share_media = null;
                ShareModel model = null;
                switch (position) {
                    case 0:
                        share2IM();
                        return;
                    case 5:
                        report();
                        return;
                    default:
                        model = new ShareModel();
                        model.setTitle(mAuctionTitle.getTitle());
                        UMImage bitmap = new UMImage(AuctionDetailActivity.this, mBannerImage.getFirstImagePath());
                        model.setImageMedia(bitmap);
                        model.setInvite(false);
                        try {
                            model.setContent("运动达人" + DBManager.getInstance().getUser().getNickName() + "约你一起去运动，快点击查看吧！");
                        } catch (Exception e) {
                            model.setContent("约你一起去运动，快点击查看吧！");
                        }
                        model.setShareUrl(mShareUrl);
                        switch (position) {
                            case 1:
                                share_media = SHARE_MEDIA.WEIXIN;
                                break;
                            case 2:
                                share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
                                break;
                            case 3:
                                share_media = SHARE_MEDIA.QQ;
                                break;
                            case 4:
                                share_media = SHARE_MEDIA.SINA;
                                break;
                            default:
                                break;
                        }
                }
                // A position that reaches the inner default branch leaves share_media null, and
                // then nothing is shared.
                if (share_media != null) {
                    mShareUtils.share(share_media, model, mMyShareCallback);
                }
            }
        });
        shareDialog.showDialog();
    }

    /**
     * Guests are sent to login. Otherwise the title bar's current favorite flag picks between
     * cancel and add.
     */
    private void favorite() {
        if (mIsGuest) {
            tipGuest();
        } else {
            try {
                JSONObject jsonObject = LarkUtils.jsonObjectReq(this);
                // Cancelling sends the id inside an auctionIdList array, while adding sends a
                // plain auctionId. The title flag changes only after a successful reply.
                if (mGradualFadeTitle.isFavorite()) {
                    //取消
                    JSONArray jArray = new JSONArray();
                    jArray.put(mAuctionId);
                    jsonObject.put("auctionIdList", jArray);
                    AuctionReqUtil.cancelAuctionFavorite(this, new IApiCallback() {
                        @Override
                        public void onData(Object o, Object o2) {
                            // A reply of any other type, including null, is ignored without a
                            // toast.
                            if (o instanceof AuctionCancelFavoriteResult) {
                                if (((AuctionCancelFavoriteResult) o).isRet()) {
                                    ToastAuction.show("取消成功");
                                    mGradualFadeTitle.setFavoriteStatus(0);
                                } else {
                                    ToastAuction.show("取消失败");
                                }
                            }
                        }
                    }, null, new AuctionCancelFavoriteResult(), "auction favorite", jsonObject);
                } else {
                    /*  收藏      */
                    jsonObject.put("auctionId", mAuctionId);
                    AuctionReqUtil.addAuction2Favorite(this, new IApiCallback() {
                        @Override
                        public void onData(Object o, Object o2) {
                            if (o instanceof AuctionAddFavoriteResult) {
                                if (((AuctionAddFavoriteResult) o).isRet()) {
                                    ToastAuction.show("收藏成功");
                                    mGradualFadeTitle.setFavoriteStatus(1);
                                } else {
                                    ToastAuction.show("收藏失败");
                                }
                            }
                        }
                    }, null, new AuctionAddFavoriteResult(), "auction favorite", jsonObject);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Turns the share outcome into a toast for success, failure or cancel.
     */
    private class MyShareCallback implements IShareCallback {
        @Override
        public void onSuccess() {
            ToastAuction.show("分享成功");
        }

        @Override
        public void onFailed() {
            ToastAuction.show("分享失败");
        }

        @Override
        public void onCancel() {
            ToastAuction.show("取消分享");
        }
    }

    /**
     * Moves the panel straight to STATUS_ADD_PRICE without reloading the detail.
     */
    private void payGuaranteeSuccess() {
        StatisticsUtils4Auction.onEvent(AuctionDetailActivity.this, "auction_buyer_detail_BZJPaySuccess");
        tip("保证金支付成功");
        mAuctionControlPanel.updateAuctionPanelStatus(AuctionStatus.STATUS_ADD_PRICE);
    }

    /**
     * A failed or cancelled guarantee payment reloads the detail so the panel matches the server
     * again.
     */
    private void onPayGuaranteeFinish(int resultCode) {
        if (Activity.RESULT_OK == resultCode) { //支付保证金成功
            payGuaranteeSuccess();
        } else { //支付保证金失败或取消，刷新详情
            refreshDetail();
        }
    }

    /**
     * Stops the countdown and shows the complaint-handling state locally. The needRefund extra,
     * false when the extra or the Intent is missing, picks between the two handling statuses.
     */
    private void complainSuccess(Intent data) {
        showPrompt(true, R.string.auction_complain_success);
        mAuctionTitle.stopCountDown();
        mAuctionTitle.setRemainTime(AuctionStatus.STATUS_TASK_COMPLAIN_HANDLING, -1);

        boolean needRefund = false;
        if (data != null) {
            // getBooleanExtra defaults to false, so a result without the extra takes the no-refund
            // status.
            needRefund = data.getBooleanExtra("needRefund", false);
        }

        mAuctionControlPanel.updateAuctionPanelStatus(needRefund ? AuctionStatus.STATUS_TASK_COMPLAIN_HANDLING_NEED_REFUND : AuctionStatus.STATUS_TASK_COMPLAIN_HANDLING);
    }

    private void onComplainFinish(int resultCode, Intent data) {
        if (Activity.RESULT_OK == resultCode) {
            complainSuccess(data);
        }
    }

    /**
     * The clothing page is started for REQUEST_CODE_CHOOSE_CLOTH_STYLE, so its result comes back
     * through onActivityResult.
     */
    private void chooseClothStyle() {
        Intent intent = new Intent(this, SelectClothingActivity.class);
        intent.putExtra("auction_id", mAuctionId);
        startActivityForResult(intent, REQUEST_CODE_CHOOSE_CLOTH_STYLE);
    }

    /**
     * Updates the panel locally, opens clothing selection and reloads the detail all in the same
     * step; the reload later replaces the local status with the server's.
     */
    private void payRemainSuccess() {
        mAuctionTitle.stopCountDown();
        mAuctionControlPanel.updateAuctionPanelStatus(AuctionStatus.STATUS_PAY_SUCCESS);
        chooseClothStyle();
        refreshDetail();
    }

    private void onPayRemainFinish(int resultCode) {
        if (Activity.RESULT_OK == resultCode) {
            payRemainSuccess();
        } else {
            tip(getString(R.string.auction_pay_remain_failed));
        }
    }

    /**
     * 评论页返回；也处理评论页传递的“投诉”结果
     */
    private void onCommentFinish(int resultCode, Intent data) {
        // The comment page can also report a complaint: isComplain routes its nested resultCode to
        // onComplainFinish. That extra defaults to -1, the value of Activity.RESULT_OK, so a
        // missing code counts as success.
        if (data != null && data.getBooleanExtra("isComplain", false)) {
            onComplainFinish(data.getIntExtra("resultCode", -1), data);
        } else if (Activity.RESULT_OK == resultCode) {
            // A plain RESULT_OK from the comment page stops the countdown and marks the task as
            // commented, both in the title and in the panel.
            mAuctionTitle.stopCountDown();
            mAuctionTitle.setRemainTime(AuctionStatus.STATUS_TASK_ALREADY_COMMENT, -1);
            mAuctionControlPanel.updateAuctionPanelStatus(AuctionStatus.STATUS_TASK_ALREADY_COMMENT);
        }
    }

    /**
     * Only RESULT_OK changes the panel; any other result leaves it as it was.
     */
    private void onSetRemindFinish(int resultCode) {
        if (Activity.RESULT_OK == resultCode) {
            mAuctionControlPanel.updateAuctionPanelStatus(AuctionStatus.STATUS_PAY_SUCCESS_REMIND);
        }
    }

    private void onChooseClothStyleFinish(int resultCode) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every return is logged with both codes before it is dispatched.
        LogUtils.appendLog("返回竞拍详情页 requestCode: " + requestCode + "  resultCode: " + resultCode);
        switch (requestCode) {
            case REQUEST_CODE_PAY_GUARANTEE:
                onPayGuaranteeFinish(resultCode);
                break;
            case REQUEST_CODE_PAY_REMAIN:
                onPayRemainFinish(resultCode);
                break;
            case REQUEST_CODE_COMPLAIN:
                onComplainFinish(resultCode, data);
                break;
            case REQUEST_CODE_COMMENT:
                onCommentFinish(resultCode, data);
                break;
            case REQUEST_CODE_SET_REMIND:
                onSetRemindFinish(resultCode);
                break;
            case REQUEST_CODE_CHOOSE_CLOTH_STYLE:
                onChooseClothStyleFinish(resultCode);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Timer UI updates are enabled only while the page is in the foreground; onPause turns
        // them off again.
        mAuctionTitle.setEnableTimerUpdateUI(true);
    }

    @Override
    protected void onPause() {
        mAuctionTitle.setEnableTimerUpdateUI(false);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops the title countdown and balances the EventBus registration made in init.
        mAuctionTitle.stopCountDown();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Switches between the content and the no-content tip. The control panel is hidden when
     * isSelf() is true or the status is STATUS_AUCTION_NULL. For example, a visitor at
     * STATUS_ADD_PRICE sees the panel, while the publisher never does.
     */
    private void showContent(boolean show) {
        mNoContentTipView.setVisibility(show ? View.INVISIBLE : View.VISIBLE);

        mContentRoot.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        mGradualFadeTitle.setVisibility(show ? View.VISIBLE : View.INVISIBLE);

        boolean enableControlPanel = show;
        if (show && isSelf()) {
            enableControlPanel = false;
        }
        // This check also hides the panel when show is true, because STATUS_AUCTION_NULL leaves
        // nothing to act on.
        if (AuctionStatus.STATUS_AUCTION_NULL == mCurrentAuctionStatus) {
            enableControlPanel = false;
        }
        mAuctionControlPanel.setVisibility(enableControlPanel ? View.VISIBLE : View.INVISIBLE);
    }
}

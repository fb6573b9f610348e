/*
 * Home screen for one sport type (running, walking or riding) with pull-to-refresh, a start
 * button, a sub-type selector and topic, news and ranking sections. The fragment is the passive
 * view: it forwards lifecycle events, clicks and refreshes to a PreSportPresenterContract. The
 * presenter calls back through the PreSportViewContract methods to fill or hide sections and to
 * show totals, upload hints and GPS prompts. mSportType, set from the arguments in initVars,
 * drives the layout built in initView, the tips shown and the type handed to the presenter in
 * initData. Sections start hidden and appear only when the presenter delivers data, which also
 * reveals the no-more footer.
 */
package com.belvabex.sport.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belvabex.common.base.BaseNewActivity;
import com.belvabex.common.base.BaseNewFragment;
import com.belvabex.module_sport.R;
import com.belvabex.network.resp.snscenter.GetRecommendPageListResp;
import com.belvabex.service.IUserService;
import com.belvabex.sport.contract.PreSportPresenterContract;
import com.belvabex.sport.contract.PreSportViewContract;
import com.belvabex.sport.dialog.SportDialog;
import com.belvabex.sport.model.SnscenterTopicInfoResult;
import com.belvabex.sport.model.TrackSportWeeklyStatisRanking;
import com.belvabex.sport.presenter.PreSportPresenter;
import com.belvabex.sport.util.DimensionUtil;
import com.belvabex.sport.util.SportAnalysis;
import com.belvabex.sport.util.SportSetting;
import com.belvabex.sport.view.RunTypeView;
import com.belvabex.sport.view.SportNewsView;
import com.belvabex.sport.view.SportRankView;
import com.belvabex.sport.view.SportTopicView;
import com.belvabex.sport.view.SportTypeView;
import com.belvabex.sport.view.WalkTypeView;

import java.util.List;
import java.util.Random;

/**
 * Registered under the ARouter path /sport/home; the companion Autowired injector class fills
 * userService.
 */
@Route(path = "/sport/home")
public class SportHomeFragment extends BaseNewFragment implements View.OnClickListener, OnRefreshListener, PreSportViewContract {
    private SmartRefreshLayout smartRefreshLayout;
    private View sport_gps_hint;

    private TextView tv_total;
    private TextView tvTotalText;
    private TextView tvTotalTips;
    private View ll_upload_tips;
    private ImageView iv_tip_flag;
    /**
     * Set by ARouter through the companion injector and may stay null; setTips then treats the
     * user as logged in.
     */
    @Autowired
    IUserService userService;

    private ImageView iv_sport_type;
    private TextView tvTips;

    private RelativeLayout sportTypeLayout;
    private SportTypeView sportTypeView;

    private TextView ivStart;

    private SportTopicView sportTopicView;
    private SportNewsView sportNewsView;
    private SportRankView sportRankView;
    private ImageView ivSetting;
    private View vTotal;
    private View vRankHeader;
    private View vNoMore;
    /**
     * Last tips text, kept after newline conversion so updateLocalInfoCount can redraw the hint
     * bar with a new count but the same text.
     */
    private String tips;

    private PreSportPresenterContract mPreSportPresenter;

    /**
     * Sport type key: "RUNING", "WALKING" or "RIDING" each select a layout; any other value builds
     * no selector and loads no tip list.
     */
    private String mSportType = "WALKING";
    /**
     * Sub-type sent to the presenter, derived from the selector index; "UNKNOW" for riding or an
     * unmapped index.
     */
    private String mSportSubType = "UNKNOW";
    /**
     * Created on the first GPS prompt and reused afterwards.
     */
    private SportDialog mSportDialog;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initVars() {
        super.initVars();
        // With arguments present but no sportType key the type becomes "RUNING"; with no arguments
        // at all the field default "WALKING" stays.
        if (null != getArguments()) {
            mSportType = getArguments().getString("sportType", "RUNING");
        }

        // A presenter supplied earlier through fillPresenter is kept instead of replaced.
        if (null == mPreSportPresenter) {
            mPreSportPresenter = new PreSportPresenter(this);
        }
        mPreSportPresenter.fetchUserInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Returns without work while no presenter exists.
        if (null == mPreSportPresenter) {
            return;
        }
        // Becoming visible again reloads user info, sport config and page content; becoming hidden
        // triggers nothing.
        if (!hidden) {
            mPreSportPresenter.fetchUserInfo();
            mPreSportPresenter.fetchSportConfig();
            mPreSportPresenter.onRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: flag set and refresh type "RIDING" on the riding home clears the flag and
        // refreshes; on the walking home nothing happens and the flag stays set; an empty refresh
        // type refreshes any home but leaves the flag set.
        String refreshType = SportSetting.getInstance(getActivity()).getRefreshType();
        if (SportSetting.getInstance(getContext()).isHomeNeedRefresh()) {
            if (!TextUtils.isEmpty(refreshType) && refreshType.equals(mSportType)) {
                SportSetting.getInstance(getContext()).setHomeNeedRefresh(false);
                mPreSportPresenter.onRefresh();
            } else if (TextUtils.isEmpty(refreshType)) {
                mPreSportPresenter.onRefresh();
            }
        } else {
            // Without a pending refresh, only the local record count for this sport type is
            // requested.
            mPreSportPresenter.fetchLocalInfoCount(mSportType);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        smartRefreshLayout = (SmartRefreshLayout) mRootView.findViewById(R.id.refreshLayout);
        // Only pull-down refresh is used, and this fragment is its listener.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(this);

        sport_gps_hint = mRootView.findViewById(R.id.sport_gps_hint);

        tvTotalText = (TextView) mRootView.findViewById(R.id.sport_total_text);
        // The total time is drawn with the DINCondensedBold.ttf font from the app assets.
        Typeface mDin = Typeface.createFromAsset(getContext().getAssets(), "DINCondensedBold.ttf");
        tvTotalText.setTypeface(mDin);
        tvTotalTips = (TextView) mRootView.findViewById(R.id.sport_total_tip);
        ll_upload_tips = mRootView.findViewById(R.id.rl_upload_tips);
        ll_upload_tips.setOnClickListener(this);
        //show record count to upload
        iv_tip_flag = (ImageView) mRootView.findViewById(R.id.iv_tip_flag);

        iv_sport_type = (ImageView) mRootView.findViewById(R.id.iv_sport_type);
        ivStart = (TextView) mRootView.findViewById(R.id.sport_btn_start);
        ivStart.setOnClickListener(this);

        // Both this button and the GPS dialog open the system location settings through
        // goToSettingGPS.
        mRootView.findViewById(R.id.btn_go_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToSettingGPS();
            }
        });


        // SportTopicView wraps the whole root view rather than being found by id.
        sportTopicView = new SportTopicView(mRootView);

        sportNewsView = (SportNewsView) mRootView.findViewById(R.id.sport_news_view);
        vNoMore = mRootView.findViewById(R.id.sport_rank_no_more);

        sportRankView = (SportRankView) mRootView.findViewById(R.id.sport_rank_view);
        sportRankView.setOnClickListener(this);

        vTotal = mRootView.findViewById(R.id.sport_home_total);
        tv_total = (TextView) mRootView.findViewById(R.id.sport_total_title);
        tv_total.setOnClickListener(this);


        tvTips = (TextView) mRootView.findViewById(R.id.sport_slogan_tips_one);
        vRankHeader = mRootView.findViewById(R.id.sport_rank_view_head);
        sportTypeLayout = (RelativeLayout) mRootView.findViewById(R.id.rl_btn);
        ivSetting = (ImageView) mRootView.findViewById(R.id.sport_home_setting);
        ivSetting.setOnClickListener(this);


        // Until the presenter reports totals, the total block is INVISIBLE (space kept) and a
        // slogan tip shows instead.
        vTotal.setVisibility(View.INVISIBLE);
        tvTips.setVisibility(View.VISIBLE);

        initTips();


        // Only running and walking get a sub-type selector, placed above the start button at
        // height dp2px(50). Its width is screen width minus dp2px(100) for running or dp2px(40)
        // for walking; e.g. a 1080 px screen where dp2px(100) returns 300 gives 780 px.
        if (mSportType.equals("RUNING")) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    getContext().getResources().getDisplayMetrics().widthPixels - DimensionUtil.dp2px(getContext(), 100.0F),
                    DimensionUtil.dp2px(getContext(), 50.0F));
            params.addRule(RelativeLayout.ABOVE, R.id.sport_btn_start);
            params.bottomMargin = DimensionUtil.dp2px(getContext(), 5.0F);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);

            sportTypeView = new RunTypeView(getContext());
            // Selecting a tab maps index 0 to OUTDOOR, 1 to INDOOR and anything else to UNKNOW,
            // and pushes the result to the presenter at once.
            sportTypeView.setOnSelectedListener(new SportTypeView.OnSelectedListener() {
                @Override
                public void onSelected(int index) {
                    switch (index) {
                        case 0:
                            mSportSubType = "OUTDOOR";
                            break;
                        case 1:
                            mSportSubType = "INDOOR";
                            break;
                        default:
                            mSportSubType = "UNKNOW";
                            break;
                    }
                    mPreSportPresenter.updateSubType(mSportSubType);
                }
            });
            sportTypeLayout.addView(sportTypeView, params);
            // Preselects tab 0, so a start click without a choice reads index 0 and sends OUTDOOR.
            sportTypeView.setSelected(0, false);
            // Section titles, start label and background image all follow the sport type.
            sportTopicView.setTitle("跑步话题");
            sportNewsView.setTitle("跑步资讯");
            ivStart.setText(R.string.sport_btn_start_run);
            iv_sport_type.setImageResource(R.drawable.sport_bg_running);
        } else if (mSportType.equals("WALKING")) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    getContext().getResources().getDisplayMetrics().widthPixels - DimensionUtil.dp2px(getContext(), 40.0F),
                    DimensionUtil.dp2px(getContext(), 50.0F));
            params.addRule(RelativeLayout.ABOVE, R.id.sport_btn_start);
            params.bottomMargin = DimensionUtil.dp2px(getContext(), 5.0F);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);

            sportTypeView = new WalkTypeView(getContext());
            // Walking maps indices 0 to 3 to WALK, STRIDING, ON_FOOT and MOUNTAINEERING; other
            // indices give UNKNOW.
            sportTypeView.setOnSelectedListener(new SportTypeView.OnSelectedListener() {
                @Override
                public void onSelected(int index) {
                    switch (index) {
                        case 0:
                            mSportSubType = "WALK";
                            break;
                        case 1:
                            mSportSubType = "STRIDING";
                            break;
                        case 2:
                            mSportSubType = "ON_FOOT";
                            break;
                        case 3:
                            mSportSubType = "MOUNTAINEERING";
                            break;
                        default:
                            mSportSubType = "UNKNOW";
                            break;
                    }
                    mPreSportPresenter.updateSubType(mSportSubType);
                }
            });
            sportTypeLayout.addView(sportTypeView, params);
            sportTypeView.setSelected(0, false);
            sportTopicView.setTitle("行走话题");
            sportNewsView.setTitle("行走资讯");
            ivStart.setText(R.string.sport_btn_start_walk);
            iv_sport_type.setImageResource(R.drawable.sport_bg_walking);
        } else if (mSportType.equals("RIDING")) {
            sportTopicView.setTitle("骑行话题");
            sportNewsView.setTitle("骑行资讯");
            ivStart.setText(R.string.sport_btn_start_ride);
            iv_sport_type.setImageResource(R.drawable.sport_bg_biking);
            ((RelativeLayout.LayoutParams) ivStart.getLayoutParams()).topMargin = DimensionUtil.dp2px(getContext(), -20.0F);
        }

        sportNewsView.setSportType(mSportType);

        // Every content section starts hidden; the update methods reveal them as presenter data
        // arrives.
        inVisibleTopicView();
        inVisibleNewsView();
        inVisibleRankView();
        inVisibleNoMoreView();
    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter is told the sport type before the config fetch starts.
        mPreSportPresenter.updateType(mSportType);
        mPreSportPresenter.fetchSportConfig();
    }

    @Override
    public void showLoadingView() {
        // The loading overlay belongs to the host activity, cast to BaseNewActivity; nothing is
        // shown once the activity is gone or finishing.
        if (null != mActivity && !mActivity.isFinishing()) {
            ((BaseNewActivity) mActivity).showLoadingView(getString(R.string.sport_loading));
        }
    }

    @Override
    public void hideLoadingView() {
        if (null != mActivity && !mActivity.isFinishing()) {
            ((BaseNewActivity) mActivity).hideLoadingView();
        }
    }

    @Override
    public void onClick(View v) {
        // The start button re-derives the sub-type from the selector's current index instead of
        // reading mSportSubType, logs analytics events, and hands type and sub-type to the
        // presenter's GPS check, which decides what happens next.
        if (v.equals(ivStart)) {
            if (this.mSportType.equals("RUNING")) {
                int index = sportTypeView.getSelectedIndex();
                this.mSportType = "RUNING";

                switch (index) {
                    case 0:
                        SportAnalysis.pushEvent(getContext(), "RUNLayout", "TabRunningoutdoors");
                        mSportSubType = "OUTDOOR";
                        break;
                    case 1:
                        SportAnalysis.pushEvent(getContext(), "RUNLayout", "TabTreadmill");
                        mSportSubType = "INDOOR";
                        break;
                    default:
                        mSportSubType = "UNKNOW";
                        break;
                }

                SportAnalysis.pushEvent(getContext(), "RUNLayout", "TabRunstart");
            } else if (this.mSportType.equals("WALKING")) {
                int index = sportTypeView.getSelectedIndex();
                this.mSportType = "WALKING";

                switch (index) {
                    case 0:
                        mSportSubType = "WALK";
                        break;
                    case 1:
                        mSportSubType = "STRIDING";
                        break;
                    case 2:
                        mSportSubType = "ON_FOOT";
                        break;
                    case 3:
                        mSportSubType = "MOUNTAINEERING";
                        break;
                    default:
                        mSportSubType = "UNKNOW";
                        break;
                }

                // Logged with the sub-type as an extra argument to the Walk_Tab_{%s} event name,
                // e.g. STRIDING.
                SportAnalysis.pushEvent(getContext(), "Walklayout", "Walk_Tab_{%s}", mSportSubType);
                SportAnalysis.pushEvent(getContext(), "Walklayout", "TabWalkstart");
            } else if (mSportType.equals("RIDING")) {
                this.mSportType = "RIDING";
                mSportSubType = "UNKNOW";
                SportAnalysis.pushEvent(getContext(), "Ridinglayout", "TabRidingstart");
            }

            mPreSportPresenter.checkGpsSetting(mSportType, mSportSubType);
        } else if (v.equals(tv_total)) {
            mPreSportPresenter.gotoSummaryPage(this.mSportType);
            switch (this.mSportType) {
                case "RUNING":
                    SportAnalysis.pushEvent(getContext(), "RUNLayout", "Run_TabHistoricaldate");
                    break;
                case "WALKING":
                    SportAnalysis.pushEvent(getContext(), "Walklayout", "Walk_TabHistoricaldate");
                    break;
                case "RIDING":
                    SportAnalysis.pushEvent(getContext(), "Ridinglayout", "Riding_TabHistoricaldate");
                    break;
                default:
                    break;
            }
        } else if (v.equals(sportRankView)) {
            mPreSportPresenter.gotoRankPage(this.mSportType);
            switch (this.mSportType) {
                case "RUNING":
                    SportAnalysis.pushEvent(getContext(), "RUNLayout", "Run_TabRankinglink");
                    break;
                case "WALKING":
                    SportAnalysis.pushEvent(getContext(), "Walklayout", "Walk_TabRankinglink");
                    break;
                case "RIDING":
                    SportAnalysis.pushEvent(getContext(), "Ridinglayout", "Riding_TabRankinglink");
                    break;
                default:
                    break;
            }
        } else if (v.equals(ivSetting)) {
            mPreSportPresenter.gotoSettingPage();
        } else if (v.equals(ll_upload_tips)) {
            mPreSportPresenter.gotoRecordPage();
        }

    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPreSportPresenter.onRefresh();
        // The spinner closes after a 2000 ms delay regardless of when the presenter's data
        // arrives.
        refreshLayout.finishRefresh(2000);
    }

    @Override
    public void updateWelcomeView(List<String> tipsArr) {
        // A null list leaves the header untouched; an empty list still swaps the total block for
        // the tip but keeps the old tip text.
        if (null == tipsArr) {
            return;
        }

        vTotal.setVisibility(View.GONE);
        tvTips.setVisibility(View.VISIBLE);
        if (null != tipsArr && !tipsArr.isEmpty()) {
            // One tip is chosen at random, e.g. nextInt(3) yields 0, 1 or 2. Literal backslash-n
            // sequences in the text become real line breaks; a null entry is set as null.
            Random rand = new Random();
            String ret = tipsArr.get(rand.nextInt(tipsArr.size()));
            if (null != ret) {
                ret = ret.replace("\\n", "\n").trim();
            }

            tvTips.setText(ret);
        }
    }

    @Override
    public void updateTopicView(List<SnscenterTopicInfoResult> list) {
        // Each section update returns early on null data; otherwise it shows the no-more footer,
        // makes the section visible, then binds the data and sport type.
        if (null == list || null == sportTopicView) {
            return;
        }
        showNoMoreView();

        if (sportTopicView.getVisibility() == View.INVISIBLE || sportTopicView.getVisibility() == View.GONE) {
            sportTopicView.setVisibility(View.VISIBLE);
        }
        sportTopicView.setData(list);
        sportTopicView.setSportType(mSportType);
    }

    @Override
    public void updateMessageView(List<GetRecommendPageListResp.RecommendResult> results) {
        if (null == results || null == sportNewsView) {
            return;
        }
        showNoMoreView();
        if (sportNewsView.getVisibility() == View.INVISIBLE || sportNewsView.getVisibility() == View.GONE) {
            sportNewsView.setVisibility(View.VISIBLE);
        }
        sportNewsView.setData(results);
        sportNewsView.setSportType(mSportType);
    }

    @Override
    public void openNewsPage(long postId) {
        sportNewsView.setPostId(postId);
    }

    @Override
    public void updateRankingView(TrackSportWeeklyStatisRanking ranking) {
        if (null == ranking || null == sportRankView) {
            return;
        }
        showNoMoreView();
        // The ranking has a separate header view that is shown together with the list.
        if (vRankHeader.getVisibility() == View.INVISIBLE || vRankHeader.getVisibility() == View.GONE) {
            vRankHeader.setVisibility(View.VISIBLE);
        }
        if (sportRankView.getVisibility() == View.INVISIBLE || sportRankView.getVisibility() == View.GONE) {
            sportRankView.setVisibility(View.VISIBLE);
        }
        sportRankView.setData(ranking);
    }

    @Override
    public void updateTotalView(String time, String tips) {
        // Stores tips and redraws the hint with the last known local record count, so a
        // pending-upload hint survives a totals update.
        this.tips = tips;
        vTotal.setVisibility(View.VISIBLE);
        tvTips.setVisibility(View.GONE);
        if (null != tvTotalText) {
            tvTotalText.setText(time);
        }
        if (null != tvTotalTips) {
            setTips(tips, localRecordCount);
        }
    }


    @Override
    public void inVisibleTopicView() {
        // Hiding only acts on VISIBLE views, leaving INVISIBLE ones as they are; GONE also frees
        // the layout space.
        if (sportTopicView.getVisibility() == View.VISIBLE) {
            sportTopicView.setVisibility(View.GONE);
        }
    }

    @Override
    public void inVisibleNewsView() {
        if (sportNewsView.getVisibility() == View.VISIBLE) {
            sportNewsView.setVisibility(View.GONE);
        }
    }

    @Override
    public void inVisibleRankView() {
        if (sportRankView.getVisibility() == View.VISIBLE) {
            sportRankView.setVisibility(View.GONE);
        }

        if (vRankHeader.getVisibility() == View.VISIBLE) {
            vRankHeader.setVisibility(View.GONE);
        }
    }

    @Override
    public void inVisibleNoMoreView() {
        if (vNoMore.getVisibility() == View.VISIBLE) {
            vNoMore.setVisibility(View.GONE);
        }
    }

    /**
     * Local record count last passed to setTips; the upload hint appears only when it is above
     * zero.
     */
    private long localRecordCount = 0l;

    @Override
    public void updateLocalInfoCount(long count) {
        // Reuses the stored tips text, already converted by setTips, so only the count changes.
        setTips(tips, count);
    }


    @Override
    public void showToOpenGPSDialog(final boolean canBeCancel) {
        // Built once: the button text and cancel behaviour follow the canBeCancel value of the
        // first call, and later calls only show the same dialog again.
        if (null == mSportDialog) {
            mSportDialog = new SportDialog(getActivity(), R.string.ride_need_gps_tips,
                    canBeCancel ? R.string.ride_need_gps_continue : R.string.ride_need_gps_cancel,
                    R.string.ride_need_gps_go_setting) {
                @Override
                protected void onGoonClicked() {
                    goToSettingGPS();
                }

                @Override
                protected void onCancelClicked() {
                    // When the dialog is not cancellable, the cancel button does not notify the
                    // presenter.
                    if (canBeCancel) {
                        mPreSportPresenter.cancelOpenGpsDialog();
                    }
                }
            };
        }

        mSportDialog.show();
    }

    private void goToSettingGPS() {
        // Opens the system location-source settings screen with request code 0.
        Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, 0);
    }

    @Override
    public void showToOpenGPSView(boolean bShow) {
        sport_gps_hint.setVisibility(bShow ? View.VISIBLE : View.GONE);

    }

    private String replace(String msg) {
        // Converts literal backslash-n sequences to line breaks and trims; null stays null, so
        // setText later receives null.
        return msg == null ? null : msg.replace("\\n", "\n").trim();
    }

    private void setTips(String msg, long recordCount) {
        // Example: count 3 shows the upload hint formatted with 3 in the first color and enables
        // the bar, which opens the record page on click; count 0 shows the plain tips in the other
        // color, disables the bar and makes it INVISIBLE only for a logged-out user.
        tips = replace(msg);

        localRecordCount = recordCount;
        if (localRecordCount > 0) {
            ll_upload_tips.setVisibility(View.VISIBLE);
            tvTotalTips.setTextColor(0xFF6397D8);
            iv_tip_flag.setVisibility(View.VISIBLE);
            tvTotalTips.setText(getString(R.string.sport_upload_record_hint,localRecordCount));
            ll_upload_tips.setEnabled(true);
        } else {
            iv_tip_flag.setVisibility(View.GONE);
            // show the tips; hide the bar only for users who are not logged in
            tvTotalTips.setTextColor(0xFF999999);
            tvTotalTips.setText(tips);
            ll_upload_tips.setEnabled(false);
            // A null userService counts as logged in here, so the bar stays visible.
            if (userService != null && !userService.isLogin()) {
                ll_upload_tips.setVisibility(View.INVISIBLE);
            } else {
                ll_upload_tips.setVisibility(View.VISIBLE);
            }
        }
    }

    public void showNoMoreView() {
        // Any section update shows the footer; only inVisibleNoMoreView hides it.
        if (vNoMore.getVisibility() == View.INVISIBLE || vNoMore.getVisibility() == View.GONE) {
            vNoMore.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void fillPresenter(PreSportPresenter presenter) {
        this.mPreSportPresenter = presenter;
    }

    /**
     * Picks a random slogan from the string array for the sport type; an unknown type leaves
     * tvTips unchanged.
     */
    private void initTips() {
        Resources res = getResources();
        String tips[] = null;
        Random rand = new Random();

        switch (mSportType) {
            case "RUNING":
                tips = res.getStringArray(R.array.run_tips);
                break;

            case "WALKING":
                tips = res.getStringArray(R.array.walk_tips);
                break;

            case "RIDING":
                tips = res.getStringArray(R.array.ride_tips);
                break;

            default:
                break;
        }

        if (null != tips) {
            tvTips.setText(tips[rand.nextInt(tips.length)]);
        }
    }

    /**
     * Clicking the tab again triggers autoRefresh, which runs the refresh animation and reaches
     * onRefresh and the presenter; nothing happens before initView has found the layout.
     */
    @Override
    protected void onTabClick(int index1, int index2, Object obj) {
        super.onTabClick(index1, index2, obj);
        if(smartRefreshLayout==null)return;
        smartRefreshLayout.autoRefresh();
    }
}

/*
 * Shows one sport type's history at a single period granularity: a horizontal chart strip of
 * period statistics, a summary panel for the selected period, and a paged list of tracks below.
 * The presenter answers through the contract callbacks. showStatisList selects the first chart
 * item, onItemSelected fills the panel and requests page one of that period's tracks, and
 * load-more asks for later pages through fetchSportTraces. Selection state, the page counter and
 * the summed scroll offset are shared by these paths, and setSportType resets them together. An
 * EventBus subscription keeps the pending-upload hint in step with local record changes.
 */
package com.belvabex.sport.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belvabex.common.base.BaseLazyLoadFragment;
import com.belvabex.common.base.BaseNewActivity;
import com.belvabex.module_sport.R;
import com.belvabex.router.YhyRouter;
import com.belvabex.sport.adapter.SportSummaryPageChartAdapter;
import com.belvabex.sport.adapter.SportSummaryPageTrackAdapter;
import com.belvabex.sport.contract.SportSummaryContract;
import com.belvabex.sport.event.SportLocalRecordEvent;
import com.belvabex.sport.model.SportSummaryStatisModel;
import com.belvabex.sport.model.resp.SaveSportDetailResp;
import com.belvabex.sport.presenter.SportSummaryPresenter;
import com.belvabex.sport.util.BundleBuilder;
import com.belvabex.sport.util.DimensionUtil;
import com.belvabex.sport.util.MapUtil;
import com.belvabex.sport.util.SportAnalysis;
import com.belvabex.sport.util.SportDateTimeUtil;
import com.belvabex.sport.util.SportUtil;
import com.belvabex.sport.view.RecyclerViewDivider;
import com.belvabex.sport.view.SummaryCenterTextView;
import com.belvabex.sport.view.recyclerview.RecyclerItemTouchListener;

import de.greenrobot.event.EventBus;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * 体育总结页面 Fragment
 */
public class SportSummaryPageFragment extends BaseLazyLoadFragment implements SportSummaryContract.View {
    /**
     * Argument key under which createInstance stores the period type; initVars reads it back with
     * DAILY as the fallback.
     */
    private static final String INTENT_KEY_DATE_TYPE = "INTENT_KEY_DATE_TYPE";

    /**
     * Period granularities given to createInstance; the DateType annotation limits annotated ints
     * to these four values, with source retention, so nothing is kept at runtime.
     */
    public static final int DAILY = 1;
    public static final int WEEKLY = 2;
    public static final int MONTHLY = 3;
    public static final int YEARLY = 4;
    @IntDef({DAILY, WEEKLY, MONTHLY, YEARLY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DateType {}

    /**
     * Track records requested per page; a returned page shorter than this tells showTraceList that
     * nothing more is left to load.
     */
    private final int PAGE_SIZE = 10;
    private SportSummaryPresenter mPresenter;
    private RecyclerView mChartRecyclerView;
    private SportSummaryPageChartAdapter mSummaryChartAdapter;
    private RecyclerView mSportRecyclerView;
    private SportSummaryPageTrackAdapter mTrackAdapter;
    private SmartRefreshLayout mRefreshLayout;
    private TextView mEmptyRecordsHintView;
    private TextView mUploadRecordView;

    /**
     * 以下控件用于显示概览数据
     */
    private TextView mMiddlePanelTitleTv;
    private SummaryCenterTextView mCountTv;     // 总打卡数
    private SummaryCenterTextView mDurationTv; // 总运动时长
    private SummaryCenterTextView mCalorieTv;  // 总卡路里
    private TextView mKilometerTv;  // 总里程

    // 运动类型：RUNING(跑步)/WALKING(走路)/RIDING(骑行)
    private String mSportType = "RUNING";
    // 日期类型 {@link DateType}
    private @DateType int mDateType = DAILY;
    // 总概览面板图表的 item 宽度，从 dimens 获取
    private int itemWidth;
    // 图表的横向滚动距离，初始为0
    private int mScrollX = 0;
    // 外部需要维护上次点击的position，避免重复点击
    private int mSelectedPosition = -1;
    // 记录哪一页，分页加载使用
    private int mPageNo = 1;
    // 标记首次加载以便切换Fragment不重复加载图表
    private boolean mFirstLoadSuccess;
    // 记录总概览面板统计模型
    private SportSummaryStatisModel mSelectedSummaryModel;

    /**
     * The "SPORT_TYPE" literal here must match the key read in initVars, or the page falls back to
     * "RUNING".
     */
    public static SportSummaryPageFragment createInstance(String sportType, @DateType int dateType) {
        SportSummaryPageFragment fragment = new SportSummaryPageFragment();
        Bundle bundle = new Bundle(2);
        bundle.putString("SPORT_TYPE", sportType);
        bundle.putInt(INTENT_KEY_DATE_TYPE, dateType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_summary_page;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister call in onDestroy, so onEvent receives SportLocalRecordEvent
        // for the whole life of the fragment object.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showLoadingView() {
        // The host activity is cast to BaseNewActivity to show the overlay; the isVisible check
        // keeps off-screen pager pages from putting a spinner over the visible one.
        if (getActivity() != null && isVisible()) {
            ((BaseNewActivity) getActivity()).showLoadingView("加载中...");
        }
    }

    @Override
    public void dismissLoadingView() {
        if (getActivity() != null && isVisible()) {
            ((BaseNewActivity) getActivity()).hideLoadingView();
        }
    }

    @Override
    public void showStatisList(List<SportSummaryStatisModel> modelList) {
        /** 显示运动统计情况列表 **/
        mFirstLoadSuccess = true;
        // The flag was set just before this, so later visibility changes stop reloading the chart
        // for this sport type.
        mSummaryChartAdapter.setAdapterData(modelList);
        // 默认选中第一个item
        onItemSelected(0);
    }

    @Override
    public void showSummary(SportSummaryStatisModel model) {
        // A null model, as setSportType passes, blanks the title and shows "0" in every figure;
        // setText on the centered views returns the view, so update() can be chained.
        mMiddlePanelTitleTv.setText(model != null ? model.getDate() : "");
        mKilometerTv.setText(model != null ? MapUtil.formatMeter2KiloMeter(model.getMileage()) : "0");
        mCountTv.setText(model != null ? String.valueOf(model.getTimes()) : "0").update();
        mDurationTv.setText(model != null ? SportDateTimeUtil.formatDuration(model.getCostTime()) : "0").update();
        mCalorieTv.setText(model != null ? String.valueOf(model.getCalorie()) : "0").update();
    }

    @Override
    public void showTraceList(List<SaveSportDetailResp> list) {
        /** 加载某运动历史轨迹列表 **/
        if(SportUtil.isListNullOrEmpty(list) || list.size() < PAGE_SIZE){
            // 不足一页，标记没有更多数据
            mRefreshLayout.finishLoadMore(0, true, true);
        } else {
            mRefreshLayout.setNoMoreData(false);
        }

        // Only an empty first page shows the empty hint; an empty later page falls to the append
        // branch and leaves the records already loaded visible.
        if(SportUtil.isListNullOrEmpty(list) && mPageNo == 1) { // 第一页数据为空显示空页面
            mSportRecyclerView.setVisibility(View.GONE);
            mEmptyRecordsHintView.setVisibility(View.VISIBLE);
            setEmptyTraceViewVisible(true);
        } else {
            setEmptyTraceViewVisible(false);
            // Page one replaces the list, as for a new period selection; later pages are appended.
            if(mPageNo == 1) {
                mTrackAdapter.setAdapterData(list);
            } else {
                mTrackAdapter.appendData(list);
            }
        }
    }

    private void setEmptyTraceViewVisible(boolean visible) {
        mEmptyRecordsHintView.setVisibility(visible ? View.VISIBLE : View.GONE);
        mSportRecyclerView.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showUploadRecordView(int size) {
        // The view is looked up and its listener attached only on the first call; later calls only
        // update visibility and text.
        if(mUploadRecordView == null) {
            mUploadRecordView = mRootView.findViewById(R.id.tv_upload_record);
            // mSportType is read at click time, so the upload screen opened through ARouter
            // follows any later setSportType call.
            mUploadRecordView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 跳转到待上传记录
                    ARouter.getInstance().build("/sport/upload/record")
                            .withString("sportType", mSportType)
                            .navigation(getContext());
                }
            });
        }

        if(size > 0) {
            mUploadRecordView.setVisibility(View.VISIBLE);
            mUploadRecordView.setText(getString(R.string.sport_upload_record_hint, size));
        } else {
            mUploadRecordView.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadMoreFinished(boolean isSuccess, int offset, boolean isNoMore) {
        // offset页数，失败时恢复页码
        if(!isSuccess) mPageNo = offset;
        // On failure, mPageNo was first set back to the presenter's offset, since fetchSportTraces
        // had already incremented it before the request; the footer then closes with no delay.
        mRefreshLayout.finishLoadMore(0, isSuccess, isNoMore);
    }

    @Override
    public void showEmptyTraceView() {
        setEmptyTraceViewVisible(true);
    }

    @Override
    public Context getSummaryContext() {
        return getContext();
    }

    @Override
    protected void initVars() {
        super.initVars();
        // initView calls mPresenter.checkUploadRecords, so the presenter must already exist;
        // registering it as a lifecycle observer ties it to this fragment's lifecycle.
        mPresenter = new SportSummaryPresenter(this);
        getLifecycle().addObserver(mPresenter);
        if(getArguments() != null) {
            mSportType = getArguments().getString("SPORT_TYPE", "RUNING");
            mDateType = getArguments().getInt(INTENT_KEY_DATE_TYPE, DAILY);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // itemWidth is the snapping unit and the divisor in the scroll listener, so this dimension
        // must be non-zero.
        itemWidth = getResources().getDimensionPixelSize(R.dimen.sport_summary_chart_item_width);
        mKilometerTv = mRootView.findViewById(R.id.tv_kilometer);
        mKilometerTv.setTypeface(Typeface.createFromAsset(getResources().getAssets(), getString(R.string.typeface_DINCondensedBold)));
        mMiddlePanelTitleTv = mRootView.findViewById(R.id.tv_middle_panel_title);
        mCountTv = mRootView.findViewById(R.id.tv_count);
        mDurationTv = mRootView.findViewById(R.id.tv_duration);
        mCalorieTv = mRootView.findViewById(R.id.tv_calorie);

        mChartRecyclerView = mRootView.findViewById(R.id.recycler_chart);
        mChartRecyclerView.setHasFixedSize(true);
        // 需要设置两侧padding，可以让指示条和item一开始显示在正中间
        int padding = Math.round((getResources().getDisplayMetrics().widthPixels - itemWidth) / 2.f);
        // The side padding is half the leftover width, so one item sits in the middle at scroll 0;
        // for example, a 1080 px screen and a 120 px item give 480 px on each side.
        mChartRecyclerView.setPadding(padding, 0, padding,0);
        // Reverse layout puts position 0 at the right end, with later positions to its left.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true);
        mChartRecyclerView.setLayoutManager(layoutManager);
        mSummaryChartAdapter = new SportSummaryPageChartAdapter(getContext());
        mChartRecyclerView.setAdapter(mSummaryChartAdapter);
        mChartRecyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(mChartRecyclerView, new RecyclerItemTouchListener.OnRecyclerItemListenerAdapter() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions the adapter rejects are ignored; a valid click selects at once instead
                // of waiting for the scroll to settle.
                if(mSummaryChartAdapter.checkPosition(position)) {
                    mChartRecyclerView.smoothScrollToPosition(position);
                    // 每次点击发生时都刷新
                    onItemSelected(position);
                }
            }
        }));
        mChartRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // On idle, the summed offset snaps to a whole item. Java's % keeps the sign of
                // mScrollX: with itemWidth 100, -230 gives remainder -30 and scrolls by 30 back to
                // -200, while -270 gives -70, past half, so distance is -30 and it moves on to
                // -300.
                if(newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 处理选中item位置
                    int remainder = mScrollX % itemWidth;
                    int absRemainder = Math.abs(remainder);
                    if(absRemainder <= itemWidth / 2) {
                        mChartRecyclerView.smoothScrollBy(-remainder, 0);
                    } else if(absRemainder > itemWidth / 2 && absRemainder < itemWidth){
                        int distance = remainder > 0 ? itemWidth - absRemainder : absRemainder - itemWidth;
                        mChartRecyclerView.smoothScrollBy(distance, 0);
                    }
                    // 刷新概览面板
                    if(remainder == 0) {
                        // Selection happens only on an exact multiple; a snap scroll ends in
                        // another idle event that lands here, for example -200 / 100 giving
                        // position 2.
                        int position = Math.abs(mScrollX / itemWidth);
                        onItemSelected(position);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // mScrollX is never read back from the RecyclerView; it is the running sum of
                // every dx since the last reset to 0 in onFragmentVisibleChange or setSportType.
                super.onScrolled(recyclerView, dx, dy);
                // 累计横向滚动距离
                mScrollX = mScrollX + dx;
            }
        });

        mRefreshLayout = mRootView.findViewById(R.id.summary_refresh);
        // Pull-to-refresh is off, so paging is driven by the load-more footer, which calls
        // fetchSportTraces(false).
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                fetchSportTraces(true);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                fetchSportTraces(false);
            }
        });

        mSportRecyclerView = mRootView.findViewById(R.id.recycler_sport);
        mSportRecyclerView.setHasFixedSize(false);
        mSportRecyclerView.setNestedScrollingEnabled(false);
        mSportRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets sport and period at creation; later sport changes reach it through
        // setSportType below.
        mTrackAdapter = new SportSummaryPageTrackAdapter(getContext(), mSportType, mDateType);
        mSportRecyclerView.setAdapter(mTrackAdapter);
        RecyclerViewDivider divider = new RecyclerViewDivider(LinearLayout.VERTICAL, ContextCompat.getColor(getContext(), R.color.divider));
        divider.setMargin(DimensionUtil.dp2px(getContext(), 15.0F), 0,
                DimensionUtil.dp2px(getContext(), 15.0F), 0);
        mSportRecyclerView.addItemDecoration(divider);
        mSportRecyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(mSportRecyclerView, new RecyclerItemTouchListener.OnRecyclerItemListenerAdapter() {
            @Override
            public void onItemClick(View view, int position) {
                super.onItemClick(view, position);
                // 跳转到该条运动历史轨迹详情
                SaveSportDetailResp item = (SaveSportDetailResp) mTrackAdapter.getItem(position);
                // The clicked item is cast to SaveSportDetailResp and bundled with its own type
                // and sub-type, then handed to the router with request code 32.
                Bundle bundle = BundleBuilder.create(3)
                        .put("sport_detail_bundle_key", item)
                        .put("SPORT_TYPE", item.getType())
                        .put("UB_SPORT_TYPE", item.getSubType())
                        .build();
                YhyRouter.getInstance().startSportAftActivity(getActivity(), bundle, 32);

            }
        }));
        // Once every view is bound, the presenter is asked for the pending-upload count, which
        // comes back through showUploadRecordView.
        mEmptyRecordsHintView = mRootView.findViewById(R.id.tv_empty_records_hint);

        // 查询运动待上传记录数
        mPresenter.checkUploadRecords(getContext(), mSportType);
    }

    /**
     * 某项item被点击时均需执行该方法
     *
     * @param position 点击时对应选中的item
     */
    private void onItemSelected(int position) {
        // Re-selecting the current position does nothing, so a click followed by its own settling
        // scroll does not fetch twice. mSelectedSummaryModel must be set before fetchSportTraces,
        // which reads it.
        if(mSelectedPosition != position && mSummaryChartAdapter.checkPosition(position)) {
            mSelectedPosition = position;
            mSummaryChartAdapter.selectedPosition(position);
            mSelectedSummaryModel = mSummaryChartAdapter.getItem(position);
            showSummary(mSelectedSummaryModel);
            fetchSportTraces(true);
            onTopListItemSelectedPushEvent(position);
        }
    }

    /**
     * 加载某时间段内的数据轨迹列表
     *
     * @param refresh 是否为刷新操作，刷新第一页
     */
    private void fetchSportTraces(boolean refresh) {
        // Nothing is requested until a chart item is selected. Refresh resets to page 1; otherwise
        // the counter is incremented first, for example from 2 to 3, and sent with the selected
        // period's start and end times.
        if(mSelectedSummaryModel == null) return;
        mPageNo = refresh ? 1 : ++mPageNo;
        mPresenter.fetchSportTraces(mSportType,
                mSelectedSummaryModel.getStartTime(),
                mSelectedSummaryModel.getEndTime(), mPageNo, PAGE_SIZE);
    }

    @Override
    protected void onFragmentFirstVisible() {

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Presenter 尚未初始化时不处理
        if(mPresenter == null) return;
        // The scroll offset is zeroed and the chart emptied before the request, so snapping starts
        // from the new list's origin; the load repeats on each visibility until showStatisList
        // succeeds once.
        if(isVisible && !mFirstLoadSuccess) { // 首次加载才触发
            mScrollX = 0;
            mSummaryChartAdapter.clearAdapterData();
            mPresenter.fetchSummaryStatis(mSportType, mDateType);
        }
    }

    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public void setPresenter(SportSummaryContract.Presenter presenter) {

    }

    /**
     * 更新当前显示的运动类型
     *
     * @param sportType 运动类型
     * @param isImmediatelyLoad 是否立即加载数据
     */
    public void setSportType(String sportType, boolean isImmediatelyLoad) {
        // The same type is a no-op. Only the caller-chosen page loads at once; clearing
        // mFirstLoadSuccess lets the others load when next visible, and mSelectedPosition -1 lets
        // position 0 pass the guard in onItemSelected.
        if(sportType.equals(mSportType)) return;
        mSportType = sportType;
        mTrackAdapter.setSportType(mSportType);
        showSummary(null);
        if(isImmediatelyLoad) {
            mSummaryChartAdapter.clearAdapterData();
            mPresenter.fetchSummaryStatis(mSportType, mDateType);
        }
        mPresenter.checkUploadRecords(getContext(), mSportType);
        // 相关变量初始化
        mFirstLoadSuccess = false;
        mScrollX = 0;
        mSelectedPosition = -1;
        mPageNo = 1;
    }

    /**
     * 图表中某项item被选中后回调该方法
     *
     * @param position 选中 item 的position
     */
    private void onTopListItemSelectedPushEvent(int position) {
        // 图表 item 选中埋点
        String analysisEventName;
        // Position is sent one-based, so position 0 under RUNING pushes 1 with the Run pattern;
        // sport types other than these three send nothing.
        switch (mSportType) {
            case "RUNING":
                analysisEventName = "Run_Tabdatelist_%d";
                SportAnalysis.pushEvent(getContext(), "Datehistory", analysisEventName, position + 1);
                break;
            case "WALKING":
                analysisEventName = "Walk_Tabdatelist_%d";
                SportAnalysis.pushEvent(getContext(), "Datehistory", analysisEventName, position + 1);
                break;
            case "RIDING":
                analysisEventName = "Riding_Tabdatelist_%d";
                SportAnalysis.pushEvent(getContext(), "Datehistory", analysisEventName, position + 1);
                break;
            default:
                break;
        }
    }

    /**
     * Acts only after showUploadRecordView has created the hint view and when the event's sport
     * type matches this page's, repeating that method's show/hide rule.
     */
    public void onEvent(SportLocalRecordEvent event) {
        if(mUploadRecordView != null && mSportType.equals(event.getSportType())) {
            if(event.getSize() > 0) {
                mUploadRecordView.setVisibility(View.VISIBLE);
                mUploadRecordView.setText(getString(R.string.sport_upload_record_hint, event.getSize()));
            } else {
                mUploadRecordView.setVisibility(View.GONE);
            }
        }
    }

}

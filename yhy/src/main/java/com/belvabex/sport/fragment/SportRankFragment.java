/*
 * Shows a paged weekly ranking list for one sport type, read from the "sportType" argument with
 * WALKING as the default. A separate pinned row shows the user's own ranking. Requests go to
 * SportRankPresenter, and results come back through the IRankView methods showRankData,
 * showMineRank, hideMineRank and onAppreciateCallback. Pull-to-refresh reloads page 1 and
 * load-more asks for the next page of 10; a null page rolls the page counter back. Tapping
 * appreciate on a row already appreciated only replays the floating animation. Otherwise the tap
 * asks the presenter, and on success the list, the own row when it matches, and the animation are
 * updated.
 */
package com.belvabex.sport.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.belvabex.common.base.BaseNewActivity;
import com.belvabex.common.base.BaseNewFragment;
import com.belvabex.module_sport.R;
import com.belvabex.sport.adapter.BindDataGetter;
import com.belvabex.sport.adapter.RankListAdapter;
import com.belvabex.sport.appreciate.AppreciateView;
import com.belvabex.sport.appreciate.TextAnimationFactory;
import com.belvabex.sport.contract.IRankView;
import com.belvabex.sport.model.TrackSportWeeklyStatisRanking;
import com.belvabex.sport.presenter.SportRankPresenter;

import java.util.List;

@Route(path = "/sport/fragment/rank")
public class SportRankFragment extends BaseNewFragment implements IRankView {
    private SmartRefreshLayout mRefreshView;
    private RecyclerView recyclerView;

    /**
     * showRankData treats any page shorter than this as the last one.
     */
    private final int PAGE_SIZE = 10;
    /**
     * 1-based number of the page last requested: set to 1 on refresh, raised by one on load-more,
     * lowered by one when a page comes back null.
     */
    private int mPageNo;
    private String sportType = "WALKING";
    private AppreciateView appreciateView;

    private SportRankPresenter presenter;

    /**
     * The own ranking entry last passed to showMineRank; it stays null until then, and
     * updateMinRankingView changes it in place.
     */
    private TrackSportWeeklyStatisRanking mMinRanking;
    private View mMineView;

    private RankListAdapter rankListAdapter;
    /**
     * Binds the standalone own-row view with the list's row binding, so that row looks like a list
     * item.
     */
    private RankListAdapter.RankViewHolder viewHolder;




    @Override
    protected int setLayoutId() {
        return R.layout.fragment_rank;
    }

    @Override
    protected void initView() {
        super.initView();

        mRefreshView = (SmartRefreshLayout) mRootView.findViewById(R.id.smart_refresh);
        mRefreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
        recyclerView = (RecyclerView) mRootView.findViewById(R.id.sport_rank_list);
        appreciateView = (AppreciateView) mRootView.findViewById(R.id.sport_rank_appreciate);
        appreciateView.setProvider(TextAnimationFactory.getHDProvider(getActivity()));

        rankListAdapter = new RankListAdapter() {
            @Override
            protected void onAppreciate(View view, int position) {
                // A list row passes false as the last flag to doAppreciate, while the own row
                // passes true; the flag comes back as fromList in onAppreciateCallback.
                TrackSportWeeklyStatisRanking ranking = (TrackSportWeeklyStatisRanking) rankListAdapter.getItemData(position);
                if (ranking != null && ranking.isAppreciated()) {
                    //已经赞过，执行动画
                    animationStart(view);
                } else {
                    if (presenter != null && ranking != null) {
                        presenter.doAppreciate(view, ranking.getId(), false);
                    }
                }
            }
        };

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        ColorDrawable colorDrawable = new ColorDrawable(0xFF393E4C);
        dividerItemDecoration.setDrawable(colorDrawable);
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(rankListAdapter);

        //mine
        mMineView = findFragmentViewById(R.id.item_mine);
        // The own row reuses the list row layout with its own background, and its divider is
        // hidden on every bind because it stands alone.
        mMineView.setBackgroundResource(R.drawable.sport_shape_rank_mine_bg);
        viewHolder = new RankListAdapter.RankViewHolder(mMineView) {
            @Override
            protected void onBindData(BindDataGetter<TrackSportWeeklyStatisRanking> dataGetter) {
                super.onBindData(dataGetter);
                itemView.findViewById(R.id.iv_divider).setVisibility(View.INVISIBLE);
            }
        };
        viewHolder.setOnAppreciateListener(new RankListAdapter.RankViewHolder.OnAppreciateListener() {
            @Override
            public void onAppreciate(View view, int position) {
                if (mMinRanking != null && mMinRanking.isAppreciated()) {
                    animationStart(view);
                } else {
                    if (presenter != null) {
                        // The last argument true tags this request as coming from the own row.
                        presenter.doAppreciate(view, mMinRanking.getId(), true);
                    }
                }
            }
        });

        // The own row stays hidden until showMineRank supplies data.
        hideMineRank();
    }


    @Override
    protected void initVars() {
        if (getArguments() != null) {
            sportType = getArguments().getString("sportType", "WALKING");
        }
        // The presenter must exist before loadData runs, since loadData calls it without a null
        // check.
        presenter = new SportRankPresenter(this);
    }


    @Override
    protected void initData() {
        super.initData();
        loadData(true);
    }

    private void loadData(boolean isRefresh) {
        // A refresh shows the loading overlay and resets to page 1; load-more asks for mPageNo +
        // 1, so after pages 1 and 2 it requests page 3 with size 10. The cast expects the host to
        // be a BaseNewActivity.
        if (isRefresh) {
            ((BaseNewActivity) mActivity).showLoadingView(getString(R.string.sport_loading));
        }
        mPageNo = isRefresh ? 1 : (mPageNo + 1);
        presenter.loadRankData(sportType, mPageNo, PAGE_SIZE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void handleMessage(Message msg) {

    }

    /**
     * 加载完成执行
     *
     * @param pageNo 第几页
     * @param list   数据
     */

    @Override
    public void showRankData(int pageNo, List<TrackSportWeeklyStatisRanking> list) {
        // A result that arrives after the host has gone or is finishing is ignored.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        ((BaseNewActivity) mActivity).hideLoadingView();
        // Page 1 replaces the list, and finishRefresh reports success only if the list is
        // non-null. A first page of 7 items (< 10) also ends load-more with no more data.
        if (pageNo == 1) {
            rankListAdapter.setData(list);
            mRefreshView.finishRefresh(list != null);
            if (list != null && list.size() < PAGE_SIZE) {
                //不足十条
                mRefreshView.finishLoadMore(0, true, true);
            }
        } else {
            rankListAdapter.appendData(list);
            if (list == null) {
                //请求失败
                mRefreshView.finishLoadMore(0, false, false);
            } else {
                // For later pages, a full page of 10 leaves load-more open, while a page of 4
                // marks the end.
                boolean noMore = list.size() < PAGE_SIZE;
                mRefreshView.finishLoadMore(0, true, noMore);
            }
        }
        // A failed page is undone so the next load-more asks for it again. If page 3 comes back
        // null, mPageNo goes from 3 back to 2. If a refresh fails, it goes from 1 to 0, so the
        // next load-more asks for page 1.
        if (list == null) {
            mPageNo--;
        }
    }

    /**
     * 点赞回调
     *
     * @param view     view
     * @param id       点赞的id
     * @param success  是否成功，false错误
     * @param fromList 来自我自己的条目
     */

    @Override
    public void onAppreciateCallback(View view, long id, boolean success, boolean fromList) {
        //点赞结果回调
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // With fromList true, the list row with this id is marked and the own row is always
        // updated. Otherwise the adapter's onAppreciateSuccess runs, and the own row is updated
        // only if its id matches. Both paths launch the animation from the tapped view; a failure
        // only shows a toast.
        if (success) {
            if (fromList) {
                rankListAdapter.onAppreciateSuccessById(id);
                //更新自己的条目
                updateMinRankingView();
                animationStart(view);

            } else {
                rankListAdapter.onAppreciateSuccess();
                if (mMinRanking != null && id == mMinRanking.getId()) {//更新自己的条目
                    updateMinRankingView();
                }
                animationStart(view);
            }
        } else {
            Toast.makeText(getContext(), "点赞失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void animationStart(View view) {
        if (view == null) {
            return;
        }
        // x is the tapped view's horizontal centre in screen coordinates; y is its vertical centre
        // measured from the top of appreciateView. Example: a 40x40 view at screen (100, 500) with
        // appreciateView's top at 200 gives x=120, y=320.
        int leftAndRight[] = new int[2];
        int topAndBottom[] = new int[2];
        view.getLocationOnScreen(leftAndRight);

        appreciateView.getLocationOnScreen(topAndBottom);
        int x = leftAndRight[0] + view.getWidth() / 2;
        int y = leftAndRight[1] - topAndBottom[1] + view.getHeight() / 2;
        appreciateView.launch(x, y);
    }

    private void updateMinRankingView() {
        // This is the same object as mMinRanking, so the list of own data changes in place: it is
        // marked appreciated, its count goes up by one (5 becomes 6), and it is rebound. It needs
        // showMineRank to have run first.
        TrackSportWeeklyStatisRanking ranking = mMinRanking;
        ranking.setAppreciated(true);
        ranking.setAppreciateNum(mMinRanking.getAppreciateNum() + 1);
        showMineRank(ranking);
    }

    @Override
    public void showMineRank(TrackSportWeeklyStatisRanking ranking) {
        // The row is made visible and the ranking stored before binding; the getter returns the
        // same ranking whatever position is asked for.
        if (mMineView.getVisibility() == View.GONE) {
            mMineView.setVisibility(View.VISIBLE);
        }
        mMinRanking = ranking;
        viewHolder.bindData(new BindDataGetter<TrackSportWeeklyStatisRanking>() {
            @Override
            public TrackSportWeeklyStatisRanking getItemData(int position) {
                return ranking;
            }
        });
    }

    @Override
    public void hideMineRank() {
        if (mMineView.getVisibility() == View.VISIBLE) {
            mMineView.setVisibility(View.GONE);
        }
    }

}

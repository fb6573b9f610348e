/*
 * Base fragment that shows a page as a vertical list of cards loaded by page code. initData first
 * fills the list from the local cache through getPageData when cached cards exist, then reloadData
 * starts a refresh whose listener calls loadData(true) to request the page from the resource
 * center, cache the response and rebuild the list with fillPage. fillPage turns each returned card
 * bean into a CardInfo with makeCard, lets the Card registered in CardCenter for that type wrap
 * it, drops failures and hands the result to the adapter. Scrolling moves the background, sets the
 * title bar alpha and reports whether the recommend card is visible, and load-more is passed to
 * the last data card's type.
 */
package com.belvabex.libcard;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belvabex.common.base.BaseNewFragment;
import com.belvabex.common.base.YHYBaseApplication;
import com.belvabex.common.eventbus.event.EvBusUserLoginState;
import com.belvabex.common.utils.AndroidUtils;
import com.belvabex.libcard.card_load_more.LoaderMoreCardInfo;
import com.belvabex.libcard.utils.CardDataCache;
import com.belvabex.location.LocationManager;
import com.belvabex.network.YhyCallback;
import com.belvabex.network.YhyCaller;
import com.belvabex.network.YhyCode;
import com.belvabex.network.api.resourcecenter.ResourceCenterApi;
import com.belvabex.network.req.resourcecenter.GetPageDataReq;
import com.belvabex.network.resp.Response;
import com.belvabex.network.resp.resourcecenter.GetPageDataResp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * @Description : 卡片Fragment Fragment基类
 */
@SuppressWarnings("unused")
public abstract class CardFragment extends BaseNewFragment {

    protected FrameLayout titleView;
    protected FrameLayout topTitleView;
    protected View errorView;
    protected TextView tv_tips;
    protected ImageView iv_error;
    protected RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    protected CardAdapter cardAdapter;
    /**
     * Set by fillPage to the wrapped card whose registered type is 26, the last one if several;
     * null when there is none, which makes canScroll false and turns off the recommend callbacks.
     */
    protected CardInfo recommandCardInfo;
    private ImageView backgroundView;
    /**
     * Pending page request; loadData cancels any previous one before issuing a new request, and
     * onDestroy cancels it.
     */
    private YhyCaller getPageDataCaller;
    private RecommendScrollListener recommendScrollListener;
    /**
     * Optional header card from getRecyclerHeaderCard, fetched once and reused; when present it is
     * placed first by both initView and fillPage, and the adapter head count is set to 1.
     */
    private CardInfo recyclerViewHeadCard;





    @Override
    protected int setLayoutId() {
        return R.layout.card_recyclerview_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerView = findFragmentViewById(R.id.recyclerView);
        errorView = findFragmentViewById(R.id.error_view);
        tv_tips = findFragmentViewById(R.id.tv_tips);
        iv_error = findFragmentViewById(R.id.iv_error);
        refreshLayout = findFragmentViewById(R.id.refreshLayout);
        // The header can be pulled to 1.5 times its height, and a refresh triggers once it passes
        // 0.6 of that height.
        refreshLayout.setHeaderMaxDragRate(1.5f);
        refreshLayout.setHeaderTriggerRate(0.6f);
        backgroundView = findFragmentViewById(R.id.backgroundView);
        titleView = findFragmentViewById(R.id.titleView);
        topTitleView = findFragmentViewById(R.id.topTitleView);
        tv_tips.setText("暂无内容");
        iv_error.setImageResource(R.drawable.default_page_no_data);
        isTitleAboveRecycler();
        recyclerView.setLayoutManager(new CenterLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        cardAdapter = new CardAdapter(refreshLayout);
        recyclerView.setAdapter(cardAdapter);
        // Zeroing every duration and turning off change animations makes list rebuilds and item
        // updates apply without animation.
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Scroll offset accumulated with the sign flipped: it drops below zero as the list
            // scrolls down, e.g. after scrolling 300px into the list it is -300.
            int totalDy;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalDy -= dy;
                if (backgroundView != null) {
                    // The background follows the list, offset by the scrolled distance clamped to
                    // 0..its height; with height 400, totalDy -300 scrolls it to 300 and totalDy
                    // -500 pins it at 400.
                    if (totalDy < -backgroundView.getHeight()) {
                        backgroundView.scrollTo(0, backgroundView.getHeight());
                    } else if (totalDy >= 0) {
                        backgroundView.scrollTo(0, 0);
                    } else {
                        backgroundView.scrollTo(0, -totalDy);
                    }
                }
                if (titleView != null) {
                    // Alpha is the scrolled distance as a fraction of the title height, clamped to
                    // 0..1; with a 200px title, 100px of scroll gives 0.5 and anything past 200px
                    // gives 1.
                    float titleViewScrollAlpha = -totalDy * 1f / titleView.getHeight();
                    if (titleViewScrollAlpha > 1) {
                        titleViewScrollAlpha = 1;
                    } else if (titleViewScrollAlpha < 0) {
                        titleViewScrollAlpha = 0;
                    }
                    onTitleViewScrollAlphaChanged(titleViewScrollAlpha, dx, dy);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Once scrolling stops and a recommend card exists, the listener is told whether
                // the last visible position has reached that card's index; canScroll is checked
                // before recommandCardInfo.getIndex is read.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE && canScroll() && recommendScrollListener != null) {
                    //获取最后一个可见的itemPosition
                    if (manager.findLastVisibleItemPosition() >= recommandCardInfo.getIndex()) {
                        recommendScrollListener.onRecommendChange(true);
                    } else {
                        recommendScrollListener.onRecommendChange(false);
                    }
                }
            }
        });


        // Each pull-to-refresh requests the page again and refills the list through
        // loadData(true).
        refreshLayout.setOnRefreshListener(refreshLayout -> loadData(true));
        // Load-more goes to the Card registered for the last real card's type: an empty list just
        // ends loading, a last card without a next page ends in the no-more-data state, and a
        // trailing LoaderMoreCardInfo is skipped by taking the card before it.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (cardAdapter.getCardInfos().size() == 0) {
                refreshLayout.finishLoadMore();
                return;
            }

            if (!cardAdapter.getCardInfos().get(cardAdapter.getCardInfos().size() - 1).isHasNext()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }

            CardInfo cardInfo = cardAdapter.getCardInfos().get(cardAdapter.getCardInfos().size() - 1);
            if (cardInfo instanceof LoaderMoreCardInfo) {
                cardInfo = cardAdapter.getCardInfos().get(cardAdapter.getCardInfos().size() - 2);
            }
            CardCenter.getInstance().getCardByType(cardInfo.getCardType()).onLoadMore(cardInfo);
        });
        // Load-more stays off until fillPage has put at least one card in the adapter.
        refreshLayout.setEnableLoadMore(false);

        /*--------首部卡片--------*/
        if (recyclerViewHeadCard == null) {
            recyclerViewHeadCard = getRecyclerHeaderCard();     // 获取首部卡片
        }
        // The header is added before any page data arrives so it shows on a page that is still
        // loading; fillPage adds it again after clearing the adapter.
        if (recyclerViewHeadCard != null) {                     // 有无首部卡片成功获取
            List<CardInfo> headCardList = new ArrayList<>();    // 首部卡片列表
            cardAdapter.setHeadCount(1);                      // 为CardAdapter设置首部数量
            headCardList.add(recyclerViewHeadCard);             // RecycleView添加首部卡片
            cardAdapter.addAll(headCardList);
        }
        /*--------首部卡片结束--------*/

        initTopTitleView(getActivity());
        initTitleView(getActivity());
    }

    @Override
    protected void initData() {
        super.initData();
        GetPageDataResp pageData = getPageData();
        // With non-empty cached cards the page is filled at once; in both branches reloadData then
        // starts a network refresh that replaces the list.
        if (pageData != null && pageData.getCardList() != null && pageData.getCardList().size() != 0) {
            fillPage(pageData);
            reloadData();
        } else {
            reloadData();
        }
    }

    /**
     * 加载数据
     */
    protected void reloadData() {
        // Scrolls to the top and starts the refresh, whose listener calls loadData(true); does
        // nothing before initView has bound the views.
        if (refreshLayout != null) {
            recyclerView.smoothScrollToPosition(0);
            refreshLayout.autoRefresh();
        }
    }

    /**
     * 构造卡片的实体类对象
     *
     * @param cardType     卡片类型
     * @param cardData     卡片数据
     * @param bottomMargin 卡片底部空白区域
     * @return 卡片的实例对象
     */
    protected CardInfo makeCard(int cardType, String cardData, Float bottomMargin) {
        // The CardInfo carries the adapter, list, refresh layout, activity and page code so its
        // card type can act on the host page.
        CardInfo cardInfo = new CardInfo();
        cardInfo.setCardType(cardType);
        cardInfo.setCardData(cardData);
        cardInfo.setCardAdapter(cardAdapter);
        cardInfo.setBottomMargin(bottomMargin);
        cardInfo.setRecyclerView(recyclerView);
        cardInfo.setSmartRefreshLayout(refreshLayout);
        cardInfo.setActivity(getActivity());
        cardInfo.setPageCode(getPageCode());
        // Returns null for a type that CardCenter has no Card for; fillPage keeps such nulls in
        // place and removes them after wrapping.
        if (CardCenter.getInstance().getCardByType(cardInfo.getCardType()) == null) {
            return null;
        }
        return cardInfo;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the pending request and empties the adapter, whose CardInfos reference the
        // activity, list and refresh layout.
        if (getPageDataCaller != null) {
            getPageDataCaller.cancel();
        }
        if (cardAdapter != null) {
            cardAdapter.clear();
        }
    }

    /**
     * 加载页面数据
     *
     * @param fillPage 是否要加载进cardAdapter
     */
    protected void loadData(boolean fillPage) {
        // cityCode is read once so the cache entry written on success uses the same key the
        // request was made with, even if the stored location changes in the meantime.
        final String cityCode = getCityCode();
        if (getPageDataCaller != null) {
            getPageDataCaller.cancel();
        }
        getPageDataCaller = new ResourceCenterApi()
                .getPageData(new GetPageDataReq(new GetPageDataReq.Companion.P(getPageCode(), cityCode, getVersionName())), new YhyCallback<Response<GetPageDataResp>>() {
                    @Override
                    public void onSuccess(Response<GetPageDataResp> result) {
                        // Each successful response is cached under page code, city and version
                        // before the optional fill, so loadData(false) only refreshes the cache.
                        CardDataCache.savePageData(getPageCode(), cityCode, getVersionName(), result.getContent());
                        if (fillPage) {
                            fillPage(result.getContent());
                        }
                    }

                    @Override
                    public void onFail(YhyCode yhyCode, Exception e) {
                        // On failure the page falls back to the cached copy; with no cache,
                        // fillPage receives null and shows the error view.
                        if (fillPage) {
                            fillPage(getPageData());
                        }
                    }
                }).execAsync();
    }

    /**
     * 填充页面
     *
     * @param data 页面数据
     * @return 填充结果
     */
    protected boolean fillPage(GetPageDataResp data) {
        // Null data stops the refresh spinner and shows the error view while leaving the current
        // list as it is.
        if (data == null) {
            refreshLayout.finishRefresh();
            errorView.setVisibility(View.VISIBLE);
            return false;
        }
        // An async response can arrive after the fragment has detached; cards need the activity,
        // so nothing is filled then.
        if (getActivity() == null) {
            return false;
        }
        List<GetPageDataResp.Companion.CardBean> cardList = data.getCardList() != null ? data.getCardList() : new ArrayList<>();
        List<CardInfo> cardInfos = new ArrayList<>();
        // Reset first so a page without a type-26 card ends up with no recommend target.
        recommandCardInfo = null;
        /*--------首部卡片--------*/
        if (recyclerViewHeadCard == null) {
            recyclerViewHeadCard = getRecyclerHeaderCard();     // 获取首部卡片
        }
        if (recyclerViewHeadCard != null) {                     // 有无首部卡片成功获取
            cardAdapter.setHeadCount(1);                      // 为CardAdapter设置首部数量
            cardInfos.add(recyclerViewHeadCard);                // RecycleView添加首部卡片
        }
        /*--------首部卡片结束--------*/
        for (GetPageDataResp.Companion.CardBean cardBean : cardList) {
            // Beans without a type are skipped; makeCard can still add null for unregistered
            // types, which stays as a placeholder until the cleanup pass.
            if (cardBean != null && cardBean.getCardType() != null) {
                cardInfos.add(makeCard(cardBean.getCardType(), cardBean.getCardData(), cardBean.getBottomMargin()));
            }
        }

        // Each entry is replaced by what its Card's wrapperCardInfo returns; an entry with a null
        // type or whose wrapping throws becomes null, so one bad card does not abort the whole
        // page.
        for (int i = 0; i < cardInfos.size(); i++) {
            if (cardInfos.get(i) == null) {
                continue;
            }
            if (cardInfos.get(i).getCardType() == null) {
                cardInfos.set(i, null);
                continue;
            }
            Card cardByType = CardCenter.getInstance().getCardByType(cardInfos.get(i).getCardType());
            CardInfo wrapperCardInfo = null;
            try {
                wrapperCardInfo = cardByType.wrapperCardInfo(cardInfos.get(i));
            } catch (final Exception e) {
                e.printStackTrace();
                cardInfos.set(i, null);
                continue;
            }
            if (cardByType.getType() == 26) {
                recommandCardInfo = wrapperCardInfo;
            }
            cardInfos.set(i, wrapperCardInfo);
        }
        // Removal goes through the iterator because removing from the list inside a for-each would
        // throw ConcurrentModificationException.
        Iterator<CardInfo> iterator = cardInfos.iterator();
        while (iterator.hasNext()) {
            if (iterator.next() == null) {
                iterator.remove();
            }
        }

        // The adapter is cleared and refilled in one step, and onLoadFirst runs for each card only
        // after every card is in the adapter.
        cardAdapter.clear();
        cardAdapter.addAll2(cardInfos);
        cardAdapter.notifyDataSetChanged();
        for (CardInfo cardInfo : cardInfos) {
            CardCenter.getInstance().getCardByType(cardInfo.getCardType()).onLoadFirst(cardInfo);
        }
        // A header card alone counts as content, so the error view appears only when there is
        // neither a header nor any wrapped card.
        if (cardAdapter.getCardInfos().size() == 0) {
            errorView.setVisibility(View.VISIBLE);
            refreshLayout.setEnableLoadMore(false);
        } else {
            errorView.setVisibility(View.GONE);
            refreshLayout.setEnableLoadMore(true);
        }
        // Refresh ends only after the list is filled, so the spinner covers the whole rebuild.
        refreshLayout.finishRefresh();
        return true;
    }

    /**
     * 从本地加载数据
     *
     * @return 本地缓存的数据
     */
    @SuppressWarnings("WeakerAccess")
    protected GetPageDataResp getPageData() {
        // Looks up the cache with the same page code, current city and version key that loadData
        // saves under.
        final String cityCode = getCityCode();
        return CardDataCache.getPageData(getPageCode(), cityCode, getVersionName());
    }

    /**
     * 滚动到推荐列表位置
     */
    public void scrollToRecommend() {
        if (recommandCardInfo != null && recyclerView != null) {
            // Uses the recommend card's adapter index; CenterLayoutManager scrolls that item to
            // the top of the list.
            recyclerView.smoothScrollToPosition(recommandCardInfo.getIndex());
        }
    }

    /**
     * 滚动到顶部
     */
    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }
    }

    /**
     * 是否有推荐列表
     */
    public boolean canScroll() {
        // True only after fillPage has found a type-26 card.
        return recommandCardInfo != null;
    }

    public void setRecommendScrollListener(RecommendScrollListener recommendScrollListener) {
        this.recommendScrollListener = recommendScrollListener;
    }

    /**
     * 标题是否位于RecyclerView之上
     */
    protected boolean isTitleAboveRecycler() {
        return true;
    }

    /**
     * 初始化顶部TitleView
     *
     * @param context Context
     */
    protected void initTitleView(Context context) {

    }

    /**
     * 滚动时Title的透明度变化
     *
     * @param titleViewScrollAlpha alpha值
     */
    protected void onTitleViewScrollAlphaChanged(float titleViewScrollAlpha, float dx, float dy) {
        // Fades the title bar from transparent to opaque white; alpha 0.5 gives (int)(0.5 × 255) =
        // 127.
        titleView.setBackgroundColor(Color.argb((int) (titleViewScrollAlpha * 255), 255, 255, 255));
    }

    /**
     * 初始化topTitle，在titleView上部
     *
     * @param context Context
     */
    protected void initTopTitleView(Context context) {

    }

    /**
     * 获取RecyclerView的头卡片
     *
     * @return CardInfo
     */
    protected CardInfo getRecyclerHeaderCard() {
        // Subclasses return a card to pin as the first list item; null means no header.
        return null;
    }

    /**
     * 获取页面编号
     *
     * @return 页面编号
     */
    protected abstract String getPageCode();

    /**
     * Called when scrolling stops: true if the recommend card's index is at or above the last
     * visible position, false otherwise.
     */
    public interface RecommendScrollListener {
        void onRecommendChange(boolean isRecommendShown);
    }

    protected String getVersionName() {
        // The app version name is part of both the request and the cache key.
        return AndroidUtils.getVerName(YHYBaseApplication.getInstance());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Stops any running refresh or load-more indicator when the fragment is hidden.
        if (hidden && refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 获取定位城市编码
     *
     * @return 城市编码
     */
    protected String getCityCode() {
        // City code from the last stored location; it is part of the request and the cache key.
        return LocationManager.getInstance().getStorage().getLast_cityCode();
    }

    public void onEvent(EvBusUserLoginState msg) {
        // A login-state event triggers a full network refresh.
        reloadData();
    }

    /**
     * Layout manager whose smooth scrolls line up the target item's top with the top of the list.
     */
    public class CenterLayoutManager extends LinearLayoutManager {

        public CenterLayoutManager(Context context) {
            super(context);
        }

        public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            CenterSmoothScroller centerSmoothScroller = new CenterSmoothScroller(recyclerView.getContext());
            centerSmoothScroller.setTargetPosition(position);
            startSmoothScroll(centerSmoothScroller);
        }

        private class CenterSmoothScroller extends LinearSmoothScroller {

            CenterSmoothScroller(Context context) {
                super(context);
            }

            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {

                // Distance that puts the view's start on the box start, e.g. a view at 600 in a
                // box starting at 0 gives -600; snapPreference is ignored, so the alignment is the
                // same in both directions.
                return boxStart - viewStart;
            }
        }
    }
}

/*
 * Shows one of two lists in a ListView: user posts with attention buttons when the page type is
 * MASTER_PRODUCTS, and product comments otherwise. getInstance stores the id and type as
 * arguments. initView(View, Bundle) reads them and creates three controllers, which all reply
 * through mHandler. onActivityCreated builds the list, then fetches page 1. Paging is shared state
 * across onScroll, fetchData and handleMessage. When the last row becomes visible, onScroll
 * requests the next page. handleMessage merges the reply, clears the loading guard, and drops the
 * footer once hasMore is false. updateTabContent restarts from page 1. The EventBus registration
 * lasts from initView to onDestroyView.
 */
package com.lorvevik.yhy.ui.line.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.ralderio.nb.camera.TimeUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.lorvevik.base.BaseFragment;
import com.lorvevik.base.baseenum.IActionTitleBar;
import com.lorvevik.base.util.ScreenSize;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.base.view.customview.NoScrollGridView;
import com.lorvevik.base.yminterface.ErrorViewClick;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.eventbus.EvBusUserLoginState;
import com.lorvevik.yhy.net.model.discover.UgcInfoResult;
import com.lorvevik.yhy.net.model.discover.UgcInfoResultList;
import com.lorvevik.yhy.net.model.trip.LineDetail;
import com.lorvevik.yhy.ui.adapter.base.BaseAdapterHelper;
import com.lorvevik.yhy.ui.adapter.base.QuickAdapter;
import com.lorvevik.yhy.ui.base.utils.NavUtils;
import com.lorvevik.yhy.ui.base.utils.SPUtils;
import com.lorvevik.yhy.ui.club.clubcontroller.ClubController;
import com.lorvevik.yhy.ui.common.city.utils.ToastUtil;
import com.lorvevik.yhy.ui.discovery.controller.DiscoverController;
import com.lorvevik.yhy.ui.discovery.viewhelper.GridViewUtils;
import com.lorvevik.yhy.ui.discovery.viewhelper.LiveItemHelper;
import com.lorvevik.yhy.ui.line.LineController;
import com.lorvevik.yhy.ui.line.lineinterface.IUpdateTab;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CommodityCommentFragment extends BaseFragment implements IUpdateTab, AbsListView.OnScrollListener {

    /**
     * Stays -1 when no arguments are given. In post mode it is passed as the id to
     * doGetUGCListByUserId and to the picture-click handler.
     */
    private long mLineId = -1;
    /**
     * Chooses the adapter in initView(View) and the controller in fetchData; any value other than
     * MASTER_PRODUCTS, including null, selects comment mode.
     */
    private String mPageType;
    private ListView mListView;
    //直播、精华 适配器
    private QuickAdapter<UgcInfoResult> mLiveAdapter;
    /**
     * The post whose attention button was tapped most recently; it is recorded before the login
     * check.
     */
    private UgcInfoResult mAttentionClickTemp;
    private ClubController mClubController;
    //评论适配器
    private QuickAdapter<LineDetail> mCommentAdapter;
    private LineController mLineController;
    /**
     * When true, the next post reply replaces the list instead of appending. fetchData sets it for
     * page 1, and onScroll clears it.
     */
    private boolean isRefresh = true;
    /**
     * Copied from hasNext on each post reply. It gates onScroll paging and the removal of the
     * footer.
     */
    private boolean hasMore = false;
    private int mPageIndex = 1;
    /**
     * Blocks further onScroll requests while one is in flight; handleMessage clears it on any
     * message once the fragment is attached.
     */
    private boolean isOnBottomLoading = false;
    private DiscoverController mDiscoverController;
    private RelativeLayout footerLayout;

    /**
     * The id goes under SPUtils.EXTRA_ID and the type under "type"; initView reads both back.
     */
    public static CommodityCommentFragment getInstance(long lineId, String pageType) {
        CommodityCommentFragment fragment = new CommodityCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(SPUtils.EXTRA_ID, lineId);
        bundle.putString("type", pageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onLoadContentView() {
        return View.inflate(getActivity(), R.layout.base_sticky_inner_listview, null);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Registered so onEvent receives login-state events; unregistered in onDestroyView.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        // Without arguments, mLineId stays -1 and mPageType stays null, which puts the fragment in
        // comment mode.
        if (bundle != null) {
            mLineId = bundle.getLong(SPUtils.EXTRA_ID, -1);
            mPageType = bundle.getString("type", "");
        }
        // All three controllers share mHandler, so every reply is routed through handleMessage.
        mLineController = new LineController(getActivity(), mHandler);
        mDiscoverController = new DiscoverController(getActivity(), mHandler);
        mClubController = new ClubController(getActivity(), mHandler);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    public void onEvent(EvBusUserLoginState evBusUserLoginState) {
        if (evBusUserLoginState.getUserLoginState() == 0) {
            if (mAttentionClickTemp != null) {
            }

        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The list and its adapters must exist before fetchData, because the reply handlers use
        // mLiveAdapter and mListView.
        initView(getView());
        fetchData(mLineId, mPageIndex);
    }

    private void initView(View view) {
        mListView = (ListView) view.findViewById(R.id.id_stickynavlayout_innerscrollview);
        mListView.setDividerHeight(ScreenSize.convertDIP2PX(getActivity().getApplicationContext(), 1));
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The footer is inflated against the list for its layout params but not attached to it. It
        // is added before setAdapter, which older ListView versions require for footers.
        footerLayout = (RelativeLayout) inflater.inflate(R.layout.footer_loading_more, mListView, false);
        mListView.addFooterView(footerLayout);
        if ("MASTER_PRODUCTS".equals(mPageType)) {
            // A tap on attention is ignored if it follows a previous tap too quickly. If the user
            // is logged out, the login screen opens; otherwise attention is added for the post
            // author, as long as userInfo is present.
            mLiveAdapter = LiveItemHelper.setLiveAdapter(getActivity(), new ArrayList<UgcInfoResult>(), "LIVECOM", "LIVESUP", new LiveItemHelper.AttentionClickOuter() {
                @Override
                public void onAttentionClick(UgcInfoResult ugcInfoResult) {
                    if (!TimeUtil.isFastDoubleClick()) {
                        mAttentionClickTemp = ugcInfoResult;
                        if (!SPUtils.isLogin(getActivity().getApplicationContext())) {
                            NavUtils.gotoLoginActivity(getActivity());
                        } else {
                            if (ugcInfoResult != null && ugcInfoResult.userInfo != null) {
                                mClubController.doAddAttention(getActivity(), ugcInfoResult.userInfo.userId);
                            }
                        }
                    }
                }
            });
            mListView.setAdapter(mLiveAdapter);
        } else {
            mCommentAdapter = new QuickAdapter<LineDetail>(getActivity(),
                    R.layout.item_commodity_comment, new ArrayList<LineDetail>()) {
                @Override
                protected void convert(BaseAdapterHelper helper, LineDetail item) {
                    handleCommentItem(helper, item);
                }
            };
            // In comment mode the empty view is shown up front, before any reply arrives.
            showNoDataPage();
            mListView.setAdapter(mCommentAdapter);
        }
        mListView.setOnScrollListener(this);
    }

    private void handleCommentItem(final BaseAdapterHelper helper, final LineDetail item) {
        helper.setText(R.id.item_commodity_comment_user_name, "美女来看")
                .setText(R.id.item_commodity_comment_time, "2016-10-11")
                .setText(R.id.item_commodity_comment_content, "评论内容").setImageUrl(R.id.item_commodity_comment_user_head, "https://4meee.s3.amazonaws.com/files/article/168220/large_168220_2.jpg", 0, 0, R.mipmap.icon_default_128_128);
        NoScrollGridView noScrollGridView = helper.getView(R.id.noscroll_gridview);
        final List<String> picList = item.picUrls;
        // A recycled row keeps its picture adapter, so the adapter is created only once per row
        // view and then refilled or cleared.
        if (noScrollGridView.getAdapter() == null) {
            noScrollGridView.setAdapter(LiveItemHelper.setPicPreviewAdapter(getActivity()));
        }
        if (item.picUrls != null && item.picUrls.size() > 0) {
            ((QuickAdapter) noScrollGridView.getAdapter()).replaceAll(picList);
            noScrollGridView.setVisibility(View.VISIBLE);
        } else {
            ((QuickAdapter) noScrollGridView.getAdapter()).clear();
            noScrollGridView.setVisibility(View.GONE);
        }
        // The height is recomputed after the pictures change so that the grid inside the row fits
        // its children.
        GridViewUtils.setGridViewHeightBasedOnChildren(helper.getPosition(), noScrollGridView);
        noScrollGridView.setOnItemClickListener(new LiveItemHelper.PicGridItemClick(getActivity(), (ArrayList<String>) picList, mLineId));
        noScrollGridView.setOnTouchInvalidPositionListener(new NoScrollGridView.OnTouchInvalidPositionListener() {

            @Override
            public boolean onTouchInvalidPosition(int motionEvent) {
                if (item.userInfo == null) {
                    ToastUtil.showToast(getActivity(), getString(R.string.error_data_exception));
                }
                return false;
            }
        });
    }

    private void fetchData(long lineId, int pageIndex) {
        // Page 1 always forces a replacing reply. Other pages keep the isRefresh value that
        // onScroll set.
        if (1 == pageIndex) {
            isRefresh = true;
        }
        if ("MASTER_PRODUCTS".equals(mPageType)) {
            //分页从1开始
            mDiscoverController.doGetUGCListByUserId(getActivity(), lineId, pageIndex, 10);
        } else {
            // The comment request receives no id or page, so lineId and pageIndex matter only in
            // post mode.
            mLineController.fetchLineCommmentList();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // A reply that arrives after the fragment is detached is dropped before isOnBottomLoading
        // is cleared.
        if (getActivity() == null) return;
        isOnBottomLoading = false;
        switch (msg.what) {
            case 1:
                handleCommentData();
                break;
            case 8195:
                // Message 8195 carries a UgcInfoResultList. A null reply to a refresh empties the
                // list and stops paging.
                UgcInfoResultList subjectInfoList = (UgcInfoResultList) msg.obj;
                if (subjectInfoList != null) {
                    hasMore = subjectInfoList.hasNext;
                    handleLiveList(subjectInfoList);
                } else {
                    if (isRefresh) {
                        hasMore = false;
                        mLiveAdapter.clear();
                        showNoDataPage();
                    }
                }
                break;
            // Message 8196 is a failure. On a refresh it shows an error page with retry. On a
            // later page it rolls mPageIndex back so the next scroll asks for that page again: if
            // page 3 fails, mPageIndex drops to 2, and the next scroll raises it back to 3.
            case 8196:
                if (isRefresh) {
                    showErrorPage(msg.arg1);
                } else {
                    mPageIndex--;
                }
                break;
            // Message 270340 shows a toast with the error text for arg1.
            case 270340:
                ToastUtil.showToast(getActivity(), StringUtil.handlerErrorCode(getActivity(), msg.arg1));
                break;
        }
        // hasMore here holds the value updated by the switch above.
        if (!hasMore && mListView != null && footerLayout != null) {
            mListView.removeFooterView(footerLayout);
        }

    }

    private void showNoDataPage() {
        showErrorView(null,
                IActionTitleBar.ErrorType.EMPTYVIEW, getActivity().
                        getString(R.string.label_hint_no_comments), " ", "", null);
    }
    /**
     * Retry fetches mPageIndex again, which after a refresh error is the page that failed.
     */
    private void showErrorPage(int arg1) {
        showErrorView(null,
                arg1 == StringUtil.ERROR_NET_UNAVAILABLE ? IActionTitleBar.ErrorType.NETUNAVAILABLE : IActionTitleBar.ErrorType.ERRORNET, "", "", "", new ErrorViewClick() {
                    @Override
                    public void onClick(View view) {
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        fetchData(mLineId, mPageIndex);
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
    }
    private void handleCommentData() {

    }

    private void handleLiveList(UgcInfoResultList resultList) {
        // On a refresh, an empty list shows the no-data view, and replaceAll still empties the
        // adapter; a null list clears the adapter directly.
        if (isRefresh) {
            if (resultList.ugcInfoList != null) {
                if (resultList.ugcInfoList.size() <= 0) {
                    hasMore = false;
                    showNoDataPage();
                }
                mLiveAdapter.replaceAll(resultList.ugcInfoList);
            } else {
                hasMore = false;
                mLiveAdapter.clear();
                showNoDataPage();
            }
        } else {
            // When appending, a null list leaves the shown items unchanged.
            if (resultList.ugcInfoList != null) {
                mLiveAdapter.addAll(resultList.ugcInfoList);
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_FLING: {
            }
            break;
            case SCROLL_STATE_IDLE: {
            }
            break;
            case SCROLL_STATE_TOUCH_SCROLL: {
            }
            break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        //不是第一页并且是最后一项

        if (hasMore && firstVisibleItem > 0 && totalItemCount > 0 && (firstVisibleItem + visibleItemCount == totalItemCount) && !isOnBottomLoading) {
            // The guard is set before fetching so later onScroll calls skip while the request
            // runs. For example, 10 posts plus the footer make totalItemCount 11; with rows 5 to
            // 10 visible, 5 + 6 = 11, so page 2 is requested.
            isOnBottomLoading = true;
            isRefresh = false;
            mPageIndex++;
            fetchData(mLineId, mPageIndex);
        }
    }

    @Override
    public void updateTabContent() {
        // Resetting to 1 makes fetchData mark the request as a refresh, so the reply replaces the
        // list.
        mPageIndex = 1;
        fetchData(mLineId, mPageIndex);
    }
}

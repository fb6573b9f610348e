/*
 * Shows a paged list of user posts (UgcInfoResult) in a pull-to-refresh list. The request it sends
 * depends on the target user id and the "source" argument. Requests go out through
 * DiscoverController and ClubController, whose replies come back through mHandler into
 * dispatchMessage. There, results replace or extend the adapter data, and failures step the page
 * index back. EventBus events for login changes, blacklisting, post edits, follow changes and
 * complaint menus either reload the list or patch rows in place. For the "Follow" source, a
 * separate no-data view with its own pull-to-refresh takes the list's place when the user is
 * logged out or has nothing to show.
 */
package com.lorvevik.yhy.ui.tab.discoverychildfragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralderio.nb.camera.MenuUtils;
import com.ralderio.nb.camera.TimeUtil;
import com.lorvevik.base.BaseListViewFragment;
import com.lorvevik.base.baseenum.IActionTitleBar;
import com.lorvevik.base.util.RalderioLogUtil;
import com.lorvevik.base.util.ScreenSize;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.base.view.customview.pulltorefresh.PullToRefreshBase;
import com.lorvevik.base.view.customview.pulltorefresh.PullToRefreshObservableListView;
import com.lorvevik.base.view.customview.pulltorefresh.PullToRefreshScrollView;
import com.lorvevik.base.yminterface.ErrorViewClick;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.eventbus.EvBusBlackUser;
import com.lorvevik.yhy.eventbus.EvBusComplaintDynamic;
import com.lorvevik.yhy.eventbus.EvBusGoHot;
import com.lorvevik.yhy.eventbus.EvBusSubjectInfo;
import com.lorvevik.yhy.eventbus.EvBusUGCInfoAttention;
import com.lorvevik.yhy.eventbus.EvBusUserLoginState;
import com.lorvevik.yhy.net.CacheManager;
import com.lorvevik.yhy.net.model.discover.UgcInfoResult;
import com.lorvevik.yhy.net.model.discover.UgcInfoResultList;
import com.lorvevik.yhy.net.model.user.UserInfo;
import com.lorvevik.yhy.ui.GonaActivity;
import com.lorvevik.yhy.ui.adapter.base.BaseAdapterHelper;
import com.lorvevik.yhy.ui.base.utils.DialogUtil;
import com.lorvevik.yhy.ui.base.utils.NavUtils;
import com.lorvevik.yhy.ui.base.utils.SPUtils;
import com.lorvevik.yhy.ui.base.utils.TCEventHelper;
import com.lorvevik.yhy.ui.circles.MasterCirclesListActivity;
import com.lorvevik.yhy.ui.club.clubcontroller.ClubController;
import com.lorvevik.yhy.ui.common.city.utils.ToastUtil;
import com.lorvevik.yhy.ui.discovery.controller.DiscoverController;
import com.lorvevik.yhy.ui.discovery.viewhelper.LiveItemHelper;
import com.lorvevik.yhy.ui.master.activity.MasterHomepageActivity;
import com.lorvevik.yhy.ui.master.activity.MyDynamicActivity;
import com.lorvevik.yhy.ui.tab.DiscoveryFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rows use the cell_live layout and are bound by LiveItemHelper. The base class calls fetchData
 * for paging, and that call is routed to startLoadDataNormal.
 */
public class DiscChildLiveFragment extends BaseListViewFragment<UgcInfoResult> implements AdapterView.OnItemClickListener {

    private View mFooterView;
    /**
     * Starts at -1 and is overwritten in initView from EXTRA_ID. A positive value makes every load
     * fetch that user's posts and skips all source-based branching.
     */
    private long mTargetUserId = -1;

    /**
     * Set only by EvBusComplaintDynamic events. It is read by the complaint menu, tcEvent,
     * cancel-attention, the navigation helpers and the 270341 reply case.
     */
    private UgcInfoResult mChooseSubjectInfo; //选择的帖子
    ////////////////////////////////////////////////////////////////////////////////////////
    private DiscoverController mDiscoverController;
    private ClubController mClubController;
    ////////////////////////////////////////////////////////////////////////////////////////
    private UgcInfoResult mAttentionClickTemp;
    ////////////////////////////////////////////////////////////////////////////////////////
    private String mSource;

    /**
     * Inflated once per initView. Before each add, the code checks that getParent() is null, so
     * the view is never added to the content parent twice.
     */
    private View noDataView;
    private TextView tvNoData;

    private Dialog mDialog;

    /**
     * Login state captured at the last refresh. Load-more requests reuse it, so later pages ask
     * for the same list kind as the first page even if login changed in between.
     */
    private boolean isLogin = false;
    /**
     * True only until the first initView has loaded from the network. If initView runs again on
     * the same instance for a non-user list, the cache is loaded instead.
     */
    private boolean isFirst = true;
    /**
     * Kept in sync by setUserVisibleHint. The complaint event shows its menu only when this is
     * true, so hidden pages in the same pager stay quiet.
     */
    private boolean isVisibleToUser = false;
    /**
     * Records whether the last error view was shown on a null parent or on the list's parent.
     * dispatchMessage passes the same parent when it hides the view.
     */
    private boolean isShowErrorNUll = true;
    /**
     * Blocks onScroll from starting a second bottom load while one is pending. It is cleared at
     * the end of dispatchMessage, but the early returns there skip that reset.
     */
    private boolean isOnBottomLoading = false;

    /**
     * Returns null if called before the base list view exists.
     */
    public PullToRefreshObservableListView getPullToRefreshListView() {
        return mBaseDropListView == null ? null : mBaseDropListView.getPullRefreshView();
    }

    @Override
    public void fetchData(int pageIndex) {
        startLoadDataNormal(pageIndex);
    }

    /**
     * An empty source is not stored, which leaves mSource null when onCreate reads it.
     */
    public static DiscChildLiveFragment getInstance(String source) {
        DiscChildLiveFragment fragment = new DiscChildLiveFragment();
        Bundle bundle = new Bundle();
        if(!StringUtil.isEmpty(source)) {
            bundle.putString("source", source);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * No source is stored, so pull-to-refresh runs in BOTH mode and every load asks for this
     * user's posts.
     */
    public static DiscChildLiveFragment getInstance(long userId) {
        DiscChildLiveFragment fragment = new DiscChildLiveFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(SPUtils.EXTRA_ID, userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as the user-only factory, with a tag id added to the arguments.
     */
    public static DiscChildLiveFragment getInstance(long userId, long tagId) {
        DiscChildLiveFragment fragment = new DiscChildLiveFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(SPUtils.EXTRA_ID, userId);
        bundle.putLong("tag_id", tagId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Combines the user and tag id with an optional source. With the MasterHomepageActivity
     * source, pull-to-refresh is disabled and paging comes from onScroll.
     */
    public static DiscChildLiveFragment getInstance(long userId,long tagId, String source) {
        DiscChildLiveFragment fragment = new DiscChildLiveFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(SPUtils.EXTRA_ID, userId);
        bundle.putLong("tag_id", tagId);
        if (!StringUtil.isEmpty(source)) {
            bundle.putString("source", source);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every getInstance factory sets a Bundle, so this call assumes the fragment was built
        // through one of them.
        mSource = getArguments().getString("source");
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        isLogin = SPUtils.isLogin(getActivity().getApplicationContext());
        mBaseDropListView.getListView().setDividerHeight(ScreenSize.convertDIP2PX(getActivity().getApplicationContext(), 10));
        // Bundle.getLong returns 0 for a missing key. Instances built from a source only therefore
        // get 0 and never take the user branch.
        mTargetUserId = getArguments().getLong(SPUtils.EXTRA_ID);

        // Both controllers reply through mHandler, so every network result reaches
        // dispatchMessage. They must exist before startLoadDataNormal runs below.
        mDiscoverController = new DiscoverController(getActivity(), mHandler);
        mClubController = new ClubController(getActivity(), mHandler);
        ///注册EventBus 用户状态监听
        EventBus.getDefault().register(this);

        // 如果是主页面跳转而来，则不需要下拉刷新
        if (MasterHomepageActivity.class.getSimpleName().equals(mSource)) {
            // On the master homepage no pull gesture loads data, and onScroll triggers the bottom
            // loads instead.
            mBaseDropListView.getPullRefreshView().setMode(PullToRefreshBase.Mode.DISABLED);
        } else {
            mBaseDropListView.getPullRefreshView().setMode(PullToRefreshBase.Mode.BOTH);
        }

        // Prepared for the "Follow" source. It is shown in place of the list when the user is
        // logged out or the list is empty.
        noDataView = View.inflate(getActivity(), R.layout.circle_nodate_view, null);
        tvNoData = (TextView) noDataView.findViewById(R.id.tv_tips);

        ((PullToRefreshScrollView)noDataView.findViewById(R.id.no_data_scroll_view)).setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // When logged out, only the spinner is stopped. Otherwise it sends the same
                // request startLoadDataNormal sends for a logged-in user, page 1 with size 10. The
                // 8195 reply then removes this view if the result is non-null.
                if (!SPUtils.isLogin(getActivity().getApplicationContext())) {
                    ((PullToRefreshScrollView) noDataView.findViewById(R.id.no_data_scroll_view)).onRefreshComplete();
                } else {
                    mDiscoverController.doGetUGCPageList(getActivity(), 0L, 1, 10, 2);
                }
            }
        });

        noDataView.findViewById(R.id.no_data_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only posts EvBusGoHot. Any reaction, such as switching tabs, is left to
                // subscribers elsewhere.
                EventBus.getDefault().post(new EvBusGoHot());
            }
        });

        // A user page, or the first creation, loads from the network at the current page index.
        // Later view recreations for other lists read the cache, whose reply also goes to
        // mHandler.
        if(mTargetUserId > 0 || isFirst) {
            startLoadDataNormal(getPageIndex());
            isFirst = false;
        }else{
            new CacheManager(getActivity(), mHandler).loadLiveListCache();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in initView, so events that arrive after the view is gone no
        // longer touch the adapter.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean isNeedCustomAdater() {
        return true;
    }

    @Override
    public BaseAdapter setCustomAdapter() {
        // The adapter starts with an empty list, and rows arrive later through replaceAll or
        // addAll in handleLiveList.
        return LiveItemHelper.setLiveAdapterMultiItem(getActivity(), new ArrayList<UgcInfoResult>(), "LIVECOM", "LIVESUP", mSource, new LiveItemHelper.AttentionClickOuter() {
            @Override
            public void onAttentionClick(UgcInfoResult ugcInfoResult) {
                // mAttentionClickTemp is set before the login check, so a logged-out click leaves
                // it pointing at that row until a later 270339 reply.
                if (!TimeUtil.isFastDoubleClick()) {//防止快速重复点击关注
                    mAttentionClickTemp = ugcInfoResult;
                    if (ugcInfoResult != null && ugcInfoResult.userInfo != null) {
                        // The follow-click analytics event is sent whether or not the user is
                        // logged in.
                        analyDataTwo(getActivity(), ugcInfoResult.userInfo);
                    }
                    if (SPUtils.isLogin(getActivity().getApplicationContext())) {
                        if (ugcInfoResult != null && ugcInfoResult.userInfo != null) {
                            mClubController.doAddAttention(getActivity(), ugcInfoResult.userInfo.userId);
                        }
                    } else {
                        NavUtils.gotoLoginActivity(getActivity());
                    }
                }
            }
        });
    }

    @Override
    public void addViewAboveDrop(LinearLayout dropViewParent) {
    }

    /**
     * Builds the menu from conditions, then matches the chosen label. For example, a followed post
     * (type 1) by someone else gives three entries: cancel, accusation and complaint. Your own
     * post with type 0 gives an empty menu.
     */
    public void showComplaintMenuDialog() {
        final String[] mMenus;
        List<String> menus = new ArrayList<>();

        if (mChooseSubjectInfo.type != 0) {
            menus.add(getString(R.string.label_menu_cancel_attention));
        }

        if(mChooseSubjectInfo == null || mChooseSubjectInfo.userInfo == null
            || !SPUtils.isSelf(getActivity().getApplicationContext(), mChooseSubjectInfo.userInfo.userId)) {
            menus.add(getString(R.string.label_menu_accusation));
            menus.add(getString(R.string.label_menu_complaint));
        }

        mMenus = StringUtil.listToStrings(menus);

        // Labels are compared as text rather than by position, because which entries exist changes
        // their order. An index equal to mMenus.length returns without any action.
        Dialog mComplaintDlg = MenuUtils.showAlert(getActivity(), null, mMenus, null, new MenuUtils.OnAlertSelectId() {
            @Override
            public void onClick(int whichButton) {
                if (whichButton == mMenus.length) {
                    return;
                }
                if (getString(R.string.label_menu_accusation).equals(mMenus[whichButton])) {
                    tcEvent(1);
                    gotoComplaintListUI();
                } else if (getString(R.string.label_menu_complaint).equals(mMenus[whichButton])) {
                    tcEvent(2);
                    gotoBlackSetting();
                } else if (getString(R.string.label_menu_cancel_attention).equals(mMenus[whichButton])) {
                    tcEvent(3);
                    showCancelDialog();
                }
            }
        }, null);
        mComplaintDlg.show();
    }

    /**
     * The dialog is built once and reused. The confirm button calls doCancelAttention, which reads
     * mChooseSubjectInfo at click time, so the post chosen most recently is the one acted on.
     */
    private void showCancelDialog() {

        View mDialogView = View.inflate(getActivity(), R.layout.dialog_cancel_follow_confirm, null);
        if (null == mDialog) {
            mDialog = DialogUtil.showMessageDialog(getActivity(), "是否不再关注此人？", "",  getString(R.string.label_btn_ok),getString(R.string.cancel), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    doCancelAttention();
                    mDialog.dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mDialog.dismiss();
                }
            });
        }
        mDialog.show();
    }

    /**
     * Reports Discovery_Other_Click with the chosen post id and a type string equal to i, for i
     * from 1 to 3. Any other value sends nothing.
     */
    private void tcEvent(int i) {
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + mChooseSubjectInfo.id);
        switch (i) {
            case 1:
                map.put("type", "1");
                TCEventHelper.onEvent(getActivity(), "Discovery_Other_Click", map);
                break;
            case 2:
                map.put("type", "2");
                TCEventHelper.onEvent(getActivity(), "Discovery_Other_Click", map);
                break;
            case 3:
                map.put("type", "3");
                TCEventHelper.onEvent(getActivity(), "Discovery_Other_Click", map);
                break;
        }
    }

    /**
     * 取消关注
     */
    private void doCancelAttention() {
        // The reply arrives in dispatchMessage as 270341 or 270342.
        if(mChooseSubjectInfo != null && mChooseSubjectInfo.userInfo != null)
        mDiscoverController.doCancelAttention(getActivity(), mChooseSubjectInfo.userInfo.userId);
    }

    /**
     * 跳转举报页面
     */
    private void gotoComplaintListUI() {
        if(mChooseSubjectInfo != null) {
            NavUtils.gotoComplaintList(getActivity(), mChooseSubjectInfo);
        }
    }
    /**
     * 跳转黑名单页面
     */
    private void gotoBlackSetting() {
        if(mChooseSubjectInfo != null) {
            RalderioLogUtil.info("subjectInfo.id = " + mChooseSubjectInfo.id);
            NavUtils.gotoBlackSetting(getActivity(), mChooseSubjectInfo);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request code 3 with a result of -1, the value of Activity.RESULT_OK, scrolls the list to
        // the top and reloads. Other codes only reach the base class.
        switch (requestCode) {
            case 3:
                if(-1 == resultCode &&  mBaseDropListView.getListView() != null) {
                    mBaseDropListView.getListView().setSelection(0);
                    manualRefresh();
                }
                break;
            default:
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    ////// EventBus //////////////////////////////////////////////////////////////////////////////////

    public void onEvent(EvBusUserLoginState evBusUserLoginState) {
        // A login change reloads through manualRefresh, and that refresh re-reads login inside
        // startLoadDataNormal.
        manualRefresh();
    }

    public void onEvent(EvBusBlackUser evBusBlackUser) {
        // A blacklist change reloads the list so the affected posts can be dropped on the next
        // result.
        manualRefresh();
    }


    /**
     * A deleted post triggers a full reload. Otherwise the support flag and counts are copied into
     * the first row with the same id, and the loop stops there after one notify.
     */
    public void onEvent(EvBusSubjectInfo evBusSubjectInfo) {
        if (evBusSubjectInfo != null) {
            if (evBusSubjectInfo.isDelete()) {
                manualRefresh();
            } else {
                UgcInfoResult subjectInfo = evBusSubjectInfo.getSubjectInfo();
                List<UgcInfoResult> subjectInfoList = getAdapter().getData();
                for (UgcInfoResult subjectInfoTemp : subjectInfoList) {
                    if (subjectInfo.id == subjectInfoTemp.id) {
                        subjectInfoTemp.isSupport = subjectInfo.isSupport;
                        subjectInfoTemp.commentNum = subjectInfo.commentNum;
                        subjectInfoTemp.supportNum = subjectInfo.supportNum;
                        getAdapter().notifyDataSetChanged();
                        return;
                    }
                }
            }
        }
    }

    /**
     * Every row by that user gets type 1 on follow or type 0 on unfollow. The adapter is notified
     * once, after the loop.
     */
    public void onEvent(EvBusUGCInfoAttention evBusUGCInfoAttention) {
        if (evBusUGCInfoAttention != null) {
            List<UgcInfoResult> ugcInfoResults = getAdapter().getData();
            for (UgcInfoResult ugcInfoResult : ugcInfoResults) {
                if (null != ugcInfoResult.userInfo && evBusUGCInfoAttention.getUserId() == ugcInfoResult.userInfo.userId) {
                    if (evBusUGCInfoAttention.isFollow()) {
                        ugcInfoResult.type = 1;
                    } else {
                        ugcInfoResult.type = 0;
                    }

                }
            }
            getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * 帖子举报
     */
    public void onEvent(EvBusComplaintDynamic evBusComplaintDynamic) {
        // Every registered instance receives this event. The post is stored in each one, but only
        // a resumed and visible fragment opens the menu. A null post clears the stored choice.
        if (evBusComplaintDynamic != null && evBusComplaintDynamic.getSubjectInfo() != null) {
            mChooseSubjectInfo = evBusComplaintDynamic.getSubjectInfo();
            RalderioLogUtil.info("onEvent subjectInfo.id = " + evBusComplaintDynamic.getSubjectInfo().id);
            if (isResumed() && isVisibleToUser) {
                showComplaintMenuDialog();
            }
        } else {
            mChooseSubjectInfo = null;
        }
    }
    ////// 加载数据 //////////////////////////////////////////////////////////////////////////////////

    public void startLoadDataNormal(int pageIndex) {
        if (mTargetUserId > 0) {//从用户主页跳入
            mDiscoverController.doGetUGCListByUserId(getActivity(), mTargetUserId, pageIndex, 10);
        } else {
            if (MasterCirclesListActivity.class.getSimpleName().equals(mSource)) {
                if (isRefresh()) {
                    if (SPUtils.isLogin(getActivity().getApplicationContext())) {
                        isLogin = SPUtils.isLogin(getActivity().getApplicationContext());
                        mDiscoverController.doGetUGCPageList(getActivity(), 0L, pageIndex, 10, 2);
                    } else {
                        isLogin = false;
                        mDiscoverController.doGetUGCPageList(getActivity(), 0L, pageIndex, 10, 1);
                    }
                } else {
                    if (isLogin) {
                        mDiscoverController.doGetUGCPageList(getActivity(), 0L, pageIndex, 10, 2);
                    } else {
                        mDiscoverController.doGetUGCPageList(getActivity(), 0L, pageIndex, 10, 1);
                    }
                }
            }
            else if (MyDynamicActivity.class.getSimpleName().equals(mSource)) {
                if (isRefresh()) {
                    if (SPUtils.isLogin(getActivity().getApplicationContext())) {
                        isLogin = SPUtils.isLogin(getActivity().getApplicationContext());
                        mDiscoverController.doGetUGCPageList(getActivity(), 0L, pageIndex, 10, 2);
                    } else {
                        isLogin = false;
                        mDiscoverController.doGetUGCPageList(getActivity(), 0L, pageIndex, 10, 1);
                    }
                } else {
                    if (isLogin) {
                        mDiscoverController.doGetUGCPageList(getActivity(), 0L, pageIndex, 10, 2);
                    } else {
                        mDiscoverController.doGetUGCPageList(getActivity(), 0L, pageIndex, 10, 1);
                    }
                }
            } else if ("Follow".equals(mSource)) {
                // For "Follow", a logged-out refresh sends no request and shows the no-data view
                // instead. Load-more with isLogin false also sends nothing.
                if (isRefresh()) {
                    if (SPUtils.isLogin(getActivity().getApplicationContext())) {
                        isLogin = SPUtils.isLogin(getActivity().getApplicationContext());
                        mDiscoverController.doGetUGCPageList(getActivity(), 0L, pageIndex, 10, 2);
                    } else {
                        mBaseDropListView.setVisibility(View.GONE);
                        if (noDataView.getParent() == null) {
                            tvNoData.setText("未登录，您可以去热门看看");
                            getContentParentView().addView(noDataView);
                        }
                    }
                } else {
                    if (isLogin) {
                        mDiscoverController.doGetUGCPageList(getActivity(), 0L, pageIndex, 10, 2);
                    }
                }
            }
            else if("HotTop".equals(mSource)){
                // "HotTop" and any other source send the same request for all posts.
                mDiscoverController.doGetUGCPageListAll(getActivity(), pageIndex, 10);
            }
            else {
                mDiscoverController.doGetUGCPageListAll(getActivity(), pageIndex, 10);
            }
        }
    }

    /**
     * Reloads only while no result has been shown yet, since isDataInitial is set in the 8195
     * branch. It also waits until initView has created the controllers.
     */
    public void startLoadData() {
        if (!isDataInitial && mDiscoverController != null) {
            manualRefresh();
        }
    }

    @Override
    public void dispatchMessage(Message msg) {
        // Every message first clears the loading view, the error view and the refresh spinner,
        // whatever its what value.
        if(getActivity() != null && getActivity() instanceof GonaActivity) {
            ((GonaActivity) getActivity()).hideLoadingView_parent();
        }
        hideLoadingView();
        // Hides the error view on the same parent it was shown on, according to isShowErrorNUll.
        if(isShowErrorNUll) {
            hideErrorView(null);
        }else{
            hideErrorView(getBaseDropListView().getListViewViewParent());
        }
        getPullListView().onRefreshComplete();


        switch (msg.what) {
            case 8195:
                // A logged-out "Follow" list shows the no-data view and returns at once. This
                // skips the isOnBottomLoading reset at the end.
                if("Follow".equals(mSource) && !SPUtils.isLogin(getActivity().getApplicationContext())) {
                    mBaseDropListView.setVisibility(View.GONE);
                    if (noDataView.getParent() == null) {
                        tvNoData.setText("未登录，您可以去热门看看");
                        getContentParentView().addView(noDataView);
                    }
                    return;
                } else {

                    // Stops the spinner that the no-data view's own refresh listener may have
                    // started.
                    if("Follow".equals(mSource) && SPUtils.isLogin(getActivity().getApplicationContext()) && noDataView.findViewById(R.id.no_data_scroll_view) != null) {
                        ((PullToRefreshScrollView) noDataView.findViewById(R.id.no_data_scroll_view)).onRefreshComplete();
                    }
                    // A null result leaves the screen unchanged. A non-null result removes the
                    // no-data view, shows the list, records hasNext and hands the rows to
                    // handleLiveList.
                    UgcInfoResultList ugcInfoResultList = (UgcInfoResultList) msg.obj;
                    if (null != ugcInfoResultList) {
                        if (noDataView.getParent() != null) {
                            getContentParentView().removeView(noDataView);
                        }
                        mBaseDropListView.setVisibility(View.VISIBLE);
                        isDataInitial = true;
                        setHaxNext(ugcInfoResultList.hasNext);
                        handleLiveList(ugcInfoResultList);
                    }
                }
                break;

            case 8196:
                // Steps the page index back by one after a failed load. The full error page
                // appears only when the list is empty; otherwise only the toast shows.
                setPageIndex(getPageIndex() - 1);
                if(getActivity() != null) {
                    if (getAdapter().getCount() == 0) {
                        showErrorPage(msg.arg1);
                    }
                    ToastUtil.showToast(getActivity().getApplicationContext(), StringUtil.handlerErrorCode(getActivity().getApplicationContext(), msg.arg1));
                }else{
                    return;
                }
                break;
            case 4369:
                // Shows the "no more data" text.
                ToastUtil.showToast(getActivity().getApplicationContext(), getResources().getString(R.string.scenic_hasnodata));
                break;

            //////////////////////////////////////////////////////////////////////////////////////
            case 270339:
                // Marks all rows by the followed user with type 1. Unlike 270341, this posts no
                // event, so other lists are not updated from here.
                if (mAttentionClickTemp != null && mAttentionClickTemp.userInfo != null) {
                    List<UgcInfoResult> ugcInfoResults = getAdapter().getData();
                    for (UgcInfoResult ugcInfoResult : ugcInfoResults) {
                        if (null != ugcInfoResult.userInfo && mAttentionClickTemp.userInfo.userId == ugcInfoResult.userInfo.userId) {
                            ugcInfoResult.type = 1;
                        }
                    }
                    getAdapter().notifyDataSetChanged();
                    mAttentionClickTemp = null;
                }
                break;
            case 270340:
                // Shows the error text for the failed follow request.
                ToastUtil.showToast(getActivity(), StringUtil.handlerErrorCode(getActivity(), msg.arg1));
                break;

            case 270341:
                // Posts an unfollow event, so this list and any other registered list set the
                // user's rows to type 0 through onEvent. The homepage activity's follow state is
                // updated too.
                if(mChooseSubjectInfo != null && mChooseSubjectInfo.userInfo != null){
                    ToastUtil.showToast(getActivity(), getActivity().getString(R.string.toast_cancel_attention));
                    EventBus.getDefault().post(new EvBusUGCInfoAttention(mChooseSubjectInfo.userInfo.userId, false));
                }

                if(getActivity() instanceof MasterHomepageActivity){
                    ((MasterHomepageActivity)getActivity()).showAttentionStatus(false);
                }
                break;
            case 270342:
                // Shows the error text for the failed cancel-attention request.
                ToastUtil.showToast(getActivity().getApplicationContext(), StringUtil.handlerErrorCode(getActivity().getApplicationContext(), msg.arg1));
                break;
        }
        // Allows onScroll to start the next bottom load.
        isOnBottomLoading = false;
    }

    /**
     * On refresh, the rows are replaced, or cleared when none came back. An empty "Follow" list
     * then shows the no-data view, the DiscoveryFragment source shows nothing more, and other
     * sources get showNoDataPage. On load-more, rows are appended, or a "no more data" toast
     * shows.
     */
    private void handleLiveList(UgcInfoResultList t) {
        if (isRefresh()) {
            if (null != t.ugcInfoList && t.ugcInfoList.size() > 0) {
                getAdapter().replaceAll(t.ugcInfoList);
            } else {
                getAdapter().clear();
                if("Follow".equals(mSource)) {
                    mBaseDropListView.setVisibility(View.GONE);
                    if (noDataView.getParent() == null) {
                        tvNoData.setText("暂无动态，您可以去热门看看");
                        getContentParentView().addView(noDataView);
                    }
                } else if (!DiscoveryFragment.class.getSimpleName().equals(mSource)){
                    showNoDataPage();
                }
            }
        } else {
            if (null != t.ugcInfoList && t.ugcInfoList.size() > 0) {
                getAdapter().addAll(t.ugcInfoList);
            } else {
                ToastUtil.showToast(getActivity().getApplicationContext(), getResources().getString(R.string.scenic_hasnodata));
            }
        }
    }

    /**
     * Picks where the empty view goes and records that choice in isShowErrorNUll. Your own
     * homepage gets a send button that opens the add-live screen. The DiscoveryFragment source
     * uses the list's parent, and all other cases use a null parent.
     */
    private void showNoDataPage() {

        if(getActivity() != null) {
            if (mTargetUserId > 0
                    && SPUtils.getUid(getActivity().getApplicationContext()) == mTargetUserId) {//自己个人主页跳入
                isShowErrorNUll = true;// 显示在null上
                showErrorView(null, IActionTitleBar.ErrorType.EMPTYVIEW, getString(R.string.error_text_live_nodata_mine), " ", getString(R.string.label_btn_send), new ErrorViewClick() {
                    @Override
                    public void onClick(View view) {
                        NavUtils.gotoAddLiveAcitivty(getActivity());
                    }
                });
                setButtonColorRed();
            } else if (DiscoveryFragment.class.getSimpleName().equals(mSource)) {
                isShowErrorNUll = false;// 显示在listview上
                showErrorView(getBaseDropListView().getListViewViewParent(), IActionTitleBar.ErrorType.EMPTYVIEW, getString(R.string.label_hint_disc_nothing), " ", "", null);
            } else {
                isShowErrorNUll = true;// 显示在null上
                showErrorView(null, IActionTitleBar.ErrorType.EMPTYVIEW, getString(R.string.label_hint_disc_nothing), " ", "", null);
            }
        }
    }

    /**
     * ERROR_NET_UNAVAILABLE selects the NETUNAVAILABLE type and any other code selects ERRORNET.
     * The retry click reloads through manualRefresh.
     */
    private void showErrorPage(int arg1) {
        isShowErrorNUll = true;// 网络异常显示在null上
        showErrorView(null,StringUtil.ERROR_NET_UNAVAILABLE == arg1 ? IActionTitleBar.ErrorType.NETUNAVAILABLE : IActionTitleBar.ErrorType.ERRORNET, "", "", "", new ErrorViewClick() {
            @Override
            public void onClick(View view) {
                manualRefresh();
            }
        });
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void convertItem(BaseAdapterHelper helper, UgcInfoResult item) {
        // Binds each row through LiveItemHelper and installs the same follow-click handling as the
        // adapter created in setCustomAdapter.
        LiveItemHelper.handleItem(getActivity(), helper, item, "LIVECOM", "LIVESUP", true, mSource, new LiveItemHelper.AttentionClickOuter() {
            @Override
            public void onAttentionClick(UgcInfoResult ugcInfoResult) {
                if (!TimeUtil.isFastDoubleClick()) {//防止快速重复点击关注
                    mAttentionClickTemp = ugcInfoResult;
                    if (ugcInfoResult != null && ugcInfoResult.userInfo != null) {
                        analyDataTwo(getActivity(), ugcInfoResult.userInfo);
                    }
                    if (SPUtils.isLogin(getActivity().getApplicationContext())) {
                        if (ugcInfoResult != null && ugcInfoResult.userInfo != null) {
                            mClubController.doAddAttention(getActivity(), ugcInfoResult.userInfo.userId);
                        }
                    } else {
                        NavUtils.gotoLoginActivity(getActivity());
                    }
                }
            }
        });
    }

    /**
     * Reports the followed user's id and nickname under Discovery_Follow_Click.
     */
    private void analyDataTwo(Activity mContext, UserInfo userInfo) {
        Map<String, String> map = new HashMap<>();
        map.put("mid", "" + userInfo.userId);
        map.put("mname", userInfo.nickname);
        TCEventHelper.onEvent(mContext, "Discovery_Follow_Click", map);
    }

    @Override
    public int setItemLayout() {
        return R.layout.cell_live;
    }

    @Nullable
    @Override
    public List<String> setTabStrings() {
        return null;
    }

    @Nullable
    @Override
    public List<View> setPopViews() {
        return null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // List positions count header views. Clicks on headers are ignored, and other positions
        // are shifted by the header count. For example, with one header, position 3 maps to
        // adapter item 2.
        int headerCount = mBaseDropListView.getListView().getHeaderViewsCount();
        if (position >= headerCount) {
            UgcInfoResult subjectInfo = getAdapter().getItem(position - headerCount);
            // Clicks from the master homepage send a different analytics event, with the post id
            // and user id, than clicks from other sources.
            if (MasterHomepageActivity.class.getSimpleName().equals(mSource)
                    && subjectInfo.userInfo != null) {// 如果从大师主页跳入
                HashMap<String, String> value = new HashMap<>();
                value.put("liveId", String.valueOf(subjectInfo.id));
                value.put("mid", String.valueOf(subjectInfo.userInfo.id));
                TCEventHelper.onEvent(getActivity(), "MasterShop_SeeLiveDetail", value);
            }
            else {
                TCEventHelper.onEvent(getActivity(), "Find_DirectSee", "" + subjectInfo.id);
            }
            // Opens the detail screen only when the post has user info; otherwise it shows a
            // data-error toast.
            if (subjectInfo.userInfo != null) {
                NavUtils.gotoLiveDetailActivity(getActivity(), subjectInfo.id, subjectInfo, "LIVECOM", "LIVESUP", false);
            }else{
                ToastUtil.showToast(getActivity(), getString(R.string.error_data_exception));
            }
        }
    }

    /**
     * Loads the next page when the last item becomes visible. For example, firstVisibleItem 5 plus
     * visibleItemCount 5 equals totalItemCount 10. The firstVisibleItem > 0 check skips lists that
     * still show their top row. This path runs only for the master homepage source, where
     * pull-to-refresh is disabled.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // 如果是大师主页，检测流是否滑动到底部
        if (MasterHomepageActivity.class.getSimpleName().equals(mSource)
                && isHaxNext()
                && firstVisibleItem > 0
                && totalItemCount > 0
                && firstVisibleItem + visibleItemCount == totalItemCount
                && !isOnBottomLoading) {
            isOnBottomLoading = true;
            onPullUpToRefresh(getPullToRefreshListView());
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    /**
     * Skips the refresh until initView has created the controller.
     */
    public void refreshData() {
        if(mDiscoverController != null) {
            manualRefresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored so the complaint event can tell whether this page is the one on screen.
        this.isVisibleToUser = isVisibleToUser;
    }
}

/*
 * Shows one tab of auctions, chosen by the state argument, in a list that supports pull-to-refresh
 * and load-more. A refresh resets the page to 0 and a load-more advances it, then getData sends
 * the unpublished or published request along with the REFRESH or LOAD string, and onData branches
 * on that input to either replace the adapter's items or append to them. Load-more is switched on
 * only after a refresh returns a full page. For published tabs, onData also stores the server time
 * and the local elapsed time in the adapter. The delete action asks for confirmation and sends a
 * manage request, and its result shows a prompt and then starts a refresh.
 */
package com.galtetra.daren.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jw.hybridkit.ui.activity.WebActivity;
import com.fenmero.framework.basiclibrary.log.JLog;
import com.galtetra.baselib.view.CustomDialog;
import com.galtetra.baselib.view.PromptDialog;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.daren.R;
import com.galtetra.daren.activity.AuctionManageActivity;
import com.galtetra.daren.activity.NewCreateAuctionActivity;
import com.galtetra.daren.adapter.AuctionManagerAdapter;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.ReqUtil.AuctionReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.auction.AuctionManage;
import com.galtetra.httplib.models.auction.PublishedAuction;
import com.galtetra.httplib.models.auction.UnPublishedAuction;
import com.galtetra.httplib.models.obj.auction.RespAuctionListInfo;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;

import java.util.Date;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 拍卖管理中的拍卖状态切换Fragment
 *
 */
public class AuctionManageFragment extends BaseFragment implements
        IApiCallback, IXListViewRefreshListener, IXListViewLoadMore {
    /**
     * Arguments key read in initView; when the bundle or the key is absent, mCurrentState stays 0,
     * which is the unpublished tab.
     */
    public static final String STATE = "state";
    /*未发布*/
    public static final int UNPUBLISHED_STATE = 0;
    /*进行中*/
    public static final int ING_STATE = 1;
    /*已结束*/
    public static final int END_STATE = 2;

    /**
     * A refresh that returns at least this many items turns on load-more. With fewer, the first
     * page is treated as the last.
     */
    public static final int PAGE_SIZE = 10;
    /**
     * REFRESH and LOAD are sent with each list request, and onData compares its input against them
     * to tell which kind of request finished.
     */
    public static final String REFRESH = "refresh";
    public static final String LOAD = "load";

    private AuctionManagerAdapter mAdapter;
    private XListView lvAuction;
    private TextView tvCreate;
    private View emptyView;

    /**
     * Zero-based page index sent as pageNum. Refresh sets it back to 0.
     */
    private int mCurrentPageNum = 0;
    private String mRefreshOrLoad = LOAD;
    /**
     * While this is true, each list response attaches the empty view. It becomes false only after
     * a successful refresh, so the empty placeholder does not appear before the first response.
     */
    private boolean isFirstRequest = true;
    /**
     * Set only by the adapter's refresh callback and cleared when any refresh response arrives, so
     * repeated adapter refresh requests cannot start overlapping refreshes. Pull-to-refresh by the
     * user does not set it.
     */
    private boolean isRequestIng = false;
    private int mCurrentState;

    /**
     * setUserVisibleHint can run before onCreateView. These two flags defer the refresh until the
     * views exist and the tab is shown.
     */
    private boolean mInitOver = false;
    private boolean mIsVisibleToUser = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_auction_manager, container, false);
        initView(view);
        return view;
    }

    /*设置显示的拍卖类型*/
    public static AuctionManageFragment getInstance(int state) {
        // The state should be one of the three state constants. It travels in the arguments bundle
        // so that a fragment recreated by the system keeps its tab.
        Bundle bundle = new Bundle();
        bundle.putInt(STATE, state);
        AuctionManageFragment auctionManagerFragment = new AuctionManageFragment();
        auctionManagerFragment.setArguments(bundle);
        return auctionManagerFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the adapter's timers so they do not keep running after the fragment is gone. The
        // adapter is created in initView.
        mAdapter.stopAllTimer();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;
        // A refresh starts here only once the views exist. If the tab becomes visible before that,
        // onResume starts the refresh instead, because mIsVisibleToUser is already set.
        if (mInitOver && isVisibleToUser) {
            //刷新
            lvAuction.startRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes again each time a visible tab resumes, so returning from the create or web
        // screens shows current data.
        if (mIsVisibleToUser) {
            lvAuction.startRefresh();
        }
    }

    private void initView(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mCurrentState = bundle.getInt(STATE, 0);
        }
        tvCreate = ((TextView) view.findViewById(R.id.my_auction_tv_create));
        tvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AuctionManageActivity) getActivity()).getDefaultConfig();
            }
        });
        lvAuction = (XListView) view.findViewById(R.id.my_auction_lv_auction);
        emptyView = view.findViewById(R.id.my_auction_ll_empty);
        // The adapter's boolean is true only for the unpublished tab.
        mAdapter = new AuctionManagerAdapter(getActivity(), mCurrentState == UNPUBLISHED_STATE ? true : false);
        lvAuction.setAdapter(mAdapter);
        // Only refresh is enabled at first. Load-more is enabled later in onData, after a full
        // page arrives.
        lvAuction.setPullRefreshEnable(this);
        lvAuction.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is shifted by one because the list's header row sits at position 0,
                // ahead of the adapter's first item.
                RespAuctionListInfo respAuctionListInfo = (RespAuctionListInfo) mAdapter.getItem(position - 1);
                // The page URL carries the auction id and the device DSN from LarkUtils as uniqId.
                String url = "tarento/auction-details.html?auctionId="+ respAuctionListInfo.getAuctionBaseInfo().getId()+"&uniqId="+ LarkUtils.getDSN(KeelApplication.getApplicationConext());
                JLog.i("testInfo", "跳转的H5界面URL ="+url);
                WebActivity.startWeb(getActivity(), url);
            }
        });
        //滑动不加载图片
        lvAuction.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Image loading is paused while the list moves and resumed when it comes to rest,
                // which keeps scrolling smooth.
                if (scrollState == SCROLL_STATE_IDLE) {
                    Glide.with(getActivity()).onStart();
                } else {
                    Glide.with(getActivity()).onStop();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        mAdapter.setOnClickListener(new AuctionManagerAdapter.OnClickListener() {
            @Override
            public void deleteClick(RespAuctionListInfo respAuctionListInfo) {
                // Deleting goes through the confirmation dialog with operation code 7.
                onControlBarClick(respAuctionListInfo, 7);
            }

            @Override
            public void editClick(RespAuctionListInfo respAuctionListInfo) {
            }

            @Override
            public void refresh() {
                //防重复提交
                if(!isRequestIng){
                    isRequestIng = true;
                    lvAuction.startRefresh();
                }
            }

            @Override
            public void againClick(RespAuctionListInfo respAuctionListInfo) {
                // Opens the create screen with this auction's id under the auction_id extra.
                Intent intent = new Intent(getActivity(), NewCreateAuctionActivity.class);
                intent.putExtra("auction_id", respAuctionListInfo.getAuctionBaseInfo().getId());
                startActivity(intent);
            }
        });
        mInitOver = true;
    }

    /*请求数据*/
    private void getData() {
        // The unpublished tab uses its own request. The ongoing and ended tabs share the published
        // request, which the type field tells apart.
        if (mCurrentState == UNPUBLISHED_STATE) {
            AuctionReqUtil.getUnpublishedAuction(KeelApplication.getApplicationConext(), this, null, new UnPublishedAuction(),
                    mRefreshOrLoad, getJsonObject(mCurrentPageNum, PAGE_SIZE, mCurrentState));
        } else {
            AuctionReqUtil.getPublishedAuction(KeelApplication.getApplicationConext(), this, null, new PublishedAuction(),
                    mRefreshOrLoad, getJsonObject(mCurrentPageNum, PAGE_SIZE, mCurrentState));
        }
    }

    private JSONObject getJsonObject(int num, int size, int type) {
        // Builds on the base request object from LarkUtils, then adds paging fields. For example,
        // page 2 of the ended tab gives pageNum 2, pageSize 10 and type 2, while the unpublished
        // tab omits type.
        JSONObject jsonObject = LarkUtils.jsonObjectReq(KeelApplication.getApplicationConext());
        try {
            jsonObject.put("pageNum", num);
            jsonObject.put("pageSize", size);
            // This tests mCurrentState rather than the type parameter; getData passes the same
            // value for both.
            if (mCurrentState != UNPUBLISHED_STATE) {
                jsonObject.put("type", type);
            }
        } catch (JSONException e) {
            // A JSON failure is only logged, and the object is returned with whatever fields were
            // added before it.
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * 底部点击
     * @param respAuctionListInfo
     * @param operatin
     */
    private void onControlBarClick(final RespAuctionListInfo respAuctionListInfo, final int operatin) {
        // The left button only closes the dialog. The right button shows a loading dialog and
        // sends the manage request, whose AuctionManage result is handled in onData.
        CustomDialog customDialog = new CustomDialog(getActivity(), new CustomDialog.OnClickListener() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick() {
                showLoadingDialog();
                JSONObject jsonObject = LarkUtils.jsonObjectReq(KeelApplication.getApplicationConext());
                try {
                    jsonObject.put("auctionId", respAuctionListInfo.getAuctionBaseInfo().getId());
                    jsonObject.put("operation", operatin);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The operation code is passed in the slot where getData passes the REFRESH or
                // LOAD string.
                AuctionReqUtil.auctionManage(KeelApplication.getApplicationConext(), AuctionManageFragment.this, null, new AuctionManage(),
                        operatin, jsonObject);
            }
        });
        // The dialog text asks the user to confirm taking the auction down, and it is the same for
        // any operation passed in.
        customDialog.setTitle("下架后粉丝无法再参与该活动，确定要下架吗？");
        customDialog.setRight("下架");
        customDialog.setRightColor("#2d2d37");
        customDialog.setLeft("取消");
        customDialog.show();
    }

    @Override
    public void onLoadMore() {
        mRefreshOrLoad = LOAD;
        // The page advances before the request, and onData rolls it back unless the load returns
        // items.
        mCurrentPageNum++;
        getData();
    }

    @Override
    public void onRefresh() {
        // The refresh request always asks for page 0 and marks its response as REFRESH, so onData
        // replaces the list instead of appending to it.
        mRefreshOrLoad = REFRESH;
        mCurrentPageNum = 0;
        getData();
    }

    @Override
    public void onData(Object output, Object input) {
        // A response that arrives after the activity is gone is dropped, so no views or dialogs
        // are touched on a dead screen.
        if (getActivity() == null) {
            return;
        }
        // API 18 and above check isDestroyed; older versions fall back to the state of the support
        // fragment manager.
        if(Build.VERSION.SDK_INT > 17){
            if(getActivity().isDestroyed()){
                return;
            }
        }else{
            if(getActivity().getSupportFragmentManager() == null || getActivity().getSupportFragmentManager().isDestroyed()){
                return;
            }
        }
        // Runs on every response, including list loads that never showed a loading dialog.
        dismissLoadingDialog();
        if (input.equals(REFRESH)) {
            // isRequestIng is cleared so the adapter can ask for a refresh again; the refresh
            // header is then closed with the current time.
            isRequestIng = false;
            lvAuction.stopRefresh(new Date());
        } else if (input.equals(LOAD)) {
            lvAuction.stopLoadMore();
            // The page is rolled back here and restored only when the load returns items. Example:
            // at page 0, load-more sends page 1. If 5 items come back, the page goes 1 to 0 to 1.
            // If none come back, or the output is null, the page stays at 0, so a retry asks for
            // page 1 again.
            mCurrentPageNum--;
        }
        if (output == null) {
            // A null output is reported as a network error, and neither adapter nor list is
            // changed.
            ToastUtils.show(KeelApplication.getApplicationConext(), "网络错误");
        } else {
            if (output instanceof UnPublishedAuction) {
                UnPublishedAuction unPublishedAuction = (UnPublishedAuction) output;
                if (isFirstRequest) {
                    // Attached on the first responses rather than in initView, so the list stays
                    // blank instead of showing the empty view during the initial load.
                    lvAuction.setEmptyView(emptyView);
                }
                if (!unPublishedAuction.isRet()) {
                    ToastUtils.show(KeelApplication.getApplicationConext(), unPublishedAuction.getErrMsg());
                } else {
                    // The response counts as a success only if ret is true and errcode is 200;
                    // otherwise the server's error message is shown.
                    if (unPublishedAuction.getErrcode() == 200) {
                        if (input.equals(REFRESH)) {
                            isFirstRequest = false;
                            mAdapter.clearAllItem();
                            mAdapter.addItem(unPublishedAuction.getData().getItems());
                            // Load-more turns on only for a full page: 10 items enable it, while 7
                            // items or a null list do not.
                            if (unPublishedAuction.getData().getItems() != null && unPublishedAuction.getData().getItems().size() >= PAGE_SIZE) {
                                lvAuction.setPullLoadEnable(this);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                        if (input.equals(LOAD)) {
                            // An empty or null page ends paging. Load-more is disabled and a
                            // no-more-data toast is shown, with the page count already rolled
                            // back.
                            if (unPublishedAuction.getData().getItems() != null && unPublishedAuction.getData().getItems().size() > 0) {
                                mCurrentPageNum++;
                                mAdapter.addItem(unPublishedAuction.getData().getItems());
                                mAdapter.notifyDataSetChanged();
                            } else {
                                lvAuction.disablePullLoad();
                                ToastUtils.show(KeelApplication.getApplicationConext(), "没有更多数据了");
                            }
                        }
                    } else {
                        ToastUtils.show(KeelApplication.getApplicationConext(), unPublishedAuction.getErrMsg());
                    }
                }
            }
            if (output instanceof PublishedAuction) {
                PublishedAuction publishedAuction = (PublishedAuction) output;
                if (isFirstRequest) {
                    lvAuction.setEmptyView(emptyView);
                }
                if (!publishedAuction.isRet()) {
                    ToastUtils.show(KeelApplication.getApplicationConext(), publishedAuction.getErrMsg());
                } else {
                    if (publishedAuction.getErrcode() == 200) {
                        if (input.equals(REFRESH)) {
                            isFirstRequest = false;
                            mAdapter.clearAllItem();
                            mAdapter.addItem(publishedAuction.getData().getItems());
                            if (publishedAuction.getData().getItems() != null && publishedAuction.getData().getItems().size() >= PAGE_SIZE) {
                                lvAuction.setPullLoadEnable(this);
                            }
                            //需要计算时间，设置偏差时间
                            if (publishedAuction.getData().getItems() != null && publishedAuction.getData().getItems().size() > 0) {
                                // The server time comes from the first item and is paired with the
                                // local monotonic clock at arrival, giving the adapter a matched
                                // pair for time math that does not depend on the device's wall
                                // clock.
                                mAdapter.setServiceTime(publishedAuction.getData().getItems().get(0).getAuctionBaseInfo().getCurrentTime());
                                mAdapter.setRequstNetTime(SystemClock.elapsedRealtime());
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                        if (input.equals(LOAD)) {
                            // The same append-or-stop rule as the unpublished branch: items
                            // advance the page again, and an empty page disables load-more.
                            if (publishedAuction.getData().getItems() != null && publishedAuction.getData().getItems().size() > 0) {
                                mCurrentPageNum++;
                                mAdapter.addItem(publishedAuction.getData().getItems());
                                mAdapter.notifyDataSetChanged();
                            } else {
                                lvAuction.disablePullLoad();
                                ToastUtils.show(KeelApplication.getApplicationConext(), "没有更多数据了");
                            }
                        }
                    } else {
                        ToastUtils.show(KeelApplication.getApplicationConext(), publishedAuction.getErrMsg());
                    }
                }
            }
            if (output instanceof AuctionManage) {
                AuctionManage auctionManage = (AuctionManage) output;
                // Success needs both ret and errcode 200. A failure shows the server's message in
                // a prompt shown with 5000 passed to show().
                if (auctionManage.isRet() && auctionManage.getErrcode() == 200) {
                    new PromptDialog(getActivity(), R.mipmap.report_success, "操作成功", "").show();
                } else {
                    new PromptDialog(getActivity(), R.mipmap.auction_pop_error, auctionManage.getErrMsg(), "").show(5000);
                }
                // The list refreshes whether or not the operation succeeded, so it reflects the
                // server's current state.
                lvAuction.startRefresh();
            }
        }
    }
}

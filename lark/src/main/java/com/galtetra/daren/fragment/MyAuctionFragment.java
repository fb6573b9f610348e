/*
 * Shows the user's auctions for one tab, in progress or ended, chosen by the "state" argument, in
 * a pull-to-refresh list that pages by PAGE_SIZE. Pull-down and load-more set mRefreshOrLoad and
 * the page number, then getData sends a request tagged with that mode string. onData receives
 * every reply, uses the tag to stop the matching list indicator, and branches on the reply type:
 * list page, bid result, pay details or auction detail. Row clicks from the adapter open H5 pages
 * or start the pay-details and comment requests, and the clicked row stays in respAuctionListInfo
 * so later replies can read it.
 */
package com.galtetra.daren.fragment;

import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jw.hybridkit.ui.activity.WebActivity;
import com.fenmero.framework.basiclibrary.log.JLog;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.galtetra.baselib.view.PromptDialog;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.daren.R;
import com.galtetra.daren.adapter.MyAuctionAdapter;
import com.galtetra.daren.customView.AdjustPriceDialog;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.ReqUtil.AuctionReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.auction.AddMoney;
import com.galtetra.httplib.models.auction.AuctionDetailResult;
import com.galtetra.httplib.models.auction.AuctionPayResult;
import com.galtetra.httplib.models.auction.InvolvedAuction;
import com.galtetra.httplib.models.obj.auction.PayDetailInfo;
import com.galtetra.httplib.models.obj.auction.RespAuctionListInfo;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;

import java.util.Date;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 竞拍fragment
 */

public class MyAuctionFragment extends BaseFragment implements IApiCallback, IXListViewRefreshListener ,IXListViewLoadMore{


    /**
     * Zero-based page index sent as pageNum. It is reset to 0 on refresh, raised before each
     * load-more, and lowered again when a load-more reply fails, so the next pull asks for the
     * same page.
     */
    private int mCurrentPageNum = 0;
    /**
     * Sent as the request "type". initView sets it from the arguments and falls back to ING_STATE
     * when no arguments are present.
     */
    private int mCurrentState = ING_STATE;
    /**
     * Also passed as the request tag, which the network layer hands back as onData's input; that
     * is how a reply is matched to a refresh or a load-more.
     */
    private String mRefreshOrLoad = LOAD;
    /**
     * Stays true until the first successful refresh. While it is true, each list reply attaches
     * the empty view, so the empty view is not wired in before any data has been asked for.
     */
    private boolean mIsFirstRequest = true;
    /**
     * Guards the adapter's refresh callback so it does not start a second refresh while one is
     * pending. onData clears it on any refresh reply, failed ones included.
     */
    private boolean mIsRequestIng = false;
    public static final int PAGE_SIZE = 10;
    private XListView lvAuction;
    private MyAuctionAdapter myAuctionAdapter;
    /**
     * Row last clicked through rightClick. The AddMoney, pay-details and comment reply branches
     * read its id and times from here.
     */
    private RespAuctionListInfo respAuctionListInfo;
    private View emptyView;

    public static final int ING_STATE = 1;
    public static final int END_STATE = 2;
    public static final String STATE = "state";
    public static final String REFRESH = "refresh";
    public static final String LOAD = "load";

    /**
     * Puts the state into the arguments bundle, which Android restores when it recreates the
     * fragment. For example, getInstance(END_STATE) gives a fragment whose list requests send type
     * 2.
     */
    public static MyAuctionFragment getInstance(int state) {
        Bundle bundle = new Bundle();
        bundle.putInt(STATE, state);
        MyAuctionFragment myAuctionFragment = new MyAuctionFragment();
        myAuctionFragment.setArguments(bundle);
        return myAuctionFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_auction,container,false);
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the adapter's timers when the fragment goes away. The adapter is the one created
        // in initView.
        myAuctionAdapter.stopAllTimer();
    }

    /**
     * Set at the end of initView. setUserVisibleHint can arrive before onCreateView, while
     * lvAuction is still null, and this flag keeps that call from touching the list.
     */
    private boolean mInitOver = false;
    private boolean mIsVisibleToUser = false;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        mIsVisibleToUser = isVisibleToUser;

        if (mInitOver && isVisibleToUser) { //初始化完成才刷新
            lvAuction.startRefresh();
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // Refreshes on resume only when this page is the visible one, so hidden pages do not all
        // send requests.
        if (mIsVisibleToUser) {
            lvAuction.startRefresh();
        }
    }

    /**
     * 初始化界面
     *
     * @param view
     */
    private void initView(View view) {

        // Arguments come from getInstance; without them the fragment keeps ING_STATE.
        Bundle arguments = getArguments();
        if(arguments!=null){
            mCurrentState = arguments.getInt(STATE,ING_STATE);
        }

        lvAuction = (XListView) view.findViewById(R.id.my_auction_lv_auction);
        emptyView = view.findViewById(R.id.my_auction_tv_empty);
        myAuctionAdapter = new MyAuctionAdapter(getActivity());
        lvAuction.setAdapter(myAuctionAdapter);

        // Registers this fragment for pull-down only. Load-more is switched on later in onData,
        // once a full page has arrived.
        lvAuction.setPullRefreshEnable(this);

        myAuctionAdapter.setOnClickListener(new MyAuctionAdapter.OnClickListener() {
            @Override
            public void rightClick(Object object) {
                // Stored in the field because the replies to getPayContent and toH5Commen are
                // handled later in onData, and those handlers need this row.
                respAuctionListInfo = (RespAuctionListInfo) object;
                // Any status other than these three leaves the right-hand click with no effect.
                switch (respAuctionListInfo.getStatus()) {
                    case 102://修改出价
                        openAuctionDetail(respAuctionListInfo);
                        break;
                    case 106://支付落拍款
                        getPayContent(respAuctionListInfo.getAuctionBaseInfo().getId());
                        break;
                    case 109://评论
                        toH5Commen();
                        break;
                }
            }

            @Override
            public void bodyClick(Object object) {
                openAuctionDetail((RespAuctionListInfo)object);
            }

            @Override
            public void refresh() {
                // The adapter asks for a reload here; the request is dropped while a refresh
                // started this way is still waiting for its reply.
                if (!mIsRequestIng) {
                    mIsRequestIng = true;
                    lvAuction.startRefresh();
                }
            }
        });

        // Pauses Glide loading while the list scrolls and resumes it when scrolling stops, so a
        // fling does not start loads for rows that only pass by.
        lvAuction.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // 当不滚动时
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    Glide.with(getActivity()).onStart();

                } else {
                    Glide.with(getActivity()).onStop();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        mInitOver = true;
    }


    /**
     * H5评论中转
     */
    private void toH5Commen() {
        // onData dismisses the loading dialog when the AuctionDetailResult reply arrives. That
        // reply is turned into JSON and opens the comment page.
        showLoadingDialog();
        try {
            JSONObject jsonObject = LarkUtils.jsonObjectReq(getActivity());
            jsonObject.put("auctionId", respAuctionListInfo.getAuctionBaseInfo().getId());
            AuctionReqUtil.getAuctionDetail(getActivity(), this, null, new AuctionDetailResult(), "auction detail",
                    jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



    /**
     * 前往竞拍详情
     */
    private void openAuctionDetail(RespAuctionListInfo rowsBean) {
        // Builds a relative H5 path from the auction id and the device value from getDSN. For
        // example, id 15 gives tarento/auction-details.html?auctionId=15&uniqId= followed by that
        // value.
        String url = "tarento/auction-details.html?auctionId=" + rowsBean.getAuctionBaseInfo().getId()
                + "&uniqId=" + LarkUtils.getDSN(KeelApplication.getApplicationConext());
        JLog.i("testInfo", "跳转的H5界面URL ="+url);
        WebActivity.startWeb(getActivity(), url);
    }


    private void getData() {
        // Both branches send the same request. Only the "type" in the body differs, taken from
        // mCurrentState, and mRefreshOrLoad goes along as the tag.
        if(mCurrentState==ING_STATE){
            AuctionReqUtil.getInvolvedAuction(KeelApplication.getApplicationConext(), this, null, new InvolvedAuction(),
                    mRefreshOrLoad,
                    getJsonObject(mCurrentPageNum,PAGE_SIZE,mCurrentState));

        }else {
            AuctionReqUtil.getInvolvedAuction(KeelApplication.getApplicationConext(), this, null, new InvolvedAuction(),
                    mRefreshOrLoad,
                    getJsonObject(mCurrentPageNum,PAGE_SIZE,mCurrentState));

        }

    }

    private JSONObject getJsonObject(int num,int size ,int type) {
        // Adds the paging fields to the common request body from jsonObjectReq. For example, num
        // 2, size 10, type 1 gives pageNum 2, pageSize 10, type 1.
        JSONObject jsonObject = LarkUtils.jsonObjectReq(KeelApplication.getApplicationConext());
        try {
            jsonObject.put("pageNum", num);
            jsonObject.put("pageSize", size);
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }



    /**
     * 弹窗调价
     */
    private void showAdjustPriceDialog(final RespAuctionListInfo auctionInfoBean) {

        // The dialog is given the title, the current bid and the step amount. onEnter sends the
        // chosen price as "money" to addMoney, and onData's AddMoney branch handles the reply.
        AdjustPriceDialog adjustPriceDialog = new AdjustPriceDialog(getContext(), auctionInfoBean.getAuctionBaseInfo().getTitle(), auctionInfoBean.getCurMoney(), auctionInfoBean.getAuctionBaseInfo().getStepMoney());
        adjustPriceDialog.setOnClickLitener(new AdjustPriceDialog.OnClickLitener() {
            @Override
            public void onEnter(float price) {
                JSONObject jsonObject = LarkUtils.jsonObjectReq(KeelApplication.getApplicationConext());
                try {
                    jsonObject.put("auctionId", auctionInfoBean.getAuctionBaseInfo().getId());
                    jsonObject.put("money", price);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                AuctionReqUtil.addMoney(KeelApplication.getApplicationConext(), MyAuctionFragment.this, null, new AddMoney(),
                        "addMoney", jsonObject);
            }
        });
        adjustPriceDialog.show();
    }


    /**
     * 获取支付详情
     */
    private void getPayContent(int auctionId) {
        // onData dismisses this dialog when the reply arrives. In the request body, productId
        // carries the auction id and type is fixed at 2; the reply type is AuctionPayResult.
        showLoadingDialog("正在获取支付详情");
        JSONObject jsonObject = LarkUtils.jsonObjectReq(getContext());
        try {
            jsonObject.put("productId", auctionId);
            jsonObject.put("type", 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AuctionReqUtil.getPayContent(getContext(), this, null, new AuctionPayResult(),
                "payContent", jsonObject);
    }


    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        mRefreshOrLoad = REFRESH;
        // Resets the page to 0 so that onData clears the adapter and replaces the list instead of
        // appending.
        mCurrentPageNum = 0;
        getData();
    }

    /**
     * 上滑加载更多
     */
    @Override
    public void onLoadMore() {
        mRefreshOrLoad = LOAD;
        // The page is raised before the request and lowered in onData on a null or failed reply.
        // For example, a failed page 3 leaves mCurrentPageNum at 2, so the next pull asks for 3
        // again.
        mCurrentPageNum++;
        getData();
    }


    @Override
    public void onData(Object output, Object input) {
        // A reply can arrive after the fragment has lost its activity or the activity is
        // destroyed, so this returns before touching any views. Above API 17 it uses the
        // activity's isDestroyed; otherwise it checks the support fragment manager.
        if (getActivity() == null ) {
            return;
        }
        if (Build.VERSION.SDK_INT > 17) {
            if (getActivity().isDestroyed() ) {
                return;
            }
        } else {
            if (getActivity().getSupportFragmentManager()==null || getActivity().getSupportFragmentManager().isDestroyed()) {
                return;
            }
        }
        // Each reply that gets this far closes the loading dialog and the matching list indicator
        // before the result is checked, so a failed request does not leave a spinner showing.
        dismissLoadingDialog();
        if (REFRESH.equals(input)) {
            mIsRequestIng = false;
            lvAuction.stopRefresh(new Date());
        } else if (LOAD.equals(input)) {
            lvAuction.stopLoadMore();
        }
        // A null output means the request itself failed. Only a load-more rolls its page back.
        if (output == null) {
            ToastUtils.show(KeelApplication.getApplicationConext(), "网络错误");
            if (LOAD.equals(input)) {
                mCurrentPageNum--;
            }


        } else {
            if (output instanceof InvolvedAuction) {
                InvolvedAuction result = (InvolvedAuction) output;

                if (mIsFirstRequest) {
                    lvAuction.setEmptyView(emptyView);
                }

                // Rolls the page back before either error return below, so a rejected load-more
                // does not skip a page.
                if ((!result.isRet() || result.getErrcode() != 200) && LOAD.equals(input)) {
                    mCurrentPageNum--;
                }

                if (!result.isRet()) {
                    ToastUtils.show(KeelApplication.getApplicationConext(), result.getErrMsg());
                    return;
                }

                if (result.getErrcode() != 200) {
                    ToastUtils.show(KeelApplication.getApplicationConext(), result.getErrMsg());
                    return;
                }

                // A refresh replaces the adapter's contents with the first page.
                if (input.equals(REFRESH)) {
                    mIsFirstRequest = false;
                    myAuctionAdapter.clearAllItem();
                    myAuctionAdapter.addItem(result.getData().getItems());

                    //满一页时才开启上拉加载更多
                    if(result.getData().getItems()!=null && result.getData().getItems().size()>=PAGE_SIZE){
                        lvAuction.setPullLoadEnable(this);
                    }

                    if(result.getData().getItems()!=null && result.getData().getItems().size()>0){
                        // Stores the local elapsedRealtime of this reply together with the first
                        // item's server currentTime, so the adapter holds a server time and the
                        // local clock reading taken when it arrived.
                        myAuctionAdapter.setRequstNetTime(SystemClock.elapsedRealtime());
                        myAuctionAdapter.setServiceTime(result.getData().getItems().get(0).getAuctionBaseInfo().getCurrentTime());
                    }
                    myAuctionAdapter.notifyDataSetChanged();
                }

                if (input.equals(LOAD)) {
                    // An empty load-more page turns further loading off and tells the user there
                    // is no more data.
                    if (result.getData().getItems() != null && result.getData().getItems().size() > 0) {
                        myAuctionAdapter.addItem(result.getData().getItems());
                        myAuctionAdapter.notifyDataSetChanged();
                    } else {
                        lvAuction.disablePullLoad();
                        ToastUtils.show(KeelApplication.getApplicationConext(), "没有更多数据了");
                    }
                }
            }

            if (output instanceof AddMoney) {
                AddMoney addMoneyResult = (AddMoney) output;
                if (addMoneyResult.isRet() && addMoneyResult.getErrcode()==200) {
                    // Reloads the list to show the new bid. The message uses the amount returned
                    // by the server and the time between the stored row's currentTime and its
                    // auctionEndTime.
                    lvAuction.startRefresh();
                    String msg = "您已出价￥"+addMoneyResult.getData()+"\n"+"竞拍将在"+
                            DateUtils.getTimeDistanceString(respAuctionListInfo.getAuctionBaseInfo().getCurrentTime(),respAuctionListInfo.getAuctionBaseInfo().getAuctionEndTime())+"后结束";
                    StringBuffer stringBuffer = new StringBuffer(msg);
                    PromptDialog promptDialog = new PromptDialog(getActivity(), R.mipmap.report_success, "出价成功", stringBuffer.toString(), "提示:您的竞拍有任何变化都会通过系统消息通知您哟");
                    promptDialog.show();
                } else {
                    PromptDialog promptDialog = new PromptDialog(getActivity(), R.mipmap.auction_pop_error, "出价失败", addMoneyResult.getErrMsg());
                    promptDialog.show();
                }
            }
            if (output instanceof AuctionPayResult) {
                AuctionPayResult contentResult = (AuctionPayResult) output;
                if (contentResult.isRet() && contentResult.getErrcode()==200) {
                    // The pay details' string form goes through a JSON parse and back, then into
                    // the data parameter, followed by the stored row's id as productId. If the
                    // parse throws, the page opens without the data parameter.
                    PayDetailInfo payContent = ((AuctionPayResult)output).getData();
                    StringBuilder payParamStringBuilder = new StringBuilder();
                    payParamStringBuilder.append("tarento/pay.html");
                    payParamStringBuilder.append("?comeFrom=auction");
                    try {
                        payParamStringBuilder.append("&data=" + NBSJSONObjectInstrumentation.toString(NBSJSONObjectInstrumentation.init(payContent.toString())));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    payParamStringBuilder.append("&productId=" + respAuctionListInfo.getAuctionBaseInfo().getId());
                    payParamStringBuilder.append("&");
                    WebActivity.startWeb(getActivity(),payParamStringBuilder.toString());
                } else {
                    PromptDialog promptDialog = new PromptDialog(getActivity(), R.mipmap.auction_pop_error, contentResult.getErrMsg(), "");
                    promptDialog.show();
                }
            }
            if(output instanceof  AuctionDetailResult){
                AuctionDetailResult auctionDetailResult = (AuctionDetailResult) output;
                if (auctionDetailResult.isRet() && auctionDetailResult.getErrcode()==200) {
                    // Clears shareUrl before Gson turns the detail into JSON, which becomes the
                    // comment page's data parameter.
                    auctionDetailResult.getData().setShareUrl(null);

                    Gson gson = new Gson();
                    String data = "tarento/comment.html?comeFrom=auction&data=" + NBSGsonInstrumentation.toJson(gson, auctionDetailResult.getData());
                    WebActivity.startWeb(getActivity(),data);
                } else {
                    PromptDialog promptDialog = new PromptDialog(getActivity(), R.mipmap.auction_pop_error, auctionDetailResult.getErrMsg(), "");
                    promptDialog.show();
                }
            }
        }
    }

}

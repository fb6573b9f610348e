/*
 * Keeps a paged list of the user's favorited auctions in sync with the server. onRefresh and
 * onLoadMore set pageNum and call reqAuctionData, whose callback passes only the newest reply on
 * to onData. onData merges items into listAuction, which the adapter shares, and switches between
 * the list and the empty view. The adapter's checked-id map feeds the delete request and, on each
 * CollectChooseEvent, the delete bar's color. Events arrive only between onResume and onPause.
 */
package com.galtetra.lark.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.httplib.ReqUtil.AuctionReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.auction.FavoritedAuction;
import com.galtetra.httplib.models.obj.auction.RespAuctionListInfo;
import com.galtetra.lark.R;
import com.galtetra.lark.activity.CharmAndStrengthActivity;
import com.galtetra.lark.activity.user.MyCollectActivity;
import com.galtetra.lark.adapter.CollectBiddingAdapter;
import com.galtetra.lark.event.CollectChooseEvent;
import com.galtetra.lark.event.VenueDataEvent;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the user's favorited auctions 20 per page, and lets the user remove the checked ones in
 * one request.
 */
public class CollectAuctionFragment extends BaseFragment implements IApiCallback, IXListViewRefreshListener, IXListViewLoadMore, View.OnClickListener {

    @Bind(R.id.listviewCollect)
    XListView listView;
    @Bind(R.id.tv_find)
    TextView tvFind;
    @Bind(R.id.lay_no_result)
    LinearLayout layNoResult;
    @Bind(R.id.lay_delete)
    LinearLayout layDelete;
    @Bind(R.id.tv_delete)
    TextView tvDelete;
    @Bind(R.id.img_delete)
    ImageView imgDelete;
    private CollectBiddingAdapter collectBiddingAdapter;
    /**
     * Zero-based page index, sent as "pageNum". onRefresh resets it to 0, onLoadMore raises it
     * before the request, and a null reply steps it back.
     */
    private int pageNum = 0;
    /**
     * Bumped once per list request. Each callback keeps its own value and is ignored unless that
     * value is still current, so a late reply cannot overwrite a newer one. For example, a refresh
     * sends seq 3 and a load-more then sends seq 4, so a reply to 3 that arrives after that is
     * dropped.
     */
    private int reqSeq = 0;
    /**
     * The adapter holds this same list instance, so onData changes it in place and then notifies
     * the adapter.
     */
    private List<RespAuctionListInfo> listAuction = new ArrayList<RespAuctionListInfo>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.listview_auction, container, false);
        // Binding must come before any use of the @Bind fields below, or they are still null.
        ButterKnife.bind(this, view);
        listView.setVisibility(View.VISIBLE);
        listView.setPullRefreshEnable(this);
        // The empty-state link is handled by this fragment's own onClick.
        tvFind.setOnClickListener(this);
        collectBiddingAdapter = new CollectBiddingAdapter(getActivity(), listAuction);
        listView.setAdapter(collectBiddingAdapter);
        listView.startRefresh();
        layDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Nothing is sent while no auction is checked.
                if (collectBiddingAdapter.isCheckMapBidding.size() > 0) {
                    showLoadingDialog();
                    // The delete request starts from the object LarkUtils.jsonObjectReq builds,
                    // and auctionIdList is added to it.
                    JSONObject jsonObject = LarkUtils.jsonObjectReq(getActivity());
                    JSONArray jsonArray = new JSONArray();
                    // Here the checked map's keys are sent directly as the auction id list.
                    for (int id : collectBiddingAdapter.isCheckMapBidding.keySet()) {
                        jsonArray.put(id);
                    }
                    try {
                        jsonObject.accumulate("auctionIdList", jsonArray);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Unlike the activity delete, a null reply only dismisses the dialog. Success
                    // clears the host's bidding flag, posts VenueDataEvent(0), hides the delete
                    // bar and reloads page 0.
                    AuctionReqUtil.cancleFavoritedAuction(getActivity(), new IApiCallback() {
                        @Override
                        public void onData(Object obj, Object url) {
                            dismissLoadingDialog();
                            if (obj != null) {
                                BaseModel baseModel = (BaseModel) obj;
                                if (baseModel.isRet()) {
                                    MyCollectActivity.isBidding = false;
                                    EventBus.getDefault().post(new VenueDataEvent(0));
                                    // ButterKnife.unbind in onDestroyView nulls the bound fields,
                                    // so a reply after the view is gone stops here. By then the
                                    // flag and event are already done, but no refresh is started.
                                    if (layDelete == null) {
                                        return;
                                    }
                                    layDelete.setVisibility(View.GONE);
                                    onRefresh();
                                } else {
                                    ToastUtils.show(getActivity(), baseModel.getErrMsg());
                                }
                            }
                        }
                    }, null, new BaseModel(), "CancelAuction", jsonObject);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return view;
    }

    private void reqAuctionData() {
        // Starts from LarkUtils.jsonObjectReq and uses the keys "pageNum" and "pageSize".
        JSONObject jsonObject = LarkUtils.jsonObjectReq(getActivity());
        try {
            jsonObject.accumulate("pageNum", pageNum);
            jsonObject.accumulate("pageSize", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The sequence number is taken before the call, so a reply can be matched against reqSeq
        // whenever it arrives.
        final int seq = ++reqSeq;
        AuctionReqUtil.getFavoritedAuction(getActivity(), new IApiCallback() {
            @Override
            public void onData(Object obj, Object url) {
                if (seq == reqSeq) {
                    CollectAuctionFragment.this.onData(obj, url);
                }
            }
        }, null, new FavoritedAuction(), "FavoritedAuction", jsonObject);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onLoadMore() {
        pageNum++;
        reqAuctionData();
    }

    @Override
    public void onRefresh() {
        pageNum = 0;
        reqAuctionData();
    }


    @Override
    public void onData(Object obj, Object url) {
        // Replies that arrive after the host activity is gone or destroyed are dropped before any
        // view is touched.
        if (listView == null || getActivity() == null || (Build.VERSION.SDK_INT > 17 ? getActivity().isDestroyed() : (getActivity().getSupportFragmentManager() == null || getActivity().getSupportFragmentManager().isDestroyed()))) {
            return;
        }
        if (obj == null) {
            // Undoes the page advance so the next load-more asks for the same page again. For
            // example, if page 2 fails, pageNum drops to 1 and the next load-more requests 2
            // again. A failed refresh stays at 0.
            if (pageNum > 0) {
                pageNum--;
            }
            listView.stopRefresh(new Date());
            listView.stopLoadMore();
            ToastUtils.show(getActivity(), "网络异常");
        }
        if (obj != null) {
            // Replies of any other type are ignored, and then the pull indicators are not stopped.
            if (obj instanceof FavoritedAuction) {
                FavoritedAuction collect = (FavoritedAuction) obj;
                if (collect.getData() != null) {
                    // Page 0 replaces the list and later pages append to it.
                    if (pageNum == 0) {
                        listAuction.clear();
                    }
                    listAuction.addAll(collect.getData().getItems());
                    collectBiddingAdapter.notifyDataSetChanged();
                    // Load-more stays on only after a full page of 20. A shorter page ends paging
                    // until the next refresh.
                    if (collect.getData().getItems().size() == 20) {
                        listView.setPullLoadEnable(this);
                    } else {
                        listView.disablePullLoad();
                    }

                    // The list is checked after merging, so a page-0 reply with no items shows the
                    // empty view, while an empty later page keeps the earlier items visible.
                    if (listAuction.size() == 0) {
                        listView.setVisibility(View.GONE);
                        layNoResult.setVisibility(View.VISIBLE);
                    } else {
                        listView.setVisibility(View.VISIBLE);
                        layNoResult.setVisibility(View.GONE);
                    }
                } else {
                    // With no data in the reply, the empty view is shown, but listAuction keeps
                    // its earlier items.
                    listView.setVisibility(View.GONE);
                    layNoResult.setVisibility(View.VISIBLE);
                }
                // Both indicators are stopped for every FavoritedAuction reply, with or without
                // data, because either a refresh or a load-more may have started the request.
                listView.stopRefresh(new Date());
                listView.stopLoadMore();
            }
        }
    }

    /**
     * True only when listAuction holds no items. A reply without data leaves the list unchanged,
     * so this can be false while the empty view is shown.
     */
    public boolean noData() {
        if (listAuction.size() == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Shows or hides the delete bar. The adapter's checked auctions are left untouched.
     */
    public void edit(boolean b) {
        layDelete.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    /**
     * Passes straight to the adapter, for callers that change the adapter's checked state from
     * outside.
     */
    public void notifyDataSetChanged() {
        collectBiddingAdapter.notifyDataSetChanged();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(CollectChooseEvent event) {
        // True when no auction is checked. The delete bar is then grey with its icon hidden.
        boolean b = collectBiddingAdapter.isCheckMapBidding.size() == 0;
        if (b) {
            imgDelete.setVisibility(View.GONE);
            tvDelete.setTextColor(Color.parseColor("#828384"));
        } else {
            imgDelete.setVisibility(View.VISIBLE);
            tvDelete.setTextColor(Color.parseColor("#ed4d4d"));
        }
    }

    /**
     * Registration follows each resume and onPause unregisters it, so CollectChooseEvent updates
     * reach the delete bar only while the fragment is resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Only tv_find is wired here. It opens CharmAndStrengthActivity.
     */
    @Override
    public void onClick(View v) {
        // Every click is wrapped in the trace enter and exit calls, whatever the view id.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        Intent intent;
        // Ids other than tv_find fall through, so they only produce the trace calls.
        switch (v.getId()) {
            case R.id.tv_find:
                intent = new Intent(getActivity(), CharmAndStrengthActivity.class);
                startActivity(intent);
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}

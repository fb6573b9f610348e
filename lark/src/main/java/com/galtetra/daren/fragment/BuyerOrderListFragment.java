/*
 * Shows the buyer's own reservation orders in a paged pull-to-refresh list, with per-order status
 * text, action buttons and an unpaid countdown. onCreateView builds the list and starts a load
 * through fetchFixedPriceList. List and delete responses come back to onData, which merges, sorts
 * and stamps the orders, then calls fillData to bind them through a lazily created adapter. The
 * fields pageNum and isLoadMore are shared state: every request path sets them before fetching,
 * and onData reads them to choose between appending and replacing and to undo a failed page step.
 * Screen-on broadcasts, EventBus events and pull gestures all reload from page 0.
 */
package com.galtetra.daren.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.event.RefreshOrderListEvent;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.commonlib.view.TimerTextView;
import com.galtetra.daren.FixedPriceGlobalParams;
import com.galtetra.daren.FixedPriceMainEntry;
import com.galtetra.daren.R;
import com.galtetra.daren.activity.BuyerComplaintFinishActivity;
import com.galtetra.daren.event.UpdateReserveInfoByCommentSuccessEvent;
import com.galtetra.daren.event.UpdateReserveInfoByComplaintSuccessEvent;
import com.galtetra.daren.model.MJsonObject;
import com.galtetra.httplib.ReqUtil.FixedPriceReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.fixedprice.DeleteFixedPriceOrder;
import com.galtetra.httplib.models.fixedprice.FixedPriceList;
import com.galtetra.httplib.models.fixedprice.PayDetailInfo_FixedPrice;
import com.galtetra.httplib.models.obj.auction.CurrencyInfo;
import com.galtetra.httplib.models.obj.auction.PayDetailInfo;
import com.galtetra.httplib.models.obj.auction.PriceInfo;
import com.galtetra.httplib.models.obj.fixedprice.ReserveInfo;
import com.galtetra.httplib.models.obj.fixedprice.ReserveOrderInfo;
import com.galtetra.httplib.models.obj.fixedprice.RespReservePlaceOrder;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.larkutillib.UniversalAdapter;
import com.galtetra.larkutillib.ViewHolder;
import com.tendcloud.tenddata.ab;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * Acts as the IApiCallback for list and delete requests, so onData tells them apart by the
 * output's type. The pay-detail request uses its own callback instead.
 */
public class BuyerOrderListFragment extends BaseFragment implements IApiCallback {

    /**
     * When a list response's input equals this flag, onData leaves every order's countdown
     * deadline untouched.
     */
    private static final String FLAG_COUNT_DOWN = "flag_count_down";
    private View mRootView;
    private XListView lv_my_fixed_price_order;
    private RelativeLayout mEmptyView;
    /**
     * Null until the first successful list response. It outlives view recreation and is shared
     * with the adapter. After each merge it is kept sorted by order id, highest first.
     */
    private List<ReserveInfo> mReserveOrderInfoList;
    /**
     * Created once by the first fillData call. Later calls only swap its data.
     */
    private UniversalAdapter<ReserveInfo> mOrderAdapter;
    private CenterCrop mCenterCrop;
    private CropCircleTransformation mCropCircleTransformation;
    /**
     * Zero-based page index sent as pageNum. Pull-refresh and event reloads reset it to 0,
     * load-more adds 1, and restorePageAfterFailedLoadMore takes the 1 back when a list request
     * fails.
     */
    private int pageNum = 0;
    /**
     * Set before each request so onData knows whether to append or replace, and whether to stop
     * the footer or the header animation.
     */
    private boolean isLoadMore = false;

    public static BuyerOrderListFragment newInstance() {
        return new BuyerOrderListFragment();
    }


    /**
     * Create view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns this view for its container to
        // attach.
        mRootView = inflater.inflate(R.layout.activity_buyer_my_fixed_price_list,
                container, false);
        // The list view and empty view are looked up here, so this must run before any fetch whose
        // response reaches onData or fillData.
        initUI();

        // 注册事件
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // A comeFrom of "PayActivity" always reloads, so a finished payment shows up. Otherwise a
        // cached non-empty list is reused without a request, and a null or empty one is fetched.
        String comeFrom = getArguments().getString("comeFrom", null);
        if (!TextUtils.isEmpty(comeFrom) && comeFrom.equals("PayActivity")) {
            fetchFixedPriceList("");
        } else {
            if (mReserveOrderInfoList == null
                    || mReserveOrderInfoList.size() == 0) {
                fetchFixedPriceList("");
            } else {
                // A non-empty cached list means an earlier fillData already created mOrderAdapter,
                // so setData here has an adapter to call.
                mOrderAdapter.setData(mReserveOrderInfoList);
            }
        }
        // A list view made again gets the adapter kept from an earlier view creation.
        if (mOrderAdapter != null) {
            lv_my_fixed_price_order.setAdapter(mOrderAdapter);
            lv_my_fixed_price_order.setEmptyView(mEmptyView);
        }
        // The null check keeps one receiver registration per fragment instance even when the view
        // is created several times.
        if (mBatInfoReceiver == null) {
            processBroadcaseReceiver();
        }
        return mRootView;
    }

    /**
     * Listens for screen-on and close-system-dialogs broadcasts, but only screen-on leads to work.
     * Any RuntimeException thrown while handling a broadcast is caught and dropped.
     */
    private void processBroadcaseReceiver() {
        IntentFilter intFilter = new IntentFilter();
        intFilter.addAction(android.content.Intent.ACTION_SCREEN_ON);
        intFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        mBatInfoReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                try {
                    if (android.content.Intent.ACTION_SCREEN_ON.equals(action)) {
                        updateFixedPriceListByScreenOn();
                    } else if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) {
                    }
                } catch (RuntimeException e) {
                }
            }
        };
        // The receiver is registered on the host activity, and onDestroy unregisters it from that
        // same activity.
        getActivity().registerReceiver(mBatInfoReceiver, intFilter);
    }

    /**
     * If any loaded order has status 1, this reloads from page 0 once; the break stops further
     * requests after the first match. Status-1 rows are the ones that may show a pay countdown, so
     * their deadlines and statuses get refreshed after the screen was off.
     */
    private void updateFixedPriceListByScreenOn() {
        for (ReserveInfo info : mReserveOrderInfoList) {
            if (info.getOrder().getStatus() == 1) {
                pageNum = 0;
                isLoadMore = false;
                fetchFixedPriceList("");
                break;
            }
        }
    }

    private void initUI() {
        lv_my_fixed_price_order = (XListView) mRootView.findViewById(R.id.lv_my_fixed_price_order);
        mEmptyView = (RelativeLayout) mRootView.findViewById(R.id.rl_empty_view);
        // Kept hidden here; the list view takes over its visibility once setEmptyView attaches it.
        mEmptyView.setVisibility(View.GONE);
        lv_my_fixed_price_order.setPullRefreshEnable(new IXListViewRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh starts again from the first page and tells onData to replace the
                // list instead of appending.
                pageNum = 0;
                isLoadMore = false;
                fetchFixedPriceList("");
            }
        });
        lv_my_fixed_price_order.setPullLoadEnable(new IXListViewLoadMore() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request is sent. For example, pageNum 1 becomes
                // 2, and if that request fails onData brings it back to 1.
                pageNum++;
                isLoadMore = true;
                fetchFixedPriceList("");
            }
        });
    }

    /**
     * Builds the paging body and passes flag on as the request input, which onData later receives
     * as its input argument and compares with FLAG_COUNT_DOWN.
     */
    private void fetchFixedPriceList(String flag) {
        MJsonObject jsonObject = MJsonObject.getInstance();
        try {
            jsonObject.put("pageNum", pageNum);
            // The page size is fixed at 10, so each load-more asks for the next 10 orders.
            jsonObject.put("pageSize", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        FixedPriceReqUtil.loadMeReserve(getActivity(), this, null, new FixedPriceList(), flag, jsonObject, true);
    }

    @Override
    public void onDestroy() {
        // EventBus and the receiver are both registered once per fragment instance, so they are
        // released here rather than when the view goes away.
        super.onDestroy();
        // 反注册EventBus
        EventBus.getDefault().unregister(this);
        if (mBatInfoReceiver != null) {
            getActivity().unregisterReceiver(mBatInfoReceiver);
        }
    }

    /**
     * Null until onCreateView first builds it through processBroadcaseReceiver.
     */
    private BroadcastReceiver mBatInfoReceiver;

    @Override
    public void onData(Object output, Object input) {
        // The loading dialog and the list's header or footer animation are stopped first, whatever
        // the response turns out to be.
        dismissLoadingDialog();
        if (isLoadMore) {
            lv_my_fixed_price_order.stopLoadMore();
        } else {
            lv_my_fixed_price_order.stopRefresh(new Date());
        }
        // A null output counts as a failed request; only the page step is undone.
        if (output == null) {
            dismissLoadingDialog();
            restorePageAfterFailedLoadMore(input);
        } else {
            // Both list and delete outputs are BaseModel subclasses. isRet false and errcode other
            // than 200 are both failures and show the server message.
            BaseModel result = (BaseModel) output;
            if (!result.isRet()) {
                dismissLoadingDialog();
                restorePageAfterFailedLoadMore(input);
                ToastUtils.show(getActivity(), result.getErrMsg());
            } else {
                if (result.getErrcode() == 200) {
                    dismissLoadingDialog();
                    if (output instanceof FixedPriceList) {
                        // The first successful response creates the list. A later refresh clears
                        // it and resets the footer, while a load-more keeps the existing entries
                        // and appends.
                        if (mReserveOrderInfoList == null) {
                            mReserveOrderInfoList = new ArrayList<ReserveInfo>();
                        } else {
                            if (!isLoadMore) {
                                mReserveOrderInfoList.clear();
                                lv_my_fixed_price_order.showPullLoadDisableFooter();
                            }
                        }
                        List<ReserveInfo> items = ((FixedPriceList) output).getData().getItems();
                        if (isLoadMore) {
                            // An empty page during load-more means there is no further data, so
                            // the footer stops offering more loads.
                            if (items.size() == 0) {
                                lv_my_fixed_price_order.disablePullLoadShowFooter();
                            }
                        }
                        // New items are appended before the sort, so each page lands in id order
                        // along with the earlier ones.
                        mReserveOrderInfoList.addAll(items);
                        //进行数据排序,按订单id降序排
                        Collections.sort(mReserveOrderInfoList, new Comparator<ReserveInfo>() {
                            @Override
                            public int compare(ReserveInfo lhs, ReserveInfo rhs) {
                                // Sorts in descending order. For example, with ids 5 and 9,
                                // compare(5, 9) returns 1, so the order with id 9 comes first.
                                return lhs.getOrder().getId() < rhs.getOrder().getId() ? 1 : (lhs.getOrder().getId() == rhs.getOrder().getId() ? 0 : -1);
                            }
                        });
                        // An order with no deadline yet (a value of 0 or less) gets now plus
                        // countDown seconds in milliseconds. For example, countDown 900 gives now
                        // + 900000. Deadlines that are already set stay as they are, so rebinding
                        // doesn't restart them.
                        if (!input.equals(FLAG_COUNT_DOWN)) {
                            for (ReserveInfo info : mReserveOrderInfoList) {
                                if (info.getOrder() != null && info.getOrder().getCountDownTimestamp() <= 0) {
                                    info.getOrder().setCountDownTimestamp(System.currentTimeMillis() + info.getOrder().getCountDown() * 1000L);
                                }
                            }
                        }
                        fillData();
                    }
                    // For a delete, the input is the order id that deleteMyReserveOrder passed.
                    // The loop runs backwards so that removing an entry doesn't shift the entries
                    // still to be checked.
                    if (output instanceof DeleteFixedPriceOrder) {
                        long orderId = (long) input;
                        for (int i = mReserveOrderInfoList.size() - 1; i >= 0;
                             i--) {
                            ReserveInfo reserveInfo = mReserveOrderInfoList.get(i);
                            if (reserveInfo.getOrder().getId() == orderId)
                                mReserveOrderInfoList.remove(i);
                        }
                        mOrderAdapter.setData(mReserveOrderInfoList);
                        // Setting the adapter again makes the list rebuild its rows from the
                        // trimmed data.
                        lv_my_fixed_price_order.setAdapter(mOrderAdapter);
                    }
                } else {
                    dismissLoadingDialog();
                    restorePageAfterFailedLoadMore(input);
                    ToastUtils.show(getActivity(), result.getErrMsg());
                }
            }
        }
    }

    /**
     * A String input marks a list request, while delete requests pass a long. So only a failed
     * load-more moves pageNum back one step, and a failed delete leaves paging alone.
     */
    private void restorePageAfterFailedLoadMore(Object input) {
        if (isLoadMore && input instanceof String) {
            pageNum--;
        }
    }

    /**
     * The first call creates the adapter over mReserveOrderInfoList and attaches it with the empty
     * view. Later calls hand over the same list and ask the adapter to redraw.
     */
    private void fillData() {
        if (mOrderAdapter == null) {
            mOrderAdapter = new UniversalAdapter<ReserveInfo>(getActivity(), mReserveOrderInfoList, R.layout.item_buyer_order_of_mine) {
                @Override
                public void convert(ViewHolder vh, final ReserveInfo item, final int position) {
                    if (item != null) {
                        // Both image transformations are created once and shared by every row.
                        if (mCenterCrop == null) {
                            mCenterCrop = new CenterCrop(context);
                        }
                        if (mCropCircleTransformation == null) {
                            mCropCircleTransformation = new CropCircleTransformation(ab.mContext);
                        }
                        // An avatar URL loads at 75x75 with a centre crop and then a circle crop,
                        // showing the round default while loading or on error. With no user or an
                        // empty URL, the fixed-price default avatar is shown instead.
                        if (item.getUser() != null && !TextUtils.isEmpty(item.getUser().getIcon().getImageUrl())) {
                            Glide.with(context).load(ImageUtils.getNetWorkImageUrl(context, 75, 75, item.getUser().getIcon().getImageUrl())).bitmapTransform(mCenterCrop,
                                    mCropCircleTransformation).placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR).error(Constants.IMG_DEFAULT_ROUND_AVATAR).into((ImageView) vh.getView(R.id.img_avatar));
                        } else {
                            ((ImageView) vh.getView(R.id.img_avatar)).setImageResource(Constants.IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON);
                        }

                        vh.setText(R.id.tv_name, item.getUser() != null ? item.getUser().getNick_name() : "");
                        // Gender 2 gets the female background. Any other gender, or no user at
                        // all, gets the male background.
                        if (item.getUser() != null && item.getUser().getGender() == 2) {
                            vh.setTextBackgroundDrawable(R.id.tv_age, R.drawable.bg_age_female1);
                        } else {
                            vh.setTextBackgroundDrawable(R.id.tv_age, R.drawable.bg_age_male1);
                        }
                        // Age is the current year minus the order user's birth year. For example,
                        // a birth year 30 years before the current year shows 30. A year of 0 or
                        // less leaves the field blank.
                        if (item.getOrder().getUser().getYear() > 0) {
                            vh.setText(R.id.tv_age, String.valueOf(DateUtils.getYear(new Date()) - item.getOrder().getUser().getYear()));
                        } else {
                            vh.setText(R.id.tv_age, "");
                        }
                        // The order date is in seconds, so it is multiplied by 1000 before
                        // formatting.
                        vh.setText(R.id.tv_reservation_time, "预约时间: " + DateUtils.getTaskCenterList2(item.getOrder().getDate() * 1000L));
                        vh.setText(R.id.tv_reservation_duration, "预约时长: " + item.getOrder().getTime() + "小时");
                        vh.setText(R.id.tv_reservation_price, "预约金额: " + item.getOrder().getPrice());
                        // The label shows only when both the category name and the label name are
                        // non-empty; otherwise it is cleared.
                        if (item.getCategoryLabel() != null
                                && item.getCategoryLabel().getCategory() != null
                                && !TextUtils.isEmpty(item.getCategoryLabel().getCategory().getName())
                                && item.getCategoryLabel().getLabel() != null
                                && !TextUtils.isEmpty(item.getCategoryLabel().getLabel().getName()))
                            vh.setText(R.id.tv_label, item.getCategoryLabel().getCategory().getName() + item.getCategoryLabel().getLabel().getName());
                        else
                            vh.setText(R.id.tv_label, "");
                        // The timer starts hidden; unpayCountDown is the only call that makes it
                        // visible.
                        final TimerTextView timerTextView = (TimerTextView) vh.getView(R.id.tv_pay_count_down);
                        timerTextView.setVisibility(View.INVISIBLE);
                        final TextView tv_status_desc_ = (TextView) vh.getView(R.id.tv_status_desc_);
                        tv_status_desc_.setVisibility(View.VISIBLE);
                        // 删除订单
                        final Button btn_delete_order = (Button) vh.getView(R.id.btn_delete_order);
                        // Every action button starts INVISIBLE, so a row only shows the buttons
                        // the status switch below turns on.
                        btn_delete_order.setVisibility(View.INVISIBLE);
                        // 去支付
                        final Button btn_go_to_pay = (Button) vh.getView(R.id.btn_go_to_pay);
                        btn_go_to_pay.setVisibility(View.INVISIBLE);
                        // 再次预约
                        final Button btn_reservation_again = (Button) vh.getView(R.id.btn_reservation_again);
                        btn_reservation_again.setVisibility(View.INVISIBLE);
                        // 评价订单
                        final Button btn_estimate = (Button) vh.getView(R.id.btn_estimate);
                        btn_estimate.setVisibility(View.INVISIBLE);
                        // 投诉处理结果
                        final Button btn_check = (Button) vh.getView(R.id.btn_check);
                        btn_check.setVisibility(View.INVISIBLE);
                        // Each order status sets the status label, the description and the visible
                        // buttons. A status outside 1 to 8 leaves every action button invisible.
                        switch (item.getOrder().getStatus()) {
                            case 1: {//未支付
                                vh.setText(R.id.tv_order_status_info, "未付款");
                                tv_status_desc_.setVisibility(View.GONE);
                                tv_status_desc_.setText("请尽快支付");
                                btn_delete_order.setVisibility(View.VISIBLE);
                                // State 3 or 6 hides the pay button and skips the countdown. Any
                                // other state starts the countdown and shows the pay button.
                                if (item.getState() == 3 || item.getState() == 6) {
                                    btn_go_to_pay.setVisibility(View.GONE);
                                } else {
                                    unpayCountDown(item, timerTextView);
                                    btn_go_to_pay.setVisibility(View.VISIBLE);
                                }
                            }
                            break;
                            case 2: {//已支付
                                vh.setText(R.id.tv_order_status_info, "已支付");
                                tv_status_desc_.setText("活动即将开始,请提前准备");
                                // Statuses 2, 4 and 5 differ only in text. checkIsAfterService
                                // then hides every action if the order has an open complaint.
                                checkIsAfterService(item, timerTextView, tv_status_desc_, btn_delete_order, btn_go_to_pay, btn_reservation_again, btn_estimate, btn_check);
                            }
                            break;
                            case 3: {//超时未支付
                                vh.setText(R.id.tv_order_status_info, "超时未支付");
                                tv_status_desc_.setVisibility(View.VISIBLE);
                                tv_status_desc_.setText("超时未支付,请重新预约");
                                tv_status_desc_.setTextColor(Color.parseColor("#828384"));
                                // Rebooking is offered unless the state is 3 or 6, the same state
                                // test used for the pay button.
                                if (!(item.getState() == 3 || item.getState() == 6)) {
                                    btn_reservation_again.setVisibility(View.VISIBLE);
                                } else {
                                    btn_reservation_again.setVisibility(View.GONE);
                                }
                                btn_delete_order.setVisibility(View.VISIBLE);
                            }
                            break;
                            case 4: {
                                vh.setText(R.id.tv_order_status_info, "已支付");
                                tv_status_desc_.setText("活动即将开始,请提前准备");
                                checkIsAfterService(item, timerTextView, tv_status_desc_, btn_delete_order, btn_go_to_pay, btn_reservation_again, btn_estimate, btn_check);
                            }
                            break;
                            case 5: {//服务中
                                vh.setText(R.id.tv_order_status_info, "已支付");
                                tv_status_desc_.setText("活动进行中");
                                checkIsAfterService(item, timerTextView, tv_status_desc_, btn_delete_order, btn_go_to_pay, btn_reservation_again, btn_estimate, btn_check);
                            }
                            break;
                            case 6: {//服务结束
                                vh.setText(R.id.tv_order_status_info, "已支付");
                                btn_estimate.setVisibility(View.GONE);
                                // isComment 0 offers the rate button. 1, or any other value,
                                // offers rebooking instead, again unless the state is 3 or 6.
                                // Delete is shown in every case, and checkIsAfterService runs last
                                // so a complaint can still hide all of it.
                                if (item.getOrder().getIsComment() == 0) {// 未评价
                                    tv_status_desc_.setText("活动已结束,请评价");
                                    btn_estimate.setVisibility(View.VISIBLE);
                                } else if (item.getOrder().getIsComment() == 1) {//已评价
                                    tv_status_desc_.setText("您已评价");
                                    if (item.getState() == 3 || item.getState() == 6) {
                                        btn_reservation_again.setVisibility(View.GONE);
                                    } else {
                                        btn_reservation_again.setVisibility(View.VISIBLE);
                                    }
                                } else {//系统自动评价
                                    tv_status_desc_.setText("系统已自动评价");
                                    if (item.getState() == 3 || item.getState() == 6) {
                                        btn_reservation_again.setVisibility(View.GONE);
                                    } else {
                                        btn_reservation_again.setVisibility(View.VISIBLE);
                                    }
                                }
                                tv_status_desc_.setTextColor(Color.parseColor("#828384"));
                                btn_delete_order.setVisibility(View.VISIBLE);
                                checkIsAfterService(item, timerTextView, tv_status_desc_, btn_delete_order, btn_go_to_pay, btn_reservation_again, btn_estimate, btn_check);
                            }
                            break;
                            case 7: {//投诉处理中
                                vh.setText(R.id.tv_order_status_info, "已支付");
                                tv_status_desc_.setText("投诉处理中,请耐心等待");
                            }
                            break;
                            case 8: {//投诉处理结束
                                vh.setText(R.id.tv_order_status_info, "已支付");
                                tv_status_desc_.setText("投诉处理完成,查看结果");
                                btn_check.setVisibility(View.VISIBLE);
                            }
                            break;
                        }
                        // 查看订单详情
                        vh.setOnClickListener(R.id.rl_order_info, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NBSEventTraceEngine.onClickEventEnter(v, this);
                                // Opens the order detail by order id in mode 2. The rebook button
                                // opens the same screen with the reservation's own id and mode 1.
                                FixedPriceMainEntry.enterFixedPriceBuyerDetailActivityH5(getActivity(), item.getOrder().getId(), 2);
                                MobclickAgent.onEvent(getActivity(), "fixedPricePaySuccess_paySuccess_showDetail_action");
                                NBSEventTraceEngine.onClickEventExit();
                            }
                        });
                        // 删除订单
                        vh.setOnClickListener(R.id.btn_delete_order, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NBSEventTraceEngine.onClickEventEnter(v, this);
                                // The reply comes back to onData as a DeleteFixedPriceOrder
                                // output, with this order id as the input.
                                deleteMyReserveOrder(item.getOrder().getId());
                                NBSEventTraceEngine.onClickEventExit();
                            }
                        });
                        // 投诉详情
                        vh.setOnClickListener(R.id.btn_check, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NBSEventTraceEngine.onClickEventEnter(v, this);
                                Intent intent = new Intent(getActivity(), BuyerComplaintFinishActivity.class);
                                // The complaint-result screen receives the order id under this
                                // extra key.
                                intent.putExtra("extra_fixed_price_order_id", item.getOrder().getId());
                                startActivity(intent);
                                NBSEventTraceEngine.onClickEventExit();
                            }
                        });
                        // 去付款
                        vh.setOnClickListener(R.id.btn_go_to_pay, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NBSEventTraceEngine.onClickEventEnter(v, this);
                                getPayDetailInfo(item);
                                NBSEventTraceEngine.onClickEventExit();
                            }
                        });
                        // 再次预约
                        vh.setOnClickListener(R.id.btn_reservation_again, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NBSEventTraceEngine.onClickEventEnter(v, this);
                                // Uses item.getId(), the reservation's own id, not the order id
                                // that the row click passes.
                                FixedPriceMainEntry.enterFixedPriceBuyerDetailActivityH5(getActivity(), item.getId(), 1);
                                NBSEventTraceEngine.onClickEventExit();
                            }
                        });
                        // 评价订单
                        vh.setOnClickListener(R.id.btn_estimate, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NBSEventTraceEngine.onClickEventEnter(v, this);
                                // The whole ReserveInfo is handed to the rating screen. A
                                // successful rating comes back through
                                // UpdateReserveInfoByCommentSuccessEvent.
                                FixedPriceMainEntry.enterBuyerCommentActivityH5(getActivity(), item);
                                NBSEventTraceEngine.onClickEventExit();
                            }
                        });
                    }
                }
            };
            // Attached only when the adapter is first built; later refreshes go through the else
            // branch.
            lv_my_fixed_price_order.setAdapter(mOrderAdapter);
            lv_my_fixed_price_order.setEmptyView(mEmptyView);
        } else {
            mOrderAdapter.setData(mReserveOrderInfoList);
            mOrderAdapter.notifyDataSetChanged();
        }
    }

    /***
     * 在投诉状态显示服务结束时，
     * 缴费成功，点击「评价」，点击「再次预约」，点击「删除本次预约」，这四个入口都要关闭掉。
     */
    private void checkIsAfterService(ReserveInfo item, TimerTextView timerTextView, TextView tv_status_desc_, Button btn_delete_order, Button btn_go_to_pay, Button btn_reservation_again, Button btn_estimate, Button btn_check) {
        // 处于投诉中
        if (item.getOrder().getIsAfterService() == 1) {
            // An isAfterService value of 1 overrides what the status switch chose: the description
            // is replaced, and every button plus the timer become GONE. Any other value leaves the
            // switch's choices as they are.
            tv_status_desc_.setText("投诉处理中,请耐心等待");
            btn_check.setVisibility(View.GONE);
            btn_delete_order.setVisibility(View.GONE);
            btn_estimate.setVisibility(View.GONE);
            btn_go_to_pay.setVisibility(View.GONE);
            btn_reservation_again.setVisibility(View.GONE);
            timerTextView.setVisibility(View.GONE);
        }
    }

    /**
     * 获取支付详情
     *
     * @param item
     */
    private void getPayDetailInfo(final ReserveInfo item) {
        // Sends the order id under the key productId. Responses go to the anonymous callback
        // below, not to onData, so paging state and the order list are never touched.
        MJsonObject jsonObject = MJsonObject.getInstance();
        try {
            jsonObject.put("productId", item.getOrder().getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        FixedPriceReqUtil.getPayDetailInfo(getActivity(), new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                if (output == null) {
                    dismissLoadingDialog();
                } else {
                    BaseModel result = (BaseModel) output;
                    if (!result.isRet()) {
                        dismissLoadingDialog();
                    } else {
                        // Only an errcode of 200 with a PayDetailInfo_FixedPrice output opens the
                        // pay screen with the returned data. A null output or isRet false only
                        // dismisses the dialog, and any other errcode also shows the server
                        // message.
                        if (result.getErrcode() == 200) {
                            if (result instanceof PayDetailInfo_FixedPrice) {
                                PayDetailInfo_FixedPrice payDetailInfo = (PayDetailInfo_FixedPrice) output;
                                FixedPriceMainEntry.enterFixedPricePayActivityH5(getActivity(), payDetailInfo.getData());
                            }
                        } else {
                            dismissLoadingDialog();
                            ToastUtils.show(getActivity(), result.getErrMsg());
                        }
                    }
                }
            }
        }, null, new PayDetailInfo_FixedPrice(), "PayDetailInfo_FixedPrice", jsonObject, true);
    }

    private void goToPay(PayDetailInfo_FixedPrice output, ReserveInfo item) {
        // Stores the order in the static FixedPriceGlobalParams.reserve. The rest of this method
        // reads the nickname, label and hours back from there.
        FixedPriceGlobalParams.reserve = item;
        RespReservePlaceOrder data = output.getData();
        ReserveOrderInfo order = data.getOrder();
        final List<CurrencyInfo> currencyInfo = data.getCurrencyInfo();
        //组装后台需要的bean
        PayDetailInfo payDetailInfo = new PayDetailInfo();
        payDetailInfo.setTitle("预约支付");
        payDetailInfo.setTotal(order.getPrice());
        payDetailInfo.setCurrencyInfo(currencyInfo);
        // The order countdown is in seconds, and the pay bean takes milliseconds.
        payDetailInfo.setOrderTimeLength(order.getCountDown() * 1000L);
        List<PriceInfo> priceInfoList = new ArrayList<PriceInfo>();
        PriceInfo pi = new PriceInfo();
        StringBuilder sb = new StringBuilder();

        // The description joins nickname, category name and label name with no separator, so "A",
        // "B" and "C" become "ABC". Any missing part is skipped.
        if (FixedPriceGlobalParams.reserve.getUser() != null && !TextUtils.isEmpty(FixedPriceGlobalParams.reserve.getUser().getNick_name())) {
            sb.append(FixedPriceGlobalParams.reserve.getUser().getNick_name());
        }
        if (FixedPriceGlobalParams.reserve.getCategoryLabel() != null) {
            if (FixedPriceGlobalParams.reserve.getCategoryLabel().getCategory() != null) {
                sb.append(FixedPriceGlobalParams.reserve.getCategoryLabel().getCategory().getName());
            }
            if (FixedPriceGlobalParams.reserve.getCategoryLabel().getLabel() != null) {
                sb.append(FixedPriceGlobalParams.reserve.getCategoryLabel().getLabel().getName());
            }
        }
        pi.setDesc(sb.toString());
        float price = data.getPrice();
        String priceStr;
        // A price of 0 or less is shown as "0" without any rounding.
        if (price <= 0) {
            priceStr = "0";
        } else {
            // new BigDecimal(float) keeps the float's exact binary value, for example 12.34f
            // becomes 12.340000152..., so it is rounded to 2 places before any conversion.
            BigDecimal bd = new BigDecimal(price);
            bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP); //先四舍五入，再换算，保证BigDecimal 转换为 long时数据不丢失
            try {
                // Whole amounts print without decimals: 80.00 gives "80". A fractional amount
                // throws here and takes the catch path instead.
                long longValueExact = bd.longValueExact();
                priceStr = String.valueOf(longValueExact);
            } catch (ArithmeticException e) {
                priceStr = bd.toString();
                // Only one trailing zero is cut: 12.50 gives "12.5", while 12.34 stays "12.34".
                if (priceStr.endsWith("0")) {
                    priceStr = priceStr.substring(0, priceStr.length() - 1);
                }
            }
        }
        pi.setPriceDesc("￥" + priceStr + "/小时");
        // The quantity is the number of booked hours, shown against the per-hour price.
        pi.setQuantityDesc("x" + FixedPriceGlobalParams.reserve.getOrder().getTime());
        priceInfoList.add(pi);
        payDetailInfo.setPriceInfo(priceInfoList);
        // The pay screen is started by its action string, and CLEAR_TOP removes any activities
        // above an existing instance of it in the task.
        Intent intent = new Intent("com.galtetra.auctionlib.activity.PayActivity");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("payContent", payDetailInfo);
        intent.putExtra("payCameFrom", 2);
        intent.putExtra("is_egg", data.getIs_egg());
        intent.putExtra("payDescription", "实力派达人活动支付");
        intent.putExtra("productId", order.getId());
        startActivity(intent);
    }

    /**
     * 未付款倒计时
     */
    private void unpayCountDown(final ReserveInfo item, final TimerTextView timerTextView) {
        // The remaining time is the deadline stamped in onData minus now. For example, a deadline
        // of now + 900000 checked 300000 ms later leaves 600000. An order whose countDown is 0 or
        // less has its timer hidden.
        timerTextView.setVisibility(View.VISIBLE);
        if (item.getOrder().getCountDown() > 0) {
            timerTextView.setTimes(item.getOrder().getCountDownTimestamp() - System.currentTimeMillis());
            // A timer that is already running is left alone, so rebinding the row doesn't restart
            // it.
            if (!timerTextView.isRun()) {
                timerTextView.beginRun();
            }
        } else {
            timerTextView.setVisibility(View.GONE);
        }
        // When the countdown finishes, the order is marked locally with status 3 and countDown 0.
        // fillData then redraws the row as timed out, and status 3 no longer starts a countdown.
        timerTextView.setOnCountDownTimeListener(new TimerTextView.OnCountdownTimeListener() {
            @Override
            public void isTime(boolean isTime) {
                // 倒计时结束，本地改为超时未支付
                item.getOrder().setCountDown(0);
                item.getOrder().setStatus(3);
                fillData();
            }
        });
    }

    /**
     * 删除订单
     *
     * @param orderId
     */
    private void deleteMyReserveOrder(long orderId) {
        // 提交删除请求
        showLoadingDialog("正在提交删除请求...");
        // A loading dialog is shown before the request; onData dismisses it on every outcome.
        MJsonObject jsonObject = MJsonObject.getInstance();
        try {
            jsonObject.put("orderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 使用同一个DeleteFixedPriceOrder进行删除数据，并且使用了IApiCallback的input进行区分
        FixedPriceReqUtil.deleteReserveOrder(getActivity(), this, null, new DeleteFixedPriceOrder(), orderId, jsonObject, true);
    }


    /**
     * 评价成功后更新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateReserveInfoByCommentSuccessEvent event) {
        // Every entry whose order id matches the event's order is removed, and the event's
        // ReserveInfo is appended in its place. The loop runs backwards so removals don't skip
        // entries.
        for (int i = mReserveOrderInfoList.size() - 1; i >= 0; i--) {
            ReserveInfo reserveInfo = mReserveOrderInfoList.get(i);
            if (reserveInfo.getOrder().getId() == event.getEvent().getOrder().getId()) {
                mReserveOrderInfoList.remove(i);
                mReserveOrderInfoList.add(event.getEvent());
            }
        }
        //进行数据排序,按订单id降序排
        Collections.sort(mReserveOrderInfoList, new Comparator<ReserveInfo>() {
            @Override
            public int compare(ReserveInfo lhs, ReserveInfo rhs) {
                return lhs.getOrder().getId() < rhs.getOrder().getId() ? 1 : (lhs.getOrder().getId() == rhs.getOrder().getId() ? 0 : -1);
            }
        });
        // The empty view is set by hand here because this path changes the list locally without
        // any request.
        if (mReserveOrderInfoList == null
                || mReserveOrderInfoList.size() == 0) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
        fillData();
    }

    /**
     * 刷新订单列表数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshOrderListEvent evnet) {
        // Reloads from page 0, the same as a pull-to-refresh, replacing the whole list.
        pageNum = 0;
        isLoadMore = false;
        fetchFixedPriceList("");
    }

    /**
     * 刷新投诉数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateReserveInfoByComplaintSuccessEvent event) {
        // A complaint change reloads from page 0, so statuses and complaint flags come back from
        // the server instead of being patched locally.
        pageNum = 0;
        isLoadMore = false;
        fetchFixedPriceList("");
    }
}

package com.galtetra.lark.activity.user;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.baselib.event.ActivityAdapterOPTEvent;
import com.galtetra.commonlib.pay.EnterPay;
import com.galtetra.commonlib.view.ScrollListView;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.manage.ClubManager;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.ConfirmOrder;
import com.galtetra.httplib.models.club.OrderDetail;
import com.galtetra.httplib.models.obj.club.RespClubActivityDetail;
import com.galtetra.httplib.models.obj.club.RespMyOrderActivity;
import com.galtetra.httplib.models.obj.club.RespOrderRefund;
import com.galtetra.httplib.models.obj.club.RespSignUpInfo;
import com.galtetra.lark.R;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import butterknife.ButterKnife;

/**
 * 活动订单详情 (route clubActivityOrderDetail, AppEntry.enterActivityPayOrderDetailActivity, the
 * "my activities" list): one club-activity order, "businessOrderNo" of activity "activityId", from
 * api/club/activity/activityOrderDetail. It shows the order, the activity, who signed up, what was
 * paid (eggs, club money, coupon, cash) and what was refunded; an unpaid order inside its
 * ten-minute window can be paid or cancelled here.
 */
public class ActivityPayOrderDetailActivity extends BaseActivity {

    private static final int ALIPAY = 1;
    private static final int WXPAY = 2;
    /** The pay window of an unpaid order, from its creation. */
    private static final long PAY_WINDOW = 10 * 60 * 1000;

    TextView tvOrderNo;
    TextView tvOrderTime;
    TextView tvOrderStatus;
    TextView tvActivityName;
    TextView tvActivityStatus;
    ImageView imgPoster;
    TextView tvClubName;
    TextView tvActivityTime;
    TextView tvActivityAddress;
    TextView tvNum;
    View line;
    TextView tvContactName;
    TextView tvContactMobile;
    TextView tvContactGender;
    ScrollListView lvFriend;
    LinearLayout layoutPadding;
    LinearLayout layoutCancel;
    View opLine;
    TextView tvOpSingle;
    LinearLayout layoutOp;
    LinearLayout layoutSingle;
    TextView tvTotal;
    View lineEgg;
    TextView tvEgg;
    LinearLayout layoutEgg;
    View lineClub;
    TextView tvClub;
    LinearLayout layoutClub;
    TextView tvPay;
    LinearLayout layoutTurn;
    RadioButton radioWeixin;
    LinearLayout layoutPay;
    TextView tvRefundEgg;
    LinearLayout layoutRefundEgg;
    View lineRefundEgg;
    TextView tvRefundClub;
    LinearLayout layoutRefundClub;
    View lineRefundClub;
    TextView tvRefundThird;
    LinearLayout layoutRefundThird;
    LinearLayout layoutTotalRefund;
    TextView tvEggNum;
    TextView tvRuleNotice;
    TextView tvPayWay;
    View lineTicket;
    TextView tvTicket;
    LinearLayout layoutTicket;
    TextView tvAll;

    private String businessOrderNo;
    private int activityId;
    private RespMyOrderActivity order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_order_detail, true);
        ButterKnife.bind(this);
        setTitle("订单详情");
        businessOrderNo = getIntent().getStringExtra("businessOrderNo");
        activityId = getIntent().getIntExtra("activityId", 0);
        radioWeixin.setChecked(true);
        layoutOp.setVisibility(View.GONE);
        layoutPay.setVisibility(View.GONE);
        layoutCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                cancel();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        tvOpSingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                pay(radioWeixin.isChecked() ? WXPAY : ALIPAY);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        reqDetail();
    }

    private JSONObject orderParams() {
        JSONObject jsonObject = LarkUtils.jsonObjectReq(this);
        try {
            jsonObject.put("activityId", activityId);
            jsonObject.put("businessOrderNo", businessOrderNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    private void reqDetail() {
        showLoadingDialog();
        ClubManager.getInstance().activityOrderDetail(orderParams(), new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object response, Object input) {
                dismissLoadingDialog();
                OrderDetail detail = (OrderDetail) response;
                if (detail.isRet() && detail.getData() != null) {
                    order = detail.getData();
                    showOrder();
                } else {
                    ToastUtils.show(context, detail.getErrMsg());
                }
            }

            @Override
            public void onError(int code, Exception ex) {
                dismissLoadingDialog();
                ToastUtils.show(context, ex.getMessage());
            }
        });
    }

    private void showOrder() {
        RespClubActivityDetail activity = order.getRespClubActivityDetail();
        tvOrderNo.setText(order.getBusinessOrderNo());
        tvOrderTime.setText(new SimpleDateFormat("yyyy.MM.dd HH:mm").format(new Date(order.getOrderCreateTime())));
        boolean payable = false;
        switch (order.getOrderStatus()) {
            case 1:
                // Unpaid: payable only while the activity stands and the window is open (server time).
                long now = order.getCurTime() > 0 ? order.getCurTime() : System.currentTimeMillis();
                payable = order.getActivityStatus() != 4 && now - order.getOrderCreateTime() < PAY_WINDOW;
                tvOrderStatus.setText(payable ? "待付款" : "已取消");
                break;
            case 2:
                tvOrderStatus.setText("已取消");
                break;
            case 3:
                tvOrderStatus.setText("已付款");
                break;
            case 4:
                tvOrderStatus.setText("退款中");
                break;
            case 5:
                tvOrderStatus.setText("已退款");
                break;
            case 6:
                tvOrderStatus.setText("已完成");
                break;
            case 7:
                tvOrderStatus.setText("已评价");
                break;
        }
        layoutOp.setVisibility(payable ? View.VISIBLE : View.GONE);
        layoutPay.setVisibility(payable ? View.VISIBLE : View.GONE);
        tvOpSingle.setText("立即支付");

        if (activity != null) {
            tvActivityName.setText(activity.getName());
            tvClubName.setText(activity.getClubName());
            tvActivityTime.setText(new SimpleDateFormat("yyyy.MM.dd  HH:mm").format(new Date(activity.getStartTime())));
            if (activity.getPlaceDubboProvider() != null) {
                tvActivityAddress.setText(activity.getPlaceDubboProvider().getName());
            } else if (!TextUtils.isEmpty(activity.getPlaceAddress())) {
                tvActivityAddress.setText(activity.getPlaceAddress());
            }
            if (activity.getRespActivityPoster() != null) {
                ImageUtils.loadRoundImage(this, 100, 75, activity.getRespActivityPoster().getUrl(), 6, Constants.IMG_DEFAULT_BACKGROUND, imgPoster);
            }
        }
        switch (order.getActivityStatus()) {
            case 1:
                tvActivityStatus.setText("待开始");
                tvActivityStatus.setTextColor(Color.parseColor("#ed4d4d"));
                break;
            case 2:
                tvActivityStatus.setText("已结束");
                tvActivityStatus.setTextColor(Color.parseColor("#828384"));
                break;
            case 3:
                tvActivityStatus.setText("进行中");
                tvActivityStatus.setTextColor(Color.parseColor("#ed4d4d"));
                break;
            case 4:
                tvActivityStatus.setText("已取消");
                tvActivityStatus.setTextColor(Color.parseColor("#828384"));
                break;
        }

        // The first one signed up is the contact; the others are listed below.
        ArrayList<RespSignUpInfo> signUps = order.getSignUpInfo() == null ? new ArrayList<RespSignUpInfo>() : order.getSignUpInfo();
        tvNum.setText(signUps.size() + "人");
        if (!signUps.isEmpty()) {
            RespSignUpInfo contact = signUps.get(0);
            tvContactName.setText(contact.getName());
            tvContactMobile.setText(contact.getMobile());
            tvContactGender.setText(contact.getGender() == 1 ? "男" : "女");
        }
        ArrayList<String> friends = new ArrayList<>();
        for (int i = 1; i < signUps.size(); i++) {
            friends.add(signUps.get(i).getName());
        }
        lvFriend.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, friends));
        lvFriend.setVisibility(friends.isEmpty() ? View.GONE : View.VISIBLE);

        // What was paid: eggs, the club's share, the coupon and the cash part.
        double total = order.getPayAmount() + order.getClubPersonMoney() + order.getExchangeRMB() + order.getCouponAmount();
        tvTotal.setText("¥" + total);
        tvAll.setText("¥" + total);
        show(layoutEgg, lineEgg, order.getAccumulate() > 0);
        tvEgg.setText("-¥" + order.getExchangeRMB());
        tvEggNum.setText(order.getAccumulate() + "鸟蛋");
        show(layoutClub, lineClub, order.getClubPersonMoney() > 0);
        tvClub.setText("-¥" + order.getClubPersonMoney());
        show(layoutTicket, lineTicket, order.getCouponAmount() > 0);
        tvTicket.setText("-¥" + order.getCouponAmount());
        tvPay.setText("¥" + order.getPayAmount());
        tvPayWay.setText(order.getPayId() == WXPAY ? "微信支付" : order.getPayId() == ALIPAY ? "支付宝" : "");

        RespOrderRefund refund = order.getResAASettlementRefundDetail();
        if (refund == null || refund.isNone()) {
            layoutTotalRefund.setVisibility(View.GONE);
        } else {
            layoutTotalRefund.setVisibility(View.VISIBLE);
            show(layoutRefundEgg, lineRefundEgg, refund.getRefundAccumulateAmount() > 0);
            tvRefundEgg.setText(refund.getRefundAccumulateAmount() + "鸟蛋");
            show(layoutRefundClub, lineRefundClub, refund.getRefundBalanceAmount() > 0);
            tvRefundClub.setText("¥" + refund.getRefundBalanceAmount());
            layoutRefundThird.setVisibility(refund.getRefundThirdPartyAmount() > 0 ? View.VISIBLE : View.GONE);
            tvRefundThird.setText("¥" + refund.getRefundThirdPartyAmount());
        }
    }

    private static void show(View layout, View line, boolean visible) {
        layout.setVisibility(visible ? View.VISIBLE : View.GONE);
        line.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** 取消订单: cancels the unpaid order; the lists of orders refresh on ActivityAdapterOPTEvent. */
    private void cancel() {
        showLoadingDialog();
        ClubManager.getInstance().cancelNotPayActivityOrder(orderParams(), new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object response, Object input) {
                dismissLoadingDialog();
                BaseModel baseModel = (BaseModel) response;
                if (baseModel.isRet()) {
                    EventBus.getDefault().post(new ActivityAdapterOPTEvent());
                    reqDetail();
                } else {
                    ToastUtils.show(context, baseModel.getErrMsg());
                }
            }

            @Override
            public void onError(int code, Exception ex) {
                dismissLoadingDialog();
                ToastUtils.show(context, ex.getMessage());
            }
        });
    }

    /** 立即支付: asks for the order's payment by the chosen way and hands it to the pay SDK. */
    private void pay(final int payId) {
        showLoadingDialog();
        JSONObject jsonObject = LarkUtils.jsonObjectReq(this);
        try {
            jsonObject.put("businessOrderNo", businessOrderNo);
            jsonObject.put("payId", payId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ClubManager.getInstance().continuePayActivityOrder(jsonObject, new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object response, Object input) {
                dismissLoadingDialog();
                ConfirmOrder confirmOrder = (ConfirmOrder) response;
                if (confirmOrder.isRet()) {
                    EnterPay enterPay = new EnterPay(ActivityPayOrderDetailActivity.this, 10010);
                    if (payId == WXPAY) {
                        enterPay.enterWxPay(confirmOrder.getData().getWxPay());
                    } else {
                        enterPay.pay(confirmOrder.getData().getAliPay().getData());
                    }
                } else {
                    ToastUtils.show(context, confirmOrder.getErrMsg());
                }
            }

            @Override
            public void onError(int code, Exception ex) {
                dismissLoadingDialog();
                ToastUtils.show(context, ex.getMessage());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}

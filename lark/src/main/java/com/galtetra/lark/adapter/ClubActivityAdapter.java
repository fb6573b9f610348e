/*
 * Shows the user's club activity orders as list rows and runs the actions offered on each row.
 * getView reads one RespMyOrderActivity per position and uses its order status, then its activity
 * status, to set the status labels and to show, label and wire the tvCancel and tvOp buttons.
 * Button clicks lead to pay, cancel, a reorder web page or the comment screen, and a tap on the
 * row opens the order detail screen. The network actions go through ClubManager behind a loading
 * dialog, and on success they post ActivityAdapterOPTEvent on the default EventBus. The adapter
 * does not change its own list. For unpaid orders, the remaining pay time is worked out from
 * timeDistance, and onTimeCount is called just after the window closes.
 */
package com.galtetra.lark.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jw.hybridkit.ui.activity.WebActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.baselib.event.ActivityAdapterOPTEvent;
import com.galtetra.baselib.view.CustomDialog;
import com.galtetra.clublib.ClubEntry;
import com.galtetra.commonlib.pay.EnterPay;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.manage.ClubManager;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.ConfirmOrder;
import com.galtetra.httplib.models.obj.club.RespMyOrderActivity;
import com.galtetra.lark.R;
import com.galtetra.lark.activity.user.ActivityPayOrderDetailActivity;
import com.galtetra.lark.popwindow.PayWayPopupWindow;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.larkutillib.ViewFindUtils;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter for the user's club activity orders. The status text and the two buttons (tvCancel, and
 * tvOp with a changing label) depend on the order status and the activity status together. Context
 * must be a BaseActivity, since clicks and callbacks cast it.
 */
public class ClubActivityAdapter extends BaseAdapter {

    /**
     * Used to inflate rows, start screens, build dialogs and log analytics events. pay also casts
     * it to Activity for EnterPay, so it must be both a BaseActivity and an Activity.
     */
    private Context context;
    /**
     * Holds the caller's list reference as given. getCount and getView read it on every call, so
     * changes the caller makes to that list show up the next time rows are drawn.
     */
    private ArrayList<RespMyOrderActivity> list;

    /**
     * 支付方式
     */
    private final static int ALIPAY = 1;
    /**
     * ALIPAY and WXPAY are compared with the payId picked in PayWayPopupWindow, which is also sent
     * to the server.
     */
    private final static int WXPAY = 2;

    /**
     * timeDistance is added to System.currentTimeMillis() before comparing with order creation
     * times, so it works as the offset from device time to the clock those times use.
     */
    private long timeDistance;
    /**
     * Only read inside getView, so it must be non-null whenever an unpaid order is near or just
     * past the end of its pay window. It can fire once for each redraw of such a row within the
     * 3000 ms margin.
     */
    private onTimeCount onTimeCount;

    /**
     * Called from getView when an unpaid order's pay window has just run out.
     */
    public interface onTimeCount {
        /**
         * Takes no arguments, so the receiver is not told which order expired.
         */
        void onTimeCount();
    }

    /**
     * Stores all four arguments directly, with no checks or copying. timeDistance can be replaced
     * later through setTimeDistance.
     */
    public ClubActivityAdapter(Context context, ArrayList<RespMyOrderActivity> list, long timeDistance, onTimeCount onTimeCount) {
        this.context = context;
        this.list = list;
        this.timeDistance = timeDistance;
        this.onTimeCount = onTimeCount;
    }

    /**
     * Only stores the new offset. Rows already on screen keep their old countdown text until
     * getView runs for them again.
     */
    public void setTimeDistance(long timeDistance) {
        this.timeDistance = timeDistance;
    }

    @Override
    public int getCount() {
        // The row count is the list size, so a null list throws here.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Every position gives null. Rows read their orders from the list field instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so each order-status branch sets tvCancel and tvOp visibility itself.
        // A branch that skipped it would leave the previous row's buttons showing.
        if (convertView == null) {
            // Inflates with no parent. A recycled convertView is assumed to come from this same
            // layout, because every child below is looked up by id in it.
            convertView = LinearLayout.inflate(context, R.layout.club_activity_adapter, null);
        }
        // position is used as a direct list index, so it must be below list.size(), which getCount
        // guarantees for the framework.
        final RespMyOrderActivity activityDetail = list.get(position);
        TextView tvActivityName = (TextView) ViewFindUtils.find(convertView, R.id.tv_activity_name);
        TextView tvStatus = (TextView) ViewFindUtils.find(convertView, R.id.tv_status);
        ImageView imgPoster = (ImageView) ViewFindUtils.find(convertView, R.id.img_poster);
        TextView tvTime = (TextView) ViewFindUtils.find(convertView, R.id.tv_time);
        TextView tvAddress = (TextView) ViewFindUtils.find(convertView, R.id.tv_address);
        TextView tvCost = (TextView) ViewFindUtils.find(convertView, R.id.tv_cost);
        TextView tvActivityStatus = (TextView) ViewFindUtils.find(convertView, R.id.tv_activity_status);
        TextView tvCancel = (TextView) ViewFindUtils.find(convertView, R.id.tv_cancel_order);
        TextView tvOp = (TextView) ViewFindUtils.find(convertView, R.id.tv_op);
        // Many lines below dereference getRespClubActivityDetail(), so each order must carry a
        // non-null detail object.
        tvActivityName.setText(activityDetail.getRespClubActivityDetail().getName());
        // getStartTime() is treated as epoch milliseconds and formatted in the device's default
        // time zone. The pattern puts two spaces between the date and the time. A new formatter is
        // built for every row.
        tvTime.setText(new SimpleDateFormat("yyyy.MM.dd  HH:mm").format(new Date(activityDetail.getRespClubActivityDetail().getStartTime())));
        // The poster object nested in the detail must be non-null for its URL to be read.
        ImageUtils.loadRoundImage(context, 100, 75, activityDetail.getRespClubActivityDetail().getRespActivityPoster().getUrl(), 6, Constants.IMG_DEFAULT_BACKGROUND, imgPoster);
        // A place provider name takes precedence over the free-text address.
        if (activityDetail.getRespClubActivityDetail().getPlaceDubboProvider() != null) {
            tvAddress.setText(activityDetail.getRespClubActivityDetail().getPlaceDubboProvider().getName());
        } else if (!TextUtils.isEmpty(activityDetail.getRespClubActivityDetail().getPlaceAddress())) {
            tvAddress.setText(activityDetail.getRespClubActivityDetail().getPlaceAddress());
        } else {
            tvAddress.setText("");
        }
        // The amount is joined to the currency sign exactly as getPayAmount() returns it, with no
        // rounding or digit formatting.
        tvCost.setText("¥" + activityDetail.getPayAmount());
        /**
         * 1:待支付
         2:已取消
         3:已支付
         4:退款处理中
         5:已退款
         6:已完成
         7:已评价
         */
        switch (activityDetail.getOrderStatus()) {
            // Unpaid orders split three ways: the activity is cancelled, the order is still inside
            // the pay window, or the window has expired and is shown as cancelled.
            case 1:
                // This break leaves the switch, so the pay-window check below is skipped.
                if (activityDetail.getActivityStatus() == 4) {
                    // Activity status 4 takes priority over the pay window, so an unpaid order for
                    // a cancelled activity never shows a countdown or buttons.
                    tvStatus.setText("已取消");
                    tvCancel.setVisibility(View.GONE);
                    tvOp.setVisibility(View.GONE);
                    break;
                }
                // The pay window is 10 * 60 * 1000 = 600000 ms from order creation, measured on
                // the offset clock.
                if ((System.currentTimeMillis() + timeDistance) - activityDetail.getOrderCreateTime() < 10 * 60 * 1000) {
                    // The order is still inside its pay window, so both buttons are offered: tvOp
                    // continues payment and tvCancel cancels the unpaid order.
                    tvStatus.setText("待付款");
                    tvCancel.setVisibility(View.VISIBLE);
                    tvOp.setVisibility(View.VISIBLE);
                    tvOp.setText("继续支付");
                    // Listeners are set again on every getView, which replaces any listener left
                    // on a recycled row from a different order.
                    tvOp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NBSEventTraceEngine.onClickEventEnter(view, this);
                            pay(activityDetail);
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NBSEventTraceEngine.onClickEventEnter(view, this);
                            cancel(activityDetail);
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                    // Remaining pay time. For example, an order made 205000 ms ago gives 600000 -
                    // 205000 = 395000 ms. getMin gives 6, and the 35000 ms left over gives getSec
                    // 35, so the text reads 6:35.
                    long payTime = 10 * 60 * 1000 - (System.currentTimeMillis() + timeDistance - activityDetail.getOrderCreateTime());
                    // The clock is read again here, so payTime can fall just below zero. Only a
                    // value within 3000 ms after zero fires the callback.
                    if (payTime < 0 && payTime > -3000)
                        onTimeCount.onTimeCount();
                    // Minutes are not padded but seconds are. For example, 65000 ms left gives
                    // getMin 1 and a remainder of 5000, which getSec turns into 5, so the text
                    // reads 1:05.
                    tvStatus.setText("待付款(" + getMin(payTime) + ":" + String.format("%02d", getSec(payTime - getMin(payTime) * 60 * 1000)) + "后自动关闭)");
                } else {
                    // This branch is only reached when the elapsed time is at least 600000 ms, so
                    // expiredTime is zero or negative. The callback fires only while it is under
                    // 3000 ms past expiry.
                    long expiredTime = 10 * 60 * 1000 - (System.currentTimeMillis() + timeDistance - activityDetail.getOrderCreateTime());
                    if (expiredTime > -3000)
                        onTimeCount.onTimeCount();
                    //已取消
                    tvStatus.setText("已取消");
                    // An expired unpaid order cannot be cancelled again, so tvCancel stays hidden
                    // whatever the activity status.
                    tvCancel.setVisibility(View.GONE);
                    // Reordering is offered only when activity status is 1.
                    if (activityDetail.getActivityStatus() == 1) {
                        // The reorder button is visible here, so its label and listener must be
                        // set too, because a recycled row may carry the pay listener.
                        tvOp.setVisibility(View.VISIBLE);
                        tvOp.setText("重新下单");
                        tvOp.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                NBSEventTraceEngine.onClickEventEnter(view, this);
                                // The analytics event name logged is the same one applyRefund
                                // logs.
                                MobclickAgent.onEvent(context, "club_myActivity_applyRefund");
                                // The cast needs context to be a BaseActivity. The page gets the
                                // activity id and the current user id as query parameters.
                                WebActivity.startWeb((BaseActivity) context, "club/newpay.html?activityId=" + activityDetail.getRespClubActivity().getId() + "&uid=" + DBManager.getInstance().getUserId());
                                NBSEventTraceEngine.onClickEventExit();
                            }
                        });
                    } else {
                        tvOp.setVisibility(View.GONE);
                    }
                }
                // Ends case 1 for both the countdown and the expired paths.
                break;
            // Same display as an expired unpaid order, but without the expiry callback.
            case 2:
                //已取消
                tvStatus.setText("已取消");
                tvCancel.setVisibility(View.GONE);
                if (activityDetail.getActivityStatus() == 1) {
                    tvOp.setVisibility(View.VISIBLE);
                    tvOp.setText("重新下单");
                    tvOp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NBSEventTraceEngine.onClickEventEnter(view, this);
                            MobclickAgent.onEvent(context, "club_myActivity_applyRefund");
                            // The web page gets the id from getRespClubActivity(), not from the
                            // detail object that the row click uses. The user id comes from
                            // DBManager at click time.
                            WebActivity.startWeb((BaseActivity) context, "club/newpay.html?activityId=" + activityDetail.getRespClubActivity().getId() + "&uid=" + DBManager.getInstance().getUserId());
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                } else {
                    tvOp.setVisibility(View.GONE);
                }
                break;
            // Paid orders offer no action on the row. Details are still reachable by tapping the
            // row.
            case 3:
                tvStatus.setText("已付款");
                tvCancel.setVisibility(View.GONE);
                tvOp.setVisibility(View.GONE);
                break;
            // Both buttons end up hidden for a refund in progress.
            case 4:
                tvStatus.setText("退款中");
                tvCancel.setVisibility(View.GONE);
                tvOp.setVisibility(View.VISIBLE);
                tvOp.setVisibility(View.GONE);
                break;
            // A refunded order can be placed again only while the activity has status 1. Otherwise
            // tvOp is hidden.
            case 5:
                tvStatus.setText("已退款");
                tvCancel.setVisibility(View.GONE);
                if (activityDetail.getActivityStatus() == 1) {
                    tvOp.setVisibility(View.VISIBLE);
                    tvOp.setText("重新下单");
                    tvOp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NBSEventTraceEngine.onClickEventEnter(view, this);
                            MobclickAgent.onEvent(context, "club_myActivity_applyRefund");
                            WebActivity.startWeb((BaseActivity) context, "club/newpay.html?activityId=" + activityDetail.getRespClubActivity().getId() + "&uid=" + DBManager.getInstance().getUserId());
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                } else {
                    tvOp.setVisibility(View.GONE);
                }
                break;
            // tvCancel is always hidden for completed orders. Only tvOp may appear, and only for
            // review.
            case 6:
                tvStatus.setText("已完成");
                tvCancel.setVisibility(View.GONE);
                // Review is offered only when activity status is 2 and both getIsSettle() and
                // getIsSign() are 1.
                if (activityDetail.getActivityStatus() == 2 && activityDetail.getRespClubActivityDetail().getIsSettle() == 1 && activityDetail.getIsSign() == 1) {
                    tvOp.setVisibility(View.VISIBLE);
                    tvOp.setText("去评价");
                    tvOp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NBSEventTraceEngine.onClickEventEnter(view, this);
                            MobclickAgent.onEvent(context, "club_myActivity_evaluation");
                            // The comment screen receives the whole detail object and the business
                            // order number, with the adapter's context.
                            ClubEntry.startActivityComment(context, activityDetail.getRespClubActivityDetail(), activityDetail.getBusinessOrderNo());
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                } else {
                    tvOp.setVisibility(View.GONE);
                }
                break;
            // Reviewed orders offer no further action.
            case 7:
                tvStatus.setText("已评价");
                tvCancel.setVisibility(View.GONE);
                tvOp.setVisibility(View.GONE);
                break;
        }
        /**
         * 1:待开始
         2:已结束
         3:进行中
         4:已取消
         */
        switch (activityDetail.getActivityStatus()) {
            // This label depends only on activity status and is set apart from the order-status
            // buttons above.
            case 1:
                tvActivityStatus.setText("待开始");
                // Statuses 1 and 3 share one text color, and statuses 2 and 4 share the other.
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
        // Tapping the whole row opens the order detail, keyed by activity id and business order
        // number.
        ViewFindUtils.find(convertView, R.id.layout_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // The detail screen is keyed by the detail object's id and the business order
                // number, and is started from the adapter's context.
                context.startActivity(new Intent(context, ActivityPayOrderDetailActivity.class)
                        .putExtra("activityId", activityDetail.getRespClubActivityDetail().getId())
                        .putExtra("businessOrderNo", activityDetail.getBusinessOrderNo()));
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // The same view is returned whether it was inflated or recycled.
        return convertView;
    }

    /**
     * 申请退款
     *
     * @param respMyOrderActivity
     */
    private void applyRefund(final RespMyOrderActivity respMyOrderActivity) {
        // Logs the refund analytics event before the dialog is shown, so the event counts refund
        // attempts even when the user declines.
        MobclickAgent.onEvent(context, "club_myActivity_applyRefund");
        // The left button's handler is empty. Only the right button sends the request.
        CustomDialog customDialog = new CustomDialog(context, new CustomDialog.OnClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                ((BaseActivity) context).showLoadingDialog();
                JSONObject jsonObject = LarkUtils.jsonObjectReq(context);
                try {
                    jsonObject.put("businessOrderNo", respMyOrderActivity.getBusinessOrderNo());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Calls cancelActivityOrder with only the business order number. This differs from
                // cancel, which uses cancelNotPayActivityOrder and also sends the activity id.
                ClubManager.getInstance().cancelActivityOrder(jsonObject, new IApiNetCallBack() {
                    @Override
                    public void onSuccess(Object response, Object input) {
                        ((BaseActivity) context).dismissLoadingDialog();
                        if (response != null) {
                            // The response is assumed to be a BaseModel. A non-null response of
                            // another type would throw ClassCastException here.
                            BaseModel baseModel = (BaseModel) response;
                            if (baseModel.isRet()) {
                                EventBus.getDefault().post(new ActivityAdapterOPTEvent());
                            } else {
                                ToastUtils.show(context, baseModel.getErrMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(int code, Exception ex) {
                        ((BaseActivity) context).dismissLoadingDialog();
                        // A network failure shows the exception message in a toast and leaves the
                        // list as it was.
                        ToastUtils.show(context, ex.getMessage());
                    }
                });
            }
        });
        // The dialog is shown only after its title is set.
        customDialog.setTitle("确定要申请退款,取消活动报名吗?");
        customDialog.show();
    }

    /**
     * 取消
     *
     * @param respMyOrderActivity
     */
    private void cancel(final RespMyOrderActivity respMyOrderActivity) {
        // Logs the cancel analytics event when the button is tapped, before confirmation.
        MobclickAgent.onEvent(context, "club_myActivity_cancelOrder");
        CustomDialog customDialog = new CustomDialog(context, new CustomDialog.OnClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                ((BaseActivity) context).showLoadingDialog();
                // A JSONException from put is only logged, and the request is still sent with
                // whatever fields were set.
                JSONObject jsonObject = LarkUtils.jsonObjectReq(context);
                try {
                    jsonObject.put("activityId", respMyOrderActivity.getRespClubActivityDetail().getId());
                    jsonObject.put("businessOrderNo", respMyOrderActivity.getBusinessOrderNo());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This endpoint is used only for unpaid orders, reached from the tvCancel button
                // of the countdown state.
                ClubManager.getInstance().cancelNotPayActivityOrder(jsonObject, new IApiNetCallBack() {
                    @Override
                    public void onSuccess(Object response, Object input) {
                        ((BaseActivity) context).dismissLoadingDialog();
                        if (response != null) {
                            BaseModel baseModel = (BaseModel) response;
                            if (baseModel.isRet()) {
                                // On success the adapter posts ActivityAdapterOPTEvent and leaves
                                // its own list unchanged. A null response only closes the loading
                                // dialog.
                                EventBus.getDefault().post(new ActivityAdapterOPTEvent());
                            } else {
                                ToastUtils.show(context, baseModel.getErrMsg());
                            }

                        }
                    }

                    @Override
                    public void onError(int code, Exception ex) {
                        ((BaseActivity) context).dismissLoadingDialog();
                        ToastUtils.show(context, ex.getMessage());
                    }
                });
            }
        });
        customDialog.setTitle("确定要取消订单吗?");
        customDialog.show();
    }

    /**
     * 继续支付
     *
     * @param respMyOrderActivity
     */
    private void pay(final RespMyOrderActivity respMyOrderActivity) {
        // Logs the continue-payment analytics event, then lets the user pick a pay method before
        // any request is sent.
        MobclickAgent.onEvent(context, "club_myActivity_continue");
        // The popup shows the order's amount and reports the chosen method as payId through onPay.
        PayWayPopupWindow payWayPopupWindow = new PayWayPopupWindow(context, respMyOrderActivity.getPayAmount(), new PayWayPopupWindow.onPay() {
            @Override
            public void onPay(final int payId) {
                ((BaseActivity) context).showLoadingDialog();
                JSONObject jsonObject = LarkUtils.jsonObjectReq(context);
                try {
                    jsonObject.put("businessOrderNo", respMyOrderActivity.getBusinessOrderNo());
                    // payId goes to the server with the order number, and the same value picks the
                    // client pay flow once the response arrives.
                    jsonObject.put("payId", payId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ClubManager.getInstance().continuePayActivityOrder(jsonObject, new IApiNetCallBack() {
                    @Override
                    public void onSuccess(Object response, Object input) {
                        ((BaseActivity) context).dismissLoadingDialog();
                        if (response != null) {
                            // The response is assumed to be a ConfirmOrder whose data holds the
                            // payment payloads for the chosen method.
                            ConfirmOrder confirmOrder = (ConfirmOrder) response;
                            if (confirmOrder.isRet()) {
                                // EnterPay takes the context cast to Activity and the number 10010
                                // as given.
                                EnterPay enterPay = new EnterPay((Activity) context, 10010);
                                // Only WXPAY and ALIPAY are handled. Any other payId does nothing
                                // after a successful response.
                                if (payId == WXPAY) {
                                    // For WXPAY the whole wxPay object is passed on. For ALIPAY
                                    // only the data field nested in aliPay is passed on.
                                    enterPay.enterWxPay(confirmOrder.getData().getWxPay());
                                } else if (payId == ALIPAY) {
                                    enterPay.pay(confirmOrder.getData().getAliPay().getData());
                                }
                            } else {
                                ToastUtils.show(context, confirmOrder.getErrMsg());

                            }
                        }
                    }

                    @Override
                    public void onError(int code, Exception ex) {
                        ((BaseActivity) context).dismissLoadingDialog();
                        ToastUtils.show(context, ex.getMessage());
                    }
                });
            }
        });
        // Nothing is sent until the user picks a method in the popup.
        payWayPopupWindow.show();
    }

    //返回分
    private int getMin(long millisecond) {
        // Whole minutes, truncated: 395000 ms gives 6.
        return (int) (millisecond / (1000 * 60));
    }

    //返回秒
    private int getSec(long millisecond) {
        // Whole seconds, truncated. The caller passes the remainder after whole minutes, e.g.
        // 35000 gives 35.
        return (int) (millisecond / 1000);
    }
}

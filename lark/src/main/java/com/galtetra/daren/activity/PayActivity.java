/*
 * Runs the checkout screen for an auction deposit, an auction remainder or a fixed-price order,
 * chosen by intent extras that initData reads. The intent's PayDetailInfo fills the title, total,
 * countdown, price rows and deduction line. The payable amount is that total minus any bird-egg
 * deduction, and it is pushed to the pay view whenever it changes. Pressing pay runs the timeout,
 * method and declaration checks, then builds a JSON order and posts it; the server reply hands off
 * to WeChat or Alipay through EnterPay. Results arrive as EventBus events, which re-enable the pay
 * button and close the screen on success, so the activity stays registered from init until
 * onDestroy.
 */
package com.galtetra.daren.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.baselib.event.AuctionPayResultEvent;
import com.galtetra.baselib.event.FixedPricePayCancelEvent;
import com.galtetra.baselib.event.FixedPricePayFailEvent;
import com.galtetra.baselib.event.FixedPricedPaySuccessEvent;
import com.galtetra.baselib.event.RefreshOrderListEvent;
import com.galtetra.commonlib.moduleapi.CommonModuleApi;
import com.galtetra.commonlib.pay.EnterPay;
import com.galtetra.daren.R;
import com.galtetra.daren.customView.AuctionCommonPayView;
import com.galtetra.daren.customView.AuctionTimerView;
import com.galtetra.daren.customView.XTextView;
import com.galtetra.daren.model.LogUtils;
import com.galtetra.daren.model.PayMethod;
import com.galtetra.daren.utils.ToastAuction;
import com.galtetra.httplib.ReqUtil.AuctionReqUtil;
import com.galtetra.httplib.ReqUtil.FixedPriceReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.ConfirmOrder;
import com.galtetra.httplib.models.auction.DisclaimerResult;
import com.galtetra.httplib.models.fixedprice.DeleteFixedPriceOrder;
import com.galtetra.httplib.models.fixedprice.PayDetailInfo_FixedPrice;
import com.galtetra.httplib.models.obj.RespPreOrder;
import com.galtetra.httplib.models.obj.auction.CurrencyInfo;
import com.galtetra.httplib.models.obj.auction.DisclaimerBean;
import com.galtetra.httplib.models.obj.auction.PayDetailInfo;
import com.galtetra.httplib.models.obj.auction.PriceInfo;
import com.galtetra.httplib.models.obj.fixedprice.RespReservePlaceOrder;
import com.galtetra.larkutillib.LarkUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * mCameFrom, is_egg and the activated state of mBirdEgg and mCheckDeclaration are the shared state
 * that pricing, click handling and the order builders all read. The activated flag of each of
 * these views is also its on/off toggle.
 */
public class PayActivity extends BaseActivity {
    /**
     * Accepted values of the PAY_CAME_FROM extra. doPay, onResume and the right button switch on
     * them, and any other value ends in the ERROR toast in doPay.
     */
    public static final int PAY_FROM_AUCTION = 1;
    public static final int PAY_FROM_IMMUTABLE_PRICE = 2;
    private static final String TAG = "<PayActivity>";
    public static final String PRODUCT_ID = "productId";
    public static final String PAY_DESCRIPTION = "payDescription";
    public static final String IS_EGG = "is_egg";
    public static final String REMAIN_TIME = "remainTime";
    public static final String TOTAL_PRICE = "totalPrice";
    public static final String RIGHT_TEXT = "rightText";
    public static final String TITLE_ID = "titleId";
    public static final String PAY_CAME_FROM = "payCameFrom";
    public static final String PAY_AUCTION_TYPE = "payAuctionType";
    public static final String PAY_CONTENT = "payContent";
    private XTextView mOrderTotal;
    private TextView mCheckDeclaration;
    private TextView mReadDeclaration;
    private TextView mPayWithWechat;
    private TextView mPayWithAlipay;
    private PayMethod mCurrentPayMethod;
    private AuctionTimerView mTimerTextView;
    private AuctionCommonPayView mPayView;
    /**
     * -1 marks a missing extra; initData throws when PRODUCT_ID or PAY_CAME_FROM leaves this or
     * mCameFrom at -1.
     */
    private int mProductId = -1;
    /**
     * Undiscounted order total from PayDetailInfo; it stays 0 when PAY_CONTENT is not a
     * PayDetailInfo.
     */
    private float mAmountPrice = 0;
    private float mDeduction = 0F;
    /**
     * Bird-egg balance from the type-1 CurrencyInfo, clamped to zero or more. It is both the
     * source of the deduction and the amount sent in the egg payInfo entry.
     */
    private float mEggCount = 0F;
    private String mPayDescription = "支付";
    /**
     * 1, which is also the default when the extra is absent, locks the bird-egg toggle so a click
     * only shows a toast; other values let the user switch the deduction. For fixed-price orders,
     * onResume may overwrite it.
     */
    private int is_egg = 1;
    private TextView mBirdEgg;
    private TextView mOverage;
    private int mCameFrom = -1;
    private int mPayAuctionType = -1;
    private ViewGroup mDetailRoot;
    private TextView mRightButton;
    /**
     * Set once by the countdown listener when time runs out and never cleared, so pay() refuses
     * every later attempt.
     */
    private boolean mIsTimeOut = false;

    public PayActivity() {
        // Starts with no method; initData switches to WeChat before any click can reach pay().
        mCurrentPayMethod = PayMethod.PAY_NULL;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auction_pay_activity_layout, true);
        init();
        // Leaving through this button posts RefreshOrderListEvent so order lists reload, the same
        // as the hardware back key in onKeyDown.
        imgBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                finish();
                EventBus.getDefault().post(new RefreshOrderListEvent());
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    protected void onPause() {
        // Only the timer's UI refresh is switched off; onResume turns it back on.
        mTimerTextView.setEnableUpdateUI(false);
        super.onPause();
    }

    protected void onDestroy() {
        // Unregisters from EventBus and stops the countdown. Registration happens in init, so each
        // created instance is unregistered here.
        unregisterEventBusForPayResult();
        mTimerTextView.stopRun();
        super.onDestroy();
    }

    private void init() {
        mTimerTextView = (AuctionTimerView) findViewById(R.id.count_down_time_tv);
        mOrderTotal = (XTextView) findViewById(R.id.order_total);
        mPayWithWechat = (TextView) findViewById(R.id.pay_with_wechat);
        mPayWithAlipay = (TextView) findViewById(R.id.pay_with_alipay);
        mCheckDeclaration = (TextView) findViewById(R.id.check_declaration);
        mReadDeclaration = (TextView) findViewById(R.id.read_declaration);
        mDetailRoot = (ViewGroup) findViewById(R.id.detail_root);
        mBirdEgg = (TextView) findViewById(R.id.bird_egg);
        mOverage = (TextView) findViewById(R.id.overage);
        // One shared listener dispatches on view id for the method buttons, the declaration tick
        // and link, and the two deduction toggles.
        MyLis listener = new MyLis();
        mPayWithWechat.setOnClickListener(listener);
        mPayWithAlipay.setOnClickListener(listener);
        mCheckDeclaration.setOnClickListener(listener);
        mReadDeclaration.setOnClickListener(listener);
        mBirdEgg.setOnClickListener(listener);
        mOverage.setOnClickListener(listener);
        mPayView = (AuctionCommonPayView) findViewById(R.id.common_pay);
        mPayView.setOnCommitPayListener(new AuctionCommonPayView.OnCommitPayListener() {
            public void onCommit() {
                pay();
            }
        });
        // Registered before initData so the onEvent handlers receive pay results; initData can
        // still throw afterwards on missing extras.
        registerEventBusForPayResult();
        initData();
    }

    private void initRefundGuaranteeTip() {
        // Turns the payment-method label into two segments, adding the note that the deposit is
        // refunded after a successful payment.
        XTextView refundTip = (XTextView) findViewById(R.id.pay_method_tv);
        refundTip.setTexts(new CharSequence[]{"支付方式", "支付成功后，保证金将退还"});
    }

    private void initData() {
        Intent intent = getIntent();
        // WeChat is preselected and the declaration box pre-checked, so pay() passes those two
        // checks unless the user changes them.
        changePayMethod(PayMethod.PAY_WECHAT);
        initDeclaration();
        mProductId = intent.getIntExtra(PRODUCT_ID, -1);
        mPayDescription = intent.getStringExtra(PAY_DESCRIPTION);
        // A missing product id or source is treated as a programming error and stops the screen
        // with IllegalArgumentException.
        if (-1 == mProductId) {
            throw new IllegalArgumentException("---参数缺失 1---");
        } else {
            mCameFrom = intent.getIntExtra(PAY_CAME_FROM, -1);
            if (-1 == mCameFrom) {
                throw new IllegalArgumentException("---参数缺失 2---");
            } else {
                is_egg = intent.getIntExtra(IS_EGG, 1);
                // Only an auction order with PAY_AUCTION_TYPE 2 gets the refund tip on the
                // payment-method label.
                if (1 == mCameFrom && 2 == getIntent().getIntExtra(PAY_AUCTION_TYPE, -1)) {
                    initRefundGuaranteeTip();
                }
                // Any other Serializable, or none, leaves the title, total, timer and price rows
                // untouched and mAmountPrice at 0.
                Serializable payContent = intent.getSerializableExtra(PAY_CONTENT);

                try {
                    if (payContent instanceof PayDetailInfo) {
                        PayDetailInfo payDetailInfo = (PayDetailInfo) payContent;
                        setTitle(payDetailInfo.getTitle());
                        initActionBarRightBtn(intent.getStringExtra(RIGHT_TEXT));
                        mAmountPrice = payDetailInfo.getTotal();
                        mOrderTotal.setTexts(new CharSequence[]{"合计", "￥" + payDetailInfo.getTotal()});
                        initTimer(payDetailInfo.getOrderTimeLength());

                        // mDeduction is reset and the deduction views are built before setPrice,
                        // because getFinalPrice reads the activated state of mBirdEgg that
                        // initDeductionView sets.
                        mDeduction = 0F;
                        initDetailView(payDetailInfo.getPriceInfo());
                        initDeductionView(payDetailInfo.getCurrencyInfo());
                        mPayView.setPrice(getFinalPrice());
                    }

                } catch (Exception e) {
                    // Any exception while filling the views is only printed; the screen stays open
                    // with whatever had been set up to that point.
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Recomputes mDeduction from zero on every call, so repeated toggling never compounds it. With
     * the egg toggle on and mEggCount 35 the result is 3.5.
     */
    private float getDeduction() {
        mDeduction = 0F;
        // Bird eggs deduct one unit of money per ten eggs
        if (mBirdEgg.isActivated()) {
            mDeduction += mEggCount / 10F;
        }

        if (mOverage.isActivated()) {
            mDeduction += 0F;
        }

        return mDeduction;
    }

    /**
     * Payable amount: with mAmountPrice 100 and 35 eggs active this is 100 - 3.5 = 96.5. It is
     * float arithmetic, so callers go through Float.toString before building BigDecimals.
     */
    private float getFinalPrice() {
        return mAmountPrice - getDeduction();
    }

    /**
     * Fetches the list of disclaimer pages and opens the entry whose extendInfo is
     * USER_DISCLAIMER_AND in a web view; the request sends that same string as extendInfo.
     */
    private void showDeclaration() {
        try {
            JSONObject param = LarkUtils.jsonObjectReq(this);
            param.put("parameterKey", "USER_STATIC_PAGE");
            param.put("extendInfo", "USER_DISCLAIMER_AND");
            // The loading dialog is shown after the request is issued, and the callback dismisses
            // it as its first step in every outcome.
            AuctionReqUtil.getDisclaimer(this,
                    new IApiCallback() {
                        public void onData(Object output, Object input) {
                            dismissLoadingDialog();
                            if ((output instanceof DisclaimerResult)) {
                                DisclaimerResult disclaimer = (DisclaimerResult) output;
                                // Success needs isRet, errcode 200 and a non-null list; every
                                // other path falls through to the failure toast below.
                                if (disclaimer.isRet() && 200 == disclaimer.getErrcode()) {
                                    List<DisclaimerBean> dataList = disclaimer.getData();
                                    if (dataList != null) {
                                        Iterator<DisclaimerBean> iterator = dataList.iterator();

                                        DisclaimerBean bean;
                                        // Scans for the first matching bean. Running out of beans
                                        // shows the failure toast and returns, so at most one web
                                        // view opens per reply.
                                        do {
                                            if (!iterator.hasNext()) {
                                                ToastAuction.show("加载风险提示失败，请重试");
                                                return;
                                            }

                                            bean = iterator.next();
                                        } while (!"USER_DISCLAIMER_AND".equals(bean.getExtendInfo()));

                                        CommonModuleApi.startWebView(PayActivity.this, bean.getName(), bean.getParameterValue());
                                        return;
                                    }
                                }
                            }

                            ToastAuction.show("加载风险提示失败，请重试");
                        }
                    }, null, new DisclaimerResult(), "", param);
            showLoadingDialog("加载中...");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts down from the order's remaining time in milliseconds. The listener only records
     * expiry, and pay() is what enforces it.
     */
    private void initTimer(long time) {
        mTimerTextView.setEnableFullSizeFormat(true);
        mTimerTextView.setTimeMs(time);
        mTimerTextView.setOnCountDownTimeListener(new AuctionTimerView.OnCountdownTimeListener() {
            @Override
            public void isTime(boolean isTime) {
                if (isTime) {
                    mIsTimeOut = true;
                }
            }
        });
        mTimerTextView.beginRun();
    }

    private void initDeclaration() {
        // Checked by default; pay() refuses with the read-prompt toast only after the user unticks
        // it.
        mCheckDeclaration.setActivated(true);
        // Underline the declaration link
        mReadDeclaration.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mReadDeclaration.getPaint().setAntiAlias(true);
    }

    private void initActionBarRightBtn(String rightText) {
        // The right button exists only when RIGHT_TEXT is non-empty, and its action depends on the
        // order source.
        if (rightText != null && !"".equals(rightText)) {
            mRightButton = setRightStr(rightText);
            mRightButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    switch (mCameFrom) {
                        case PAY_FROM_AUCTION:
                            rightButtonForAuction(v);
                            break;
                        case PAY_FROM_IMMUTABLE_PRICE:
                            rightButtonForImmutablePrice(v);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }

            });
        }
    }

    private void rightButtonForAuction(View v) {
        ToastAuction.show("Right btn click");
    }

    /**
     * For fixed-price orders the right button cancels the reservation, passing the product id as
     * the order id.
     */
    private void rightButtonForImmutablePrice(View v) {
        deleteMyReserveOrder(mProductId);
    }

    /**
     * Posts a cancel request. On a successful DeleteFixedPriceOrder reply it shows a toast, opens
     * the activity named in Class.forName with whitchTabs 1, and finishes this screen.
     */
    private void deleteMyReserveOrder(long orderId) {
        showLoadingDialog("正在取消订单...");
        JSONObject jsonObject = LarkUtils.jsonObjectReq(this);

        try {
            jsonObject.put("orderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        FixedPriceReqUtil.deleteReserveOrder(this,
                new IApiCallback() {
                    public void onData(Object output, Object input) {
                        // A null reply or isRet false only dismisses the loading dialog, with no
                        // message.
                        if (output == null) {
                            PayActivity.this.dismissLoadingDialog();
                        } else {
                            BaseModel result = (BaseModel) output;
                            if (!result.isRet()) {
                                PayActivity.this.dismissLoadingDialog();
                            } else if (result.getErrcode() == 200
                                    && output instanceof DeleteFixedPriceOrder) {
                                ToastAuction.show("取消成功");

                                try {
                                    // The target is looked up by reflection, so a missing class
                                    // only prints the ClassNotFoundException and this screen stays
                                    // open.
                                    Intent intent = new Intent(PayActivity.this,
                                            Class.forName("com.galtetra.lark.activity.user.YueDarenActivity"));
                                    intent.putExtra("whitchTabs", 1);
                                    PayActivity.this.startActivity(intent);
                                    PayActivity.this.finish();
                                } catch (ClassNotFoundException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                    }
                }, null, new DeleteFixedPriceOrder(), orderId,
                jsonObject, true);
    }

    private void registerEventBusForPayResult() {
        EventBus.getDefault().register(this);
    }

    private void unregisterEventBusForPayResult() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * The pay button is re-enabled here because the pay callbacks disable it before handing off to
     * an external payment app, and returning from that app resumes this activity.
     */
    protected void onResume() {
        super.onResume();
        mPayView.setEnablePay(true);
        mTimerTextView.setEnableUpdateUI(true);
        switch (mCameFrom) {
            case PAY_FROM_AUCTION:
                break;
            case PAY_FROM_IMMUTABLE_PRICE:
                // Fixed-price orders re-fetch their detail on every resume to refresh is_egg and
                // the deduction line; auction orders keep what initData built.
                fixedPriceRefreshData();
        }
    }

    /**
     * Posted after an auction payment. On success it returns RESULT_OK to the caller and closes;
     * on failure or a null event it re-enables the button and shows a toast. The result is logged
     * either way.
     */
    @Subscribe
    public void onEvent(AuctionPayResultEvent result) {
        LogUtils.appendLog("支付结果：" + (result == null ? "<null>" : Boolean.valueOf(result.isIsPaySuccess())));
        mPayView.setEnablePay(true);
        if (result != null && result.isIsPaySuccess()) {
            setResult(RESULT_OK);
            finish();
        } else {
            ToastAuction.show("支付失败");
        }

    }

    /**
     * Fixed-price failure and cancel both dismiss the dialog and re-enable the button; only
     * failure shows a toast.
     */
    @Subscribe
    public void onEvent(FixedPricePayFailEvent result) {
        dismissLoadingDialog();
        mPayView.setEnablePay(true);
        ToastAuction.show("支付失败");
    }

    @Subscribe
    public void onEvent(FixedPricePayCancelEvent result) {
        dismissLoadingDialog();
        mPayView.setEnablePay(true);
    }

    /**
     * Rebuilds the deduction line from the server's current currency info. It does not call
     * setPrice itself, so the pay view keeps its last price until the egg toggle is clicked.
     */
    private void fixedPriceRefreshData() {
        showLoadingDialog();
        JSONObject jsonObject = LarkUtils.jsonObjectReq(this);

        try {
            jsonObject.put("productId", mProductId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        FixedPriceReqUtil.getPayDetailInfo(this,
                new IApiCallback() {
                    public void onData(Object output, Object input) {
                        dismissLoadingDialog();
                        if (output != null) {
                            // A non-200 code shows the server message. A 200 reply of type
                            // PayDetailInfo_FixedPrice updates is_egg before the deduction views,
                            // so the toggle lock matches the new data.
                            BaseModel result = (BaseModel) output;
                            if (result.isRet()) {
                                if (result.getErrcode() != 200) {
                                    ToastAuction.show(result.getErrMsg());
                                } else if ((result instanceof PayDetailInfo_FixedPrice)) {
                                    PayDetailInfo_FixedPrice payResult = (PayDetailInfo_FixedPrice) result;
                                    RespReservePlaceOrder data = payResult.getData();
                                    is_egg = data.getIs_egg();
                                    List<CurrencyInfo> currencyInfo = data.getCurrencyInfo();
                                    initDeductionView(currencyInfo);
                                }
                            }
                        }
                    }
                }, null, new PayDetailInfo_FixedPrice(),
                "PayDetailInfo_FixedPrice", jsonObject, true);
    }

    /**
     * Fixed-price success closes the screen without setting a result, unlike the auction success
     * path.
     */
    @Subscribe
    public void onEvent(FixedPricedPaySuccessEvent result) {
        dismissLoadingDialog();
        finish();
    }

    /**
     * Appends one row per PriceInfo to mDetailRoot and never removes rows; it is called only from
     * initData. A null list adds nothing.
     */
    private void initDetailView(List<PriceInfo> priceInfos) {
        if (priceInfos != null) {
            Iterator<PriceInfo> iterator = priceInfos.iterator();

            while (iterator.hasNext()) {
                PriceInfo priceInfo = iterator.next();
                mDetailRoot.addView(createDetailView(new String[]{priceInfo.getDesc(), priceInfo.getQuantityDesc(), priceInfo.getPriceDesc()}));
            }
        }

    }

    /**
     * Only entries of type 1 change the views; entries of other types are formatted and then
     * dropped. Each call re-activates mBirdEgg whenever it is visible, so a refresh from onResume
     * turns the egg deduction back on.
     */
    private void initDeductionView(List<CurrencyInfo> currencyInfos) {
        if (currencyInfos != null) {
            // The currency symbol is drawn 5dp smaller than the label text: at a 42px text size
            // and density 3 it gets 42 - 15 = 27px.
            int moneySymbolSize = (int) (mBirdEgg.getTextSize() - getResources().getDisplayMetrics().density * 5.0F);

            for (int i = 0; i < currencyInfos.size(); ++i) {
                CurrencyInfo currencyInfo = currencyInfos.get(i);
                // The text is the name, then " -￥", then money and desc. With the name "Eggs", the
                // size span covers only the ￥ at index 6, the first colour covers indices 0-3 and
                // the second colour covers the rest.
                SpannableStringBuilder ssb = new SpannableStringBuilder(currencyInfo.getName());
                ssb.append(" -￥");
                ssb.setSpan(new AbsoluteSizeSpan(moneySymbolSize), ssb.length() - 1, ssb.length(), 33);
                ssb.append(currencyInfo.getMoney() + " " + currencyInfo.getDesc());
                ssb.setSpan(new ForegroundColorSpan(-13421773), 0, currencyInfo.getName().length(), 33);
                ssb.setSpan(new ForegroundColorSpan(-7236973), currencyInfo.getName().length(), ssb.length(), 33);
                switch (currencyInfo.getType()) {
                    case 1:
                        // A negative amount is clamped to 0, and a zero balance hides the row (8
                        // is GONE, 0 is VISIBLE). Only a visible row is activated here.
                        mEggCount = currencyInfo.getAmount() >= 0.0F ? currencyInfo.getAmount() : 0.0F;
                        mBirdEgg.setText(ssb);
                        mBirdEgg.setVisibility(mEggCount > 0.0F ? 0 : 8);
                        if (mBirdEgg.getVisibility() == View.VISIBLE) {
                            mBirdEgg.setActivated(true);
                        }
                }
            }
        }

    }

    /**
     * Builds a full-width, wrap-height row whose 1px bottom margin leaves a gap between rows. The
     * padding is 12sp rounded: scaledDensity 3 gives 36.5, cast to 36px, with 72px on the left.
     */
    private View createDetailView(String... texts) {
        int padding = (int) (getResources().getDisplayMetrics().scaledDensity * 12 + 0.5F);
        XTextView tv = new XTextView(PayActivity.this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        byte marginBottom = 1;
        layoutParams.setMargins(0, 0, 0, marginBottom);
        tv.setLayoutParams(layoutParams);
        tv.setTextColor(-7236973);
        tv.setBackgroundColor(-1);
        tv.setTextSize(15);
        tv.initPaint();
        tv.setPadding(padding * 2, padding, padding, padding);
        tv.setSegmentSpace(30);
        tv.setTexts(texts);
        return tv;
    }

    /**
     * Stores the method that pay() and the callbacks read, and keeps at most one of the two
     * buttons activated; PAY_NULL clears both.
     */
    private void changePayMethod(PayMethod method) {
        mCurrentPayMethod = method;
        switch (method) {
            case PAY_NULL:
                mPayWithWechat.setActivated(false);
                mPayWithAlipay.setActivated(false);
                break;
            case PAY_WECHAT:
                mPayWithAlipay.setActivated(false);
                mPayWithWechat.setActivated(true);
                break;
            case PAY_ALIPAY:
                mPayWithWechat.setActivated(false);
                mPayWithAlipay.setActivated(true);
        }

    }

    /**
     * The checks run in a fixed order: expiry first, then a chosen method, then the declaration
     * tick. doPay runs only when all of them pass.
     */
    private void pay() {
        if (mIsTimeOut) {
            ToastAuction.show("支付超时");
            return;
        }

        if (PayMethod.PAY_NULL == mCurrentPayMethod) {
            ToastAuction.show("请选择支付方式");
        } else if (!mCheckDeclaration.isActivated()) {
            ToastAuction.show("请阅读风险提示");
        } else {
            doPay();
        }
    }

    /**
     * Routes by order source; any value other than the two constants only logs and shows a toast.
     */
    private void doPay() {
        switch (mCameFrom) {
            case PAY_FROM_AUCTION:
                doAuctionPay();
                break;
            case PAY_FROM_IMMUTABLE_PRICE:
                doImmutablePricePay();
                break;
            default:
                ToastAuction.show("ERROR");
                Log.e("<PayActivity>", "---doPay() ERROR mCameFrom: " + mCameFrom);
        }

    }

    /**
     * Builds a fixed-price order with productType 2 and type 2. total is the undiscounted amount,
     * payInfoList holds the money payment at the final price plus an egg entry carrying the egg
     * count when eggs are active, and priceInfoList holds a single item at the final price.
     */
    private void doImmutablePricePay() {
        // This dialog cannot be dismissed by tapping outside it; the callback dismisses it first
        // in every reply.
        showLoadingDialogDisableCancelOutside("发起支付...", true, null);

        try {
            JSONObject params = LarkUtils.jsonObjectReq(this);
            params.put("productId", mProductId);
            params.put("productType", 2);
            params.put("type", 2);
            params.put("remark", mPayDescription);
            // Float.toString keeps the short decimal form, so 0.1f becomes 0.1 rather than the
            // long binary expansion that new BigDecimal(float) would produce.
            params.put("total", new BigDecimal(Float.toString(mAmountPrice)));
            JSONArray jsonArray = new JSONArray();
            BigDecimal price = new BigDecimal(Float.toString(getFinalPrice()));
            jsonArray.put(generatePayInfoJSONObject(PayMethod.getServerPayMethod(mCurrentPayMethod), price, mPayDescription));
            if (mBirdEgg.isActivated()) {
                jsonArray.put(generatePayInfoJSONObject(PayMethod.getServerPayMethod(PayMethod.PAY_BIRD_EGG), mEggCount, "鸟蛋抵扣"));
            }

            params.put("payInfoList", jsonArray);
            JSONArray priceInfoArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", 2);
            jsonObject.put("desc", mPayDescription);
            jsonObject.put("price", price);
            jsonObject.put("quantity", 1);
            jsonObject.put("unit", 1);
            priceInfoArray.put(jsonObject);
            params.put("priceInfoList", priceInfoArray);
            FixedPriceReqUtil.payOrder(this, new IApiCallback() {
                public void onData(Object output, Object input) {
                    dismissLoadingDialog();
                    if (output != null) {
                        BaseModel result = (BaseModel) output;
                        if (!result.isRet()) {
                            ToastAuction.show(result.getErrMsg());
                        } else {
                            if (result.getErrcode() != 200) {
                                ToastAuction.show(result.getErrMsg());
                            }

                            if ((output instanceof ConfirmOrder)) {
                                ConfirmOrder confirmOrder = (ConfirmOrder) output;
                                RespPreOrder respPreOrder = confirmOrder.getData();
                                if (respPreOrder == null) {
                                    ToastAuction.show("发生错误，请重试");
                                } else {
                                    // WeChat goes through enterWxPay with the WeChat pay data.
                                    // Alipay needs its object to be present, otherwise a failure
                                    // toast is shown.
                                    EnterPay enterPay = new EnterPay(PayActivity.this, 1005);
                                    if (PayMethod.PAY_WECHAT == mCurrentPayMethod) {
                                        enterPay.enterWxPay(respPreOrder.getWxPay());
                                    } else if (PayMethod.PAY_ALIPAY == mCurrentPayMethod) {
                                        if (respPreOrder.getAliPay() != null) {
                                            enterPay.pay(respPreOrder.getAliPay().getData());
                                        } else {
                                            ToastAuction.show("支付失败");
                                        }
                                    } else {
                                        Log.e("<PayActivity>", "---ERROR pay---");
                                    }
                                }
                            }
                        }
                    }
                }
            }, null, new ConfirmOrder(), "auction pay", params, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Float overload: it goes through Float.toString, so an egg count of 35f is sent as 35.0.
     */
    private JSONObject generatePayInfoJSONObject(int payId, float price, String desc) throws JSONException {
        return generatePayInfoJSONObject(payId, new BigDecimal(Float.toString(price)), desc);
    }

    /**
     * One payInfoList entry: payId is the server method code, payType carries the description
     * text, and amount is the BigDecimal.
     */
    private JSONObject generatePayInfoJSONObject(int payId, BigDecimal price, String desc) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("payId", payId);
        jsonObject.put("payType", desc);
        jsonObject.put("amount", price);
        return jsonObject;
    }

    /**
     * Reads PAY_AUCTION_TYPE from the intent on each call: 1 goes to doPayAuctionGuarantee and 2
     * to doPayAuctionRemain. A missing value only logs, and other values do nothing.
     */
    private void doAuctionPay() {
        mPayAuctionType = getIntent().getIntExtra(PAY_AUCTION_TYPE, -1);
        if (-1 == mPayAuctionType) {
            Log.e("<PayActivity>", "---ERROR 参数缺失: mPayAuctionType at doAuctionPay()---");
        } else {
            switch (mPayAuctionType) {
                case 1:
                    doPayAuctionGuarantee();
                    break;
                case 2:
                    doPayAuctionRemain();
            }

        }
    }

    /**
     * Auction order with productType 1 and type 1; unlike the remainder request it sends no
     * priceInfoList. A method with no server code (-1) only logs, so no dialog is shown and
     * nothing is posted.
     */
    private void doPayAuctionGuarantee() {
        try {
            int rmbPayId = PayMethod.getServerPayMethod(mCurrentPayMethod);
            if (-1 == rmbPayId) {
                Log.e("<PayActivity>", "---ERROR payId: " + rmbPayId + "  guarantee rmbPayId: " + mCurrentPayMethod);
            } else {
                JSONObject params = LarkUtils.jsonObjectReq(this);
                params.put("productId", mProductId);
                params.put("productType", 1);
                params.put("type", 1);
                params.put("remark", mPayDescription);
                params.put("total", new BigDecimal(Float.toString(mAmountPrice)));
                JSONArray jsonArray = new JSONArray();
                BigDecimal price = new BigDecimal(Float.toString(getFinalPrice()));
                jsonArray.put(generatePayInfoJSONObject(rmbPayId, price, mPayDescription));
                if (mBirdEgg.isActivated()) {
                    jsonArray.put(generatePayInfoJSONObject(PayMethod.getServerPayMethod(PayMethod.PAY_BIRD_EGG), mEggCount, "鸟蛋抵扣"));
                }

                if (mOverage.isActivated()) {
                    ;
                }

                params.put("payInfoList", jsonArray);
                AuctionReqUtil.auctionPayGuarantee(this, new PayActivity.AuctionPayCallback(), null, new ConfirmOrder(), "auction pay guarantee", params);
                // Shown after the request call returns; AuctionPayCallback dismisses it.
                showLoadingDialogDisableCancelOutside(getString(R.string.loading), false, null);
            }
        } catch (JSONException e) {
            // A JSON failure here shows a toast, while the remainder path only prints the stack
            // trace.
            ToastAuction.show("发生错误，请重试");
            e.printStackTrace();
        }

    }

    /**
     * Same payload as the guarantee call, but with type 2 and a single priceInfoList item priced
     * at the final amount.
     */
    private void doPayAuctionRemain() {
        try {
            int rmbPayId = PayMethod.getServerPayMethod(mCurrentPayMethod);
            if (-1 == rmbPayId) {
                Log.e("<PayActivity>", "---ERROR payId: " + rmbPayId + "  local: " + mCurrentPayMethod);
            } else {
                JSONObject params = LarkUtils.jsonObjectReq(this);
                params.put("productId", mProductId);
                params.put("productType", 1);
                params.put("type", 2);
                params.put("remark", mPayDescription);
                params.put("total", new BigDecimal(Float.toString(mAmountPrice)));
                JSONArray jsonArray = new JSONArray();
                BigDecimal price = new BigDecimal(Float.toString(getFinalPrice()));
                jsonArray.put(generatePayInfoJSONObject(rmbPayId, price, mPayDescription));
                if (mBirdEgg.isActivated()) {
                    jsonArray.put(generatePayInfoJSONObject(PayMethod.getServerPayMethod(PayMethod.PAY_BIRD_EGG), mEggCount, "鸟蛋抵扣"));
                }

                if (mOverage.isActivated()) {
                    ;
                }

                params.put("payInfoList", jsonArray);
                JSONArray jsonArray2 = new JSONArray();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("id", 2);
                jsonObject.put("desc", this.mPayDescription);
                jsonObject.put("price", price);
                jsonObject.put("quantity", 1);
                jsonObject.put("unit", 1);
                jsonArray2.put(jsonObject);
                params.put("priceInfoList", jsonArray2);
                AuctionReqUtil.auctionPay(this, new PayActivity.AuctionPayCallback(), null, new ConfirmOrder(), "auction pay", params);
                showLoadingDialogDisableCancelOutside(getString(R.string.loading), false, null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * The back key posts RefreshOrderListEvent, finishes and returns false; other keys go to the
     * default handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isInterupt = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                isInterupt = false;

                EventBus.getDefault().post(new RefreshOrderListEvent());
                finish();
                break;
            default:
                isInterupt = super.onKeyDown(keyCode, event);
                break;
        }

        return isInterupt;
    }

    /**
     * Shared reply handler for both auction requests. A ConfirmOrder with data hands off to the
     * chosen payment app; missing data shows the server message, and any other reply shows a
     * generic error toast.
     */
    private class AuctionPayCallback implements IApiCallback {
        private AuctionPayCallback() {
        }

        public void onData(Object output, Object input) {
            dismissLoadingDialog();
            if ((output instanceof ConfirmOrder)) {
                LogUtils.appendLog("支付回调原始数据: " + output.toString());
                ConfirmOrder confirmOrder = (ConfirmOrder) output;
                RespPreOrder respPreOrder = confirmOrder.getData();
                if (respPreOrder == null) {
                    ToastAuction.show(confirmOrder.getErrMsg());
                } else {
                    EnterPay enterPay = new EnterPay(PayActivity.this, 1006);
                    if (PayMethod.PAY_WECHAT == mCurrentPayMethod) {
                        LogUtils.appendLog("微信支付");
                        // The button stays disabled until onResume or an EventBus result
                        // re-enables it, which blocks a second order while the external app is
                        // open.
                        PayActivity.this.mPayView.setEnablePay(false);
                        enterPay.enterWxPay(respPreOrder.getWxPay());
                    } else if (PayMethod.PAY_ALIPAY == mCurrentPayMethod) {
                        LogUtils.appendLog("支付宝支付");
                        if (respPreOrder.getAliPay() != null) {
                            PayActivity.this.mPayView.setEnablePay(false);
                            enterPay.pay(respPreOrder.getAliPay().getData());
                        } else {
                            ToastAuction.show("支付失败");
                        }
                    } else {
                        Log.e("<PayActivity>", "---ERROR pay---");
                    }
                }
            } else {
                ToastAuction.show("发生错误，请重试");
            }

        }
    }

    /**
     * Dispatches clicks by view id; the toggles flip the view's activated flag.
     */
    private class MyLis implements View.OnClickListener {
        private MyLis() {
        }

        public void onClick(View view) {
            NBSEventTraceEngine.onClickEventEnter(view, this);
            boolean on = true;
            int viewId = view.getId();
            if (viewId == R.id.pay_with_wechat) {
                PayActivity.this.changePayMethod(PayMethod.PAY_WECHAT);
            } else if (viewId == R.id.pay_with_alipay) {
                PayActivity.this.changePayMethod(PayMethod.PAY_ALIPAY);
            } else if (viewId == R.id.check_declaration) {
                PayActivity.this.mCheckDeclaration.setActivated(PayActivity.this.mCheckDeclaration.isActivated() ? false : on);
            } else if (viewId == R.id.read_declaration) {
                PayActivity.this.showDeclaration();
            } else if (viewId == R.id.bird_egg) {
                // With is_egg 1 the deduction is fixed to the order, so the toggle is refused.
                // Otherwise flipping it re-prices at once: for example, 100 drops to 96.5 with 35
                // eggs.
                if (is_egg == 1) {
                    ToastAuction.show("如需更改抵扣方式，请重新下单");
                } else {
                    mBirdEgg.setActivated(mBirdEgg.isActivated() ? false : on);
                    mPayView.setPrice(getFinalPrice());
                }
            } else if (viewId == R.id.overage) {
                // The overage toggle re-prices the same way, through getDeduction.
                mOverage.setActivated(mOverage.isActivated() ? false : on);
                mPayView.setPrice(getFinalPrice());
            }
            NBSEventTraceEngine.onClickEventExit();
        }
    }
}

/*
 * Shows the sign-up and payment screen for one venue game event and submits the order for it.
 * onCreate reads the event, club and help-sign extras, and initUI fills the views and computes the
 * amount due. Two checkboxes recompute the shown amount from the shared fields shouldPayPrice,
 * clubCountRMB and couldDeductionEggRmb. The action button calls goToPay, which recomputes the
 * split from the event price and posts a GameOrder as JSON. The response then goes to one of four
 * paths: a finished wallet-only payment, WeChat or Alipay, a verification-code dialog that calls
 * goToPay again with the code, or a failure dialog.
 */
package com.galtetra.sportvenuelib.governmentcompetition.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.baselib.view.CustomDialog;
import com.galtetra.commonlib.pay.EnterPay;
import com.galtetra.commonlib.view.TimerTextView;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.ReqUtil.SportVenueReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.ConfirmOrder;
import com.galtetra.httplib.models.obj.RespPreOrder;
import com.galtetra.httplib.models.obj.sportvenue.ClubInfo;
import com.galtetra.httplib.models.obj.sportvenue.GameEvent;
import com.galtetra.httplib.models.obj.sportvenue.OtherPayWays;
import com.galtetra.httplib.models.obj.sportvenue.RespUserSign;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.DisplayUtil;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.SportVenueParams;
import com.galtetra.sportvenuelib.governmentcompetition.event.CloseOfficialGameSignActivityEvent;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xclcharts.common.DensityUtil;

/**
 * Description : 场馆活动报名页面
 */
public class OfficialGameSignUpActivity extends BaseActivity {
    TextView tv_title;
    Button btn_action;
    TextView tv_price; // 应付
    TextView tv_name; // 名称
    TextView tv_reservation_time; // 时间
    TextView tv_reservation_address; // 地址
    TextView tv_pay_type_desc; // 支付方式文本
    RadioButton ensure_pay_sign_weixin; // 微信支付方式
    RadioButton ensure_pay_sign_zhifubao; // 支付宝支付方式
    RelativeLayout payRealativeLayoutId; // 付款方式布局
    LinearLayout clubLinear; // 俱乐部零钱
    LinearLayout eggLinear; // 能量宝
    TextView canUsePoints; // 可用能量宝
    TextView deductionMoney; // 抵扣金额
    TextView clubMoney; // 俱乐部/玩家零钱
    TextView tv_total_pay_desc; // 总费用
    TextView originalCostId; // 原价费用
    CheckBox usePointsId; // 使用能量宝
    CheckBox clubMoenyCheckBox; // 使用俱乐部/玩家零钱
    /**
     * Total energy-treasure value from the type-1 pay way's total amount; the price calculations
     * below read only couldDeductionEggRmb.
     */
    private float eggCountRMB; // 能量宝总RMB
    /**
     * Wallet money usable for this order, computed in initUI as toRMB times rate and rounded to
     * two places; both checkbox listeners and goToPay subtract it from the amount due.
     */
    private float clubCountRMB; // 俱乐部/玩家零钱总RMB
    /**
     * Event price rounded to two decimals in initDataFromPrePage; the base amount that both
     * checkbox listeners start from.
     */
    private float shouldPayPrice; // 应付金额
    /**
     * Energy-treasure deduction from the type-1 pay way's toRMB; subtracted whenever usePointsId
     * is checked, both in the shown price and in the order.
     */
    private float couldDeductionEggRmb; // 能量宝能抵扣RMB

    private RespUserSign respUserSign;
    private ClubInfo respClubInfo;
    private int mCurrentPayMethod = 2; // 支付方式 1 支付宝  2 微信支付
    private int mIsHelpSign = 0; // 默认0 自己报名 1 帮他人报名
    /**
     * Read from the "uids" extra only when mIsHelpSign is 1, and sent as GameOrder.uids in that
     * case.
     */
    private List<Integer> mUids; // 代报名Uid集合

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_game);
        // Clears the window background, so only the inflated layout paints the screen.
        getWindow().setBackgroundDrawable(null);

        // The guard keeps a second register call from throwing if this instance is already
        // subscribed; onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initDataFromPrePage();
        // initDataFromPrePage has already called finish() when the extra is missing, so initUI
        // must not run on a null respUserSign.
        if (respUserSign == null) {
            return;
        }
        initUI();

    }

    /**
     * Description : 报名数据
     */
    private void initDataFromPrePage() {
        // "userSignInfo" is the one required extra; without it the page closes at once.
        Serializable serializable = getIntent().getSerializableExtra("userSignInfo");
        respUserSign = (RespUserSign) serializable;
        if (respUserSign == null) {
            finish();
            return;
        }
        // new BigDecimal(float) takes the float's exact binary value, so rounding to scale 2
        // brings, for example, 19.9f (stored as 19.8999996...) back to 19.90 before it is turned
        // back into a float.
        shouldPayPrice = new BigDecimal(respUserSign.getGameEvent().getPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();

        // respClubInfo is not null-checked here; goToPay later reads its club id.
        Serializable clubInfo = getIntent().getSerializableExtra("clubInfo");
        respClubInfo = (ClubInfo) clubInfo;
        mIsHelpSign = getIntent().getIntExtra("isHelpSign", 0); // 默认0 自己报名 1 帮他人报名
        if (mIsHelpSign == 1) {
            // Unchecked cast of the serialized extra; the list is only read when the user is
            // signing up others.
            mUids = (List<Integer>) getIntent().getSerializableExtra("uids");
        }
    }

    private void initUI() {
        initTitleBar();
        btn_action = (Button) findViewById(R.id.btn_action);
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_reservation_time = (TextView) findViewById(R.id.tv_reservation_time);
        tv_reservation_address = (TextView) findViewById(R.id.tv_reservation_address);
        tv_pay_type_desc = (TextView) findViewById(R.id.tv_pay_type_desc);
        payRealativeLayoutId = (RelativeLayout) findViewById(R.id.payRealativeLayoutId);
        clubLinear = (LinearLayout) findViewById(R.id.clubLinear);
        eggLinear = (LinearLayout) findViewById(R.id.eggLinear);
        canUsePoints = (TextView) findViewById(R.id.canUsePoints);
        deductionMoney = (TextView) findViewById(R.id.deductionMoney);
        clubMoney = (TextView) findViewById(R.id.clubMoney);
        tv_total_pay_desc = (TextView) findViewById(R.id.tv_total_pay_desc);
        originalCostId = (TextView) findViewById(R.id.originalCostId);
        ensure_pay_sign_weixin = (RadioButton) findViewById(R.id.ensure_pay_sign_weixin);
        ensure_pay_sign_zhifubao = (RadioButton) findViewById(R.id.ensure_pay_sign_zhifubao);
        usePointsId = (CheckBox) findViewById(R.id.usePointsId);
        clubMoenyCheckBox = (CheckBox) findViewById(R.id.clubMoenyCheckBox);

        // Both boxes are cleared before their listeners are attached, so this reset does not
        // trigger a price recalculation.
        usePointsId.setChecked(false);
        clubMoenyCheckBox.setChecked(false);
        tv_name.setText(respUserSign.getGameEvent().getName());
        tv_reservation_time.setText(DateUtils.getClubGameTimeStyle(respUserSign.getGameEvent().getStartTime(), respUserSign.getGameEvent().getEndTime()));
        if (!TextUtils.isEmpty(respUserSign.getGameEvent().getAddress())) {
            tv_reservation_address.setText(respUserSign.getGameEvent().getAddress());
        }
        String price; // 整数去掉小数部分，否则保留两位并去掉末尾的0
        float tempPrice = respUserSign.getGameEvent().getPrice();
        if (tempPrice <= 0) {
            price = "0";
            tv_pay_type_desc.setVisibility(View.GONE);
            payRealativeLayoutId.setVisibility(View.GONE);
        } else {
            tv_pay_type_desc.setVisibility(View.VISIBLE);
            payRealativeLayoutId.setVisibility(View.VISIBLE);
            BigDecimal decimal = new BigDecimal(tempPrice).setScale(2, BigDecimal.ROUND_HALF_UP);
            try {
                // longValueExact succeeds only when the fractional part is zero, so 30.00 shows as
                // "30"; a non-integer such as 12.35 throws, and the catch keeps the decimal text.
                long decimalValue = decimal.longValueExact();
                price = String.valueOf(decimalValue);
            } catch (ArithmeticException e) {
                price = decimal.toString();
                // Drops a single trailing zero, so 12.50 becomes "12.5" and 12.10 becomes "12.1".
                if (price.endsWith("0")) {
                    price = price.substring(0, price.length() - 1);
                }
            }
        }

        //价格文本字号
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(DensityUtil.dip2px(this, 16));
        String priceInfo = "¥" + price;
        SpannableStringBuilder builder = new SpannableStringBuilder(priceInfo);
        // The span starts at index 1, so only the amount after the "¥" sign gets the 16dp size.
        builder.setSpan(sizeSpan, 1, priceInfo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        originalCostId.setText(builder);

        // When this flag is 1, the original-price text set above is replaced: a pay type of 3
        // shows "免费", another pay type shows its name, and a missing pay type model shows "线下支付".
        // The label and button text change too.
        if (respUserSign.getGameEvent().getIsVisible() == 1) { // 隐藏场馆费用
            tv_total_pay_desc.setText("费用类型");
            if (respUserSign.getPayTypeModel() != null) {
                if (respUserSign.getPayTypeModel().getPayType() == 3) {
                    originalCostId.setText("免费");
                } else {
                    originalCostId.setText(respUserSign.getPayTypeModel().getName());
                }
            } else {
                originalCostId.setText("线下支付");
            }
            btn_action.setText("确认报名");
        }

        // 支付总价设置
        usePointsId.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Applies the wallet money first and then the energy treasure, with the result
                // clamped at 0. Example: 50 due with wallet 20 checked gives 30; checking energy
                // treasure worth 10 gives 20, shown as "应付:¥20.0".
                float tempShouldPayPrice = shouldPayPrice;
                if (clubMoenyCheckBox.isChecked()) {
                    if (clubCountRMB >= tempShouldPayPrice) {
                        tempShouldPayPrice = 0;
                    } else {
                        tempShouldPayPrice = tempShouldPayPrice - clubCountRMB;
                    }
                }

                if (isChecked) {
                    // 抵扣金额
                    if (tempShouldPayPrice > 0) {
                        tempShouldPayPrice = Math.max(0, tempShouldPayPrice - couldDeductionEggRmb);
                    }
                }
                // Rounds to two places before the float is appended; Float.toString then adds ".0"
                // to whole amounts.
                tempShouldPayPrice = new BigDecimal(tempShouldPayPrice).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                String shouldPay = "应付:" + "¥" + tempShouldPayPrice;
                changePriceStyle(shouldPay);

            }

        });
        clubMoenyCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Subtracts the energy-treasure deduction first when that box is checked, then
                // applies the wallet money. If the wallet covers the rest, the amount shown is 0.
                float tempShouldPayPrice = shouldPayPrice;
                if (usePointsId.isChecked()) {
                    tempShouldPayPrice = tempShouldPayPrice - couldDeductionEggRmb;
                }


                if (isChecked) {
                    // 圈币可以全额抵扣
                    if (clubCountRMB >= tempShouldPayPrice) {
                        tempShouldPayPrice = 0;
                    } else {
                        tempShouldPayPrice = tempShouldPayPrice - clubCountRMB;
                    }
                }

                tempShouldPayPrice = new BigDecimal(tempShouldPayPrice).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                String shouldPay = "应付:" + "¥" + tempShouldPayPrice;
                changePriceStyle(shouldPay);
            }
        });

        // 判断是否有其它支付方式并显示
        List<OtherPayWays> otherPayWays = respUserSign.getOtherPayWays();
        // Both optional pay-way rows start hidden and appear only when a matching entry is found
        // in otherPayWays below.
        clubLinear.setVisibility(View.GONE);
        eggLinear.setVisibility(View.GONE);
        // 整数去掉小数部分，否则保留两位并去掉末尾的0
        if (shouldPayPrice <= 0) {
            price = "0";
            tv_pay_type_desc.setVisibility(View.GONE);
            payRealativeLayoutId.setVisibility(View.GONE);
        } else {
            tv_pay_type_desc.setVisibility(View.VISIBLE);
            payRealativeLayoutId.setVisibility(View.VISIBLE);
            BigDecimal decimal = new BigDecimal(shouldPayPrice).setScale(2, BigDecimal.ROUND_HALF_UP);
            try {
                long decimalValue = decimal.longValueExact();
                price = String.valueOf(decimalValue);
            } catch (ArithmeticException e) {
                price = decimal.toString();
                if (price.endsWith("0")) {
                    price = price.substring(0, price.length() - 1);
                }
            }
        }

        // This is the amount due before any deduction; the egg checkbox set to true below replaces
        // it through its listener.
        priceInfo = "应付:" + "¥" + price;
        changePriceStyle(priceInfo);

        // 有其它的付款方式
        if (otherPayWays != null && otherPayWays.size() > 0) {
            // Entries are matched by otherPayType: 1 fills the energy-treasure row and 2 fills the
            // wallet row. Later entries of the same type overwrite the fields set by earlier ones.
            for (int i = 0; i < otherPayWays.size(); i++) {
                OtherPayWays model = otherPayWays.get(i);
                if (model.getOtherPayType() == 1) { // 能量宝支付
                    eggLinear.setVisibility(View.VISIBLE);
                    canUsePoints.setText(model.getDesc());
                    deductionMoney.setVisibility(View.INVISIBLE); // 不显示
                    deductionMoney.setText(String.valueOf(model.getToRMB()));
                    eggCountRMB = (float) model.getTotalAmount();
                    couldDeductionEggRmb = (float) model.getToRMB();

                    // A zero or negative deduction disables and hides the energy-treasure option.
                    if (model.getToRMB() <= 0) {
                        usePointsId.setChecked(false);
                        usePointsId.setClickable(false); // 不可用
                        eggLinear.setVisibility(View.GONE);
                    } else {
                        // The listeners are already attached and the box was cleared at the start,
                        // so checking it here fires usePointsId's listener and shows the amount
                        // with the deduction applied. This runs in loop order, so it reads
                        // clubCountRMB as it stands at that moment.
                        usePointsId.setChecked(true);
                        usePointsId.setClickable(true);
                        eggLinear.setVisibility(View.VISIBLE);
                    }

                } else if (model.getOtherPayType() == 2) { // 场馆零钱支付
                    clubLinear.setVisibility(View.VISIBLE);
                    clubMoney.setText(model.getDesc());
                    clubMoney.setText(String.valueOf(model.getToRMB()));
                    // Example: toRMB 10 and rate 0.5 give clubCountRMB 5.00. Unlike the energy
                    // treasure, the wallet box is not pre-checked.
                    clubCountRMB = new BigDecimal(model.getToRMB() * model.getRate()).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();

                    // With no usable wallet money the box stays unchecked and cannot be toggled,
                    // but the row stays visible.
                    if (model.getToRMB() <= 0) {
                        clubMoenyCheckBox.setChecked(false);
                        clubMoenyCheckBox.setClickable(false);
                    }
                }
            }
        }
        btn_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first call carries an empty code, so no code is put on the order; the 606
                // dialog calls goToPay again with the entered code.
                goToPay("");
            }
        });

    }

    /**
     * Description : 大小颜色处理
     */
    private void changePriceStyle(String priceInfo) {
        // Expects text in the form "应付:¥amount": index 3 is "¥", so the red color covers the sign
        // and the amount, while the 20dp size starts at index 4 and covers the amount only.
        SpannableStringBuilder builder2 = new SpannableStringBuilder(priceInfo);
        AbsoluteSizeSpan sizeSpan2 = new AbsoluteSizeSpan(DisplayUtil.dip2px(this, 20));
        builder2.setSpan(sizeSpan2, 4, priceInfo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan ForegroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ed4d4d"));
        builder2.setSpan(ForegroundColorSpan, 3, priceInfo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_price.setText(builder2);
    }


    /**
     * 去支付
     */
    private void goToPay(String code) {
        // Recomputes the split from the event price rather than reading the shown text, so the
        // order follows the checkbox states at the moment of the click.
        float tempShouldPayPrice = new BigDecimal(respUserSign.getGameEvent().getPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();

        GameOrder order = new GameOrder();
        order.gameId = (int) respUserSign.getGameEvent().getId();
        order.clubId = (int) respClubInfo.getClubId();
        // WeChat is pay type 2; any other state of the radio buttons sends 1, Alipay.
        order.payType = ensure_pay_sign_weixin.isChecked() ? 2 : 1;
        order.isHelpSign = mIsHelpSign;
        if (mIsHelpSign == 1) {
            order.uids = mUids;
        }
        order.enableEggPay = usePointsId.isChecked() ? 1 : 0;
        if (usePointsId.isChecked()) {
            // The order deducts the energy treasure first and then the wallet money, the same
            // order as clubMoenyCheckBox's listener. Example: price 50, energy treasure 10 and
            // wallet 20 give eggToRMB 10, clubToRMB 20 and price 20.
            tempShouldPayPrice = tempShouldPayPrice - couldDeductionEggRmb;
            order.eggToRMB = couldDeductionEggRmb;
        }
        order.enableClubPay = clubMoenyCheckBox.isChecked() ? 1 : 0;
        if (clubMoenyCheckBox.isChecked()) {
            // 圈币可以全额抵扣
            if (clubCountRMB >= tempShouldPayPrice) {
                order.clubToRMB = new BigDecimal(tempShouldPayPrice).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                tempShouldPayPrice = 0;
            } else {
                order.clubToRMB = clubCountRMB;
                tempShouldPayPrice = tempShouldPayPrice - clubCountRMB;
            }
        }
        // The amount still to pay after the deductions, which the callback below pays through
        // WeChat or Alipay when the response carries those parameters.
        order.price = tempShouldPayPrice;
        if (!TextUtils.isEmpty(code)) {
            order.code = code;
        }
        order.platformType = 2; //安卓平台
        // Without a "gameEvent" extra, isDouble keeps its default of 0 and uids stay as set above.
        Serializable serializable = getIntent().getSerializableExtra("gameEvent");
        if (serializable != null) {
            GameEvent gameEvent = (GameEvent) serializable;
            // 类别为 2 或 4 的小球场地
            boolean isPaiQiu = ((gameEvent.getCategoryId() == 2 || gameEvent.getCategoryId() == 4));
            // Only for categories 2 and 4 whose game category is a double-play type does the order
            // become a doubles sign-up. This overwrites any help-sign uid list with the current
            // user and the "partnerUid" extra, which defaults to 0.
            if (isPaiQiu && gameEvent.getGameCategory() != null &&
                    SportVenueParams.isDoublePlay(gameEvent.getGameCategory().getGameCategoryType())) {
                order.isDouble = 1; // 双人
                List<Integer> list = new ArrayList<>();
                list.add(dbManager.getUserId());
                list.add(getIntent().getIntExtra("partnerUid", 0));
                order.uids = list; // 自己和搭档
            } else {
                order.isDouble = 0;
            }
        }

        IApiCallback apiCallback = new IApiCallback() {
            @Override
            public void onData(Object var, Object data) {
                // A null response model leaves the page unchanged, with no message shown.
                if (var != null) {
                    BaseModel model = (BaseModel) var;
                    if (model.getErrcode() == 200) { // 支付
                        ConfirmOrder confirmOrder = (ConfirmOrder) var;
                        RespPreOrder preOrder = confirmOrder.getData();
                        if (preOrder == null) {
                            ToastUtils.show(KeelApplication.getApplicationConext(), "发生错误，请重试");
                        } else {
                            // When the response carries neither Alipay nor WeChat parameters, the
                            // deductions covered the whole order. In that case the app type is set
                            // to 1007 and the result page opens by class name.
                            if (preOrder.getAliPay() == null && preOrder.getWxPay() == null) { // 钱包支付没有支付参数
                                try {
                                    KeelApplication.getApp().type = 1007; //场馆支付
                                    Intent payIntent = new Intent(OfficialGameSignUpActivity.this, Class.forName("com.galtetra.lark.ui.activity.PayOkActivity"));
                                    payIntent.putExtra("isPrivate", 0);
                                    startActivity(payIntent);
                                } catch (ClassNotFoundException e) {
                                    e.printStackTrace();
                                }
                                // The page closes even if the result activity class cannot be
                                // loaded.
                                finish();
                            } else {
                                EnterPay enterPay = new EnterPay(OfficialGameSignUpActivity.this, 1007);
                                // Picks the channel from the payType that was sent, not from the
                                // radio buttons' current state; a missing Alipay payload shows a
                                // failure toast.
                                if (2 == order.payType) {
                                    enterPay.enterWxPay(preOrder.getWxPay());
                                } else if (1 == order.payType) {
                                    if (preOrder.getAliPay() != null) {
                                        enterPay.pay(preOrder.getAliPay().getData());
                                    } else {
                                        ToastUtils.show(KeelApplication.getApplicationConext(), "支付失败");
                                    }
                                } else {
                                    Log.e("com.galtetra.lark", "---ERROR pay---");
                                }
                            }
                        }
                    } else if (model.getErrcode() == 606) {  // 验证码
                        // Error code 606 asks for a verification code. The dialog collects it, and
                        // its confirm button calls goToPay again, which rebuilds and resubmits the
                        // whole order with the code.
                        AlertDialog.Builder mAlertDialog = new AlertDialog.Builder(OfficialGameSignUpActivity.this);
                        RelativeLayout item_verify_code = (RelativeLayout) LayoutInflater.from(OfficialGameSignUpActivity.this).inflate(R.layout.item_verify_code, null);
                        mAlertDialog.setView(item_verify_code);
                        TextView tv_number = (TextView) item_verify_code.findViewById(R.id.tv_number); //通过电话号码
                        final EditText et_verify_code = (EditText) item_verify_code.findViewById(R.id.et_verify_code); //验证码
                        final TimerTextView tv_send_verify_code = (TimerTextView) item_verify_code.findViewById(R.id.tv_send_verify_code); //发送验证码

                        String mobile = DBManager.getInstance().getUser().getMobile();
                        StringBuilder sb = new StringBuilder();
                        // Shows characters 0 to 2 and everything from index 7 on, with "****" in
                        // between; an 11-digit number therefore keeps its first 3 and last 4
                        // digits.
                        sb.append(mobile.substring(0, 3)).append("****").append(mobile.substring(7));
                        tv_number.setText(sb.toString());
                        et_verify_code.requestFocus();
                        tv_send_verify_code.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The send button stays disabled while the request runs. A failed
                                // request or the countdown callback makes it clickable again.
                                tv_send_verify_code.setClickable(false); //不能点击
                                IApiCallback messageCallback = new IApiCallback() {
                                    @Override
                                    public void onData(Object var, Object data) {
                                        if (var != null) {
                                            BaseModel model = (BaseModel) var;
                                            if (!model.isRet()) {
                                                ToastUtils.show(KeelApplication.getApplicationConext(), model.getErrMsg());
                                                tv_send_verify_code.setClickable(true);
                                            } else if (model.getErrcode() != 200) {
                                                ToastUtils.show(KeelApplication.getApplicationConext(), model.getErrMsg());
                                                tv_send_verify_code.setClickable(true);
                                            } else {
                                                // Only a response with ret true and code 200 starts
                                                // the 60-second countdown; the countdown listener
                                                // resets the label when time is up.
                                                tv_send_verify_code.setTimes(60 * 1000);
                                                tv_send_verify_code.beginRun();
                                                tv_send_verify_code.setClickable(false);
                                                tv_send_verify_code.setOnCountDownTimeListener(new TimerTextView.OnCountdownTimeListener() {
                                                    @Override
                                                    public void isTime(boolean isTime) {
                                                        if (isTime) {
                                                            tv_send_verify_code.setClickable(true);
                                                            tv_send_verify_code.setText("发送验证码");
                                                        }
                                                    }
                                                });
                                            }
                                        } else {
                                            tv_send_verify_code.setClickable(true);
                                        }
                                    }
                                };
                                // Requests a code for the logged-in user with an empty path
                                // argument and the common JSON request body; the result arrives in
                                // messageCallback.
                                SportVenueReqUtil.verifyCode(OfficialGameSignUpActivity.this, messageCallback, null, new BaseModel(), "", LarkUtils.jsonObjectReq(OfficialGameSignUpActivity.this), true);

                            }
                        });
                        mAlertDialog.setTitle("安全验证");
                        mAlertDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        mAlertDialog.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only exactly four characters are accepted; the length is checked
                                // before trimming, and the trimmed text is sent.
                                if (!TextUtils.isEmpty(et_verify_code.getText()) && et_verify_code.getText().length() == 4) {
                                    goToPay(et_verify_code.getText().toString().trim());
                                } else {
                                    ToastUtils.show(KeelApplication.getApplicationConext(), "请输入正确的验证码");
                                }
                            }
                        });
                        mAlertDialog.show();
                    } else {
                        // Any other error code shows a one-button failure dialog with the server's
                        // message; both button handlers are empty, so clicking only uses the
                        // dialog's own behaviour.
                        new CustomDialog(OfficialGameSignUpActivity.this, new CustomDialog.OnClickListener() {
                            @Override
                            public void onLeftClick() {

                            }

                            @Override
                            public void onRightClick() {

                            }
                        }).setTitle(
                                "报名失败").setContent(model.getErrMsg()).setOneBtn(true).setTitleImage(R.mipmap.paly_icon_fail).show();
                    }
                }
            }
        };
        // The empty ConfirmOrder is passed as the response model, and the callback later casts the
        // result to it; the request body is the GameOrder serialized by Gson.
        ConfirmOrder confirmOrder = new ConfirmOrder();
        Gson gson = new Gson();
        SportVenueReqUtil.gameOrder(OfficialGameSignUpActivity.this, apiCallback, null, confirmOrder, "ConfirmOrder", gson.toJson(order), true);
    }

    /**
     * Request body for the game order. Gson uses the field names as JSON keys, so renaming a field
     * changes what the server receives. By default Gson leaves null fields such as code out.
     */
    class GameOrder {
        public int gameId;
        public int clubId;
        public int payType;
        public float eggToRMB; // 能量宝抵扣的人民币
        public int isHelpSign; // 默认0 自己报名 1 帮他人报名
        public List<Integer> uids; // 报名用户uid集合
        public int enableClubPay; // 是否使用场馆零钱支付 1-是 0-否
        public float clubToRMB; // 场馆零钱金额
        public int enableEggPay; // 是否使用能量宝支付 1-是 0-否
        public float price; // 支付金额
        public String code; // 下单返回606时输入的验证码
        public int platformType; // 平台类型 2 android

        /**
         * Set only when the "gameEvent" extra is present; otherwise it is sent as 0.
         */
        public int isDouble; // 是否双人的游戏类别 1 是 0否
    }

  @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseOfficialGameSignActivityEvent event) {
        finish();
    }

    /**
     * The back arrow only finishes the activity; no order state is kept.
     */
    private void initTitleBar() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("报名");
        ImageView img_back = (ImageView) findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in onCreate, which runs before the early return, so the
        // subscriber is removed even when the page closed for lack of data.
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Runs the hotel order form: it reads the item, SKU ids, stay dates and pay type from the
 * launching Intent, asks OrderController for the order context, and fills the screen when the
 * reply reaches handleMessage. The room-count chooser drives most of the shared state: the guest
 * name list (one entry per room), the rebuilt guest rows, each SKU's num and mTotalPrice, and any
 * change discards the chosen coupon. Submitting validates the guest names and contact phone, then
 * createOrder builds a TmCreateOrderParam from that state and sends it through the same
 * controller. The order result comes back through handleMessage, which opens the confirmation
 * screen on success and finishes. Picker screens for contacts, guests and coupons report back
 * through onActivityResult, matched by the request codes declared below.
 */
package com.lorvevik.yhy.ui.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralderio.nb.camera.TimeUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.ralvebex.utils.glide.ImageLoadManager;
import com.lorvevik.base.BaseActivity;
import com.lorvevik.base.baseenum.IActionTitleBar;
import com.lorvevik.base.util.DateUtil;
import com.lorvevik.base.util.RegexUtil;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.base.yminterface.ErrorViewClick;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.model.common.person.UserContact;
import com.lorvevik.yhy.net.model.common.person.VisitorInfoList;
import com.lorvevik.yhy.net.model.tm.ItemSkuVO;
import com.lorvevik.yhy.net.model.tm.TmCreateOrderContext;
import com.lorvevik.yhy.net.model.tm.TmCreateOrderParam;
import com.lorvevik.yhy.net.model.tm.TmCreateOrderResultTO;
import com.lorvevik.yhy.net.model.tm.TmItemSku;
import com.lorvevik.yhy.net.model.tm.TmItemSkuList;
import com.lorvevik.yhy.net.model.tm.VoucherResult;
import com.lorvevik.yhy.ui.base.utils.NavUtils;
import com.lorvevik.yhy.ui.base.utils.SPUtils;
import com.lorvevik.yhy.ui.base.utils.TCEventHelper;
import com.lorvevik.yhy.ui.common.city.utils.ToastUtil;
import com.lorvevik.yhy.ui.order.controller.OrderController;
import com.lorvevik.yhy.ui.tab.homepage.order.DialogOrder;
import com.lorvevik.yhy.view.LabelLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新版酒店订单填写页面-
 *
 */
public class HotelOrderActivity extends BaseActivity {
    /**
     * Bottom bar showing the payable price and coupon discount, with the submit action and a link
     * to the price details screen.
     */
    @ViewInject(R.id.view_order_bottom)
    private HotelOrderBottomTabView mOrderBottomTab;

    //Intent 参数键
    private static final String ORDERID = "ORDERID";
    private static final String ORDERTYPE = "ORDERTYPE";
    private static final String PAYTYPE = "PAYTYPE";
    /**
     * Key for the long[] of selected SKU ids; the stored key string is the singular form.
     */
    private static final String SKUIDS = "SKUID";

    //页面请求码
    private static final int CHOOSECOUPON = 20;
    /**
     * Request codes passed to the picker screens and matched in onActivityResult: the linkman
     * picker returns a UserContact, the tourist picker a VisitorInfoList.
     */
    private static final int CHOOSELINKMAN = 18;
    private static final int CHOOSETOURIST = 17;
    /**
     * Intent key for the room type text, which setContextView shows on the second line of the date
     * summary.
     */
    private static final String HOMETYPE = "HOMETYPE";
    /**
     * Set in initView before the first setStayLayout call, which inflates the guest rows with it.
     */
    private LayoutInflater mInflater;

    @ViewInject(R.id.rl_coupon_layout)
    private RelativeLayout mRelCouponSelect;

    @ViewInject(R.id.tv_orderconfig_tips)
    private TextView mHotelOrderConfigTips;
    @ViewInject(R.id.tv_hotel_order_tips)
    private TextView mHotelOrderTips;
    @ViewInject(R.id.sa_tv_good_name)
    private TextView mHotelOrderTitle;
    @ViewInject(R.id.sa_tv_good_originalprice)
    private TextView mHotelOrderSubTitle;
    /**
     * setContextView restyles this view to show the check-in and check-out dates, the night count
     * and the room type, not a price.
     */
    @ViewInject(R.id.sa_tv_good_currentprice)
    private TextView mHotelOrderPrice;

    private OrderTopView mOrderTopView;
    private OrderController mOrderController;
    private String title;
    private String homeType;
    private long mId;
    private String mPayType;
    /**
     * SKU ids taken from the Intent; createOrder proceeds only when every id here has a matching
     * TmItemSku in mItemSkuVOs.
     */
    private List<Long> mSkuIds = new ArrayList<Long>();
    /**
     * One TmItemSku per requested SKU found in the order context; each num follows the room count,
     * and the list is sent as the order's skuList.
     */
    private List<TmItemSku> mItemSkuVOs = new ArrayList<TmItemSku>();
    @ViewInject(R.id.sa_iv_good)
    private ImageView mHotelOrderTitleImage;
    /**
     * Room-count chooser limited to selectPersonNumMin..selectPersonNumMax; each room needs one
     * guest name row.
     */
    @ViewInject(R.id.nc_num_select1)
    private NumberChooseView mNcSelect;
    /**
     * Holds the arrival-time tags, at most three, built in setContextView.
     */
    @ViewInject(R.id.ll_arrivetime)
    private LabelLayout mArrivewTime;
    @ViewInject(R.id.iv_selectlinkman)
    private RelativeLayout mSelectLinkman;
    /**
     * Contact phone, typed or filled from the linkman picker, and checked in configParams before
     * submitting.
     */
    @ViewInject(R.id.et_phonenumber)
    private EditText mSelectTel;
    @ViewInject(R.id.tv_label_last)
    private TextView mLabelLast;
    @ViewInject(R.id.tv_coupon)
    private TextView tv_coupon;

    @ViewInject(R.id.ll_stay)
    private LinearLayout mStayLayout;

    /**
     * Undiscounted total, unitPrice times the room count; a coupon is only subtracted when the
     * price is displayed, never stored here.
     */
    private long mTotalPrice;
    /**
     * Sum of the matched SKU prices for one room, set once in setContextView; e.g. SKUs priced
     * 30000 and 32000 give 62000, and with three rooms mTotalPrice becomes 186000.
     */
    private long unitPrice = 0;
    private int selectPersonNumMax = 10;
    private int selectPersonNumMin = 1;
    /**
     * Index of the chosen arrival-time tag in the context's latestArriveTime list; starting at 0
     * means the first tag is preselected and its value is sent if the user never taps one.
     */
    private int clickPostion = 0;
    /**
     * Becomes true once an order result is handled; until then both back paths show the cancel
     * dialog instead of closing.
     */
    protected boolean isPayComplete = false;
    /**
     * Stays -1 until the order context arrives; the coupon picker receives it.
     */
    private long sellerId = -1;
    /**
     * Kept so onStop can dismiss a cancel dialog that is still showing.
     */
    private Dialog mOrderCancelDialog;

    /**
     * Read from the Intent in setContextView, -1 when missing; sent as enterTime and leaveTime and
     * passed to the confirmation screen.
     */
    private long mStartTimeMill;
    private long mEndTimeMill;

    /**
     * Packs the launch arguments as extras: itemId under ORDERID, the SKU id array under SKUIDS,
     * the name as the title, and the stay times under literal keys that setContextView reads back.
     */
    public static void gotoHotelOrderActivity(Context context, long[] id, String type, long itemId, String name, long startTime, long endTime, String payType, String homeType) {
        Intent creat = new Intent(context, HotelOrderActivity.class);
        creat.putExtra(ORDERID, itemId);
        creat.putExtra(ORDERTYPE, type);
        creat.putExtra(PAYTYPE, payType);
        creat.putExtra(SKUIDS, id);
        creat.putExtra("startTime", startTime);
        creat.putExtra("endTime", endTime);
        creat.putExtra(HOMETYPE, homeType);
        creat.putExtra(SPUtils.EXTRA_TITLE, name);
        context.startActivity(creat);
    }

    @Override
    public View onLoadContentView() {
        // The inflated layout holds the views that ViewUtils.inject binds in initView.
        return View.inflate(this, R.layout.activity_newhotelorder, null);
    }

    @Override
    public View onLoadNavView() {
        // Kept in a field so initClick can attach a back listener that behaves like the back key.
        mOrderTopView = new OrderTopView(this);
        mOrderTopView.setOrderTopTitle(getResources().getString(R.string.order_title));
        return mOrderTopView;
    }

    @Override
    public boolean isTopCover() {
        return false;
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Until an order result has arrived, back opens the cancel dialog instead of leaving.
        // Back is consumed here; every other key goes on to the default handling.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (!isPayComplete) {
                mOrderCancelDialog = DialogOrder.cancelOrder(this);
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only a dialog created by a back press exists here; the field is not cleared afterwards.
        if (mOrderCancelDialog != null) {
            mOrderCancelDialog.dismiss();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must run first: every @ViewInject field stays null until injection, and the following
        // steps use mNcSelect, mOrderBottomTab and mLabelLast.
        ViewUtils.inject(this);
        // A missing item id defaults to -1, which getContextMsg turns into an error toast instead
        // of a request.
        mId = getIntent().getLongExtra(ORDERID, -1l);
        long[] longs = getIntent().getLongArrayExtra(SKUIDS);
        mSkuIds.addAll(StringUtil.longsToList(longs));
        title = getIntent().getStringExtra(SPUtils.EXTRA_TITLE);
        homeType = getIntent().getStringExtra(HOMETYPE);
        mPayType = getIntent().getStringExtra(PAYTYPE);
        // The controller posts its replies to mHandler, and they arrive in handleMessage.
        mOrderController = new OrderController(this, mHandler);
        mInflater = LayoutInflater.from(this);

        // names and nameEdits run in parallel: names holds the text of each guest row and
        // nameEdits the row views; names must have one entry per room, because setStayLayout reads
        // names.get(i) for every row.
        names = new ArrayList<String>();
        nameEdits = new ArrayList<EditText>();

        mNcSelect.initCheckValue(selectPersonNumMax, selectPersonNumMin, selectPersonNumMin);
        // One empty name matches the chooser's starting count of one room, so the first
        // setStayLayout call can read it.
        names.add("");
        mOrderBottomTab.setSubmitText(getResources().getString(R.string.order_submit_text));
        setStayLayout(mNcSelect.getNum());
        mLabelLast.setVisibility(View.GONE);
        initClick();

        // The context request goes last, after every listener is in place.
        getContextMsg();
    }

    private void initClick() {
        // Same decision as the back key: cancel dialog before a result, plain finish after.
        mOrderTopView.setBackClickListener(new OrderTopView.BackClickListener() {
            @Override
            public void clickBack() {
                if (!isPayComplete) {
                    mOrderCancelDialog = DialogOrder.cancelOrder(HotelOrderActivity.this);
                } else {
                    finish();
                }
            }
        });
        mRelCouponSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current undiscounted total; changing the room count later discards
                // the chosen coupon, since it was picked against this total.
                NavUtils.gotoOrderCouponActivity(HotelOrderActivity.this, sellerId, mTotalPrice, CHOOSECOUPON);
            }
        });
        mOrderBottomTab.setSubmitClickListener(new HotelOrderBottomTabView.SubmitClick() {
            @Override
            public void submit() {
                // Records an analytics event with the item type, title and id, then hands off to
                // validation, which may still reject the submit.
                Map<String, String> params = new HashMap<String, String>();
                params.put("ptype", "HOTEL");
                params.put("pname", title);
                params.put("pid", mId + "");
                TCEventHelper.onEvent(HotelOrderActivity.this, "Submit_Order", params);
                configParams();
            }

            @Override
            public void gotoSalesDetails() {
                // The details screen needs the context's breakfast flag, so the tap does nothing
                // until the context has loaded.
                if (createOrderContext == null || createOrderContext.itemInfo == null) {
                    return;
                }
                TmItemSkuList tmItemSkuList = new TmItemSkuList();
                tmItemSkuList.mSkuVOs = mItemSkuVOs;
                tmItemSkuList.hasBreakfast = createOrderContext.itemInfo.hasBreakfast;
                NavUtils.gotoHotelOrderDetailsActivity(HotelOrderActivity.this, tmItemSkuList, mPayType, "HOTEL", voucherResult);
            }
        });
        mNcSelect.setNumberChooseListener(new NumberChooseView.NumberClickListener() {
            @Override
            public void onReduce(int num) {
                // num is the new count. The last guest is dropped from names, and from the visitor
                // list when that list is the same length, then the rows are rebuilt and the total
                // rescaled; e.g. going from 3 rooms to 2 at unitPrice 62000 gives 124000.
                if (num >= selectPersonNumMin) {
                    if (visitorInfoList != null && visitorInfoList.value != null && visitorInfoList.value.size() != 0) {
                        if (visitorInfoList.value.size() == names.size()) {
                            visitorInfoList.value.remove(names.size() - 1);
                        }
                    }
                    // Removed before setStayLayout, which reads names.get(i) only for i below the
                    // new count.
                    names.remove(names.size() - 1);
                    setStayLayout(num);
                    mTotalPrice = unitPrice * num;
                    for (int i = 0; i < mItemSkuVOs.size(); i++) {
                        // Each SKU carries the room count as its quantity in the submitted
                        // skuList.
                        mItemSkuVOs.get(i).num = num;
                    }
                    // The coupon was chosen against the old total, so it is discarded and the
                    // bottom bar goes back to the undiscounted price.
                    voucherResult = null;
                    tv_coupon.setText("");
                    mOrderBottomTab.setDiscountLayout(0l);
                    mOrderBottomTab.setBottomPrice(StringUtil.converRMb2YunWithFlag(HotelOrderActivity.this, mTotalPrice));
                }
            }

            @Override
            public void onReduce() {

            }

            @Override
            public void onIncrease() {

            }

            @Override
            public void onIncrease(int num) {
                if (num <= selectPersonNumMax) {
                    // The empty entry is added first, so setStayLayout can read names.get(num - 1)
                    // for the new last row.
                    names.add("");
                    setStayLayout(num);
                    mTotalPrice = unitPrice * num;
                    for (int i = 0; i < mItemSkuVOs.size(); i++) {
                        mItemSkuVOs.get(i).num = num;
                    }
                    voucherResult = null;
                    tv_coupon.setText("");
                    mOrderBottomTab.setDiscountLayout(0l);
                    mOrderBottomTab.setBottomPrice(StringUtil.converRMb2YunWithFlag(HotelOrderActivity.this, mTotalPrice));
                }
            }
        });
        mSelectLinkman.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Ignores a rapid second tap so the picker is not opened twice.
                if (TimeUtil.isFastDoubleClick()) {
                    return;
                }
                // The contact picker answers under CHOOSELINKMAN with a UserContact whose phone
                // fills mSelectTel.
                NavUtils.gotoCommonUseTouristActivity(HotelOrderActivity.this, CHOOSELINKMAN, 3, null);
            }
        });
    }

    private void getContextMsg() {
        if (mId == -1) {
            ToastUtil.showToast(this, getResources().getString(R.string.pay_dataerror));
        } else {
            // The reply arrives in handleMessage as either the context or an error code.
            mOrderController.getCreateOrderContext(this, mId);
        }
    }

    private List<EditText> nameEdits;
    private List<String> names;
    private String phone;
    private TmCreateOrderContext createOrderContext;

    /**
     * 校验订单参数
     */
    private void configParams() {
        if (names.size() != 0) {
            boolean isAllSelect = true;
            for (int i = 0; i < names.size(); i++) {
                // Every name must pass RegexUtil.isName and fail RegexUtil.isBeforOrEnd; the first
                // name that does not stops the loop and blocks the submit.
                if (!RegexUtil.isName(names.get(i)) || RegexUtil.isBeforOrEnd(names.get(i))) {
                    isAllSelect = false;
                    break;
                }
            }
            if (!isAllSelect) {
                ToastUtil.showToast(HotelOrderActivity.this, getResources().getString(R.string.hotel_order_stay_man_error));
                return;
            }
            // Stored in a field so createOrder sends exactly the value that passed these checks.
            phone = mSelectTel.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showToast(HotelOrderActivity.this, getResources().getString(R.string.hotel_order_linkman_tel));
                return;
            }
            if (!RegexUtil.isMobile(phone)) {
                ToastUtil.showToast(HotelOrderActivity.this, getResources().getString(R.string.hotel_order_linkman_tel_error));
                return;
            }
            createOrder();
        } else {
            ToastUtil.showToast(HotelOrderActivity.this, getResources().getString(R.string.hotel_order_stay_man));
            return;
        }
    }

    /**
     * 创建订单
     */
    private void createOrder() {
        // Proceeds only when every requested SKU id was matched in the context; otherwise a
        // generic failure toast is shown and nothing is sent.
        if (mItemSkuVOs != null && mItemSkuVOs.size() == mSkuIds.size()) {
            TmCreateOrderParam tmCreateOrderParam = new TmCreateOrderParam();
            tmCreateOrderParam.itemId = mId;
            tmCreateOrderParam.itemType = "HOTEL";
            tmCreateOrderParam.enterTime = mStartTimeMill;
            tmCreateOrderParam.leaveTime = mEndTimeMill;
            // Guest names go in row order; roomAmount below equals their count and each SKU's num.
            tmCreateOrderParam.checkInNames = names;
            tmCreateOrderParam.contactPhone = phone;
            tmCreateOrderParam.roomAmount = mNcSelect.getNum();
            if (createOrderContext.latestArriveTime != null && !createOrderContext.latestArriveTime.isEmpty()) {
                // The tags were built from the first entries of this same list in the same order,
                // so clickPostion selects the raw, unformatted value shown by the highlighted tag.
                tmCreateOrderParam.latestArriveTime = createOrderContext.latestArriveTime.get(clickPostion);
            }
            tmCreateOrderParam.skuList = mItemSkuVOs;
            if (voucherResult != null) {
                // A voucher id is set only when a coupon is currently chosen.
                tmCreateOrderParam.voucherId = voucherResult.id;
            }
            // The result comes back through handleMessage as a TmCreateOrderResultTO or an error
            // code.
            mOrderController.doCreateOrder(this, tmCreateOrderParam);
        } else {
            Toast.makeText(HotelOrderActivity.this, getResources().getString(R.string.line_order_tips_failure), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The loading view is hidden for every reply, success or failure.
        hideLoadingView();
        switch (msg.what) {
            case 131093:
                hideErrorView(null);
                // Stored in a field because createOrder later reads latestArriveTime from it.
                createOrderContext = (TmCreateOrderContext) msg.obj;
                setContextView(createOrderContext);
                break;
            case 131094:
                // msg.arg1 carries the error code that picks the error view type.
                showNetErrorView(null, msg.arg1);
                break;
            case 393218:
                TmCreateOrderResultTO tmCreateOrderResultTO = (TmCreateOrderResultTO) msg.obj;
                // A reply with no result object is ignored, so isPayComplete stays false and back
                // still shows the cancel dialog.
                if (tmCreateOrderResultTO != null) {
                    handleOrderData(tmCreateOrderResultTO);
                }
                break;
            case 393219:
                // The error code in arg1 is turned into a message text by
                // StringUtil.handlerErrorCode.
                ToastUtil.showToast(HotelOrderActivity.this, StringUtil.handlerErrorCode(getApplicationContext(), msg.arg1));
                break;
        }
    }

    protected void showNetErrorView(ViewGroup parent, int errorCode) {
        IActionTitleBar.ErrorType type = IActionTitleBar.ErrorType.ERRORNET;
        if (StringUtil.ERROR_NET_UNAVAILABLE == errorCode) {
            type = IActionTitleBar.ErrorType.NETUNAVAILABLE;
        }
        showErrorView(parent, type, "", "", "", new ErrorViewClick() {
            @Override
            public void onClick(View view) {
                // Retrying repeats the context request and shows the loading view until the reply
                // arrives.
                getContextMsg();
                showLoadingView(getResources().getString(R.string.scenic_loading_notice));
            }
        });
    }

    /**
     * 设置下单信息
     *
     * @param tmCreateOrderContext
     */
    private void setContextView(TmCreateOrderContext tmCreateOrderContext) {
        if (tmCreateOrderContext != null && tmCreateOrderContext.itemInfo != null) {
            if (!TextUtils.isEmpty(title)) {
                mHotelOrderTitle.setText(title);
            }
            // The stay times are read here rather than in initView, so they stay 0 until a context
            // with itemInfo arrives.
            mStartTimeMill = this.getIntent().getLongExtra("startTime", -1);
            mEndTimeMill = this.getIntent().getLongExtra("endTime", -1);
            mHotelOrderPrice.setTextColor(this.getResources().getColor(R.color.neu_999999));
            mHotelOrderPrice.setTextSize(12);
            mHotelOrderPrice.setLineSpacing(0f, 1.3f);
            StringBuilder stringBuilder = new StringBuilder();
            // The date line appears only when both times are present; the night count comes from
            // DateUtil.getDaysBetween with the end time given first.
            if (mStartTimeMill != -1 && mEndTimeMill != -1) {
                stringBuilder.append("入住：").append(DateUtil.convert2String(mStartTimeMill, "MM月dd日"))
                        .append("    离店：").append(DateUtil.convert2String(mEndTimeMill, "MM月dd日"))
                        .append("  [").append(DateUtil.getDaysBetween(mEndTimeMill, mStartTimeMill)).append("晚]");
            }
            if (!TextUtils.isEmpty(homeType)) {
                stringBuilder.append("\n").append(homeType);
            }
            mHotelOrderPrice.setText(stringBuilder.toString());
            sellerId = tmCreateOrderContext.itemInfo.sellerId;
            // The description is shown with a refund tag in front; an empty or unrecognised
            // refundRequirement leaves str empty, so the tips view is cleared even though a
            // description exists.
            if (!TextUtils.isEmpty(tmCreateOrderContext.itemInfo.description)) {
                String str = "";
                if (!TextUtils.isEmpty(tmCreateOrderContext.itemInfo.refundRequirement)) {
                    if (tmCreateOrderContext.itemInfo.refundRequirement.equals("FREE_REFUND")) {
                        str = "[免费退]" + getResources().getString(R.string.hotel_description) + tmCreateOrderContext.itemInfo.description;
                    } else if (tmCreateOrderContext.itemInfo.refundRequirement.equals("CAN_REFUND")) {
                        str = "[可退]" + getResources().getString(R.string.hotel_description) + tmCreateOrderContext.itemInfo.description;
                    } else if (tmCreateOrderContext.itemInfo.refundRequirement.equals("CANNOT_REFUND")) {
                        str = "[不可退]" + getResources().getString(R.string.hotel_description) + tmCreateOrderContext.itemInfo.description;
                    }
                }

                mHotelOrderConfigTips.setText(str);
            } else {
                mHotelOrderConfigTips.setText("");
            }
            String orderTips;
            // Offline payment gets its own tip; any other pay type, including null, gets the
            // online tip.
            if ("OFFLINE_PAY".equals(mPayType)) {
                orderTips = getResources().getString(R.string.hotel_order_offline_pay_tip);
            } else {
                orderTips = getResources().getString(R.string.hotel_order_online_pay_tip);
            }
            // The hotel policy is formatted into the hotel_leave_arrive string, and the payment
            // tip follows on a new line.
            if (!TextUtils.isEmpty(tmCreateOrderContext.hotelPolicy)) {
                mHotelOrderTips.setText(
                        String.format(getResources().getString(R.string.hotel_leave_arrive), tmCreateOrderContext.hotelPolicy)
                                + "\n" + orderTips);
            } else {
                mHotelOrderTips.setText(orderTips);
            }
            if (!TextUtils.isEmpty(tmCreateOrderContext.itemInfo.itemPic)) {
                ImageLoadManager.loadImage(tmCreateOrderContext.itemInfo.itemPic, R.mipmap.icon_default_215_215, 215, 215, mHotelOrderTitleImage);
            } else {
                mHotelOrderTitleImage.setImageResource(R.mipmap.icon_default_215_215);
            }

            // setLatestArriveTime formats at most the first three entries, so at most three tags
            // are added.
            if (tmCreateOrderContext.latestArriveTime != null && !tmCreateOrderContext.latestArriveTime.isEmpty()) {
                List<String> lastTime = setLatestArriveTime(tmCreateOrderContext.latestArriveTime);
                final List<TextView> textViews = new ArrayList<TextView>();
                // One LayoutParams instance, with fixed pixel margins, is shared by every tag.
                LabelLayout.LayoutParams marginLayoutParams = new LabelLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                marginLayoutParams.topMargin = 10;
                marginLayoutParams.rightMargin = 15;
                marginLayoutParams.leftMargin = 15;
                for (int i = 0; i < lastTime.size(); i++) {
                    // Empty formatted entries get no tag, but the loop index i is kept, so each
                    // tag's index is still its position in the raw list.
                    if (!TextUtils.isEmpty(lastTime.get(i))) {
                        final TextView textView = new TextView(this);
                        textView.setText(lastTime.get(i));
                        textView.setGravity(Gravity.CENTER);
                        textView.setTextSize(14f);
                        textView.setPadding(25, 10, 25, 10);
                        textView.setTextColor(this.getResources().getColor(R.color.neu_333333));
                        // The tag at clickPostion starts highlighted with state 1 and the rest
                        // with state 0; all share textViews so a tap can restyle every tag.
                        if (i == clickPostion) {
                            textView.setClickable(true);
                            textView.setBackgroundResource(R.drawable.line_order_combo_pressed);
                            textView.setTextColor(this.getResources().getColor(R.color.main));
                            textView.setOnClickListener(new TagClick(HotelOrderActivity.this, i, 1, textViews));
                        } else {
                            textView.setClickable(true);
                            textView.setBackgroundResource(R.drawable.line_order_combo_normal);
                            textView.setTextColor(this.getResources().getColor(R.color.tv_color_gray3));
                            textView.setOnClickListener(new TagClick(HotelOrderActivity.this, i, 0, textViews));
                        }
                        textViews.add(textView);
                        mArrivewTime.addView(textView, marginLayoutParams);
                    }
                }
            }
            if (tmCreateOrderContext.itemInfo != null) {
                for (int i = 0; tmCreateOrderContext.itemInfo.skuList != null && i < tmCreateOrderContext.itemInfo.skuList.size(); i++) {
                    ItemSkuVO itemSkuVO = tmCreateOrderContext.itemInfo.skuList.get(i);
                    // SKUs that were not requested are skipped; mItemSkuVOs follows the context's
                    // SKU order, not the Intent's.
                    if (!mSkuIds.contains(itemSkuVO.id)) {
                        continue;
                    }

                    TmItemSku tmItemSku = new TmItemSku();
                    tmItemSku.skuId = itemSkuVO.id;
                    // Quantity starts at 1 to match the chooser's starting room count; the chooser
                    // listeners update it afterwards.
                    tmItemSku.num = 1;
                    tmItemSku.price = itemSkuVO.price;
                    // The SKU time is parsed from the first property pair's text, so a selected SKU
                    // with no pairs or a non-numeric value throws here.
                    tmItemSku.time = Long.parseLong(itemSkuVO.itemSkuPVPairList.get(0).vTxt);
                    if (mSkuIds.contains(itemSkuVO.id)) {
                        mItemSkuVOs.add(tmItemSku);
                    }
                }
            }
            // The price is shown only when every requested SKU was matched; otherwise the bottom
            // bar keeps its default and createOrder refuses to submit.
            if (mSkuIds.size() == mItemSkuVOs.size()) {
                for (int i = 0; i < mItemSkuVOs.size(); i++) {
                    // Adds onto the current total, which is 0 on the first load; e.g. prices 30000
                    // and 32000 give 62000, and that becomes unitPrice.
                    mTotalPrice = mTotalPrice + mItemSkuVOs.get(i).price;
                }
                unitPrice = mTotalPrice;
                if (voucherResult != null) {
                    mOrderBottomTab.setBottomPrice(StringUtil.converRMb2YunWithFlag(HotelOrderActivity.this, mTotalPrice - voucherResult.value));
                } else {
                    mOrderBottomTab.setBottomPrice(StringUtil.converRMb2YunWithFlag(HotelOrderActivity.this, mTotalPrice));
                }
            }
        }
    }

    /**
     * 入住人信息设置
     */
    private void setStayLayout(int nums) {
        // A count of zero leaves the current rows in place.
        if (nums == 0)
            return;
        if (mStayLayout != null) {
            // The rows are rebuilt from scratch on every call; typed text survives only through
            // names, which the new rows copy back.
            mStayLayout.removeAllViews();
        }
        if (nameEdits == null) {
            nameEdits = new ArrayList<EditText>();
        } else {
            nameEdits.clear();
        }
        View view = mInflater.inflate(R.layout.hotel_stay_layout, null);
        final LinearLayout mLS = (LinearLayout) view.findViewById(R.id.ll_stayman);
        RelativeLayout mStaySelectlinkman = (RelativeLayout) view.findViewById(R.id.iv_stay_selectlinkman);
        for (int i = 0; i < nums; i++) {
            View viewitem = mInflater.inflate(R.layout.hotel_stay_item_layout, null);
            final EditText name = (EditText) viewitem.findViewById(R.id.et_name);
            nameEdits.add(name);
            final View line = viewitem.findViewById(R.id.view_line);
            name.setHint("实际入住人姓名" + (i + 1));
            // A row restores the name stored for its index, so guests already entered keep their
            // text when rooms are added or removed.
            if (!TextUtils.isEmpty(names.get(i))) {
                name.setText(names.get(i));
            }
            // Only the last row hides its divider line.
            if (i == nums - 1) {
                line.setVisibility(View.GONE);
            }
            // The tag gives the watcher the row index, which stays correct after rows are rebuilt
            // because each rebuild sets new tags.
            name.setTag(i);
            name.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Spaces are stripped at once: setText fires this watcher again, and the
                    // second pass finds no space and stops; e.g. typing a space into "LiLei" after
                    // "Li" restores "LiLei" with the cursor at the change position 2.
                    if (s.toString().contains(" ")) {
                        String[] parts = s.toString().split(" ");
                        String withoutSpaces = "";
                        for (int i = 0; i < parts.length; i++) {
                            withoutSpaces += parts[i];
                        }
                        name.setText(withoutSpaces);
                        name.setSelection(start);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Writes the row's current text into names at the tagged index, keeping names
                    // in step with what the user sees.
                    int i = (int) name.getTag();
                    String linkName = name.getText().toString();
                    names.set(i, linkName);
                }
            });
            mLS.addView(viewitem);
        }
        mStaySelectlinkman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimeUtil.isFastDoubleClick()) {
                    return;
                }
                // Trims the visitor list to guests whose names still appear in the rows, so the
                // picker receives only current choices along with the number of rows.
                removeVisitorInfoList();
                NavUtils.gotoCommonUseTouristActivity(HotelOrderActivity.this, CHOOSETOURIST, 2, "TRAVELIN", visitorInfoList, names.size());
            }
        });

        mStayLayout.addView(view);
    }

    private void handleOrderData(TmCreateOrderResultTO result) {
        // Set before checking the result, so after a failed order the back key closes the screen
        // without the cancel dialog.
        isPayComplete = true;
        if (result == null) {
            Toast.makeText(this, getResources().getString(R.string.line_order_tips_failure), Toast.LENGTH_SHORT).show();
        } else if (result.success) {
            // On success the confirmation screen gets the result and the stay times, and this
            // screen finishes.
            NavUtils.gotoOrderConfigActivity(this, "HOTEL", result, mStartTimeMill, mEndTimeMill, null);
            finish();
        } else {
            Toast.makeText(this, getResources().getString(R.string.line_order_tips_failure), Toast.LENGTH_SHORT).show();
        }
    }

    private VisitorInfoList visitorInfoList;
    private VoucherResult voucherResult;

    @Override
    protected void onActivityResult(int requestCode, int resultCodes, Intent data) {
        super.onActivityResult(requestCode, resultCodes, data);
        if (resultCodes == RESULT_OK) {
            switch (requestCode) {
                case CHOOSELINKMAN:
                    UserContact userContact = (UserContact) data.getSerializableExtra("data");
                    if (userContact != null && !TextUtils.isEmpty(userContact.contactPhone)) {
                        mSelectTel.setText(userContact.contactPhone);
                    }
                    break;
                case CHOOSETOURIST:
                    visitorInfoList = (VisitorInfoList) data.getSerializableExtra("data");
                    if (visitorInfoList != null) {
                        if (visitorInfoList.value != null && visitorInfoList.value.size() != 0) {
                            // All names are cleared first, then filled from the chosen visitors in
                            // order; rows without a visitor stay empty, and setNames pushes the
                            // values into the row views.
                            for (int i = 0; i < names.size(); i++) {
                                names.set(i, "");
                            }
                            for (int i = 0; i < visitorInfoList.value.size(); i++) {
                                names.set(i, visitorInfoList.value.get(i).contactName);
                            }
                            setNames();
                        } else {
                            for (int i = 0; i < names.size(); i++) {
                                names.set(i, "");
                            }
                            setNames();
                        }
                    } else {
                        for (int i = 0; i < names.size(); i++) {
                            names.set(i, "");
                        }
                        setNames();
                    }
                    break;
                case CHOOSECOUPON:
                    if (data != null) {
                        // The new voucher replaces any previous one; mTotalPrice is unchanged and
                        // only the displayed price is reduced, e.g. 186000 with a 5000 voucher
                        // shows 181000.
                        voucherResult = (VoucherResult) data.getSerializableExtra("data");
                        tv_coupon.setText("-" + StringUtil.converRMb2YunWithFlag(this, voucherResult.value));
                        mOrderBottomTab.setDiscountLayout(voucherResult.value);
                        mOrderBottomTab.setBottomPrice(StringUtil.converRMb2YunWithFlag(this, mTotalPrice - voucherResult.value));
                    }
                    break;
                default:
                    break;
            }
        } else if (resultCodes == RESULT_CANCELED) {
            switch (requestCode) {
                case CHOOSECOUPON:
                    // Backing out of the coupon picker removes any chosen coupon and restores the
                    // full price and a zero discount.
                    voucherResult = null;
                    tv_coupon.setText("");
                    mOrderBottomTab.setBottomPrice(StringUtil.converRMb2YunWithFlag(this, mTotalPrice));
                    mOrderBottomTab.setDiscountLayout(0l);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Relies on nameEdits having one view per name, which setStayLayout keeps by building one row
     * per room; each setText also fires the row's watcher, which writes the same value back into
     * names.
     */
    private void setNames() {
        for (int i = 0; i < names.size(); i++) {
            nameEdits.get(i).setText(names.get(i));
        }
    }

    /**
     * Keeps only visitors whose contactName equals some current row name, then replaces the list;
     * a visitor whose name matches two rows is kept twice.
     */
    private void removeVisitorInfoList() {
        if (visitorInfoList != null && visitorInfoList.value != null && visitorInfoList.value.size() != 0) {
            List<UserContact> values = new ArrayList<UserContact>();
            for (int i = 0; i < visitorInfoList.value.size(); i++) {
                for (int j = 0; j < names.size(); j++) {
                    if (visitorInfoList.value.get(i).contactName.equals(names.get(j))) {
                        values.add(visitorInfoList.value.get(i));
                    }
                }
            }
            visitorInfoList.value.clear();
            visitorInfoList.value = values;
        }
    }

    /**
     * Click handler for one arrival-time tag: i is the tag's index in the raw arrival list, num
     * its highlight state, and mList every tag so a tap can restyle all of them.
     */
    private class TagClick implements View.OnClickListener {
        private Activity mContext;
        private int i;
        private int num;
        private List<TextView> mList;

        public TagClick(Activity context, int i, int num, List<TextView> list) {
            mContext = context;
            this.i = i;
            this.num = num;
            mList = list;
        }

        @Override
        public void onClick(View v) {
            // resertTextView sets num to 0, so the num == 0 branch runs on every tap: only the
            // tapped tag ends up highlighted, and tapping it again keeps it highlighted.
            resertTextView();
            if (num == 1) {
                num = 0;
                v.setBackgroundResource(R.drawable.line_order_combo_normal);
                ((TextView) v).setTextColor(HotelOrderActivity.this.getResources().getColor(R.color.tv_color_gray3));
            } else if (num == 0) {
                num = 1;
                v.setBackgroundResource(R.drawable.line_order_combo_pressed);
                ((TextView) v).setTextColor(HotelOrderActivity.this.getResources().getColor(R.color.main));
            }
            // createOrder reads this index to pick the arrival time it sends.
            clickPostion = i;
        }

        private void resertTextView() {
            num = 0;
            for (int i = 0; i < mList.size(); i++) {
                TextView textView = mList.get(i);
                textView.setTextColor(HotelOrderActivity.this.getResources().getColor(R.color.tv_color_gray3));
                textView.setBackgroundResource(R.drawable.line_order_combo_normal);
            }
        }
    }

    /**
     * Formats at most the first three entries through the service OrderController; e.g. five
     * entries give three strings, and a null or empty list returns null, which the caller avoids
     * by checking for an empty list first.
     */
    private List<String> setLatestArriveTime(List<String> lastArriveTime) {
        List<String> lastTime = null;
        int len;
        if (lastArriveTime != null && lastArriveTime.size() != 0) {
            if (lastArriveTime.size() > 3) {
                len = 3;
            } else {
                len = lastArriveTime.size();
            }
            lastTime = new ArrayList<String>();
            for (int i = 0; i < len; i++) {
                lastTime.add(com.lorvevik.yhy.service.controller.OrderController.getLatestArriveTime(lastArriveTime.get(i)));
            }
        }
        return lastTime;
    }
}

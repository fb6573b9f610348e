/*
 * Shows a fixed-price reservation activity on one scrolling screen, optionally with the buyer's
 * order for it, and drives the actions that order allows. onCreate reads the intent into
 * isNeedOrderInfo, orderOrDetailId and opt, binds the views, then requests the detail. On success,
 * initCommonPart fills the title bar, image carousel, seller info, introduction, service area and
 * bottom bar, and initMyOrderInfo renders the order section from the order status. Paying for a
 * new reservation or for an existing unpaid order both end in goToPay2, which publishes the
 * reserve info to FixedPriceGlobalParams and opens the payment screen. EventBus events for
 * payment, complaint and comment update mReserveInfoDetail and redraw, so the renderers read
 * mostly from that shared field.
 */
package com.galtetra.daren.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.baselib.event.RefreshOrderListEvent;
import com.galtetra.baselib.moduleapi.IMModuleApi;
import com.galtetra.baselib.moduleapi.IMModuleCallBack;
import com.galtetra.baselib.view.CustomDialog;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.commonlib.activity.VideoPlayerActivity;
import com.galtetra.commonlib.view.BuyoutPriceTimeDialog;
import com.galtetra.commonlib.view.CircleImageView;
import com.galtetra.commonlib.view.MListView;
import com.galtetra.commonlib.view.banner.AutoScrollViewPager;
import com.galtetra.commonlib.view.banner.RecyclingPagerAdapter;
import com.galtetra.daren.FixedPriceGlobalParams;
import com.galtetra.daren.FixedPriceMainEntry;
import com.galtetra.daren.R;
import com.galtetra.daren.customView.MScrollViewScrollY;
import com.galtetra.daren.event.UpdateReserveInfoByCommentSuccessEvent;
import com.galtetra.daren.event.UpdateReserveInfoByComplaintSuccessEvent;
import com.galtetra.daren.event.UpdateReserveInfoByPaidSuccessEvent;
import com.galtetra.daren.model.MJsonObject;
import com.galtetra.httplib.ReqUtil.FixedPriceReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.fixedprice.PayDetailInfo_FixedPrice;
import com.galtetra.httplib.models.fixedprice.ReserveDetail;
import com.galtetra.httplib.models.fixedprice.ReservePlaceOrder;
import com.galtetra.httplib.models.obj.Image;
import com.galtetra.httplib.models.obj.RespDistrict;
import com.galtetra.httplib.models.obj.auction.CurrencyInfo;
import com.galtetra.httplib.models.obj.auction.PayDetailInfo;
import com.galtetra.httplib.models.obj.auction.PriceInfo;
import com.galtetra.httplib.models.obj.fixedprice.ReserveInfo;
import com.galtetra.httplib.models.obj.fixedprice.ReserveOrderInfo;
import com.galtetra.httplib.models.obj.fixedprice.RespReserveDetail;
import com.galtetra.httplib.models.obj.fixedprice.RespReservePlaceOrder;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.DisplayUtil;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.larkutillib.UniversalAdapter;
import com.galtetra.larkutillib.ViewHolder;
import com.galtetra.photomanager.view.CompactTextView;
import com.umeng.analytics.MobclickAgent;
import com.wq.photo.ShowPreviewFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 固定价格订单、详情
 */
public class FixedPriceOrderAndDetailActivity extends BaseActivity {

    /**
     * Detail response from the last fetch. It is null until the first response, replaced on each
     * refetch, and changed in place by goToPay2, the report callback and the EventBus handlers.
     */
    private RespReserveDetail mReserveInfoDetail;
    /**
     * Carousel items for the honor wall. The list is created once, then cleared and refilled on
     * each render, so the adapter and the page listener keep reading the same list object.
     */
    private List<Image> mImageList;
    /**
     * True when the screen is opened for an order, which is also the default when the extra is
     * absent. It decides opt, whether the order section shows, the bottom button label and whether
     * the call button is configured.
     */
    private boolean isNeedOrderInfo = true;
    /**
     * Sent as "id" in the detail request. It is an order id or an activity id depending on
     * isNeedOrderInfo, and -1 when the intent lacks the extra.
     */
    private long orderOrDetailId;
    // 整个页面的scrollView
    private MScrollViewScrollY scrollView;
    /**
     * Scroll distance in pixels over which the title bar fades from transparent to opaque.
     * initMyTitleBar sets it to twice the pixel size of 50dp.
     */
    private int thresholdValue;

    // ---------------------------------title统一栏-------------------------------------------
    private RelativeLayout rl_title_bar;
    private ImageView img_back;
    private ImageView img_report;
    private TextView tv_title;
    private TextView tv_action;

    // ---------------------------------荣誉墙-------------------------------------------
    private RelativeLayout rl_personal_honor;
    private AutoScrollViewPager autoScrollViewPager;
    private TextView tv_per_page;
    private TextView tv_hornor;
    /**
     * Image preview fragment added over the content when a carousel page is tapped; onKeyDown
     * checks it so Back closes the preview first.
     */
    private ShowPreviewFragment bigPicFragment;

    // ---------------------------------我的订单-------------------------------------------
    private RelativeLayout rl_order_info;
    private TextView tv_pay_status_desc;
    private MListView lv_order_info;
    private TextView tv_fixed_price_state_desc;
    private Button btn_give_complaint;
    private Button btn_give_to_pay;
    private Button btn_give_comment;

    // ---------------------------------个人信息-------------------------------------------
    private RelativeLayout rl_personal_info;
    private CircleImageView img_avatar;
    private TextView tv_name;
    private TextView tv_age;
    private TextView tv_label;
    private RatingBar ratingBar_order;
    private RelativeLayout rl_personal_info_border;
    private LinearLayout ll_attention;
    private LinearLayout ll_chat;
    private CompactTextView auction_call;
    private TextView tv_attention;
    private ImageView img_is_attention;

    // ---------------------------------个人介绍-------------------------------------------
    private RelativeLayout rl_personal_introduce;
    private MListView lv_personal_introduce;

    // ---------------------------------服务范围-------------------------------------------
    private LinearLayout ll_personal_service_area;
    private MListView lv_service_area;

    // ---------------------------------底部操作栏-------------------------------------------
    private RelativeLayout ll_reservation_again;
    private RelativeLayout rl_reserve_fixed_price;
    private Button btn_out_of_stock;
    private Button btn_action;
    private TextView tv_price;

    /**
     * Sent as "opt" in the detail request. initData and the paid-success handler set it to 2 when
     * order info is needed, otherwise 1.
     */
    private int opt = 1;// 1为基础信息，2为全部信息


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fixed_price_order_and_detail);

        // The guard keeps the activity from registering twice; EventBus treats a second
        // registration of the same subscriber as an error.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        // Order matters here. initData sets the id and opt that the request reads, and initUI
        // binds the views the response callback writes to, so both run before
        // fetchReserveAndOrderInfo.
        initData();
        initUI();
        fetchReserveAndOrderInfo();
    }

    /**
     *  获取订单及详情信息
     */
    private void fetchReserveAndOrderInfo() {

        // A JSONException while filling the body is only printed, and the request is still sent
        // with whatever fields were set.
        MJsonObject jsonObject = MJsonObject.getInstance();
        try {
            jsonObject.put("id",orderOrDetailId);
            jsonObject.put("opt",opt);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A null output or a false isRet only dismisses the loading dialog. With isRet true the
        // data is extracted, and rendering runs only for errcode 200 with non-null data. Otherwise
        // a toast shows the server message, or a fallback text when that message is empty.
        FixedPriceReqUtil.reserveDetailFixedPrice(this, new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                if (output == null){
                    dismissLoadingDialog();
                } else {
                        BaseModel result = (BaseModel) output;
                    if (!result.isRet()) {
                        dismissLoadingDialog();
                    } else {
                        //成功获取订单和详情
                        mReserveInfoDetail = ((ReserveDetail) output).getData();
                        if (result.getErrcode() == 200 && mReserveInfoDetail != null) {
                            initCommonPartAndOrderInfo();
                        } else {
                            dismissLoadingDialog();
                            ToastUtils.show(FixedPriceOrderAndDetailActivity.this, TextUtils.isEmpty(result.getErrMsg()) ? "没有拿到数据..." : result.getErrMsg());
                        }
                    }
                }
            }
        }, null,new ReserveDetail(), "ReserveDetail", jsonObject, true);

    }

    /**
     * 处理共同部分的界面及我的订单
     */
    private void initCommonPartAndOrderInfo() {
        // 全部界面控件都要初始化,不过可重新设置是否显示
        initCommonPart();

        // 重新设置我的订单数据
        initMyOrderInfo(mReserveInfoDetail.getInfo());

    }

    /**
     * 我的订单处的子控件设置文字信息
     *
     * @param reserveInfo
     */
    private void initMyOrderInfo(ReserveInfo reserveInfo) {

        // When the section is hidden nothing inside it is touched, so its buttons keep whatever
        // state the layout or an earlier render left.
        if (!isNeedOrderInfo ) {//初始化时需要订单信息时才显示我的订单，否则隐藏
            rl_order_info.setVisibility(View.GONE);
        } else {
            rl_order_info.setVisibility(View.VISIBLE);

            // Four summary rows: order id, reserved date, duration in hours and paid amount. The
            // server date is in seconds and is multiplied by 1000 for DateUtils, e.g. 3600 becomes
            // 3600000. Each row is a plain string bound to the shared single-text item layout.
            List<String> mPayInfoList = new ArrayList<>(4);
            mPayInfoList.add("订单编号: " + reserveInfo.getOrder().getId());
            mPayInfoList.add("预约时间: " + DateUtils.getTaskCenterList2(reserveInfo.getOrder().getDate()* 1000L));
            mPayInfoList.add("预约时长: " + reserveInfo.getOrder().getTime() + "小时");
            mPayInfoList.add("实付金额: ¥" + reserveInfo.getOrder().getPrice());

            UniversalAdapter<String> mPayInfoAdapter = new UniversalAdapter<String>(this, mPayInfoList, R.layout.item_buyer_order_detail_personal_intro_detail) {
                @Override
                public void convert(ViewHolder vh, final String item, final int position) {

                    vh.setText(R.id.tv_personal_introduce, item);

                }

            };
            lv_order_info.setAdapter(mPayInfoAdapter);

            // The order status picks the status label, the hint text and which of the pay,
            // complaint and comment buttons show. Most branches set all three buttons explicitly,
            // so a redraw after an event replaces the buttons from the previous status. A status
            // outside 1 to 8 changes nothing.
            switch (reserveInfo.getOrder().getStatus()) {
                case 1:// 未支付
                    tv_pay_status_desc.setText("待支付");
                    btn_give_comment.setVisibility(View.GONE);
                    btn_give_complaint.setVisibility(View.GONE);
                    // The pay listener is attached before the activity state check, so it is also
                    // set when the button ends up hidden.
                    btn_give_to_pay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getPayDetailInfo();
                        }
                    });

                    // Activity states 3 and 6 (offline or removed, per the inline comment) hide
                    // the pay button and replace the hint. The return ends the whole method, and
                    // since nothing follows the switch it behaves like break here.
                    if (reserveInfo.getState() == 3 || reserveInfo.getState() ==6) {//活动已下线或下架
                        btn_give_to_pay.setVisibility(View.GONE);
                        tv_fixed_price_state_desc.setText("活动已下架");
                        return;
                    }

                    btn_give_to_pay.setVisibility(View.VISIBLE);
                    tv_fixed_price_state_desc.setText("请尽快支付");
                    break;
                case 2:// 已支付
                    tv_pay_status_desc.setText("已支付");
                    tv_fixed_price_state_desc.setText("请按时赴约");
                    btn_give_to_pay.setVisibility(View.GONE);
                    btn_give_comment.setVisibility(View.GONE);
                    // In statuses 2, 4 and 5, an isAfterService value of 1 overrides the hint with
                    // the complaint-pending text and hides the complaint button. A second
                    // complaint therefore cannot be started from this screen while one is being
                    // handled.
                    if (mReserveInfoDetail.getInfo().getOrder().getIsAfterService() == 1) {//正在售后
                        tv_fixed_price_state_desc.setText("投诉处理中,请耐心等待");
                        btn_give_complaint.setVisibility(View.GONE);
                        return;
                    }
                    btn_give_complaint.setVisibility(View.VISIBLE);
                    // The complaint screen receives only the order id. A later
                    // UpdateReserveInfoByComplaintSuccessEvent with a matching id makes the
                    // handler below set status 7 and redraw this section.
                    btn_give_complaint.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //转到投诉页面
                            FixedPriceMainEntry.enterBuyerComplaintActivity(FixedPriceOrderAndDetailActivity.this,
                                    mReserveInfoDetail.getInfo().getOrder().getId());
                        }
                    });
                    break;
                case 3:// 订单处理, 超时未支付
                    tv_pay_status_desc.setText("超时未支付");
                    tv_fixed_price_state_desc.setText("超时未支付,请重新预约");
                    btn_give_comment.setVisibility(View.GONE);
                    btn_give_complaint.setVisibility(View.GONE);
                    btn_give_to_pay.setVisibility(View.GONE);

                    break;
                case 4://活动即将开始
                    tv_pay_status_desc.setText("已支付");
                    tv_fixed_price_state_desc.setText("活动即将开始,请提前准备");
                    btn_give_to_pay.setVisibility(View.GONE);
                    btn_give_comment.setVisibility(View.GONE);

                    if (mReserveInfoDetail.getInfo().getOrder().getIsAfterService() ==1) {//正在售后
                        tv_fixed_price_state_desc.setText("投诉处理中,请耐心等待");
                        btn_give_complaint.setVisibility(View.GONE);
                        return;
                    }

                    btn_give_complaint.setVisibility(View.VISIBLE);
                    btn_give_complaint.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //转到投诉页面
                            FixedPriceMainEntry.enterBuyerComplaintActivity(FixedPriceOrderAndDetailActivity.this,
                                    mReserveInfoDetail.getInfo().getOrder().getId());
                        }
                    });
                    break;
                case 5://活动进行中
                    tv_pay_status_desc.setText("已支付");
                    tv_fixed_price_state_desc.setText("活动进行中");
                    btn_give_to_pay.setVisibility(View.GONE);
                    btn_give_comment.setVisibility(View.GONE);
                    if (mReserveInfoDetail.getInfo().getOrder().getIsAfterService() ==1) {//正在售后
                        tv_fixed_price_state_desc.setText("投诉处理中,请耐心等待");
                        btn_give_complaint.setVisibility(View.GONE);
                        return;
                    }
                    btn_give_complaint.setVisibility(View.VISIBLE);
                    btn_give_complaint.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //转到投诉页面
                            FixedPriceMainEntry.enterBuyerComplaintActivity(FixedPriceOrderAndDetailActivity.this,
                                    mReserveInfoDetail.getInfo().getOrder().getId());
                        }
                    });
                    break;
                case 6://活动结束，请评价
                    tv_pay_status_desc.setText("已支付");
                    // After-service takes priority over any comment state. isComment 1 means the
                    // buyer commented, 2 an automatic comment and 0 not yet commented; only 0
                    // shows the comment and complaint buttons. Any other isComment value leaves
                    // the buttons and the hint as they were.
                    if (mReserveInfoDetail.getInfo().getOrder().getIsAfterService()==1) {//正在售后
                        tv_fixed_price_state_desc.setText("投诉处理中,请耐心等待");
                        btn_give_comment.setVisibility(View.GONE);
                        btn_give_complaint.setVisibility(View.GONE);
                        btn_give_to_pay.setVisibility(View.GONE);
                    } else if (mReserveInfoDetail.getInfo().getOrder().getIsComment() == 1){
                        tv_fixed_price_state_desc.setText("您已评价");
                        btn_give_comment.setVisibility(View.GONE);
                        btn_give_to_pay.setVisibility(View.GONE);
                        btn_give_complaint.setVisibility(View.GONE);
                    } else if (mReserveInfoDetail.getInfo().getOrder().getIsComment() == 2) {//系统自动评价
                        tv_fixed_price_state_desc.setText("系统已自动评价");
                        btn_give_comment.setVisibility(View.GONE);
                        btn_give_to_pay.setVisibility(View.GONE);
                        btn_give_complaint.setVisibility(View.GONE);
                    } else if (mReserveInfoDetail.getInfo().getOrder().getIsComment()==0) {//未评论
                        tv_fixed_price_state_desc.setText("活动已结束,请评价");
                        btn_give_to_pay.setVisibility(View.GONE);
                        btn_give_comment.setVisibility(View.VISIBLE);
                        btn_give_complaint.setVisibility(View.VISIBLE);
                    }
                    //转到评论页面
                    btn_give_comment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The comment screen receives the whole reserve info. A matching
                            // UpdateReserveInfoByCommentSuccessEvent later sets isComment to 1,
                            // and this case then renders "您已评价".
                            FixedPriceMainEntry.enterBuyerCommentActivity(FixedPriceOrderAndDetailActivity.this,
                                    mReserveInfoDetail.getInfo());
                        }
                    });
                    //转到投诉页面
                    btn_give_complaint.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //转到投诉页面
                            FixedPriceMainEntry.enterBuyerComplaintActivity(FixedPriceOrderAndDetailActivity.this,
                                    mReserveInfoDetail.getInfo().getOrder().getId());
                        }
                    });
                    break;
                case 7://投诉处理中
                    tv_pay_status_desc.setText("已支付");
                    tv_fixed_price_state_desc.setText("投诉处理中,请耐心等待");
                    btn_give_comment.setVisibility(View.GONE);
                    btn_give_complaint.setVisibility(View.GONE);
                    btn_give_to_pay.setVisibility(View.GONE);
                    break;
                case 8://投诉处理完成
                    tv_pay_status_desc.setText("已支付");
                    // Status 8 puts the resolution description and the refunded amount on two
                    // lines of the hint text, and hides all three buttons.
                    tv_fixed_price_state_desc.setText("投诉处理已完成 : " + mReserveInfoDetail.getInfo().getOrder().getDesc() +"\n"+"返还金额 : ¥"+mReserveInfoDetail.getInfo().getOrder().getReturnAmount());
                    btn_give_comment.setVisibility(View.GONE);
                    btn_give_complaint.setVisibility(View.GONE);
                    btn_give_to_pay.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * 获取支付详情数据
     */
    private void getPayDetailInfo() {

        // The existing order's id is sent under the key "productId". The response is the payment
        // detail for that already placed order.
        MJsonObject jsonObject = MJsonObject.getInstance();
        try {
            jsonObject.put("productId",mReserveInfoDetail.getInfo().getOrder().getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The response branching matches the detail fetch. On errcode 200 the pay-detail fields
        // are copied one by one into a RespReservePlaceOrder wrapped in a ReservePlaceOrder, so
        // goToPay2 handles an unpaid order the same way as a freshly placed one.
        FixedPriceReqUtil.getPayDetailInfo(this, new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                if (output == null){
                    dismissLoadingDialog();
                } else {
                    BaseModel result = (BaseModel) output;
                    if (!result.isRet()) {
                        dismissLoadingDialog();
                    } else {
                            if (result.getErrcode() == 200) {
                                // A 200 response of any other type falls through without
                                // navigating.
                                if (result instanceof PayDetailInfo_FixedPrice) {
                                    //获取详情成功,转到支付的界面
                                    PayDetailInfo_FixedPrice detailInfo_fixedPrice = (PayDetailInfo_FixedPrice) result;

                                    RespReservePlaceOrder respReservePlaceOrder = new RespReservePlaceOrder();
                                    respReservePlaceOrder.setOrder(detailInfo_fixedPrice.getData().getOrder());
                                    respReservePlaceOrder.setCurrencyInfo(detailInfo_fixedPrice.getData().getCurrencyInfo());
                                    respReservePlaceOrder.setSellerUser(detailInfo_fixedPrice.getData().getSellerUser());
                                    respReservePlaceOrder.setPrice(detailInfo_fixedPrice.getData().getPrice());
                                    respReservePlaceOrder.setIs_egg(detailInfo_fixedPrice.getData().getIs_egg());

                                    ReservePlaceOrder reservePlaceOrder = new ReservePlaceOrder();
                                    reservePlaceOrder.setData(respReservePlaceOrder);
                                    goToPay2(reservePlaceOrder);
                                }

                            } else {
                                dismissLoadingDialog();
                                ToastUtils.show(FixedPriceOrderAndDetailActivity.this, result.getErrMsg());
                            }
                    }
                }
            }
        }, null,new PayDetailInfo_FixedPrice(),"PayDetailInfo_FixedPrice", jsonObject, true);

    }

    /**
     *也是转到支付，不管是预约下单的还是支付订单的都需要用到
     */
    private void goToPay2(ReservePlaceOrder output) {
        RespReservePlaceOrder data = output.getData();
        ReserveOrderInfo order = data.getOrder();
        List<CurrencyInfo> currencyInfo = data.getCurrencyInfo();

        // The order from the pay response replaces the order inside mReserveInfoDetail's info.
        // That same info object is stored in the static FixedPriceGlobalParams.reserve, which the
        // rest of this method reads.
        ReserveInfo reserveInfo = mReserveInfoDetail.getInfo();
        reserveInfo.setOrder(order);
        FixedPriceGlobalParams.reserve = reserveInfo;

        // Builds the payment summary from the order: the total is the order price and the
        // countdown goes from seconds to milliseconds, e.g. 900 becomes 900000.
        PayDetailInfo payDetailInfo = new PayDetailInfo();
        payDetailInfo.setTitle("预约支付");
        payDetailInfo.setTotal(order.getPrice());
        payDetailInfo.setCurrencyInfo(currencyInfo);
        payDetailInfo.setOrderTimeLength(order.getCountDown()*1000L);

        List<PriceInfo> priceInfoList = new ArrayList<>();
        PriceInfo pi = new PriceInfo();

        // 昵称加标签名称
        StringBuilder sb = new StringBuilder();
        // The line description joins nickname, category name and label name with no separator. The
        // nickname is skipped when the user is missing or the name is empty; category and label
        // are skipped only when their object is null.
        if (FixedPriceGlobalParams.reserve.getUser() != null && ! TextUtils.isEmpty(FixedPriceGlobalParams.reserve.getUser().getNick_name()) ){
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
        // A price of zero or less prints "0". Otherwise the float is rounded half-up to two
        // decimals, printed as a whole number when the cents are zero, and otherwise with one
        // trailing zero dropped. For example, 150.0 gives "150", 12.5 gives "12.50" and then
        // "12.5", and 12.25 stays "12.25".
        float price = data.getPrice();
        String priceStr;
        if(price <= 0){
            priceStr = "0";
        }else{
            BigDecimal bd = new BigDecimal(price);
            bd = bd.setScale(2,BigDecimal.ROUND_HALF_UP);

            try {
                // longValueExact throws ArithmeticException whenever the rounded value has a
                // non-zero fraction. That exception is how the whole-number case is told apart
                // from the decimal case.
                long longValueExact = bd.longValueExact();
                priceStr = String.valueOf(longValueExact);
            }catch (ArithmeticException e){
                priceStr = bd.toString();
                if(priceStr.endsWith("0")){
                    priceStr = priceStr.substring(0,priceStr.length()-1);
                }
            }
        }

        // One price row: the hourly unit price, plus a quantity equal to the booked hours of the
        // order just stored, e.g. "￥12.5/小时" with "x2".
        pi.setPriceDesc("￥" + priceStr + "/小时");
        pi.setQuantityDesc("x" + FixedPriceGlobalParams.reserve.getOrder().getTime());
        priceInfoList.add(pi);
        payDetailInfo.setPriceInfo(priceInfoList);
        // The pay screen is opened through an intent action string with CLEAR_TOP. The summary
        // travels with payCameFrom 2, the is_egg flag, a description, and the order id under
        // "productId".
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
     * 初始化，我的所有的界面都要初始化一遍
     */
    private void initCommonPart() {

        // Every renderer here reads mReserveInfoDetail, so this runs only after a successful
        // fetch. The bottom bar receives the activity's hourly price.
        initMyTitleBar();// 初始化title信息
        initMyHonorWall();//初始化荣誉墙信息

        initMyPersonInfo();//我的个人信息

        initMyPersonalIntroduce();//我的个人介绍
        initMyServiceAreaAdapter();//我的服务地点

        initMyBottomBar(mReserveInfoDetail.getInfo().getPrice());// 底部操作区信息

    }

    /**
     * 初始化底部操作栏
     *
     * @param price
     */
    private void initMyBottomBar(final float price) {
        // These two views are bound only here. tv_price and btn_action, already bound in
        // initBottomBar, are looked up again below.
        btn_out_of_stock = ((Button) findViewById(R.id.btn_out_of_stock));
        rl_reserve_fixed_price = ((RelativeLayout) findViewById(R.id.rl_reserve_fixed_price));
        ll_reservation_again.setVisibility(View.VISIBLE);
        // Activity states 3 and 6 swap the reserve bar for the out-of-stock button, and no reserve
        // listener is attached in that case.
        if (mReserveInfoDetail.getInfo().getState() == 3 || mReserveInfoDetail.getInfo().getState()==6) {//已下线或下架
            rl_reserve_fixed_price.setVisibility(View.GONE);
            btn_out_of_stock.setVisibility(View.VISIBLE);
        } else {
            rl_reserve_fixed_price.setVisibility(View.VISIBLE);
            btn_out_of_stock.setVisibility(View.GONE);
            // The span enlarges only the number. In "¥150/小时" (length 7) it covers indices 1 to 4,
            // which is "150", and leaves the currency sign and the three-character "/小时" suffix at
            // normal size.
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(DisplayUtil.dip2px(this, 20));
            String priceStr;
            // Same rounding as in goToPay2, e.g. 99.9 rounds to "99.90" and prints as "99.9".
            if(price <= 0){
                priceStr = "0";
            }else{
                BigDecimal bd = new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP);

                try {
                    long longValueExact = bd.longValueExact();
                    priceStr = String.valueOf(longValueExact);
                }catch (ArithmeticException e){
                    priceStr = bd.toString();
                    if(priceStr.endsWith("0")){
                        priceStr = priceStr.substring(0,priceStr.length()-1);
                    }
                }
            }
            String lowestPrice = "¥" + priceStr + "/小时";//格式化
            SpannableStringBuilder style = new SpannableStringBuilder(lowestPrice);
            style.setSpan(absoluteSizeSpan, 1, lowestPrice.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_price = ((TextView) findViewById(R.id.tv_price));
            tv_price.setText(style);

            btn_action = ((Button) findViewById(R.id.btn_action));

            // The label reads "再次预约" when the screen shows an order and "我要预约" in plain detail
            // mode. Both labels lead to the same booking flow.
            btn_action.setText(isNeedOrderInfo ? "再次预约" : "我要预约");
            btn_action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is created with 0L and this OK listener, which passes the chosen
                    // time and hour count to reservePlaceOrder.
                    BuyoutPriceTimeDialog dialog = new BuyoutPriceTimeDialog(FixedPriceOrderAndDetailActivity.this, 0L, new BuyoutPriceTimeDialog.OnOkListener() {
                        @Override
                        public void onOkPressed(long time, int hour) {
                            reservePlaceOrder(time, hour);
                        }
                    });
                    dialog.show();
                }
            });
        }

    }

    /**
     * 预约下单
     *
     * @param date 预约日期
     * @param time 预约时长
     */
    private void reservePlaceOrder(long date, int time) {

        // This loading dialog is dismissed on every response path below, before goToPay2 runs.
        showLoadingDialog("正在预约下单...");

        MJsonObject jsonObject = MJsonObject.getInstance();

        try {
            // The dialog's time is divided by 1000 to get the seconds the server takes, matching
            // the multiplication by 1000 when the order date is displayed; e.g. 3600000 becomes
            // 3600.
            jsonObject.put("date",date/1000);
            jsonObject.put("time",time);
            // The booking is identified by the activity id from the loaded info, not by
            // orderOrDetailId, so it works in both order and detail mode.
            jsonObject.put("id",mReserveInfoDetail.getInfo().getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        FixedPriceReqUtil.reservePlaceOrder(this, new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                if (output == null){
                    dismissLoadingDialog();
                } else{
                    BaseModel result = (BaseModel) output;
                    if (!result.isRet()) {
                        dismissLoadingDialog();
                    } else {
                        if (result.getErrcode() == 200) {
                            //正确下单
                            dismissLoadingDialog();
                            // Only a ReservePlaceOrder response moves on to payment. goToPay2 then
                            // writes the new order into mReserveInfoDetail.
                            if (output instanceof ReservePlaceOrder) {
                                goToPay2((ReservePlaceOrder) output);
                            }

                        } else {
                            dismissLoadingDialog();
                            ToastUtils.show(FixedPriceOrderAndDetailActivity.this, result.getErrMsg());
                        }
                    }
                }
            }
        }, null,new ReservePlaceOrder(), "ReservePlaceOrder", jsonObject, true);

        // The analytics event is logged when the request is sent, whatever the response turns out
        // to be.
        MobclickAgent.onEvent(this, "fixedPriceDetail_selectedDate_action");

    }

    /**
     * 初始化，我的我的服务地点
     */
    private void initMyServiceAreaAdapter() {

        final ReserveInfo info = mReserveInfoDetail.getInfo();

        // Each district name is followed by a space, e.g. districts A and B give "A B ", shown
        // after the city name and a colon. A second row holds the special note.
        List<RespDistrict> districts = info.getDistricts();
        StringBuilder district = new StringBuilder();
        for (int i = 0; i < districts.size(); i++) {
            district.append(districts.get(i).getName()).append(" ");
        }

        List<String> mServiceList = new ArrayList<>(2);
        mServiceList.add(info.getCity().getName() + " : " + district.toString());
        mServiceList.add("特殊说明 : " + info.getDistrictDesc());

        UniversalAdapter<String> mServiceAreaAdapter = new UniversalAdapter<String>(this, mServiceList, R.layout.item_buyer_order_detail_personal_intro_detail) {
            @Override
            public void convert(ViewHolder vh, final String item, final int position) {

                vh.setText(R.id.tv_personal_introduce, item);


            }

        };
        lv_service_area.setAdapter(mServiceAreaAdapter);
        // Rows are shown without dividers.
        lv_service_area.setDivider(null);

    }

    /**
     * 初始化，我的个人介绍
     */
    private void initMyPersonalIntroduce() {

        List<String> mIntroduceList = new ArrayList<>();
        mIntroduceList.clear();
        // The introduction is a single string, so this list always has exactly one row.
        mIntroduceList.add(mReserveInfoDetail.getInfo().getIntroduce());

        lv_personal_introduce = ((MListView) findViewById(R.id.lv_personal_introduce));
        UniversalAdapter<String> mIntroduceAdapter = new UniversalAdapter<String>(this, mIntroduceList, R.layout.item_buyer_order_detail_personal_intro_detail) {
            @Override
            public void convert(ViewHolder vh, final String item, final int position) {


                vh.setText(R.id.tv_personal_introduce, item);

            }

        };
        lv_personal_introduce.setAdapter(mIntroduceAdapter);
        lv_personal_introduce.setDivider(null);
    }

    /**
     * 初始化，标题栏
     */
    private void initMyTitleBar() {
        // Fade distance in pixels: for example, if 50dp converts to 150px, the threshold is 300.
        thresholdValue = (DisplayUtil.dip2px(this, 50)) * 2;

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishPage();
            }
        });

        img_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reportTheFixedPrice();
            }
        });

        scrollView = ((MScrollViewScrollY) findViewById(R.id.scrollView));
        // The scroll position is reset to the top on each render.
        scrollView.scrollTo(0, 0);
        scrollView.setListener(new MScrollViewScrollY.OnScrollListener() {
            int alphaValue = 0;
            int colorValue;

            @Override
            public void onScroll(int scrollY) {
                // Alpha follows the scroll position: 0 below zero, 255 beyond the threshold, and
                // otherwise scrollY/threshold*255 truncated, e.g. 150 of 300 gives 127. The colour
                // channels stay 45, 45, 55.
                colorValue = Color.argb(alphaValue, 45, 45, 55);
                if (scrollY < 0) {
                    alphaValue = 0x00;
                } else if (scrollY > thresholdValue) {
                    alphaValue = 0xff;
                } else {
                    alphaValue = (int) (((scrollY*1.0f)/thresholdValue)*0xff);
                }
                colorValue = Color.argb(alphaValue, 45, 45, 55);

                rl_title_bar.setBackgroundColor(colorValue);
            }
        });
    }

    /**
     * 举报此活动
     */
    private void reportTheFixedPrice() {

        // An isReport of 1, whether from the server or set after a successful report below, blocks
        // another report with a toast.
        if (mReserveInfoDetail.getInfo().getIsReport() == 1) {
            ToastUtils.show(this,"请不要重复举报");
            return;
        }

        // Only the right button sends the report; the left one does nothing beyond the dialog's
        // own handling.
        new CustomDialog(this, new CustomDialog.OnClickListener() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick() {
                reportReally();
            }
        }).setTitle("举报")
                .setContent("确定要举报该活动吗?").show();

    }

    /**
     * 举报请求
     */
    private void reportReally() {
        // The body comes from LarkUtils.jsonObjectReq rather than MJsonObject, and carries the
        // activity id and a content field.
        JSONObject jsonObject = LarkUtils.jsonObjectReq(this);
        try {
            jsonObject.put("id", mReserveInfoDetail.getInfo().getId());
            jsonObject.put("content", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        FixedPriceReqUtil.report(this, new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                if (output != null) {
                    BaseModel result = (BaseModel) output;
                    if (result.isRet()) {
                            if (result.getErrcode() == 200 && mReserveInfoDetail != null) {

                                // Marking the info as reported makes reportTheFixedPrice refuse
                                // further attempts until a refetch replaces the detail.
                                mReserveInfoDetail.getInfo().setIsReport(1);

                                // Confirmation with a single button; both handlers are empty.
                                new CustomDialog(FixedPriceOrderAndDetailActivity.this, new CustomDialog.OnClickListener() {
                                    @Override
                                    public void onLeftClick() {

                                    }

                                    @Override
                                    public void onRightClick() {

                                    }
                                }).setTitle("举报")
                                        .setContent("您已成功举报该活动").setOneBtn(true).show();

                            } else {
                                dismissLoadingDialog();
                                ToastUtils.show(FixedPriceOrderAndDetailActivity.this, TextUtils.isEmpty(result.getErrMsg()) ? "举报发生异常..." : result.getErrMsg());
                            }
                    }
                }
            }
        }, null,new BaseModel(), "BaseModel", jsonObject, true);

        // The analytics event is logged when the report request is sent.
        MobclickAgent.onEvent(this, "fixedPriceDetail_report_action");

    }

    /**
     * 销毁页面
     */
    private void finishPage() {
        //返回 刷新列表之前，如果需要更新我的订单信息
        if(mReserveInfoDetail!= null && mReserveInfoDetail.getInfo()!=null && mReserveInfoDetail.getInfo().getOrder()!=null && mReserveInfoDetail.getInfo().getOrder().getStatus() == 1){
            // Only an order still in status 1 posts RefreshOrderListEvent before closing, so
            // subscribers to that event can reload. Other statuses, and a page with no loaded
            // detail, simply finish.
            EventBus.getDefault().post(new RefreshOrderListEvent());
        }
        finish();
    }


    /**
     * 初始化，我的荣誉墙
     */
    private void initMyHonorWall() {

        ReserveInfo info = mReserveInfoDetail.getInfo();
        // The list object is reused rather than replaced, so the adapter's getCount and the page
        // listener see the new items after a refetch.
        if (mImageList == null) {
            mImageList = new ArrayList<>();
        } else {
            mImageList.clear();
        }
        if (info.getImages() != null && info.getImages().size() > 0) {
            mImageList.addAll(info.getImages());
        }
        // A video is added only when both its cover URL and its video URL are non-empty. It
        // becomes item 0 and uses the cover as thumbnail and image, e.g. three images plus a video
        // give four pages with the video first.
        if (info.getVideo() != null && !TextUtils.isEmpty(info.getVideo().getImageUrl()) && !TextUtils.isEmpty(info.getVideo().getVideoUrl())) {
            Image image = new Image();
            image.setIsVideo(true);
            image.setVideoUrl(info.getVideo().getVideoUrl());
            image.setThumbnailUrl(info.getVideo().getImageUrl());
            image.setImageUrl(info.getVideo().getImageUrl());
            mImageList.add(0, image);
        }

        tv_hornor = ((TextView) findViewById(R.id.tv_hornor));
        tv_hornor.setText(info.getTheme());

        tv_per_page = ((TextView) findViewById(R.id.tv_per_page));
        // The counter starts at "1/N", where N is the item count, e.g. "1/4".
        tv_per_page.setText(("1" + "/" + mImageList.size()));

        // Carousel settings: 3000 ms per page, cycling, scrolling paused while touched, and an
        // auto-scroll duration factor of 4.0.
        autoScrollViewPager.setInterval(3000);
        autoScrollViewPager.setBorderAnimation(true);
        //自动播放过程中若手指触碰图片则停止滚动
        autoScrollViewPager.setStopScrollWhenTouch(true);
        autoScrollViewPager.setCycle(true);
        autoScrollViewPager.setAutoScrollDurationFactor(4.0);

        autoScrollViewPager.setAdapter(new RecyclingPagerAdapter() {

            @Override
            public int getCount() {
                return mImageList.size();
            }

            @Override
            public View getView(final int position, View convertView, ViewGroup container) {
                // A recycled page keeps its holder in the view tag. Listeners and overlay
                // visibility are reapplied on every bind, so a recycled view reflects its new
                // position and item.
                final Image image = mImageList.get(position);

                class ViewHolder {
                    ImageView imageView;
                    LinearLayout ll_play_video;
                    ImageView img_play_video;
                }
                ViewHolder holder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(FixedPriceOrderAndDetailActivity.this).inflate(R.layout.item_buyer_order_detail_honor_pic, null);
                    holder = new ViewHolder();
                    holder.imageView = (ImageView) convertView.findViewById(R.id.img_honor_pic);
                    holder.ll_play_video = (LinearLayout) convertView.findViewById(R.id.ll_play_video);
                    holder.img_play_video = (ImageView) convertView.findViewById(R.id.img_play_video);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a page opens the preview at that position over
                        // android.R.id.content. The preview is added to the back stack so
                        // onKeyDown can pop it.
                        bigPicFragment = (new ShowPreviewFragment<Image>().getInstance(mImageList, position, null));
                        getSupportFragmentManager().beginTransaction().add(android.R.id.content, bigPicFragment).addToBackStack(null).commit();
                    }
                });

                // Video items show the play overlay, whose button starts VideoPlayerActivity with
                // the video URL. Image items hide the overlay, so a recycled view does not keep
                // it.
                if (image.isVideo()) {
                    holder.ll_play_video.setVisibility(View.VISIBLE);
                    holder.img_play_video.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(FixedPriceOrderAndDetailActivity.this, VideoPlayerActivity.class);
                            intent.putExtra("videoUrl", image.getVideoUrl());
                            startActivity(intent);
                        }
                    });
                } else {
                    holder.ll_play_video.setVisibility(View.GONE);
                }

                final ViewHolder holderRef = holder;

                // Loads the URL with the "!column2" suffix first. On failure it retries the plain
                // URL into the same view with the same placeholder; holderRef is the final copy
                // the anonymous target needs.
                Glide.with(FixedPriceOrderAndDetailActivity.this).load(image.getImageUrl() + "!column2").placeholder(Constants.IMG_DEFAULT_FIXED_PRICE_GRAY).dontAnimate().centerCrop().into(new GlideDrawableImageViewTarget(holder.imageView) {
                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);

                        Glide.with(FixedPriceOrderAndDetailActivity.this).load(image.getImageUrl()).placeholder(Constants.IMG_DEFAULT_FIXED_PRICE_GRAY).dontAnimate().centerCrop().into(holderRef.imageView);
                    }
                });

                return convertView;
            }
        });
        // Auto-scroll starts after the adapter is set, so paging begins with the items just
        // loaded.
        autoScrollViewPager.startAutoScroll();

        autoScrollViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            StringBuilder sb = new StringBuilder();

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // The counter is 1-based and the builder is reused for each event, e.g. page index
                // 2 of 4 items shows "3/4".
                sb.setLength(0);
                sb.append(i + 1).append("/").append(mImageList.size());
                tv_per_page.setText(sb.toString());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    /**
     * 初始化，我的个人信息
     */
    private void initMyPersonInfo() {

        // The follow state is fetched asynchronously. Until its callback attaches the real
        // handler, the follow button has only the empty listener set below.
        checkUserIsAttention();//判断是否关注

        rl_personal_info_border.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //转到评价详情页面
                FixedPriceMainEntry.enterCommentListActivity(FixedPriceOrderAndDetailActivity.this,
                        mReserveInfoDetail.getInfo().getId(), true);
            }
        });
        // This listener does nothing. setClickListenerForAttention replaces it when the follow
        // lookup answers.
        ll_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // Opens a single chat with the seller, passing the uid as a string and the nickname, then
        // logs an analytics event.
        ll_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到聊天界面
                IMModuleApi.getInstance().startSingleChat(FixedPriceOrderAndDetailActivity.this, String.valueOf(mReserveInfoDetail.getInfo().getUser().getUid()), mReserveInfoDetail.getInfo().getUser().getNick_name());

                MobclickAgent.onEvent(FixedPriceOrderAndDetailActivity.this, "fixedPriceDetail_contact_action");
            }
        });

        final ReserveInfo info = mReserveInfoDetail.getInfo();

        if (info != null) {
            // With a non-empty icon URL, the "!avatar" variant loads first and the plain URL is
            // the fallback, with the gray placeholder also used as the error image. Without an
            // icon URL, the person placeholder is shown directly.
            if (info.getUser() != null && info.getUser().getIcon() != null && !TextUtils.isEmpty(info.getUser().getIcon().getImageUrl())) {
                Glide.with(this).load(info.getUser().getIcon().getImageUrl() + "!avatar").placeholder(Constants.IMG_DEFAULT_FIXED_PRICE_AVATAR_GRAY).
                        dontAnimate().centerCrop().into(new GlideDrawableImageViewTarget(img_avatar) {
                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);

                        Glide.with(FixedPriceOrderAndDetailActivity.this).load(info.getUser().getIcon().getImageUrl()).placeholder(Constants.IMG_DEFAULT_FIXED_PRICE_AVATAR_GRAY).dontAnimate().centerCrop().error(Constants.IMG_DEFAULT_FIXED_PRICE_AVATAR_GRAY).into(img_avatar);
                    }
                });
            } else {
                img_avatar.setImageResource(Constants.IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON);
            }
            // The nickname is set only when it is non-empty; otherwise the view keeps its current
            // text.
            if (!TextUtils.isEmpty(info.getUser().getNick_name())) {
                tv_name.setText((info.getUser().getNick_name()));
            }

            // A gender value of 2 picks the female age background; any other value picks the male
            // one.
            if (info.getUser().getGender() == 2) {
                //女
                tv_age.setBackgroundResource(R.drawable.bg_age_female1);
            } else {
                //男
                tv_age.setBackgroundResource(R.drawable.bg_age_male1);
            }

            // The age shown is the current year minus the birth year, e.g. a difference of 25
            // shows "25". A birth year of zero or less clears the text.
            if (info.getUser().getYear() > 0) {
                tv_age.setText(String.valueOf((DateUtils.getYear(new Date())) - info.getUser().getYear()));
            } else {
                tv_age.setText("");
            }


            // The label is set only when both the category name and the label name are present,
            // and the two are joined without a separator.
            if (info.getCategoryLabel() != null && info.getCategoryLabel().getCategory() != null && info.getCategoryLabel().getLabel() != null && !TextUtils.isEmpty(info.getCategoryLabel().getCategory().getName()) && !TextUtils.isEmpty(info.getCategoryLabel().getLabel().getName())) {
                tv_label.setText(info.getCategoryLabel().getCategory().getName() + info.getCategoryLabel().getLabel().getName());
            }
            // The grade is rounded up to whole stars, e.g. 3.2 shows 4 stars while 4.0 stays 4.
            ratingBar_order.setRating((float) Math.ceil(info.getGrade()));

        }

        // Opens the seller's home page by uid, and ignores the tap when the info or user is
        // missing.
        img_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //转到个人信息页面
                if (info == null || info.getUser() == null) {
                    return;
                }
                AppEntry.enterUserhomeActivity(FixedPriceOrderAndDetailActivity.this, info.getUser().getUid());
            }
        });


            //需要订单信息时才设置联系卖家是否可用
            if (isNeedOrderInfo && info != null && info.getOrder() != null) {
                if (info.getOrder().getStatus() == 1 || info.getOrder().getStatus() == 3) {
                    //如果是未支付状态的
                    auction_call.setEnabled(false);

                } else {
                    auction_call.setEnabled(true);
                    if (!TextUtils.isEmpty(info.getUser().getMobile())) {
                        auction_call.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //联系卖家
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                // ACTION_DIAL opens the dialer with the number filled in. The
                                // resolveActivity check skips startActivity when no app can handle
                                // the intent.
                                intent.setData(Uri.parse("tel:" + info.getUser().getMobile()));
                                if (intent.resolveActivity(getPackageManager()) != null) {
                                    startActivity(intent);
                                }
                            }
                        });
                    } else {
                        ToastUtils.show(this, "没有获取到卖家的手机号码");
                    }
                }
            }

    }

    /**
     * 检查个人用户是否是关注了
     */
    private void checkUserIsAttention() {
        // Runs on every render. The label this callback sets is what the follow click handler
        // later reads to choose between following and unfollowing.
        IMModuleApi.getInstance().isAttentionUser(String.valueOf(mReserveInfoDetail.getInfo().getUser().getUid()), new IMModuleCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean respones) {

                // The click handler is attached in both callbacks, so the follow button still
                // works when the status lookup fails. In that case it keeps the label from the
                // layout. isAttentionUser answers true for relation types 2 and 4, where the user
                // does not follow the seller yet.
                if (!respones) {
                    tv_attention.setText("已关注");
                    img_is_attention.setImageResource(R.mipmap.auction_contacts_followed);
                } else {
                    tv_attention.setText("关注");
                    img_is_attention.setImageResource(R.mipmap.auction_contacts_follow_icon);
                }
                setClickListenerForAttention();
            }

            @Override
            public void onError(int code, Exception ex) {
                setClickListenerForAttention();
            }
        });
    }

    /**
     * 关注与取关接口调用
     */
    private void setClickListenerForAttention() {

        // The two views are looked up again before the listener is attached.
        ll_attention = ((LinearLayout) findViewById(R.id.ll_attention));
        tv_attention = ((TextView) findViewById(R.id.tv_attention));
        ll_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label text holds the follow state: "关注" sends a follow request and any other
                // text sends an unfollow. Label and icon change only on errcode 200, so a failed
                // request leaves the displayed state unchanged.
                if (tv_attention.getText().equals("关注")) {//由关注变为已关注
                    IMModuleApi.getInstance().attentionUser(String.valueOf(mReserveInfoDetail.getInfo().getUser().getUid()), new IMModuleCallBack<BaseModel>() {
                        @Override
                        public void onSuccess(BaseModel respones) {
                            if (respones.getErrcode() != 200) {
                                ToastUtils.show(FixedPriceOrderAndDetailActivity.this, "关注失败,请重试");
                            } else {
                                ToastUtils.show(FixedPriceOrderAndDetailActivity.this, "关注成功");
                                tv_attention.setText("已关注");
                                img_is_attention.setImageResource(R.mipmap.auction_contacts_followed);
                            }
                        }

                        @Override
                        public void onError(int code, Exception ex) {
                            ToastUtils.show(FixedPriceOrderAndDetailActivity.this, ex.getMessage());
                        }
                    });

                    // Follow and unfollow analytics events are logged on the tap, before the
                    // result is known.
                    MobclickAgent.onEvent(FixedPriceOrderAndDetailActivity.this, "fixedPriceDetail_follow_action");

                } else {
                    IMModuleApi.getInstance().cancleAttentionUser(String.valueOf(mReserveInfoDetail.getInfo().getUser().getUid()), new IMModuleCallBack<BaseModel>() {
                        @Override
                        public void onSuccess(BaseModel respones) {
                            if (respones.getErrcode() != 200) {
                                ToastUtils.show(FixedPriceOrderAndDetailActivity.this, "取消关注失败,请重试");
                            } else {
                                ToastUtils.show(FixedPriceOrderAndDetailActivity.this, "取消关注成功");
                                tv_attention.setText("关注");
                                img_is_attention.setImageResource(R.mipmap.auction_contacts_follow_icon);
                            }
                        }

                        @Override
                        public void onError(int code, Exception ex) {
                            ToastUtils.show(FixedPriceOrderAndDetailActivity.this, ex.getMessage());
                        }
                    });
                    MobclickAgent.onEvent(FixedPriceOrderAndDetailActivity.this, "fixedPriceDetail_unfollow_action");

                }
            }
        });
    }

    private void initData() {
        // Without extras the screen runs in order mode and requests id -1.
        isNeedOrderInfo = getIntent().getBooleanExtra("isNeedOrderInfo",true);
        orderOrDetailId = getIntent().getLongExtra("extra_fixed_price_or_order_id",-1L);
        // opt follows isNeedOrderInfo, giving 2 for full order information and 1 for basic detail.
        opt = isNeedOrderInfo ? 2 : 1;
    }

    private void initUI() {
        // Binds the section containers here; the section views are bound in the helpers below, and
        // several are looked up again during rendering.
        scrollView = ((MScrollViewScrollY) findViewById(R.id.scrollView));
        // The title bar is the view with id container; the scroll listener in initMyTitleBar sets
        // its background alpha.
        rl_title_bar = ((RelativeLayout) findViewById(R.id.container));
        rl_personal_honor = ((RelativeLayout) findViewById(R.id.rl_personal_honor));
        rl_order_info = ((RelativeLayout) findViewById(R.id.rl_order_info));
        rl_personal_info = ((RelativeLayout) findViewById(R.id.rl_personal_info));
        rl_personal_introduce = ((RelativeLayout) findViewById(R.id.rl_personal_introduce));
        ll_personal_service_area = ((LinearLayout) findViewById(R.id.ll_personal_service_area));
        // ll_reservation_again is the bottom bar (id ll_bottom_bar), and initMyBottomBar makes it
        // visible on every render.
        ll_reservation_again = ((RelativeLayout) findViewById(R.id.ll_bottom_bar));

        initTitleBar();

        initHonorWall();

        initOrderInfo();

        initPersonalInfo();

        initPersonalIntroduce();

        initAddressInfo();

        initBottomBar();
    }

    private void initBottomBar() {
        tv_price = ((TextView) findViewById(R.id.tv_price));
        btn_action = ((Button) findViewById(R.id.btn_action));

    }

    private void initAddressInfo() {
        lv_service_area = ((MListView) findViewById(R.id.lv_service_area));
    }

    private void initPersonalIntroduce() {
        lv_personal_introduce = ((MListView) findViewById(R.id.lv_personal_introduce));
    }

    private void initPersonalInfo() {
        img_avatar = ((CircleImageView) findViewById(R.id.img_avatar));
        tv_name = ((TextView) findViewById(R.id.tv_name));
        tv_age = ((TextView) findViewById(R.id.tv_age));
        tv_label = ((TextView) findViewById(R.id.tv_label));
        ratingBar_order = ((RatingBar) findViewById(R.id.ratingBar_order));
        rl_personal_info_border = ((RelativeLayout) findViewById(R.id.rl_personal_info_border));
        ll_attention = ((LinearLayout) findViewById(R.id.ll_attention));
        tv_attention = ((TextView) findViewById(R.id.tv_attention));
        img_is_attention = ((ImageView) findViewById(R.id.img_is_attention));
        ll_chat = ((LinearLayout) findViewById(R.id.ll_chat));
        auction_call = ((CompactTextView) findViewById(R.id.auction_call));
    }

    private void initOrderInfo() {
        tv_pay_status_desc = ((TextView) findViewById(R.id.tv_pay_status_desc));
        lv_order_info = ((MListView) findViewById(R.id.lv_order_info));

        tv_fixed_price_state_desc = ((TextView) findViewById(R.id.tv_fixed_price_state_desc));
        btn_give_complaint = ((Button) findViewById(R.id.btn_give_complaint));
        btn_give_to_pay = ((Button) findViewById(R.id.btn_give_to_pay));
        btn_give_comment = ((Button) findViewById(R.id.btn_give_comment));

    }

    private void initHonorWall() {
        // The carousel is the view with id horizontal_listview.
        autoScrollViewPager = ((AutoScrollViewPager) findViewById(R.id.horizontal_listview));

        tv_per_page = ((TextView) findViewById(R.id.tv_per_page));
        tv_hornor = ((TextView) findViewById(R.id.tv_hornor));

    }

    private void initTitleBar() {
        img_back = ((ImageView) findViewById(R.id.img_back));
        img_report = ((ImageView) findViewById(R.id.img_report));
        tv_title = ((TextView) findViewById(R.id.tv_title));
        tv_action = ((TextView) findViewById(R.id.tv_action));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateReserveInfoByPaidSuccessEvent event){
        if (event != null){
            //支付之后返回的是我的订单的id
            isNeedOrderInfo = event.isNeedOrderInfo();
            opt = isNeedOrderInfo ? 2 : 1;
            orderOrDetailId = event.getOrderId();
            fetchReserveAndOrderInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateReserveInfoByComplaintSuccessEvent event){
        // Acts only once an order has been loaded. A matching id sets status 7, which renders as
        // complaint pending. The section is redrawn even when the ids differ, and then shows the
        // same data again.
        if (event != null && mReserveInfoDetail != null && mReserveInfoDetail.getInfo() != null && mReserveInfoDetail.getInfo().getOrder() != null){
            if (    mReserveInfoDetail.getInfo().getOrder().getId() == event.getOrderId()){
                mReserveInfoDetail.getInfo().getOrder().setStatus(7);
            }
            initMyOrderInfo(mReserveInfoDetail.getInfo());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateReserveInfoByCommentSuccessEvent event){
        if (event != null && mReserveInfoDetail != null && mReserveInfoDetail.getInfo() != null && mReserveInfoDetail.getInfo().getOrder() != null){
            // Compares against the order inside the event's reserve info. A match sets isComment
            // to 1, which status 6 renders as already commented.
            if (     mReserveInfoDetail.getInfo().getOrder().getId() == event.getEvent().getOrder().getId()){
                mReserveInfoDetail.getInfo().getOrder().setIsComment(1);
            }
            initMyOrderInfo(mReserveInfoDetail.getInfo());
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering pairs with the registration in onCreate, so events stop reaching this
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back first closes an open image preview by popping the back stack. Otherwise it
                // goes through finishPage, so an unpaid order still posts its refresh event.
                if (bigPicFragment != null && bigPicFragment.isVisible()) {
                    //如果正在预览图片，就不finish
                    getSupportFragmentManager().popBackStack();
                    return false;
                }
                finishPage();
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}

/*
 * Books time slots at one venue or buys its tickets, switching between the two on a shared date
 * strip and shared category buttons. onCreate reads the intent, binds views, then requests the
 * venue details and the first sale plan. Each reply comes back through onData and is handed to a
 * handler by its model type. On the booking tab, a sale plan builds the date buttons, the unit
 * header row and the SSView grid, and grid taps add to or remove from mSeatList and recompute the
 * total. Submitting sends a pre-order whose reply opens a web payment page. The ticket tab's list
 * lives in TicketFragment4OrderVenue; EventBus events close the screen, reload it or refresh the
 * total, and a floating header tracks the scroll.
 */
package com.galtetra.venuelib.activity;

import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jw.hybridkit.ui.activity.WebActivity;
import com.lorvevik.statistics.StatisticsUtils;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.baselib.bean.ShareBean;
import com.galtetra.baselib.event.RreshTicketNum;
import com.galtetra.baselib.event.VenueEvent;
import com.galtetra.baselib.event.VenueVipEvent;
import com.galtetra.baselib.view.CustomDialog;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.commonlib.moduleapi.CommonModuleApi;
import com.galtetra.commonlib.util.LarkShareUtils;
import com.galtetra.commonlib.view.RoundImageView;
import com.galtetra.commonlib.view.popButton.PopupButton;
import com.galtetra.commonlib.view.seat.OnSeatClickListener;
import com.galtetra.commonlib.view.seat.SSView;
import com.galtetra.commonlib.view.seat.Seat;
import com.galtetra.commonlib.view.seat.SeatInfo;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.ReqUtil.VenueReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.obj.Image;
import com.galtetra.httplib.models.obj.RespBizPlaceBaseInfo;
import com.galtetra.httplib.models.obj.RespCity;
import com.galtetra.httplib.models.obj.RespDistrict;
import com.galtetra.httplib.models.obj.venue.DateObj;
import com.galtetra.httplib.models.obj.venue.ReqPayInfo;
import com.galtetra.httplib.models.obj.venue.ReqPlaceOrderInfo;
import com.galtetra.httplib.models.obj.venue.RespAccumulateRule;
import com.galtetra.httplib.models.obj.venue.RespBizPlaceAttachInfo;
import com.galtetra.httplib.models.obj.venue.RespBizPlaceDetailInfo;
import com.galtetra.httplib.models.obj.venue.RespBizPlaceServiceInfo;
import com.galtetra.httplib.models.obj.venue.RespCardInfo;
import com.galtetra.httplib.models.obj.venue.RespCategory;
import com.galtetra.httplib.models.obj.venue.RespImage;
import com.galtetra.httplib.models.obj.venue.RespOrderCoupon;
import com.galtetra.httplib.models.obj.venue.RespPlaceScale;
import com.galtetra.httplib.models.obj.venue.RespPlaceUnitInfo;
import com.galtetra.httplib.models.obj.venue.RespPlaceUnitSalePlanByDay;
import com.galtetra.httplib.models.obj.venue.RespPlaceUnitSalePlanDetail;
import com.galtetra.httplib.models.obj.venue.RespProductUnitInfo;
import com.galtetra.httplib.models.venue.Collect;
import com.galtetra.httplib.models.venue.PlaceDetailInfo;
import com.galtetra.httplib.models.venue.PlaceSalePlan;
import com.galtetra.httplib.models.venue.PreOrder;
import com.galtetra.httplib.models.venue.TicketSalePlan;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.DisplayUtil;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.venuelib.R;
import com.galtetra.venuelib.VenueEntry;
import com.galtetra.venuelib.adapter.PopNormalAdapter_OrderVenue;
import com.galtetra.venuelib.adapter.SelectCategoryAndScaleAdapter;
import com.galtetra.venuelib.adapter.SpacesItemDecoration;
import com.galtetra.venuelib.adapter.VenueServiceRecyclerAdapter;
import com.galtetra.venuelib.customview.CustomerScrollView;
import com.galtetra.venuelib.fragment.TicketFragment4OrderVenue;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xclcharts.common.DensityUtil;

/**
 * The activity is the date strip's change listener, the click listener for most views, and the
 * IApiCallback for every request. Replies are told apart by model type and, for sale plans and
 * collect calls, by the tag string that returns as onData's input.
 */
public class OrderSelectActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener, IApiCallback {
    /**
     * Request code for the login screen started from the submit dialog. onActivityResult resubmits
     * the pending order when this code returns, and treats any other result that carries an intent
     * as a date picked from the calendar.
     */
    public static int LOGIN_REQUSET = 100;
    /**
     * ROW is the number of time slots (grid rows) and EACH_ROW_COUNT the number of place units
     * (grid columns). Both are refreshed from each sale-plan reply before SSView.init is called.
     */
    private int ROW = 0;
    private int EACH_ROW_COUNT = 0;
    /**
     * Cap on slots per order, passed to SSView.init and shown in the "too many" toast. It starts
     * at 4, but handleSeason replaces it with the server's getOnceOrderMaxTime.
     */
    private int MAXSEASON = 4;
    /**
     * Zero-based index of the date button checked when the grid first loads. The intent supplies
     * it one-based, so getExtraData subtracts one from any positive value.
     */
    private int mSelectPosition;
    /**
     * Query window for the sale-plan request. Start and end are always set to the same day, and
     * mStartTime alone also serves as the chosen date for ticket requests.
     */
    private long mStartTime;
    private long mEndTime;
    private int mPlaceId;
    private int mCategoryId;

    private RadioGroup mRadioGroup;
    private RadioButton[] mRadioButtons;
    private ReqPlaceOrderInfo mOrder;
    private RespBizPlaceBaseInfo venueBaseInfo;
    private RespBizPlaceDetailInfo detailInfo;
    private RoundImageView mRoundImageViewVenuePic;
    private TextView mTextViewTitle;
    private TextView mTextViewVenueAddress;
    private TextView mTextViewPicNum, mTextViewCommentNum;
    private TextView mTextViewMore;
    private LinearLayout mLinearLayoutDetail;
    private ImageView mImageViewBack;
    private ImageView mImageViewPhone;
    private ImageView mImageLike, mImageShare;
    private LinearLayout mLookCommentLinear;
    private RelativeLayout mLoactionLinear;
    /**
     * Index of the date button just tapped, kept while the confirm dialog in showPopWindow is open
     * so that its confirm handler can load that date.
     */
    private int mNewSelect;
    /**
     * Date passed by the caller in milliseconds; zero means none was given, and the start date is
     * then computed from the current time.
     */
    private long mQuerydate;
    private LinearLayout mSeasonTicketLinear;
    private List<RespImage> imgLists;
    private TextView mTextViewVenueLine, mTextViewTicketLine;
    private HorizontalScrollView mHorizontalScrollView;
    private float mCurrentCheckedRadioLeft;
    /**
     * Sum of the held slots' prices (member prices for members), computed in initToatalPrice and
     * sent as orderAmount by reqPreOrder.
     */
    private double mTotalCost;
    private TextView mTextViewAllComment;

    /**
     * 1 when the venue is in the user's favourites. It is seeded from the venue details, flipped
     * by handleCollect, and decides whether the like button sends a collect or an uncollect.
     */
    private int collectStatus;
    private LinearLayout mErrorLinear;
    private String mWeek;
    private LinearLayout mLinearLayoutOtherDate;
    /**
     * Grid model handed to SSView: one SeatInfo per time slot, and in mListSeatConditions one
     * status per unit for that slot, so conditions are indexed [row][column]. SSView.init receives
     * these same list objects.
     */
    private ArrayList<SeatInfo> mListSeatInfos = new ArrayList<>();
    private ArrayList<ArrayList<Integer>> mListSeatConditions = new ArrayList<>();
    private TextView mTextViewShowOtherDate;
    private TextView mTextViewAllMoney;
    private TextView mTextViewOpenTime, mTextViewTimeDes, mTextViewSaleGoods, mTextViewBusLine, mTextViewDiTieLine;
    private RecyclerView mRecyclerService;
    private VenueServiceRecyclerAdapter recyclerAdapter;
    private TextView mTextViewOrderSubmit;
    private LinearLayout mOpenCloseLinear;
    /**
     * Slot labels from the sale plan, one per grid row; ROW is set from its size.
     */
    private ArrayList<String> mTimeList = new ArrayList<>();
    /**
     * Slots the user has picked. Each holds a column (place unit index), a row (time slot index)
     * into mSalePlanByDay, and its bundle number; pricing and the pre-order body read this list.
     */
    private ArrayList<Seat> mSeatList = new ArrayList<>();
    /**
     * Place unit descriptors for the column header, rebuilt from unit group 0 on each sale-plan
     * reply.
     */
    private ArrayList<RespPlaceUnitInfo> mUnitName = new ArrayList<>();

    /**
     * mSalePlanDetail is the last successful venue sale plan, and mSalePlanByDay is its first
     * unit-info group. Grid building, pricing and the pre-order all index into the latter.
     */
    private RespPlaceUnitSalePlanByDay mSalePlanByDay;
    private RespPlaceUnitSalePlanDetail mSalePlanDetail;
    private boolean isFirst = true;
    private List<RespCategory> mCategoryList = new ArrayList<>();

    /**
     * Bookable days from the venue sale plan. initDate labels one radio button per entry for
     * indexes 0 to 6.
     */
    private List<DateObj> mDateList = new ArrayList<>();

    /**
     * Active tab: 1 for booking slots, and any other value (set to 2) for tickets. It decides
     * which date list, request and total the shared views use.
     */
    private int tab = 1;
    private boolean isOpen = false;

    private LinearLayout mLinearLayoutTips;
    private TextView mTextViewTips;

    private SSView mSSView;
    private LinearLayout mLinearVenueSeason;
    private ScrollView mScrollView;
    private TextView mTextViewOtherDate;
    private RelativeLayout mLayoutMember;
    private TextView mTextViewOneCategory;
    private LinearLayout sLinear;
    private RatingBar mRatingBar;
    private TextView mTextViewJoinMember, mTextViewMemberTips;

    private PopupButton mPopupButtonCategory, mPopupButtonCategoryFir;

    /**
     * Together with mCurrentSelected, these guard the view swaps in onOrderVenueSelected and
     * onTicketSelected, so a tap on the tab already shown changes nothing there; tab tracks the
     * same choice on the data side.
     */
    private static final int SELECTED_ORDER_VENUE = 1;
    private static final int SELECTED_TICKET = 2;

    private int mCurrentSelected = SELECTED_ORDER_VENUE;

    private View mOrderVenueBtn, mTicketBtn;
    private View mFloatView;
    private View mTicketFragmentContainer;
    private TicketFragment4OrderVenue ticketFragment;
    private TicketSalePlan ticketSalePlan;
    /**
     * While true, the next ticket request asks the server to choose the date (isUseFirst), and
     * handleTicket then sets up the category control and remembers the date index returned.
     * Picking a ticket category sets it back to true.
     */
    private boolean isTicketFirst = true;
    private String mCategoryName;
    private List<RespCategory> mTicketCategorys = new ArrayList<>();
    private int mTicketCategoryId;
    private long mTicketStartTime;
    private String mTicketCategoryName;
    /**
     * Ticket categories are captured, and their popup built, only on the first ticket reply; later
     * replies leave mTicketCategorys as it is.
     */
    private boolean isInitPoupButton = true;
    private List<DateObj> mTicketDates = new ArrayList<>();
    /**
     * Field scale id sent with sale-plan requests when non-empty. It is set from the scale list in
     * the two-level popup and cleared for a category without several scales.
     */
    private String mFieldScale;
    /**
     * While true, the sale-plan request carries isUseFirst and the reply's getIsUseDate picks
     * which date button is highlighted. A query date from the intent turns it off from the start.
     */
    private boolean isSeasonFirst = true;
    private List<Drawable> mDrawableList = new ArrayList<>();
    private List<RespPlaceScale> scaleList = new ArrayList<>();
    private DisplayMetrics metric;

    /**
     * Date index remembered per tab, so switching tabs restores each tab's own highlight and
     * scroll position on the shared strip.
     */
    private int mSeasonSelectDatePosition =0;
    private int mTicketSelectDatePosition =0;

    /**
     * Order of set-up matters: EventBus is registered before any reply can arrive, and views are
     * bound before the replies that fill them are requested. The display metrics are read before
     * handleSeason passes metric.density to SSView.init. Both requests start here and complete
     * independently through onData.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_select);
        EventBus.getDefault().register(this);
        getExtraData();
        initUI();
        metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        reqVenueDetailData();
        reqData("placeSalePlan_First");
    }

    /**
     * Reads the caller's venue, category, preferred date index and coordinates; the ticket
     * category starts out equal to the venue category.
     */
    private void getExtraData() {
        Intent intent = this.getIntent();
        mPlaceId = intent.getIntExtra("placeId", 0);
        mCategoryId = intent.getIntExtra("categoryId", 0);
        mSelectPosition = intent.getIntExtra("selectPosition", 0);
        mQuerydate = intent.getLongExtra("querydate", 0);
        mLat = intent.getDoubleExtra("lat", 0d);
        mLng = intent.getDoubleExtra("lng", 0d);
        mTicketCategoryId = mCategoryId;
        // Example: an incoming selectPosition of 3 becomes 2, the third radio button; 0 stays 0.
        if (mSelectPosition > 0) {
            mSelectPosition = mSelectPosition - 1;
        }
        // With no query date the window is today, or five days ahead when pay_type is 3. The
        // offset 5 * 24 * 60 * 60 * 1000 is 432,000,000 ms, which fits in int arithmetic before it
        // is added to the long time.
        if (mQuerydate == 0) {
            if (KeelApplication.getApp().pay_type == 3) {
                mStartTime = System.currentTimeMillis() + 5 * 24 * 60 * 60 * 1000;
                mEndTime = System.currentTimeMillis() + 5 * 24 * 60 * 60 * 1000;
            } else {
                mStartTime = System.currentTimeMillis();
                mEndTime = System.currentTimeMillis();
            }
        } else {
            // An explicit date fixes the day to show, so the first-load step that lets the server
            // choose a date is switched off.
            mStartTime = mQuerydate;
            mEndTime = mQuerydate;
            isSeasonFirst = false;
        }

    }

    /**
     * Only binds views and listeners. The date buttons, grid and popups are built later from the
     * sale-plan reply, because their content depends on it. It ends by adding the ticket fragment.
     */
    private void initUI() {
        mErrorLinear = (LinearLayout) findViewById(R.id.error_view);
        mErrorLinear.setOnClickListener(this);
        mScrollView = (ScrollView) findViewById(R.id.scrollView);
        mSSView = (SSView) findViewById(R.id.mSSView);
        mImageViewBack = (ImageView) findViewById(R.id.select_img_back);
        mImageViewBack.setOnClickListener(this);
        mTextViewTitle = (TextView) findViewById(R.id.tv_title);
        mImageViewPhone = (ImageView) findViewById(R.id.phoneId);
        mImageViewPhone.setOnClickListener(this);

        mTextViewVenueAddress = (TextView) findViewById(R.id.venueAddress);
        mTextViewCommentNum = (TextView) findViewById(R.id.commentNum);
        mTextViewMore = (TextView) findViewById(R.id.open_close);
        mLinearLayoutDetail = (LinearLayout) findViewById(R.id.venueDetailLinear);
        mRoundImageViewVenuePic = (RoundImageView) findViewById(R.id.img_venue_pic);
        mTextViewPicNum = (TextView) findViewById(R.id.imgNumId);
        mTextViewAllComment = (TextView) findViewById(R.id.tvAllCommnet);
        mTextViewVenueLine = (TextView) findViewById(R.id.venue_line);
        mTextViewTicketLine = (TextView) findViewById(R.id.ticket_line);
        mTextViewAllMoney = (TextView) findViewById(R.id.tvToatalMoney);
        mImageShare= (ImageView) findViewById(R.id.venueShare);
        mImageLike= (ImageView) findViewById(R.id.venueLike);
        mImageShare.setOnClickListener(this);
        mImageLike.setOnClickListener(this);
        mOpenCloseLinear = (LinearLayout) findViewById(R.id.open_close_linear);
        mOpenCloseLinear.setOnClickListener(this);
        mLoactionLinear = (RelativeLayout) findViewById(R.id.locationLinear);
        mLoactionLinear.setOnClickListener(this);
        mLookCommentLinear = (LinearLayout) findViewById(R.id.lookCommentId);
        mLinearVenueSeason = (LinearLayout) findViewById(R.id.venueSeasonLinear);
        mSeasonTicketLinear = (LinearLayout) findViewById(R.id.season_ticket_linear);
        mLayoutMember = (RelativeLayout) findViewById(R.id.venuedetail_member);
        mLayoutMember.setOnClickListener(this);
        mTextViewOpenTime = (TextView) findViewById(R.id.openTime);
        mTextViewTimeDes = (TextView) findViewById(R.id.timeDesc);
        mTextViewSaleGoods = (TextView) findViewById(R.id.saleGoods);
        mTextViewBusLine = (TextView) findViewById(R.id.busRoadLine);
        mTextViewDiTieLine = (TextView) findViewById(R.id.ditieLine);
        mRecyclerService = (RecyclerView) findViewById(R.id.serviceRecycleViewId);
        mTextViewOrderSubmit = (TextView) findViewById(R.id.order_btn);
        mTextViewOrderSubmit.setOnClickListener(this);
        mLinearLayoutOtherDate = (LinearLayout) findViewById(R.id.ohtherDateLinear);
        mTextViewShowOtherDate = (TextView) findViewById(R.id.showOtherDate);
        // 其他时间
        mTextViewOtherDate = (TextView) findViewById(R.id.otherDate);
        mPopupButtonCategory = (PopupButton) findViewById(R.id.btn_category_two);
        mPopupButtonCategoryFir = (PopupButton) findViewById(R.id.btn_category_one);
        mTextViewOneCategory = (TextView) findViewById(R.id.categoryOne);
        sLinear = (LinearLayout) findViewById(R.id.mSviewLinear);
        mRatingBar = (RatingBar) findViewById(R.id.start);
        mLinearLayoutTips= (LinearLayout) findViewById(R.id.tipsLinear);
        mTextViewTips = (TextView) findViewById(R.id.tvTips);
        mTextViewMemberTips = (TextView) findViewById(R.id.tvMemberTips);
        mTextViewJoinMember = (TextView) findViewById(R.id.tvJoinMember);

        initTicketFragment();
    }

    /**
     * Sends the venue sale-plan request for the current window. The tag returns as onData's input,
     * and handleSeason rebuilds the category control and rebinds the date buttons only for
     * "placeSalePlan_First". A JSON failure is printed and the request still goes out with the
     * fields already put.
     */
    private void reqData(String tag) {
        showLoadingDialog();
        JSONObject jsonObject = LarkUtils.jsonObjectReq(this);
        try {
            jsonObject.put("placeId", mPlaceId);
            jsonObject.put("categoryId", mCategoryId);
            jsonObject.put("startDate", mStartTime);
            jsonObject.put("endDate", mEndTime);
            jsonObject.put("isAutoCompleteSalePlan", 1);
    jsonObject.put("isNeedUserInfo", 0);
            // isAuction is sent only for pay_type 3, the same mode that moves the default start
            // date five days ahead.
            if (KeelApplication.getApp().pay_type == 3) {
                jsonObject.put("isAuction", 1);
            }
            if (!TextUtils.isEmpty(mFieldScale)) {
                jsonObject.put("fieldScale", mFieldScale);
            }
            if (isSeasonFirst){
                jsonObject.put("isUseFirst", 1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VenueReqUtil.newPlaceSalePlan(this, this, null, new PlaceSalePlan(), tag, jsonObject, true);
    }

    /**
     * Loads the venue header data; its reply goes to handleVenueDetails, independently of the
     * sale-plan reply.
     */
    private void reqVenueDetailData() {
        JSONObject jsonObject = LarkUtils.jsonObjectReq(this);
        try {
            jsonObject.put("placeId", mPlaceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VenueReqUtil.placeDetail(this, this, null, new PlaceDetailInfo(), "placeDetailInfo", jsonObject, true);
    }

    /**
     * 设置监听
     */
    private void iniListener() {
        mRadioGroup.setOnCheckedChangeListener(this);
    }

    /**
     * 加载控件
     */
    private void iniController() {
        // Binds the seven fixed date buttons; mSelectPosition must be 0 to 6 here because it
        // indexes this array. The strip is then scrolled so that the checked button sits two rdo2
        // widths in from the left.
        mRadioButtons = new RadioButton[7];
        mRadioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        mRadioButtons[0] = (RadioButton) findViewById(R.id.btn1);
        mRadioButtons[1] = (RadioButton) findViewById(R.id.btn2);
        mRadioButtons[2] = (RadioButton) findViewById(R.id.btn3);
        mRadioButtons[3] = (RadioButton) findViewById(R.id.btn4);
        mRadioButtons[4] = (RadioButton) findViewById(R.id.btn5);
        mRadioButtons[5] = (RadioButton) findViewById(R.id.btn6);
        mRadioButtons[6] = (RadioButton) findViewById(R.id.btn7);
        // In handleSeason this runs before iniListener, so on the first load checking the button
        // here does not reach onCheckedChanged or start another request.
        mRadioButtons[mSelectPosition].setChecked(true);
        mRadioButtons[mSelectPosition].setTextColor(getResources().getColor(R.color.txt_ed4d4d));
        mHorizontalScrollView = (HorizontalScrollView) findViewById(R.id.horizontalScrollView);
        mCurrentCheckedRadioLeft = getCurrentCheckedRadioLeft();
        mHorizontalScrollView.smoothScrollTo(((int) mCurrentCheckedRadioLeft - (int) (getResources().getDimension(R.dimen.rdo2) * 2)), 0);
    }

    /**
     * Maps the checked button to its horizontal offset through the rdo1..rdo7 dimension resources,
     * which are indexed in step with mRadioButtons. Returns 0 when no button is checked.
     */
    private float getCurrentCheckedRadioLeft() {
        int[] mRadioButtonDimens = new int[]{R.dimen.rdo1, R.dimen.rdo2, R.dimen.rdo3, R.dimen.rdo4, R.dimen.rdo5, R.dimen.rdo6, R.dimen.rdo7};
        for (int i = 0; i < mRadioButtons.length; i++) {
            if (mRadioButtons[i].isChecked()) {
                return getResources().getDimension(mRadioButtonDimens[i]);
            }

        }
        return 0;
    }

    /**
     * Refreshes the bottom total and the submit button. Index 1 means something is held (active
     * background, real amount); any other value shows a zero total on a grey button. On tab 1 the
     * amount is the sum, over mSeatList, of each slot's member or regular price, looked up by
     * column and then row in mSalePlanByDay. On the ticket tab, price and count come from the
     * fragment.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void initToatalPrice(int index) {
        // Enlarges the digits to 20 dp. The currency sign at index 0 stays at normal size because
        // every span below starts at 1.
        AbsoluteSizeSpan spAddress = new AbsoluteSizeSpan(DensityUtil
                .dip2px(this, 20));
        if (index == 1) {
            mTextViewOrderSubmit.setBackground(getResources().getDrawable(R.drawable.pay_submit_bg));
            if (tab == 1) {
                mTotalCost = 0;
                if (mSalePlanDetail.getIsMember() == 1) {
                    for (int i = 0; i < mSeatList.size(); i++) {
                        mTotalCost += mSalePlanByDay.getPlaceUnitList().get(mSeatList.get(i).getColumnNum()).getPlaceUnitSalePlanList().get(mSeatList.get(i).getRowNum()).getRespPlaceUnitSalePlan().getMemberPrice();
                    }
                } else {
                    for (int i = 0; i < mSeatList.size(); i++) {
                        mTotalCost += mSalePlanByDay.getPlaceUnitList().get(mSeatList.get(i).getColumnNum()).getPlaceUnitSalePlanList().get(mSeatList.get(i).getRowNum()).getRespPlaceUnitSalePlan().getPrice();
                    }
                }
                // Whole amounts drop their decimals. A total of 120.0 gives "120.0", the part
                // before the dot is 120, which equals the total, so the label is "¥120". A total
                // of 120.5 fails that test and shows "¥120.50".
                String mTotal = String.valueOf(mTotalCost);
                int num = mTotal.lastIndexOf(".");
                String aa = mTotal.substring(0, num);
                int a = Integer.valueOf(aa);
                String  str;
                if (a == mTotalCost) {
                    str = "¥" + new java.text.DecimalFormat("#0").format(mTotalCost);
                } else {
                    str = "¥" + new java.text.DecimalFormat("#0.00").format(mTotalCost);
                }

                SpannableStringBuilder ssb2 = new SpannableStringBuilder(str);
                ssb2.setSpan(spAddress, 1, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTextViewAllMoney.setText(ssb2);
            } else {
                // Same whole-number test for the ticket price, with the ticket count appended in
                // brackets.
                String mTotal = String.valueOf(ticketFragment.initTicketPrice());
                int num = mTotal.lastIndexOf(".");
                String aa = mTotal.substring(0, num);
                int a = Integer.valueOf(aa);
                String str;
                if (a == ticketFragment.initTicketPrice()) {

                    str = "¥" + new java.text.DecimalFormat("#0").format(ticketFragment.initTicketPrice()) + "(" + ticketFragment.initTicketNum() + "张)";
                } else {
                    str = "¥" + new java.text.DecimalFormat("#0.00").format(ticketFragment.initTicketPrice()) + "(" + ticketFragment.initTicketNum() + "张)";
                }
                SpannableStringBuilder ssb2 = new SpannableStringBuilder(str);
                // The span must stop before the count suffix. With 3 tickets the suffix "(3张)" is
                // four characters, and with 12 tickets "(12张)" is five, so the end is the length
                // minus 4 or minus 5.
                if (ticketFragment.initTicketNum() < 10) {
                    ssb2.setSpan(spAddress, 1, str.length() - 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    ssb2.setSpan(spAddress, 1, str.length() - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                mTextViewAllMoney.setText(ssb2);
            }

        } else {
            mTextViewOrderSubmit.setBackgroundColor(getResources().getColor(R.color.txt_b5b4b9));
            if (tab == 1) {
                String str;
                // Shows "¥0" and also resets mTotalCost, so a later pre-order sees zero until
                // slots are priced again.
                mTotalCost = 0;
                {
                    str = "¥" + new java.text.DecimalFormat("#0").format(mTotalCost);
                }
                SpannableStringBuilder ssb2 = new SpannableStringBuilder(str);
                ssb2.setSpan(spAddress, 1, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTextViewAllMoney.setText(ssb2);
            } else {
                // The ticket tab's empty state shows "0张" with only the leading digit enlarged.
                String str = "0" + "张";
                SpannableStringBuilder ssb2 = new SpannableStringBuilder(str);
                ssb2.setSpan(spAddress, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTextViewAllMoney.setText(ssb2);
            }
        }

    }

    /**
     * Hands the freshly built model to SSView and installs the listener that turns taps into
     * changes to mSeatList. select and cancelSelect just return false; selectTogether and
     * cancelTogether do the work, looking up the tapped slot's bundle number in unit group 0 and
     * then recomputing the total.
     */
    private void initSelect() {
        mSSView.init(EACH_ROW_COUNT, ROW, mListSeatInfos, mListSeatConditions, mUnitName, mTimeList, MAXSEASON, metric.density);
        mSSView.setOnSeatClickListener(new OnSeatClickListener() {
            @Override
            public boolean select(int column_num, int row_num, boolean selected) {
                return false;
            }

            @Override
            public boolean cancelSelect(int column_num, int row_num, boolean selected) {
                return false;
            }

            @Override
            public boolean selectEnough() {
                // Tells the user the per-order limit; the branches below call it when a pick would
                // go past the cap.
                ToastUtils.show(OrderSelectActivity.this, "最多可选择" + MAXSEASON + "个场次");
                return false;
            }

            @Override
            public boolean selectTogether(int columnNum, int rowNum) {
                // A bundle number of 0 marks a slot sold on its own. Any other value groups slots
                // in the same column that must be taken together.
                int mBuundleNo = 0;
                mBuundleNo = mSalePlanDetail.getPlaceUnitInfoVoList().get(0).getPlaceUnitList().get(columnNum).getPlaceUnitSalePlanList().get(rowNum).getRespPlaceUnitSalePlan().getBundleNo();
                if (mBuundleNo == 0) {
                    // A single slot is accepted only while fewer slots are held than
                    // SSView.getImaxPay reports. Its cell status is then switched from 1 to 5, as
                    // the inline notes mark, so the grid draws it as selected.
                    if (mSeatList.size() < SSView.getImaxPay(mSSView)) {
                        Seat mSeat = new Seat();
                        mSeat.setColumnNum(columnNum);
                        mSeat.setRowNum(rowNum);
                        mSeat.setBundleNo(mSalePlanDetail.getPlaceUnitInfoVoList().get(0).getPlaceUnitList().get(columnNum).getPlaceUnitSalePlanList().get(rowNum).getRespPlaceUnitSalePlan().getBundleNo());
                        mSeatList.add(mSeat);
                        // The row and column come from the tap, so they are checked against the
                        // condition rows SSView holds before indexing.
                        if (rowNum>=0&&rowNum<SSView.getConditions(mSSView).size()&&columnNum>=0&&columnNum<SSView.getConditions(mSSView).get(rowNum).size()) {
                            ArrayList<Integer> rowConditions = SSView.getConditions(mSSView).get(rowNum);
                            switch (rowConditions.get(columnNum)) {                 // 处理所点的元素
                                case 1:
                                    if (SSView.getListener(mSSView) != null) {
                                        rowConditions.set(columnNum, 5); // 标记为已选
                                        SSView.getListener(mSSView).select(columnNum, rowNum, false);
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }


                    } else {
                        SSView.getListener(mSSView).selectEnough(); // 超过最大可选数
                    }
                } else {
                    // For a bundle, every slot in this column with the same bundle number is
                    // counted, and all of them are accepted or none. Example: with 1 slot held, a
                    // bundle of 3 and a cap of 4, 1 + 3 = 4 fits and all three are added; with a
                    // cap of 3 the whole bundle is refused.
                    int iCount = 0;
                    for (int i = 0; i < mSalePlanDetail.getPlaceUnitInfoVoList().get(0).getPlaceUnitList().get(columnNum).getPlaceUnitSalePlanList().size(); i++) {
                        if ((mSalePlanDetail.getPlaceUnitInfoVoList().get(0).getPlaceUnitList().get(columnNum).getPlaceUnitSalePlanList().get(i).getRespPlaceUnitSalePlan().getBundleNo()) == mBuundleNo) {
                            iCount++;
                        }
                    }
                    if ((mSeatList.size() + iCount) <= SSView.getImaxPay(mSSView)) {
                        for (int i = 0; i < mSalePlanDetail.getPlaceUnitInfoVoList().get(0).getPlaceUnitList().get(columnNum).getPlaceUnitSalePlanList().size(); i++) {
                            if ((mSalePlanDetail.getPlaceUnitInfoVoList().get(0).getPlaceUnitList().get(columnNum).getPlaceUnitSalePlanList().get(i).getRespPlaceUnitSalePlan().getBundleNo()) == mBuundleNo) {
                                Seat mSeat = new Seat();
                                mSeat.setColumnNum(columnNum);
                                mSeat.setRowNum(i);
                                mSeat.setBundleNo(mSalePlanDetail.getPlaceUnitInfoVoList().get(0).getPlaceUnitList().get(columnNum).getPlaceUnitSalePlanList().get(i).getRespPlaceUnitSalePlan().getBundleNo());
                                mSeatList.add(mSeat);
                                if (i>=0&&i<SSView.getConditions(mSSView).size()&&columnNum>=0&&columnNum<SSView.getConditions(mSSView).get(i).size()) {
                                    ArrayList<Integer> rowConditions = SSView.getConditions(mSSView).get(i);
                                    switch (rowConditions.get(columnNum)) {                 // 处理所点的元素
                                        case 1:
                                            if (SSView.getListener(mSSView) != null) {
                                                rowConditions.set(columnNum, 5); // 标记为已选
                                                SSView.getListener(mSSView).select(columnNum, i, false);
                                            }
                                            break;
                                        default:
                                            break;
                                    }

                                }


                            }

                        }
                        // Tells the user the extra slots were added because they are sold as a
                        // bundle.
                        ToastUtils.show(OrderSelectActivity.this, "您所选定的场次是捆绑销售的哦~");
                    } else {
                        SSView.getListener(mSSView).selectEnough(); // 超过最大可选数
                    }
                }
                // Runs on both accepted and refused picks, so the total matches mSeatList after
                // every tap.
                initToatalPrice(1);
                return false;
            }

            @Override
            public boolean cancelTogether(int columnNum, int rowNum) {
                // Reverse of selectTogether. A standalone slot is removed by its column and row; a
                // bundled slot removes every held slot of that bundle in this column. Matching
                // grid cells go from status 5 back to 1.
                int mBuundleNo = 0;
                mBuundleNo = mSalePlanDetail.getPlaceUnitInfoVoList().get(0).getPlaceUnitList().get(columnNum).getPlaceUnitSalePlanList().get(rowNum).getRespPlaceUnitSalePlan().getBundleNo();
                if (mBuundleNo == 0) {
                    for (int i = 0; i < mSeatList.size(); i++) {
                        if (mSeatList.get(i).getColumnNum() == columnNum && mSeatList.get(i).getRowNum() == rowNum) {
                            mSeatList.remove(mSeatList.get(i));
                        }
                    }
                    if (rowNum>=0&&rowNum<SSView.getConditions(mSSView).size()&&columnNum>=0&&columnNum<SSView.getConditions(mSSView).get(rowNum).size()) {

                        ArrayList<Integer> rowConditions = SSView.getConditions(mSSView).get(rowNum);
                        switch (rowConditions.get(columnNum)) {                 // 处理所点的元素
                            case 5:
                                if (SSView.getListener(mSSView) != null) {
                                    rowConditions.set(columnNum, 1); // 恢复为可选
                                    SSView.getListener(mSSView).cancelSelect(columnNum, rowNum, false);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    // The seats to keep are copied into a fresh list, which then replaces the
                    // contents of mSeatList, rather than being removed while mSeatList is
                    // iterated.
                    ArrayList<Seat> mSeatTemp = new ArrayList<>();
                    for (Seat mSeat : mSeatList) {
                        if (mSeat.getBundleNo() == mBuundleNo && mSeat.getColumnNum() == columnNum) {

                        } else {
                            mSeatTemp.add(mSeat);
                        }
                    }
                    mSeatList.clear();
                    mSeatList.addAll(mSeatTemp);


                    for (int i = 0; i < mSalePlanDetail.getPlaceUnitInfoVoList().get(0).getPlaceUnitList().get(columnNum).getPlaceUnitSalePlanList().size(); i++) {
                        if (mSalePlanDetail.getPlaceUnitInfoVoList().get(0).getPlaceUnitList().get(columnNum).getPlaceUnitSalePlanList().get(i).getRespPlaceUnitSalePlan().getBundleNo() == mBuundleNo) {
                            if (i>=0&&i<SSView.getConditions(mSSView).size()&&columnNum>=0&&columnNum<SSView.getConditions(mSSView).get(i).size()) {
                                ArrayList<Integer> rowConditions = SSView.getConditions(mSSView).get(i);
                                switch (rowConditions.get(columnNum)) {                 // 处理所点的元素
                                    case 5:
                                        if (SSView.getListener(mSSView) != null) {
                                            rowConditions.set(columnNum, 1); // 恢复为可选
                                            SSView.getListener(mSSView).cancelSelect(columnNum, i, false);
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                }
                // Falls back to the empty-state total once the last slot is released.
                if (mSeatList.size() > 0) {
                    initToatalPrice(1);
                } else {
                    initToatalPrice(0);
                }
                return false;
            }
        });
    }


    /**
     * Labels the seven date buttons from dateList and tags days with the date drawable. The list
     * must hold at least seven entries, because each button reads its own index. Button 0 reads
     * "today" unless pay_type is 3, in which case it shows its weekday like the others and gets no
     * drawable. On tab 1 the link to other dates is shown when the sale plan says more dates
     * exist.
     */
    private void initDate(List<DateObj> mDateList) {
        // Clears drawables left by a previous call, because the same buttons are reused for both
        // tabs and for every date change.
        initRadioButtonBg();
        if (KeelApplication.getApp().pay_type == 3) {
            mRadioButtons[0].setText(mDateList.get(0).getWeek() + "\n" + subSplitDate(mDateList.get(0).getDate(), 1));
        } else {
            mRadioButtons[0].setText("今天" + "\n" + subSplitDate(mDateList.get(0).getDate(), 1));
            if (mDateList.get(0).getIsSaleOut() == 0) {
                setDateDrawable(mRadioButtons[0]);
            }
        }
        for (int i = 1; i < mRadioButtons.length; i++) {
            mRadioButtons[i].setText(mDateList.get(i).getWeek() + "\n" + subSplitDate(mDateList.get(i).getDate(), 1));
            // setDateDrawable is applied where getIsSaleOut returns 0; which icon it uses depends
            // on the active tab.
            if (mDateList.get(i).getIsSaleOut() == 0) {
                setDateDrawable(mRadioButtons[i]);
            }
        }
        mWeek = mDateList.get(0).getWeek();
        if (tab == 1) {
            if (mSalePlanDetail.getIsContainOtherDate() == 1) {
                mLinearLayoutOtherDate.setVisibility(View.VISIBLE);
                mLinearLayoutOtherDate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the price calendar limited to the sale plan's extended range; the
                        // picked date comes back through onActivityResult.
                        VenueEntry.enterSelectPriceCalendarActivity(OrderSelectActivity.this, mSalePlanDetail.getExtendStartDate(), mSalePlanDetail.getExtendEndDate());

                    }
                });
            }
        } else {

            mLinearLayoutOtherDate.setVisibility(View.GONE);
        }
    }

    /**
     * Highlights only the button at position, without checking it or sending a request; used to
     * restore a tab's remembered date.
     */
    private void setSelectDate(int position) {
        initTextColor();
        mRadioButtons[position].setTextColor(getResources().getColor(R.color.txt_ed4d4d));
    }

    /**
     * After login, the order is resubmitted only if slots are still held, so the user need not
     * press submit again. Any other result with an intent carries a "time" string from the
     * calendar. That string becomes the new window, and the date buttons lose their highlight
     * while the picked date is shown beside the link.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == LOGIN_REQUSET) {
            if (mSeatList.size() > 0) {
                reqPreSeasonOrTicket();
            }
        } else {
            if (intent != null) {
                String timeStr = intent.getStringExtra("time");
                mTextViewShowOtherDate.setVisibility(View.VISIBLE);
                mTextViewShowOtherDate.setText(subSplitDate(timeStr, 1));
                initTextColor();
                mStartTime = DateUtils.getStringToDate(timeStr);
                mEndTime = DateUtils.getStringToDate(timeStr);
                reqSeasonOrTicket();
            }
        }

    }

    /**
     * Turns a "yyyy-MM-dd" string into a label. Type 1 gives month and day with the month's
     * leading zeros stripped, so month "03" and day "07" give "3月07日". Other types keep all three
     * parts as they are.
     */
    private String subSplitDate(String dateStr, int type) {
        String mSplitDate;
        String[] mSplit;
        mSplit = dateStr.split("-");
        if (type == 1) {
            String str = mSplit[1].replaceAll("^(0+)", "");
            mSplitDate = str + "月" + mSplit[2] + "日";
        } else {
            mSplitDate = mSplit[0] + "年" + mSplit[1] + "月" + mSplit[2] + "日";
        }
        return mSplitDate;
    }

    /**
     * Copies the sale plan's time list into mTimeList, reusing the list object SSView was given,
     * and fills the grid model. initSSViewData appends, so callers clear mListSeatInfos and
     * mListSeatConditions first. Any exception while building is dropped, leaving the rows added
     * so far.
     */
    private void setSeatInfo() {
        List<String> time = mSalePlanDetail.getTimeList();
        if (mTimeList.size() != 0) {
            mTimeList.clear();
        }
        for (int i = 0; i < time.size(); i++) {
            mTimeList.add(time.get(i).toString());
        }
        try {
            initSSViewData();
        } catch (Exception e) {

        }
    }


    /**
     * Maps the checked id back to its button index, then scrolls the strip so that button sits one
     * rdo2 width in from the left.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int i;
        for (i = 0; i < mRadioButtons.length; i++) {
            if (checkedId != mRadioButtons[i].getId()) {
                continue;
            }

            mNewSelect = i;
            // If slots are already selected on the venue tab, switching dates would discard them,
            // so the user is asked first. Otherwise the new date is loaded at once and remembered
            // for the current tab.
            if (mSeatList.size() > 0 && tab == 1) {
                showPopWindow();
            } else {

                initTextColor();
                mRadioButtons[i].setTextColor(getResources().getColor(R.color.txt_ed4d4d));
                mWeek = (tab == 1 ? mDateList : mTicketDates).get(i).getWeek();
                mStartTime = DateUtils.getStringToDate((tab == 1 ? mDateList : mTicketDates).get(i).getDate());
                mEndTime = DateUtils.getStringToDate((tab == 1 ? mDateList : mTicketDates).get(i).getDate());
                reqSeasonOrTicket();
                setDatePosition(i);
            }
            break;
        }
        // A tap on the strip replaces any date picked from the calendar, so the calendar label is
        // hidden.
        if (mTextViewShowOtherDate.isShown()) {
            mTextViewShowOtherDate.setVisibility(View.GONE);
        }
        mCurrentCheckedRadioLeft = getCurrentCheckedRadioLeft();
        mHorizontalScrollView.smoothScrollTo(((int) mCurrentCheckedRadioLeft - (int) getResources().getDimension(R.dimen.rdo2)), 0);

    }


    /**
     * Single dispatcher for every view registered with this. Several branches read venueBaseInfo,
     * mSalePlanDetail or mCategoryList, and so rely on the matching reply having arrived.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.order_btn) {
            // Submitting needs a logged-in user. Otherwise a dialog offers login, and
            // onActivityResult resubmits when LOGIN_REQUSET returns.
            if (DBManager.getInstance().isLogined()) {
                MobclickAgent.onEvent(this, "sportsSquare_reserve_submibBtn");
                reqPreSeasonOrTicket();// 网络请求预订单
            } else {
                CustomDialog customDialog = new CustomDialog(this, new CustomDialog.OnClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        Intent mIntent = new Intent();
                        ComponentName mComponentName;
                        // The login screen is started by class name, choosing the second-login
                        // screen when DBManager reports that state.
                        if (DBManager.getInstance().isSecondLogined()) {
                            mComponentName = new ComponentName(OrderSelectActivity.this, "com.galtetra.userlib.activity.SecondLoginActivity");
                        } else {
                            mComponentName = new ComponentName(OrderSelectActivity.this, "com.galtetra.userlib.activity.LoginActivity");

                        }
                        mIntent.setComponent(mComponentName);
                        startActivityForResult(mIntent, LOGIN_REQUSET);
                    }
                });
                customDialog.setTitle("请登录后使用该功能");
                customDialog.setRight("快速登录");
                customDialog.setLeft("取消");
                customDialog.setRightColor("#ed4d4d");
                customDialog.show();
            }

        } else if (id == R.id.select_img_back) {
            if (mSalePlanDetail!=null){
                if (mSalePlanDetail.getIsMember() == 1) {
                    StatisticsUtils.onEvent("venue_booking_member_back");
                }else {
                    StatisticsUtils.onEvent("venue_booking_back");
                }
            }

            finish();
        } else if (id == R.id.open_close_linear) {
            // Toggles the extra details panel and its arrow. The floating grid header is then
            // shifted by the panel's height so it stays lined up with the grid below.
            if (isOpen) {
                mTextViewMore.setText("查看更多信息");
                Drawable luo = getResources().getDrawable(R.mipmap.gallery_arrow_down_gray);
                mTextViewMore.setCompoundDrawablesWithIntrinsicBounds(null, null, luo, null);
                mTextViewMore.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));
                mLinearLayoutDetail.setVisibility(View.GONE);
                isOpen = false;
            } else {
                mTextViewMore.setText("收起更多信息");
                Drawable luo = getResources().getDrawable(R.mipmap.gallery_arrow_up_gray);
                mTextViewMore.setCompoundDrawablesWithIntrinsicBounds(null, null, luo, null);
                mTextViewMore.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));
                mLinearLayoutDetail.setVisibility(View.VISIBLE);
                isOpen = true;

            }
            // 同步浮动视图的位置
            onMoreInfoVisiableChanged(mLinearLayoutDetail);
        } else if (id == R.id.phoneId && venueBaseInfo != null) {
            // The dial intent is started only if some activity can handle it, so a device without
            // a dialer does nothing.
            Intent intentPhone = new Intent(Intent.ACTION_DIAL);
            Uri dataPhoNenumber = Uri.parse("tel:" + venueBaseInfo.getPhone());
            intentPhone.setData(dataPhoNenumber);
            if (intentPhone.resolveActivity(getPackageManager()) != null) {
                startActivity(intentPhone);
            }
        } else if (id == R.id.venuedetail_Ticket) {
            WebActivity.startWeb(this, getBuyTicketUrlToH5());
            KeelApplication.getApp().type = 1009;
            StatisticsUtils.onEvent("venue_list_member_ticket");
        } else if (id == R.id.locationLinear) {
            CommonModuleApi.startNavigation(this, venueBaseInfo.getName(), venueBaseInfo.getAddress(), mLat, mLng);
        } else if (id == R.id.lookCommentId) {
            WebActivity.startWeb(this, "venue/venue-all-comment.html?placeId=" + mPlaceId + "&");

        } else if (id == R.id.order_venue_btn) {  //预定场馆
            // Switching back to booking restores this tab's dates, its category control, its total
            // and its remembered date index. The popup is shown when there are several categories
            // or several scales in the first one. The scroll target is rdo1 times (index + 2)
            // minus one rdo2, so index 0 lands two rdo1 widths in, less one rdo2.
            onOrderVenueSelected();
            mTextViewVenueLine.setVisibility(View.VISIBLE);
            mTextViewTicketLine.setVisibility(View.INVISIBLE);
            tab = 1;
            initDate(mDateList);
            if (mCategoryList.size() > 1 || (mCategoryList.get(0).getRespPlaceScales() != null && mCategoryList.get(0).getRespPlaceScales().size() > 1)) {
                mTextViewOneCategory.setVisibility(View.GONE);
                mPopupButtonCategory.setVisibility(View.VISIBLE);
                mPopupButtonCategoryFir.setVisibility(View.GONE);
            } else {
                mPopupButtonCategory.setVisibility(View.GONE);
                mPopupButtonCategoryFir.setVisibility(View.GONE);
                mTextViewOneCategory.setVisibility(View.VISIBLE);

            }
            if (mSeatList.size() > 0) {
                initToatalPrice(1);
            } else {
                initToatalPrice(0);
            }
            setSelectDate(mSeasonSelectDatePosition);
            mCurrentCheckedRadioLeft = getResources().getDimension(R.dimen.rdo1) * (mSeasonSelectDatePosition+2);

            mHorizontalScrollView.smoothScrollTo(((int) mCurrentCheckedRadioLeft - (int) getResources().getDimension(R.dimen.rdo2)), 0);

        } else if (id == R.id.ticket_btn) { //门票

            // On the first visit, tickets for today are requested with isUseFirst, and
            // handleTicket sets up the strip from the reply. Later visits rebuild the strip from
            // the stored ticket dates. The ticket category popup is shown only when there is more
            // than one category.
            onTicketSelected();
            mTextViewVenueLine.setVisibility(View.INVISIBLE);
            mTextViewTicketLine.setVisibility(View.VISIBLE);
            tab = 2;
            if (isTicketFirst) {
                initTextColor();
                Date date = new Date();
                // Today is formatted as a date string and parsed back, so mStartTime goes through
                // the same DateUtils conversion used for the date buttons.
                SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
                mStartTime = DateUtils.getStringToDate(fmt.format(date));
                reqSeasonOrTicket();
                mCurrentCheckedRadioLeft = getResources().getDimension(R.dimen.rdo1);
            } else {
                initDate(mTicketDates);
                mCurrentCheckedRadioLeft = getResources().getDimension(R.dimen.rdo1) * (mTicketSelectDatePosition+2);
                setSelectDate(mTicketSelectDatePosition);
            }

            mHorizontalScrollView.smoothScrollTo(((int) mCurrentCheckedRadioLeft - (int) getResources().getDimension(R.dimen.rdo2)), 0);
            if (mTicketCategorys.size() > 1) {
                mTextViewOneCategory.setVisibility(View.GONE);
                mPopupButtonCategory.setVisibility(View.GONE);
                mPopupButtonCategoryFir.setVisibility(View.VISIBLE);
            } else {
                mPopupButtonCategory.setVisibility(View.GONE);
                mPopupButtonCategoryFir.setVisibility(View.GONE);
                mTextViewOneCategory.setVisibility(View.VISIBLE);


            }
            if (ticketFragment.initTicketNum() > 0) {
                initToatalPrice(1);
            } else {
                initToatalPrice(0);
            }
        } else if (id == R.id.venuedetail_member) {//开通会员
            KeelApplication.getApp().type = 1009;
            // The venue name is URI-encoded so it survives as a query value on the member page.
            String temp = "venue/member-buy.html?venueId=" + mPlaceId + "&venueName=" + Uri.encode(venueBaseInfo.getName()) + "&categoryId=" + mCategoryId;//开通会员
            WebActivity.startWeb(OrderSelectActivity.this, temp);
            StatisticsUtils.onEvent("venue_list_member_handle");
        } else if (id == R.id.img_venue_pic) {
            // Converts the venue images to the viewer's Image type and opens the viewer at the
            // first image, passing the thumbnail's suffix and size.
            List<Image> tempImgList = new ArrayList<Image>();
            for (int i = 0; i < imgLists.size(); i++) {
                Image image = new Image();
                image.setImageUrl(imgLists.get(i).getUrl());
                tempImgList.add(image);
            }
            Intent intent = new Intent();
            ComponentName componentName = new ComponentName(this, "com.galtetra.photomanager.LargeImageModeActivity");
            intent.setComponent(componentName);
            intent.putExtra("imageDataList", (Serializable) tempImgList);
            intent.putExtra("imagePosition", 0);
            intent.putExtra("imageThumbnailSuffix", "!column80.160");
            intent.putExtra("imageThumbnailWidth", mRoundImageViewVenuePic.getWidth());
            intent.putExtra("imageThumbnailHeight", mRoundImageViewVenuePic.getHeight());
            intent.putExtra("imageThumbnailFitCenter", false);
            startActivity(intent);
        } else if (id == R.id.error_view) {
            // A retry after a failure repeats the two requests that onCreate makes.
            mErrorLinear.setVisibility(View.GONE);
            reqVenueDetailData();
            reqData("placeSalePlan_First");
        } else if (id == R.id.venueShare) {
            // The share uses the venue's first image and its share URL, so it relies on the venue
            // details having loaded.
            ShareBean shareBean=new ShareBean();
            shareBean.shareTitle=venueBaseInfo.getName();
            shareBean.shareContent=venueBaseInfo.getAddress();
            shareBean.shareImageUrl=venueBaseInfo.getImages().get(0).getUrl();
            shareBean.shareWebUrl=venueBaseInfo.getShareUrl();
            shareBean.IMShareType="IMShareScheduledVenue";
            shareBean.shareIMUrl="https://www.venue-share.example/?placeId="+mPlaceId+"&category="+mCategoryId+"&lat="+mLat+"&lng="+mLng;
            shareBean.shareSet= 1055;
            LarkShareUtils.share(this,shareBean);
        } else if (id == R.id.venueLike) {//收藏
            // When not logged in, this opens the login screen. Otherwise the request toggles
            // against collectStatus, and the tag passed as status tells handleCollect which toast
            // and icon to show.
            if (!DBManager.getInstance().isLogined()) {
                AppEntry.enterLogin(this);
            } else {
               if (collectStatus==1) {
                   reqCollect(0,"Uncollect");
               }else {
                   reqCollect(1,"Collect");
               }
            }
        }
    }
    /**
     * type 1 adds the venue to favourites and 0 removes it, as the inline note says. status is the
     * tag that returns as onData's input.
     */
    private void reqCollect(int type,String status){
        JSONObject jsonObject = LarkUtils.jsonObjectReq(this);
        try {
            jsonObject.put("placeId", mPlaceId);
            jsonObject.put("type",type);//0,取消,1收藏
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VenueReqUtil.collect(this, this, null, new Collect(), status, jsonObject, true);
    }

    /**
     * Relative page path for the ticket web page. The venue name is URI-encoded, while the
     * category JSON is appended as Gson produced it. The query ends with "&".
     */
    private String getBuyTicketUrlToH5() {
        String placeId = "?placeId=" + mPlaceId;
        String placeName = "&placeName=" + Uri.encode(venueBaseInfo.getName());
        String categorys = "&categorys=" + getCategorys();
        String categoryInfo = "&categoryInfo=" + getCategoryInfo();
        return "venue/venue-ticket-buy.html" + placeId + placeName + categorys + categoryInfo + "&";
    }

    /**
     * Serialises the sale plan's categories for the web page. On any exception, including a
     * missing sale plan, the result is an empty string.
     */
    private String getCategorys() {
        String value = "";
        Gson gson = new Gson();
        try {
            List<RespCategory> list = mSalePlanDetail.getCategorys();
            value = gson.toJson(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Builds a category with the current id and the name of the matching entry. If several entries
     * match, the last one wins; with no match the name stays unset.
     */
    private String getCategoryInfo() {
        RespCategory category = new RespCategory();
        category.setId(mCategoryId);
        for (int i = 0; i < mSalePlanDetail.getCategorys().size(); i++) {
            if (mCategoryId == mSalePlanDetail.getCategorys().get(i).getId()) {
                category.setName(mSalePlanDetail.getCategorys().get(i).getName());
            }
        }
        String value = "";
        Gson gson = new Gson();
        try {
            value = gson.toJson(category);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    private String getUrlToH5() {
        String placeId = "?placeId=" + mPlaceId;
        return "venue/venue-details.html" + placeId + "&";
    }

    /**
     * Builds the grid row by row. The row count comes from unit 0's sale-plan list, so each unit
     * is expected to list the same number of slots. Each row gets one Seat per unit, priced with
     * the member or regular price, and one status per unit. Example: 3 units and 10 time slots
     * give 10 SeatInfo rows of 3 seats, with conditions[row][unit] holding each slot's status.
     */
    private void initSSViewData() {
        for (int i = 0; i < mSalePlanByDay.getPlaceUnitList().get(0).getPlaceUnitSalePlanList().size(); i++) {
            ArrayList<Seat> seatList = new ArrayList<>();
            SeatInfo seatInfo = new SeatInfo();
            ArrayList<Integer> conditionList = new ArrayList<>();
            for (int j = 0; j < mSalePlanByDay.getPlaceUnitList().size(); j++) {
                Seat seat = new Seat();
                if (mSalePlanDetail.getIsMember() == 1) {
                    seat.setPrice(mSalePlanByDay.getPlaceUnitList().get(j).getPlaceUnitSalePlanList().get(i).getRespPlaceUnitSalePlan().getMemberPrice());
                } else {
                    seat.setPrice(mSalePlanByDay.getPlaceUnitList().get(j).getPlaceUnitSalePlanList().get(i).getRespPlaceUnitSalePlan().getPrice());
                }
                conditionList.add(mSalePlanByDay.getPlaceUnitList().get(j).getPlaceUnitSalePlanList().get(i).getRespPlaceUnitSalePlan().getStatus());
                seatList.add(seat);
            }
            // Rows are labelled with the time slot text and numbered from 1.
            seatInfo.setDesc(mTimeList.get(i));
            seatInfo.setRow(String.valueOf(i + 1));
            seatInfo.setSeatList(seatList);
            mListSeatInfos.add(seatInfo);
            mListSeatConditions.add(conditionList);
        }
    }

    /**
     * Resets every date button to the normal text colour before one is highlighted.
     */
    private void initTextColor() {
        for (RadioButton button : mRadioButtons) {
            button.setTextColor(getResources().getColor(R.color.txt_2d2d37));
        }

    }


    /**
     * Dispatches each reply by model type. The whole body sits in a try block, so an exception in
     * a handler is printed and the rest of that handler is skipped. A null output hides the
     * loading dialog and shows a generic server error toast.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onData(Object output, Object input) {
        try {
            if (output != null) {
                if (output instanceof PlaceDetailInfo) {
                    handleVenueDetails((PlaceDetailInfo) output);
                }
                else if (output instanceof Collect){
                    handleCollect((Collect)output,input);
                }
                else if (output instanceof TicketSalePlan) {
                    // handleTicket returns true only when a successful reply has no data.
                    if (handleTicket((TicketSalePlan) output)) return;
                } else if (output instanceof PlaceSalePlan) {
                    handleSeason((PlaceSalePlan) output, input);
                } else if (output instanceof PreOrder) {
                    handlePreOrder((PreOrder) output);
                    dismissLoadingDialog();
                }
            } else {

                dismissLoadingDialog();
                ToastUtils.show(this, "服务端返回异常");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the reply, feeds the fragment and replaces the ticket date list, then posts
     * RreshTicketNum so the total is recomputed by the event handler. On the first ticket load it
     * also picks the category control and finds the date index matching the server's getIsUseDate;
     * if none matches, the previous index stays. A failed reply shows the fragment's empty view.
     */
    private boolean handleTicket(TicketSalePlan output) {
        dismissLoadingDialog();
        ticketSalePlan = output;
        if (ticketFragment == null) {
            ticketFragment = new TicketFragment4OrderVenue();
        }
        if (ticketSalePlan.isRet() && ticketSalePlan.getErrcode() == 200) {
            if (ticketSalePlan.getData() == null) return true;
            ticketFragment.setListData(ticketSalePlan.getData());
            if (mTicketDates.size() > 0) {
                mTicketDates.clear();
            }
            EventBus.getDefault().post(new RreshTicketNum());
            if (isInitPoupButton) {
                if (ticketSalePlan.getData().getCategorys() != null) {
                    mTicketCategorys = ticketSalePlan.getData().getCategorys();
                }
            }
            mTicketDates = ticketSalePlan.getData().getAvailableDateList();
            if (isTicketFirst){
                if (mTicketCategorys.size() > 1) {
                    mTextViewOneCategory.setVisibility(View.GONE);
                    mPopupButtonCategory.setVisibility(View.GONE);
                    mPopupButtonCategoryFir.setVisibility(View.VISIBLE);
                    if (isInitPoupButton) {
                        mTicketCategoryId = mTicketCategorys.get(0).getId();
                        initPopButtonOne();
                        isInitPoupButton = false;
                    }
                } else {
                    mTextViewOneCategory.setVisibility(View.VISIBLE);
                    mPopupButtonCategory.setVisibility(View.GONE);
                    mPopupButtonCategoryFir.setVisibility(View.GONE);
                    mTextViewOneCategory.setText(mTicketCategorys.get(0).getName());
                    mTicketCategoryId = mTicketCategorys.get(0).getId();
                    mTicketCategoryName = mTicketCategorys.get(0).getName();
                }

                for (int i=0;i<mTicketDates.size();i++){
                    if (DateUtils.getStringToDate(mTicketDates.get(i).getDate())==ticketSalePlan.getData().getIsUseDate()){
                        mTicketSelectDatePosition = i;
                        break;
                    }
                }
                mCurrentCheckedRadioLeft = getResources().getDimension(R.dimen.rdo1) * (mTicketSelectDatePosition +2);
                mHorizontalScrollView.smoothScrollTo(((int) mCurrentCheckedRadioLeft - (int) getResources().getDimension(R.dimen.rdo2)), 0);
                setSelectDate(mTicketSelectDatePosition);
                isTicketFirst = false;
            }
            initDate(mTicketDates);
        } else {
            ticketFragment.setNoDataView();
        }
        return false;
    }

    /**
     * On success it stores the pre-order. For pay_type 3 or 4 it also copies the venue, the date
     * and each unit's start and end time into the application object. The payment page differs by
     * whether the order carries card infos; both pages are opened through getUrlToH5 with the
     * pre-order data.
     */
    private void handlePreOrder(PreOrder output) {
        PreOrder mPreOrder = output;
        if (mPreOrder.isRet()) {
            if (mPreOrder.getErrcode() == 200) {
                mOrder = mPreOrder.getData();
                if (KeelApplication.getApp().pay_type == 3||KeelApplication.getApp().pay_type == 4) {
                    RespBizPlaceBaseInfo baseInfo = new RespBizPlaceBaseInfo();
                    baseInfo.setName(mSalePlanDetail.getName());
                    baseInfo.setAddress(mSalePlanDetail.getAddress());
                    baseInfo.setId(mPlaceId);
                    baseInfo.setCityObj(mSalePlanDetail.getCityObj());
                    baseInfo.setDistrictObj(mSalePlanDetail.getDistrictObj());
                    KeelApplication.getApp().baseInfo = baseInfo;
                    KeelApplication.getApp().date = mOrder.getDate();
                    KeelApplication.getApp().timeList.clear();
                    // Two entries per unit, start then end, so timeList holds 2n values for n
                    // units.
                    for (int i = 0; i < mOrder.getProductUnits().size(); i++) {
                        KeelApplication.getApp().timeList.add(mOrder.getProductUnits().get(i).getStartTime());
                        KeelApplication.getApp().timeList.add(mOrder.getProductUnits().get(i).getEndTime());
                    }
                }

                if (mOrder.getCardInfos() != null && mOrder.getCardInfos().size() > 0) {
                    KeelApplication.getApp().type = 1009;
                    WebActivity.startWeb(this, getUrlToH5("venue/pay.html"));
                    Log.i("info-info", getUrlToH5("venue/pay.html"));
                     StatisticsUtils.onEvent("venue_booking_member_submit");
                } else {
                    KeelApplication.getApp().type = 1009;
                    WebActivity.startWeb(this, getUrlToH5("venue/venue-pay.html" ));
                    StatisticsUtils.onEvent("venue_booking_submit");
                }

            } else {
                ToastUtils.show(this, mPreOrder.getErrmsg());
            }
        } else {
            ToastUtils.show(this, mPreOrder.getErrmsg());
        }
    }

    /**
     * Handles venue sale-plan replies. A delisted venue shows a toast and closes two seconds later
     * through mHandler. Otherwise it applies the order cap, the member banner and the tips, then
     * rebuilds the grid. With no unit groups, the grid is emptied.
     */
    private void handleSeason(PlaceSalePlan output, Object obj) {

        dismissLoadingDialogDelayed();
        PlaceSalePlan week = output;
        if (week.isRet()) {
            if (week.getErrcode() == 200) {
                if (!mSSView.isShown()){
                    mSSView.setVisibility(View.VISIBLE);
                }
                mSalePlanDetail = week.getData();
                if (mSalePlanDetail.getIsShelves() == 0) {
                    ToastUtils.show(this, "该场馆已经下架，试试其他场馆吧~");
                    dismissLoadingDialogDelayed();
                    // The delay leaves time to read the toast before mHandler's handleMessage
                    // calls finish.
                    mHandler.sendEmptyMessageDelayed(0, 2000);
                } else {
                    MAXSEASON = mSalePlanDetail.getOnceOrderMaxTime();
                    if (mSalePlanDetail.getIsContainVip() == 1) {
                        mLinearLayoutTips.setVisibility(View.VISIBLE);
                        // The member banner covers the bottom of the screen, so the scroll view
                        // gets an 86 dp bottom margin to keep the grid clear of it.
                        RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) mScrollView.getLayoutParams();
                        lp1.setMargins(0, 0, 0, DisplayUtil.dip2px(this, 86));
                        mScrollView.setLayoutParams(lp1);
                        mTextViewMemberTips.setText(mSalePlanDetail.getMemberTips());
                        // Non-members get an underlined join link and a tappable banner that opens
                        // the member purchase page. Members get no banner action and see the
                        // member entry instead.
                        if (mSalePlanDetail.getIsMember() == 0) {
                            mTextViewJoinMember.setVisibility(View.VISIBLE);
                            mTextViewJoinMember.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                            mLinearLayoutTips.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    KeelApplication.getApp().type = 1009;
                                    String temp = "venue/member-buy.html?venueId=" + mPlaceId + "&venueName=" + Uri.encode(venueBaseInfo.getName()) + "&categoryId=" + mCategoryId;//开通会员
                                    WebActivity.startWeb(OrderSelectActivity.this, temp);
                                    StatisticsUtils.onEvent("venue_list_member_handle");
                                }
                            });


                        } else {
                            mTextViewJoinMember.setVisibility(View.GONE);
                            mLinearLayoutTips.setOnClickListener(null);
                            mLayoutMember.setVisibility(View.VISIBLE);
                        }
                    }

                    if (mSalePlanDetail.getIsIncludeTicket() == 1) {
                        mSeasonTicketLinear.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(mSalePlanDetail.getTips())) {
                        mTextViewTips.setText(mSalePlanDetail.getTips());
                    } else {
                        mTextViewTips.setVisibility(View.GONE);
                    }
                    if (mSalePlanDetail.getPlaceUnitInfoVoList().size() != 0) {
                        mSalePlanByDay = mSalePlanDetail.getPlaceUnitInfoVoList().get(0);
                        // obj is the tag given to reqData. Only "placeSalePlan_First" rebuilds the
                        // category control and rebinds the date buttons and listeners. Other tags
                        // relabel the dates and rebuild the columns and grid, keep the current
                        // category, and clear held slots.
                        if (obj.equals("placeSalePlan_First")) {
                            if (mCategoryList.size() > 0) {
                                mCategoryList.clear();
                            }
                            mCategoryList = week.getData().getCategoryAndScales();
                            // A popup is needed when there are several categories or the first
                            // category has several field scales. Otherwise the single category's
                            // name is shown, and it becomes the current category.
                            if (mCategoryList.size() > 1 || (mCategoryList.get(0).getRespPlaceScales() != null && mCategoryList.get(0).getRespPlaceScales().size() > 1)) {
                                mTextViewOneCategory.setVisibility(View.GONE);
                                mPopupButtonCategory.setVisibility(View.VISIBLE);
                                mPopupButtonCategoryFir.setVisibility(View.GONE);
                                initPopButtonTwo();
                            } else {
                                mTextViewOneCategory.setVisibility(View.VISIBLE);
                                mPopupButtonCategory.setVisibility(View.GONE);
                                mPopupButtonCategoryFir.setVisibility(View.GONE);
                                mTextViewOneCategory.setText(mCategoryList.get(0).getName());
                                mCategoryId = mCategoryList.get(0).getId();
                                mCategoryName = mCategoryList.get(0).getName();

                            }
                            if (mDateList.size() > 0) {
                                mDateList.clear();
                            }
                            mListSeatInfos.clear();
                            if (mUnitName.size() > 0) {
                                mUnitName.clear();
                            }
                            mDateList = mSalePlanDetail.getAvailableDateList();
                            EACH_ROW_COUNT = mSalePlanDetail.getPlaceUnitInfoVoList().get(0).getPlaceUnitList().size();
                            mListSeatConditions.clear();
                            if (mLinearVenueSeason != null) {
                                mLinearVenueSeason.removeAllViews();
                            }
                            // Adds one fixed 49 dp header label per place unit above the grid
                            // columns, and records each unit for SSView's column names.
                            for (int i = 0; i < mSalePlanDetail.getPlaceUnitInfoVoList().get(0).getPlaceUnitList().size(); i++) {
                                mUnitName.add(mSalePlanDetail.getPlaceUnitInfoVoList().get(0).getPlaceUnitList().get(i).getRespPlaceUnitInfo());
                                TextView textView = new TextView(this);
                                textView.setText(mSalePlanDetail.getPlaceUnitInfoVoList().get(0).getPlaceUnitList().get(i).getRespPlaceUnitInfo().getName());
                                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DisplayUtil.dip2px(this, 49), LinearLayout.LayoutParams.MATCH_PARENT);
                                lp.setMargins(2, 0, 0, 0);
                                textView.setLayoutParams(lp);

                                textView.setTextSize(10);
                                textView.setGravity(Gravity.BOTTOM | Gravity.CENTER);
                                textView.setSingleLine();
                                textView.setTextColor(getResources().getColor(R.color.txt_484854));
                                mLinearVenueSeason.addView(textView);
                            }
                            iniController();
                            initDate(mDateList);
                            // On first load, the highlighted date is the one matching the server's
                            // getIsUseDate; if none matches, the previous index stays.
                            if (isSeasonFirst){
                                for (int i=0;i<mDateList.size();i++){
                                    if (DateUtils.getStringToDate(mDateList.get(i).getDate())==week.getData().getIsUseDate()){
                                        mSeasonSelectDatePosition = i;
                                        break;
                                    }
                                }
                                setSelectDate(mSeasonSelectDatePosition);
                            }
                            isSeasonFirst = false;

                            // The listener is attached only after iniController has checked the
                            // initial button.
                            iniListener();
                            setSeatInfo();
                            // ROW is read after setSeatInfo has refilled mTimeList, since the row
                            // count is the number of time slots.
                            ROW = mTimeList.size();
                            Log.i("ROW=",""+ROW);
                            initSelect();
                            // Resizes the grid to its content and, on the first call only, sets up
                            // the floating header. The total is reset because no slot is held yet.
                            measureSSViewHeigh();
                            initToatalPrice(0);
                        }  else {
                            EACH_ROW_COUNT = mSalePlanDetail.getPlaceUnitInfoVoList().get(0).getPlaceUnitList().size();
                            mUnitName.clear();
                            if (mLinearVenueSeason != null) {
                                mLinearVenueSeason.removeAllViews();
                            }
                            for (int i = 0; i < mSalePlanDetail.getPlaceUnitInfoVoList().get(0).getPlaceUnitList().size(); i++) {
                                mUnitName.add(mSalePlanDetail.getPlaceUnitInfoVoList().get(0).getPlaceUnitList().get(i).getRespPlaceUnitInfo());
                                TextView textView = new TextView(this);
                                textView.setText(mSalePlanDetail.getPlaceUnitInfoVoList().get(0).getPlaceUnitList().get(i).getRespPlaceUnitInfo().getName());
                                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DisplayUtil.dip2px(this, 49), LinearLayout.LayoutParams.MATCH_PARENT);
                                lp.setMargins(2, 0, 0, 0);
                                textView.setLayoutParams(lp);

                                textView.setTextSize(10);
                                textView.setGravity(Gravity.BOTTOM | Gravity.CENTER);
                                textView.setSingleLine();
                                textView.setTextColor(getResources().getColor(R.color.txt_484854));
                                mLinearVenueSeason.addView(textView);

                            }

                            mListSeatConditions.clear();
                            mListSeatInfos.clear();
                            mDateList = mSalePlanDetail.getAvailableDateList();
                            initDate(mDateList);
                            if (isSeasonFirst){
                                for (int i=0;i<mDateList.size();i++){
                                    if (DateUtils.getStringToDate(mDateList.get(i).getDate())==week.getData().getIsUseDate()){
                                        mSeasonSelectDatePosition = i;
                                        break;
                                    }
                                }
                                setSelectDate(mSeasonSelectDatePosition);
                                isSeasonFirst = false;
                            }

                            setSeatInfo();
                            ROW = mTimeList.size();
                            Log.i("ROW=",""+ROW);
                            // The grid is reinitialised in place and held slots are discarded,
                            // since their row and column indexes refer to the previous plan.
                            mSSView.init(EACH_ROW_COUNT, ROW, mListSeatInfos, mListSeatConditions, mUnitName, mTimeList, MAXSEASON, metric.density);
                            mSeatList.clear();
                            measureSSViewHeigh();
                            initToatalPrice(0);

                        }
                    } else {
                        // With no unit groups, the grid is shrunk and reset to zero rows and
                        // columns before the user is told there is no sale plan.
                        EACH_ROW_COUNT = 0;
                        ROW = 0;
                        Log.i("ROW=",""+ROW);
                        measureSSViewHeigh();
                        if (mListSeatConditions!=null){
                            mListSeatConditions.clear();
                        }
                        if (mListSeatInfos!=null){
                            mListSeatInfos.clear();
                        }
                        mSSView.init(EACH_ROW_COUNT, ROW, mListSeatInfos, mListSeatConditions, mUnitName, mTimeList, MAXSEASON, metric.density);
                        if (mSeatList!=null){
                            mSeatList.clear();
                        }

                        initToatalPrice(0);
                        ToastUtils.show(this, "不存在销售计划");
                    }
                }

            } else {
                ToastUtils.show(this, week.getErrMsg());
            }

        } else {
            // A failed reply hides the grid entirely rather than leaving old slots on screen.
            mSSView.setVisibility(View.GONE);
            ToastUtils.show(this, week.getErrMsg());
        }

    }
    /**
     * A reply whose data is 1 counts as success, and the tag then decides whether it was a collect
     * or an uncollect. Any other outcome shows the server's message and leaves collectStatus
     * unchanged.
     */
    private void handleCollect(Collect output,Object obj){
        Collect response= output;
        if (response.isRet()){
            if (response.getErrcode()==200){
                if (response.getData() == 1) {
                    if (obj.equals("Collect")){
                        ToastUtils.show(this , "收藏成功") ;
                        mImageLike.setImageResource(R.mipmap.title_icon_like_full);
                        collectStatus=1;
                    }else {
                        ToastUtils.show(this , "取消收藏") ;
                        mImageLike.setImageResource(R.mipmap.title_icon_like);
                        collectStatus=0;
                    }

                }else {
                    ToastUtils.show(this, response.getErrmsg());
                }
            }else {
                ToastUtils.show(this, response.getErrmsg());
            }
        }
        else {
            ToastUtils.show(this, response.getErrmsg());
        }
    }

    /**
     * Only a successful reply fills the header and seeds collectStatus, which drives the like
     * icon.
     */
    private void handleVenueDetails(PlaceDetailInfo output) {
        PlaceDetailInfo placeDetailInfo = output;
        if (placeDetailInfo.isRet() && placeDetailInfo.getErrcode() == 200) {
            detailInfo = placeDetailInfo.getData();
            setVenueDetailData(detailInfo);
            collectStatus=detailInfo.getPlaceBaseInfo().getIsCollect();
            if (collectStatus==1){
                mImageLike.setImageResource(R.mipmap.title_icon_like_full);
            }else {
                mImageLike.setImageResource(R.mipmap.title_icon_like);
            }
        }
    }

    /**
     * Coordinates used for navigation and the share link. They come first from the intent and are
     * replaced by the venue's own coordinates when the details arrive.
     */
    private double mLat;
    private double mLng;

    /**
     * Fills the header, details panel, services row and traffic lines. The thumbnail loads the
     * first image and adds a size suffix only to URLs containing the marker the code checks. The
     * rating is the score rounded half up to a whole number, so 3.5 shows 4 stars and 3.4 shows 3.
     */
    private void setVenueDetailData(RespBizPlaceDetailInfo detailInfo) {
        venueBaseInfo = detailInfo.getPlaceBaseInfo();
        mLat = venueBaseInfo.getLat();
        mLng = venueBaseInfo.getLng();
        if (venueBaseInfo != null) {
            imgLists = venueBaseInfo.getImages();
            Glide.with(this).load(imgLists.get(0).getUrl() + ((imgLists.get(0).getUrl()).contains("galtetra") ? "!column80.160" : "")).placeholder(Constants.IMG_DEFAULT_TOPIC).dontAnimate().centerCrop().dontAnimate().into(mRoundImageViewVenuePic);
            mRoundImageViewVenuePic.setOnClickListener(this);
            mTextViewPicNum.setText("" + imgLists.size());

            mTextViewTitle.setText(venueBaseInfo.getName());
            mTextViewVenueAddress.setText(venueBaseInfo.getAddress());
            mTextViewCommentNum.setText("(" + venueBaseInfo.getCommentCount() + "人评论)");
            DecimalFormat df = new DecimalFormat("#0");
            df.setRoundingMode(RoundingMode.HALF_UP);
            mRatingBar.setRating((float) Double.parseDouble(df.format(venueBaseInfo.getPlaceScore())));
            if (venueBaseInfo.getCommentCount() > 0) {
                mTextViewAllComment.setVisibility(View.VISIBLE);
                mLookCommentLinear.setOnClickListener(this);
            } else {
                mTextViewAllComment.setVisibility(View.GONE);
            }
        }
        RespBizPlaceAttachInfo attachInfo = detailInfo.getPlaceAttachInfo();
        if (attachInfo != null) {
            mTextViewOpenTime.setText(attachInfo.getBusinessHourStart() + "-" + attachInfo.getBusinessHourEnd());
            if (!TextUtils.isEmpty(attachInfo.getBusinessDescribe())) {
                mTextViewTimeDes.setText("(" + attachInfo.getBusinessDescribe() + ")");
            }
            if (!TextUtils.isEmpty(attachInfo.getPlaceGoods())) {
                mTextViewSaleGoods.setText(attachInfo.getPlaceGoods());
            } else {
                mTextViewSaleGoods.setText("暂无");
            }

            // The services row scrolls horizontally, with 10 dp of spacing between items.
            if (attachInfo.getBizPlaceServiceInfoList() != null && attachInfo.getBizPlaceServiceInfoList().size() > 0) {
                List<RespBizPlaceServiceInfo> list = attachInfo.getBizPlaceServiceInfoList();
                recyclerAdapter = new VenueServiceRecyclerAdapter(this, list);
                int spacingInPixels = DisplayUtil.dip2px(KeelApplication.getApplicationConext(), 10);
                mRecyclerService.addItemDecoration(new SpacesItemDecoration(spacingInPixels));
                LinearLayoutManager mLayoutManager
                        = new LinearLayoutManager(KeelApplication.getApplicationConext());
                mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mRecyclerService.setLayoutManager(mLayoutManager);
                mRecyclerService.setHasFixedSize(true);
                mRecyclerService.setAdapter(recyclerAdapter);
            }
        }
        // Both traffic lines default to "暂无" (none). Entries typed "公交" fill the bus line and any
        // other type fills the metro line; a later entry of the same kind overwrites an earlier
        // one.
        mTextViewBusLine.setText("暂无");
        mTextViewDiTieLine.setText("暂无");
        if (detailInfo.getTrafficInfoList() != null) {
            for (int i = 0; i < detailInfo.getTrafficInfoList().size(); i++) {
                if (detailInfo.getTrafficInfoList().get(i).getType().equals("公交")) {
                    mTextViewBusLine.setText(detailInfo.getTrafficInfoList().get(i).getDescribe());
                } else {
                    mTextViewDiTieLine.setText(detailInfo.getTrafficInfoList().get(i).getDescribe());
                }
            }

        }

    }

    /**
     * Builds the payment page address: the given page path, then a fixed sequence of query fields
     * from venueBaseInfo, mOrder, the current category and the user, ending with "&". It needs
     * both the venue details and a pre-order. Venue name and address are URI-encoded; the JSON
     * fields are appended as Gson or JSONArray produced them.
     */
    private String getUrlToH5(String temp) {

        StringBuilder URL = new StringBuilder();
        String categoryname = "?placeName=" + Uri.encode(venueBaseInfo.getName());
        String placeId = "&placeId=" + mPlaceId;
        String orderAmount = "&orderAmount=" + mOrder.getOrderAmount();
        String orderMemberAmount = "&orderMemberAmount=" + mOrder.getOrderMemberAmount();
        String orderDiscountAmount = "&orderDiscountAmount=" + mOrder.getOrderDiscountAmount();
        String categoryName = "&categoryName=" + mCategoryName;
        String categoryId = "&categoryId=" + mCategoryId;
        String orderDate = "&orderDate=" + getDateAndWeekString();
        String cinemaInfo = "&accumulateRuleList=" + getAccumulateRuleListJsonString();
        String cType = "&sourceType=" + KeelApplication.getApp().pay_type;
        String ProductUnits = "&productUnits=" + getProductUnitsJsonString();
        String cityId = "&cityId=" + venueBaseInfo.getCityObj().getId();
        String uId = "&uId=" + DBManager.getInstance().getUserId();
        String cardInfos = "&cardInfos=" + getCardInfosJsonString();
        String platformType = "&platformType=" + 2;
        String unitSalePlanIdList = "&unitSalePlanIdList=" + getUnitSalePlanIdListJsonString();
        String payInfos = "&payInfos=" + getPayInfosJsonString();
        String respOrderCoupon = "&respOrderCoupon=" + getRespOrderCoupon();
        String systemCode = "&systemCode=" + mOrder.getSystemCode();
        String businessCode = "&businessCode=" + mOrder.getBusinessCode();

        String cityObj = "&cityObj=" + (new Gson().toJson(venueBaseInfo.getCityObj(), RespCity.class));
        String districtObj = "&districtObj=" + (new Gson().toJson(venueBaseInfo.getDistrictObj(), RespDistrict.class));
        String venueAddress = "&address=" + Uri.encode(venueBaseInfo.getAddress());
        String placeBusinessCode = "&placeBusinessCode=" + mOrder.getPlaceBusinessCode();
        URL.append(temp);
        URL.append(categoryname);
        URL.append(placeId);
        URL.append(orderAmount);
        URL.append(orderMemberAmount);
        URL.append(orderDiscountAmount);
        URL.append(categoryName);
        URL.append(categoryId);
        URL.append(orderDate);
        URL.append(cinemaInfo);
        URL.append(cType);

        URL.append(ProductUnits);
        URL.append(cityId);
        URL.append(uId);
        URL.append(cardInfos);
        URL.append(platformType);
        URL.append(unitSalePlanIdList);
        URL.append(payInfos);
        URL.append(respOrderCoupon);
        URL.append(systemCode);
        URL.append(businessCode);
        URL.append(cityObj);
        URL.append(districtObj);
        URL.append(venueAddress);
        URL.append(placeBusinessCode);
        URL.append("&");
        return URL.toString();

    }

    /**
     * One entry per held slot, with its sale id and member price, read by position from the
     * pre-order's product units. Those units are therefore expected to line up with mSeatList.
     */
    private String getUnitSalePlanIdListJsonString() {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < mSeatList.size(); i++) {
            JSONObject jo = new JSONObject();
            try {
                jo.put("price", mOrder.getProductUnits().get(i).getMemberPrice());
                jo.put("saleId", mOrder.getProductUnits().get(i).getSaleId());
                jsonArray.put(jo);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        return jsonArray.toString();
    }

    /**
     * Like the helpers that follow, serialises one part of the pre-order with Gson and returns an
     * empty string if that throws.
     */
    private String getCardInfosJsonString() {
        String value = "";
        Gson gson = new Gson();
        try {
            List<RespCardInfo> list = mOrder.getCardInfos();
            value = gson.toJson(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    private String getPayInfosJsonString() {
        String value = "";
        Gson gson = new Gson();
        try {
            List<ReqPayInfo> list = mOrder.getPayInfos();
            value = gson.toJson(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    private String getRespOrderCoupon() {
        String value = "";
        Gson gson = new Gson();
        try {
            RespOrderCoupon orderCoupon = mOrder.getRespOrderCoupon();
            value = gson.toJson(orderCoupon);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Order date and weekday separated by a space, for the orderDate field.
     */
    private String getDateAndWeekString() {
        return mOrder.getDate() + " " + mOrder.getWeek();
    }

    private String getAccumulateRuleListJsonString() {
        String value = "";
        Gson gson = new Gson();
        try {
            List<RespAccumulateRule> list = mOrder.getAccumulateRuleList();
            value = gson.toJson(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    private String getProductUnitsJsonString() {
        String value = "";
        Gson gson = new Gson();
        try {
            List<RespProductUnitInfo> list = mOrder.getProductUnits();
            value = gson.toJson(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }


    /* ===================下面部分是关于SSView==================== */
    private int mOriginalPositionY = 0;
    /**
     * mTopEdge is the y at which the floating header sticks, and mOriginalPositionY is its resting
     * y above the grid. Both are set in initFloatView, and the latter shifts when the details
     * panel opens or closes.
     */
    private int mTopEdge = 0;

    /**
     * The grid is sized to its full content height so the outer scroll view scrolls it. Scroll
     * offsets are reset first so each new plan starts at the top left.
     */
    private void measureSSViewHeigh() {
        moveSSview2Origin();
        ViewGroup.LayoutParams lp = mSSView.getLayoutParams();
        lp.height = mSSView.getSSViewContentHeight();
        mSSView.setLayoutParams(lp);
        onSSViewInitCompleted();
    }

    /**
     * Pushes the grid down by v to make room for the floating header; other layout param types are
     * left unchanged.
     */
    private void setSSViewMarginTop(int v) {
        ViewGroup.LayoutParams v_Layout = mSSView.getLayoutParams();
        if (v_Layout instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) v_Layout).setMargins(0, v, 0, 0);
            mSSView.setLayoutParams(v_Layout);
        }
    }

    /**
     * Resets both the grid's own offset and the linked header's scroll so they stay lined up.
     */
    private void moveSSview2Origin() {
        if (mSSView != null) {
            mSSView.move2Origin();
        }
        if (mFloatView != null) {
            mFloatView.scrollTo(0, 0);
        }
    }

    private void resetFloatView() {
        mFloatView.setVisibility(View.GONE);
        setSSViewMarginTop(0);
    }

    /**
     * Runs once: the grid is linked to the outer scroll view and to the header so that both move
     * together.
     */
    private void onSSViewInitCompleted() {
        if (mFloatView == null) {
            initFloatView();

            mSSView.setContainerView(mScrollView);
            mSSView.setLinkageView(mFloatView);
        }
    }

    /**
     * The header's resting y is the sum of the scroll view's y and the y of the grid's parent and
     * grandparent, plus 44 dp when the ticket notice row is shown. Its height is then reserved
     * above the grid, and scroll events move it through updateFloatViewPosition.
     */
    private void initFloatView() {
        mFloatView = findViewById(R.id.float_view);
        mTopEdge = (int) (mScrollView.getY());
        // 浮动视图初始y坐标 = ScrollView、SSView父布局及其上一层布局的y坐标之和
        float floatY = mScrollView.getY() + ((View) mSSView.getParent()).getY();
        mOriginalPositionY = (int) (((View) ((View) mSSView.getParent()).getParent()).getY() + floatY);
        if (mSalePlanDetail.getIsIncludeTicket() == 1) {
            mOriginalPositionY += DisplayUtil.dip2px(getApplicationContext(), 44);
        }
        mFloatView.setY(mOriginalPositionY);
        mFloatView.setVisibility(View.VISIBLE);
        setSSViewMarginTop(mFloatView.getHeight());
        if (mScrollView instanceof CustomerScrollView) {
            ((CustomerScrollView) mScrollView)
                    .setOnScrollListener(new CustomerScrollView.OnScrollListener() {
                        @Override
                        public void onScrollChanged(int l, int t, int oldL, int oldT) {
                            updateFloatViewPosition(l, t);
                        }
                    });
        }
    }



    /**
     * 修改FloatView的位置<br>
     * NOTE: 这里假设垂直方向滚动
     *
     * @param l 水平方向已经滚动的距离
     * @param t 垂直方向已经滚动的距离
     */
    private void updateFloatViewPosition(int l, int t) {
        // Follows the content until it would pass the top edge, then sticks there. Example: with a
        // resting y of 600 and a top edge of 100, a scroll of 300 puts it at 300, and any scroll
        // above 500 pins it at 100.
        if (t <= (mOriginalPositionY - mTopEdge)) {
            mFloatView.setY(mOriginalPositionY - t);
        } else {
            mFloatView.setY(mTopEdge);

        }

    }
   /**
    * Shifts the header by the panel's height, down when the panel shows and up when it hides. The
    * resting y moves by the same amount so later scrolling stays consistent.
    */
   public void onMoreInfoVisiableChanged(final View moreInfoView) {
        // 需要在布局完成之后判断布局的位置
        if (moreInfoView == null || mFloatView == null) {
            return;
        }

        int offset = moreInfoView.getHeight() * ((moreInfoView.getVisibility() == View.VISIBLE) ? 1 : -1);
        // A zero height means layout has not run yet, so the shift is measured again 16 ms later,
        // about one frame.
        if (offset == 0) {//高度尚未计算出来
            mFloatView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int offset = moreInfoView.getHeight() * ((moreInfoView.getVisibility() == View.VISIBLE) ? 1 : -1);
                    mFloatView.setY(mFloatView.getY() + offset);
                    mOriginalPositionY += offset;
                }
            }, 16);
        } else {
            mFloatView.setY(mFloatView.getY() + offset);
            mOriginalPositionY += offset;
        }
    }

    /* ===================下面是关于选门票==================== */


    private void initTicketFragment() {
        // The ticket fragment is added once here; the tab switch methods show and hide its
        // container.
        mOrderVenueBtn = findViewById(R.id.order_venue_btn);
        mTicketBtn = findViewById(R.id.ticket_btn);
        mTicketFragmentContainer = findViewById(R.id.ticket_fragment_container);
        mOrderVenueBtn.setActivated(true);
        findViewById(R.id.order_venue_btn).setOnClickListener(this);
        findViewById(R.id.ticket_btn).setOnClickListener(this);
        ticketFragment = new TicketFragment4OrderVenue();
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.ticket_fragment_container, ticketFragment, null)
                .commit();
    }

    /**
     * Shows the grid, header and tips and hides the ticket list. It uses mFloatView, which is
     * assigned after the first grid measurement.
     */
    private void onOrderVenueSelected() {
        if (SELECTED_ORDER_VENUE != mCurrentSelected) {
            mTicketFragmentContainer.setVisibility(View.GONE);
            mFloatView.setVisibility(View.VISIBLE);
            sLinear.setVisibility(View.VISIBLE);
            mTextViewTips.setVisibility(View.VISIBLE);
            mTicketBtn.setActivated(false);
            mOrderVenueBtn.setActivated(true);
            mCurrentSelected = SELECTED_ORDER_VENUE;
        }
    }

    /**
     * Mirror of onOrderVenueSelected; here the header is made invisible rather than gone.
     */
    private void onTicketSelected() {
        if (SELECTED_TICKET != mCurrentSelected) {
            sLinear.setVisibility(View.GONE);
            mTextViewTips.setVisibility(View.GONE);
            mFloatView.setVisibility(View.INVISIBLE);
            mTicketFragmentContainer.setVisibility(View.VISIBLE);
            mOrderVenueBtn.setActivated(false);
            mTicketBtn.setActivated(true);
            mCurrentSelected = SELECTED_TICKET;// 更新成终态
        }
    }

    /**
     * The body lists each held slot's sale id and regular price, read from mSalePlanByDay by
     * column and row, with mTotalCost as the order amount. sourceType is sent only for pay_type 3
     * or 4. The reply goes to handlePreOrder.
     */
    private void reqPreOrder() throws JSONException {
        showLoadingDialog();
        JSONObject jsonObject = LarkUtils.jsonObjectReq(this);
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < mSeatList.size(); i++) {
            JSONObject jo = new JSONObject();
            jo.put("saleId", mSalePlanByDay.getPlaceUnitList().get(mSeatList.get(i).getColumnNum()).getPlaceUnitSalePlanList().get(mSeatList.get(i).getRowNum()).getRespPlaceUnitSalePlan().getSaleId());
            jo.put("price", mSalePlanByDay.getPlaceUnitList().get(mSeatList.get(i).getColumnNum()).getPlaceUnitSalePlanList().get(mSeatList.get(i).getRowNum()).getRespPlaceUnitSalePlan().getPrice());
            jsonArray.put(jo);
        }

        try {
            jsonObject.put("orderAmount", mTotalCost);
            jsonObject.put("categoryId", mCategoryId);
            jsonObject.put("placeId", mPlaceId);
            jsonObject.put("payInfoType", 0);
            jsonObject.put("unitSalePlanIdList", jsonArray);
            if (KeelApplication.getApp().pay_type == 3||KeelApplication.getApp().pay_type == 4) {
                jsonObject.put("sourceType", KeelApplication.getApp().pay_type);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VenueReqUtil.preOrder(this, this, null, new PreOrder(), "preOrder", jsonObject, true);
    }

    /**
     * On the booking tab, confirming the dialog loads the date in mNewSelect with a new sale-plan
     * request, whose reply clears the held slots, and remembers it as this tab's date. Cancelling
     * keeps the old date and slots. On the ticket tab, tickets are reloaded at once.
     */
    private void showPopWindow() {
        if (tab == 1) {
            CustomDialog customDialog = new CustomDialog(this, new CustomDialog.OnClickListener() {
                @Override
                public void onLeftClick() {

                }

                @Override
                public void onRightClick() {

                    initTextColor();
                    mRadioButtons[mNewSelect].setTextColor(getResources().getColor(R.color.txt_ed4d4d));
                    mWeek = mDateList.get(mNewSelect).getWeek();
                    mStartTime = DateUtils.getStringToDate(mDateList.get(mNewSelect).getDate());
                    mEndTime = DateUtils.getStringToDate(mDateList.get(mNewSelect).getDate());
                    reqData("placeSalePlan");
                    setDatePosition(mNewSelect);
                }
            });
            customDialog.setTitle("已选择的场次会被清空哦~");
            customDialog.show();
        } else {
            reqSeasonOrTicket();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mSSView.destroyDrawingCache();
    }

    /**
     * Finishes the activity on any message; it is only used for the delayed close of a delisted
     * venue.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            finish();
        }
    };

    /**
     * Another screen can close this one by posting VenueEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VenueEvent event) {
        finish();
    }

    /**
     * After a membership change, the sale plan is reloaded 1.5 s later so member prices apply. The
     * reload keeps the current category control.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(VenueVipEvent event) {
        Handler handler = new Handler();
        handler.postDelayed(new MyRunnable(this), 1500);
    }

    /**
     * Static and holding only a weak reference, so the pending reload does not keep a closed
     * activity alive; if the activity is gone, the reload is skipped.
     */
    private static class MyRunnable implements Runnable {

        private final WeakReference<OrderSelectActivity> mActivity;


        MyRunnable(OrderSelectActivity activity) {

            mActivity = new WeakReference<>(activity);

        }

        @Override
        public void run() {
            OrderSelectActivity activity = mActivity.get();
            if (activity != null) {
                activity.reqData("placeSalePlan");
            }
        }
    }

    /**
     * Recomputes the total whenever ticket counts change, including the post from handleTicket.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RreshTicketNum event) {
        if (ticketFragment.initTicketNum() > 0) {
            initToatalPrice(1);
        } else {
            initToatalPrice(0);
        }
    }

    /**
     * Builds the single-list ticket category popup. The highlight is set from mTicketCategoryId
     * before the fields are reset to the first category. Choosing a category sets isTicketFirst,
     * so the reply picks the date and date index anew.
     */
    private void initPopButtonOne() {
        final View view_sport = getLayoutInflater().inflate(R.layout.popup_venue, null);
        ListView categoryList = (ListView) view_sport.findViewById(R.id.parent_lv);

        final PopNormalAdapter_OrderVenue adapter_sport = new PopNormalAdapter_OrderVenue<RespCategory>(this, R.layout.popup_right_item,
                mTicketCategorys, R.drawable.normal,
                R.drawable.press);
        categoryList.setAdapter(adapter_sport);
        for (int i = 0; i < mTicketCategorys.size(); i++) {
            if (mTicketCategorys.get(i).getId() == mTicketCategoryId) {
                adapter_sport.setPressPostion(i);
                break;
            }
        }
        mPopupButtonCategoryFir.setText(mTicketCategorys.get(0).getName());
        mTicketCategoryId = mTicketCategorys.get(0).getId();//默认Id
        mTicketCategoryName = mTicketCategorys.get(0).getName();
        // 运动类型的ListView的点击监听
        categoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                adapter_sport.setPressPostion(position);
                adapter_sport.notifyDataSetChanged();
                mPopupButtonCategoryFir.setText(mTicketCategorys.get(position).getName());

                mPopupButtonCategoryFir.hidePopup();
                mTicketCategoryId = mTicketCategorys.get(position).getId();
                mTicketCategoryName = mTicketCategorys.get(position).getName();
                isTicketFirst = true;
                reqSeasonOrTicket();

            }
        });
        mPopupButtonCategoryFir.setPopupViewForSportHomePage(view_sport, 178, DisplayUtil.dip2px(KeelApplication.getApplicationConext(), 37), "");
    }

    /**
     * Builds the two-list popup of categories and field scales; the scale list is shown only for a
     * category with more than one scale. scaleList is the adapter's backing list, so it is cleared
     * and refilled in place rather than replaced. Choosing such a category keeps the popup open
     * with its first scale preselected, while a single-scale category closes it. Both cases reload
     * with isSeasonFirst set.
     */
    private void initPopButtonTwo() {
        final View view_city = getLayoutInflater().inflate(R.layout.popup_venue_two, null);
        ListView lv_category = (ListView) view_city.findViewById(R.id.two_parent_lv);
        final ListView lv_scale = (ListView) view_city.findViewById(R.id.two_child_lv);
        if (mCategoryList.get(0).getRespPlaceScales() != null && mCategoryList.get(0).getRespPlaceScales().size() > 1) {
            scaleList.addAll(mCategoryList.get(0).getRespPlaceScales());
        } else {
            lv_scale.setVisibility(View.INVISIBLE);
        }
        final SelectCategoryAndScaleAdapter switchCategoryAdapter = new SelectCategoryAndScaleAdapter<RespCategory>(this, R.layout.popup_left_item,
                mCategoryList, R.drawable.normal,
                R.drawable.press);

        final SelectCategoryAndScaleAdapter switchScaleAdapter = new SelectCategoryAndScaleAdapter<RespPlaceScale>(this, R.layout.popup_right_item,
                scaleList, R.drawable.normal,
                R.drawable.press);
        switchCategoryAdapter.setPressPostion(0);
        mCategoryId = mCategoryList.get(0).getId();
        mCategoryName = mCategoryList.get(0).getName();
        mPopupButtonCategory.setText(mCategoryList.get(0).getName());
        if (mCategoryList.get(0).getRespPlaceScales() != null && mCategoryList.get(0).getRespPlaceScales().size() > 1) {
            switchScaleAdapter.setPressPostion(0);
        }
        lv_category.setAdapter(switchCategoryAdapter);
        lv_scale.setAdapter(switchScaleAdapter);

        lv_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View adapterView, int i, long id) {
                switchCategoryAdapter.setPressPostion(i);
                switchCategoryAdapter.notifyDataSetChanged();
                mCategoryId = mCategoryList.get(i).getId();
                mCategoryName = mCategoryList.get(i).getName();
                if (scaleList != null && scaleList.size() > 0) {
                    scaleList.clear();
                }
                if (mCategoryList.get(i).getRespPlaceScales() != null && mCategoryList.get(i).getRespPlaceScales().size() > 1) {
                    scaleList.addAll(mCategoryList.get(i).getRespPlaceScales());
                    mFieldScale = scaleList.get(0).getScaleId() + "";
                    switchScaleAdapter.notifyDataSetChanged();
                    switchScaleAdapter.setPressPostion(0);
                    mPopupButtonCategory.setText(mCategoryList.get(i).getRespPlaceScales().get(0).getScaleName());
                    lv_scale.setVisibility(View.VISIBLE);
                } else {

                    mFieldScale = "";
                    mPopupButtonCategory.setText(mCategoryList.get(i).getName());
                    mPopupButtonCategory.hidePopup();
                    lv_scale.setVisibility(View.INVISIBLE);
                }
                isSeasonFirst = true;
                reqSeasonOrTicket();
                switchCategoryAdapter.setPressPostion(i);

            }
        });
        lv_scale.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {


                switchScaleAdapter.setPressPostion(i);
                switchScaleAdapter.notifyDataSetChanged();
                mFieldScale = scaleList.get(i).getScaleId() + "";
                mPopupButtonCategory.hidePopup();
                mPopupButtonCategory.setText(scaleList.get(i).getScaleName());
                reqSeasonOrTicket();

            }
        });
        mPopupButtonCategory.setPopupViewForSportHomePage(view_city, 178, DisplayUtil.dip2px(KeelApplication.getApplicationConext(), 37), "");

    }
    /**
     * Stores the date index for the active tab.
     */
    private void setDatePosition(int position){
        if (tab==1){
            mSeasonSelectDatePosition = position;
        }else {
            mTicketSelectDatePosition = position;
        }
    }

    /**
     * Ticket plan request for mTicketCategoryId on the date in mStartTime; with isTicketFirst set,
     * the server chooses the date. The reply is tagged "ticket" and handled by handleTicket.
     */
    private void reqTicketData() {
        showLoadingDialog();
        JSONObject jsonObject = LarkUtils.jsonObjectReq(KeelApplication.getApplicationConext());
        try {
            jsonObject.put("placeId", mPlaceId);
            jsonObject.put("categoryId", mTicketCategoryId);
            jsonObject.put("chooseDate", mStartTime);
            if (isTicketFirst){
                jsonObject.put("isUseFirst", 1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VenueReqUtil.ticketSalePlan(KeelApplication.getApplicationConext(), this, null, new TicketSalePlan(), "ticket", jsonObject, true);
    }

    /**
     * Reloads whichever tab is active. On the booking tab, the "placeSalePlan" tag keeps the
     * current category control.
     */
    private void reqSeasonOrTicket() {


        if (tab == 1) {
            reqData("placeSalePlan");

        } else {
            reqTicketData();

        }
    }


    /**
     * Booking submits only when slots are held. Tickets need a count above zero and go through the
     * fragment with the remembered ticket date; any exception there shows the same "select tickets
     * first" toast.
     */
    private void reqPreSeasonOrTicket() {

        if (tab == 1) {
            try {
                if (mSeatList.size() > 0) {
                    reqPreOrder();// 网络请求预订单
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            try {
                if (ticketFragment.initTicketNum() > 0) {
                    KeelApplication.getApp().type = 1009;
                    ticketFragment.initSelectTicket(venueBaseInfo.getCityObj().getId(), venueBaseInfo.getName(), mPlaceId, mTicketCategoryId, mTicketCategoryName, DateUtils.getStringToDate(mTicketDates.get(mTicketSelectDatePosition).getDate()), ticketSalePlan.getData());

                } else {
                    ToastUtils.show(KeelApplication.getApplicationConext(), "请先选择门票");

                }
            } catch (Exception e) {
                ToastUtils.show(KeelApplication.getApplicationConext(), "请先选择门票");
            }
        }
    }

    /**
     * Places the icon at the right with a negative padding of 28 dp so it overlaps the text. It
     * uses the sold-out icon on tab 1 and the ticket icon otherwise.
     */
    private void setDateDrawable(RadioButton mRadioButton) {
        Drawable luo;
        if (tab == 1) {
            luo = getResources().getDrawable(R.mipmap.venue_tag_soldout);
        } else {
            luo = getResources().getDrawable(R.mipmap.venue_tag_ticket);
        }
        mRadioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, luo, null);
        mRadioButton.setCompoundDrawablePadding(-DisplayUtil.dip2px(this, 28));
        mRadioButton.setPadding(0, 0, DisplayUtil.dip2px(this, 5), 0);
        mDrawableList.add(luo);
    }
    private void initRadioButtonBg(){
        for (RadioButton mRadioButton:mRadioButtons){
            mRadioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }


    /**
     * Back records the matching leave event (member or not) and closes the screen. It returns true
     * for back and leaves other keys to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            if (mSalePlanDetail!=null){
                if (mSalePlanDetail.getIsMember() == 1) {
                    StatisticsUtils.onEvent("venue_booking_member_back");
                }else {
                    StatisticsUtils.onEvent("venue_booking_back");
                }
            }

            finish();
        }
        // Other keys fall through to the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }
}

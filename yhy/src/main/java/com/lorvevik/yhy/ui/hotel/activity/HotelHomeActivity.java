/*
 * Drives the hotel booking home screen, which has two tabs, hotel (index 0) and inn (index 1),
 * over one shared set of form widgets. Each tab keeps its own AddHotelSearchBean, and every widget
 * action reads or writes the bean picked by currIndex. Picker screens send their results back
 * through onActivityResult. Network replies from HotelController come back through handleMessage.
 * Two bottom popups edit the price and star filters; a confirm/cancel flag plus a cloned snapshot
 * let a cancelled edit be rolled back when the popup closes. Both beans are written to preferences
 * in onDestroy and read back in initSearchParams.
 */
package com.lorvevik.yhy.ui.hotel.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lorvevik.base.BaseActivity;
import com.lorvevik.base.util.DateUtil;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.base.view.BaseTransparentNavView;
import com.lorvevik.base.view.customview.NoScrollListView;
import com.lorvevik.base.view.customview.imgpager.ImgPagerView;
import com.lorvevik.yhy.GonaApplication;
import com.lorvevik.yhy.R;
import com.belvabex.common.beans.net.model.common.Booth;
import com.lorvevik.yhy.net.model.item.CodeQueryDTO;
import com.lorvevik.yhy.net.model.trip.HotelInfo;
import com.lorvevik.yhy.net.model.trip.HotelInfoResult;
import com.lorvevik.yhy.ui.adapter.base.BaseAdapterHelper;
import com.lorvevik.yhy.ui.adapter.base.QuickAdapter;
import com.lorvevik.yhy.ui.base.utils.NavUtils;
import com.lorvevik.yhy.ui.base.utils.SPUtils;
import com.lorvevik.yhy.ui.base.utils.TCEventHelper;
import com.lorvevik.yhy.ui.common.city.bean.AddressBean;
import com.lorvevik.yhy.ui.hotel.bean.AddHotelSearchBean;
import com.lorvevik.yhy.ui.hotel.hotelcontroller.HotelController;
import com.lorvevik.yhy.ui.hotel.hotelviewhelper.HotelViewHelper;
import com.lorvevik.yhy.view.HotelStarPopL;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * Acts as the click listener for the form widgets and both popups' buttons, and as the item
 * listener for the recommendation list. One onClick switch tells the sources apart by view id.
 */
public class HotelHomeActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Request code for the destination picker, handled in onActivityResult next to the literal
     * codes 105 (calendar), 106 (keyword search) and 107 (search results).
     */
    private static final int HOTEL_DEST_CITY_SELECT = 0x1001;
    /**
     * Selected and unselected left icons for the two tab labels; switchBean swaps them, and
     * initView gives each one bounds first because setCompoundDrawables draws with the bounds
     * already set.
     */
    private Drawable drawableHotel, drawableHotelNot, drawableLnn, drawableLnnNot;
    @ViewInject(R.id.img_tab_now)
    private ImageView mIvTabNow;
    @ViewInject(R.id.tv_master_tab_hotile)
    private TextView mTabhotile;
    @ViewInject(R.id.tv_master_tab_lnn)
    private TextView mTablnn;
    @ViewInject(R.id.rl_tab_hotel)
    private RelativeLayout mRlTabHotel;
    @ViewInject(R.id.rl_tab_lnn)
    private RelativeLayout mRlTabLnn;
    @ViewInject(R.id.tv_hotel_destination_edit)
    private TextView mDestination;
    @ViewInject(R.id.rl_hotel_addtime)
    private RelativeLayout mRladdtime;
    @ViewInject(R.id.tv_hotel_addtime_edit)
    private TextView mAddtime;
    @ViewInject(R.id.tv_hotel_totaldays)
    private TextView mTotaldays;
    @ViewInject(R.id.ll_hotel_time)
    private LinearLayout mLinearLayoutTime;
    @ViewInject(R.id.view_hotel_list_content)
    private NoScrollListView mViewList;
    @ViewInject(R.id.tv_hotel_position_name)
    private TextView mTvPositionName;
    @ViewInject(R.id.tv_hotel_price)
    private TextView mTvPrice;
    @ViewInject(R.id.iv_hotel_position)
    private ImageView mIvPosition;
    @ViewInject(R.id.iv_hotel_price)
    private ImageView mIvPrice;
    @ViewInject(R.id.bannerview_hotel_carousel)
    private ImgPagerView mBannerview;
    @ViewInject(R.id.tv_hotel_startsearching)
    private TextView mTvStartsearching;
    @ViewInject(R.id.ll_hotel_recommend_list)
    private LinearLayout mLayoutRecommendList;
    @ViewInject(R.id.ll_hotel_recommend_title)
    private TextView mTvRecommendTitle;

    @ViewInject(R.id.view_hotel_location)
    private LinearLayout mViewLocation;
    @ViewInject(R.id.trasparent_topbar_left)
    private ImageView mTopLeft;
    @ViewInject(R.id.trasparent_topbar_right)
    private ImageView mTopRightImg;
    @ViewInject(R.id.trasparent_topbar_title)
    private TextView mTopTitle;

    // listview数据显示
    private QuickAdapter quickAdapter;
    /**
     * Chooses which bean (0 hotel, 1 inn) every click, picker result and list display works on;
     * only switchTab changes it.
     */
    private int currIndex = 0;// 当前页卡编号
    /**
     * Both beans are replaced in initSearchParams by cached copies, and may be swapped for other
     * instances by a search result (107) or a popup rollback, so never hold on to an old
     * reference.
     */
    private AddHotelSearchBean mHotelSearchBean = new AddHotelSearchBean();
    private AddHotelSearchBean mInnSearchBean = new AddHotelSearchBean();
    private int one;// 半个屏幕宽度，页卡指示器的位移量
    /**
     * Last range returned by the calendar; the same values are also copied into the current tab's
     * bean, which is what everything else reads.
     */
    private long startDate, endDate; // 起止时间选择

    /**
     * Arrow icon means a field is empty and opens a picker; delete icon means it holds a value and
     * clears it.
     */
    private Drawable mIvArrowGo;
    private Drawable mIvBackDelete;

    // 弹窗
    private PopupWindow popHotel, popInn;

    // 搜索酒店关键字
    private String mSearchKeyWord;

    private BaseTransparentNavView mBaseTransparentNavView;

    /**
     * Snapshot of mHotelSearchBean taken when cancel is pressed in the hotel popup, put back by
     * that popup's dismiss listener and then set to null.
     */
    private AddHotelSearchBean mHotelEmptySearchBean;
    /**
     * Same role as mHotelEmptySearchBean, for the inn popup and mInnSearchBean.
     */
    private AddHotelSearchBean mInnEmptySearchBean;

    /**
     * Only the cancel button sets this to false; the next dismiss then rolls back and sets it to
     * true again, and showing a popup or pressing confirm sets it to true first.
     */
    private boolean isPopConfirm = true;//弹窗确定，取消 false 取消，true 确定

    /**
     * Built in initView with mHandler, so its replies arrive in handleMessage.
     */
    HotelController hotelController;

    /**
     * Opens this screen with a plain intent that carries no extras.
     */
    public static void gotoHotelHomeActivity(Context cxt) {
        Intent it = new Intent(cxt, HotelHomeActivity.class);
        cxt.startActivity(it);
    }

    @Override
    public View onLoadContentView() {
        // Screen body inflated without a parent; the base activity places it under the navigation
        // view.
        return View.inflate(this, R.layout.activity_hotelhome, null);
    }

    @Override
    public View onLoadNavView() {
        // Kept in a field so the navigation view can be reached after it is created.
        mBaseTransparentNavView = new BaseTransparentNavView(this);
        return mBaseTransparentNavView;
    }

    @Override
    public boolean isTopCover() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Fills every @ViewInject field; any widget use before this line would hit a null field.
        ViewUtils.inject(this);

        // Must come before startLoadData, which sends its requests through this controller.
        hotelController = new HotelController(this, mHandler);

        // Requests go out before the widgets are set up; their replies come later through the
        // handler, after initView has finished.
        startLoadData(true);

        mTopTitle.setVisibility(View.VISIBLE);
        mTopTitle.setText(R.string.label_hotel_reserve);
        mTopTitle.setTextColor(this.getResources().getColor(R.color.color_norm_000000));
        mTopLeft.setImageResource(R.mipmap.arrow_back_gray);
        mTopRightImg.setVisibility(View.GONE);
        (findViewById(R.id.trasparent_topbar_right_share)).setVisibility(View.GONE);

        // Each icon's bounds are set to its own minimum size; without bounds setCompoundDrawables
        // would draw nothing.
        drawableHotel = getResources().getDrawable(R.mipmap.icon_tab_hotel);
        drawableHotel.setBounds(0, 0, drawableHotel.getMinimumWidth(), drawableHotel.getMinimumHeight());
        drawableHotelNot = getResources().getDrawable(R.mipmap.icon_tab_hotel_not);
        drawableHotelNot.setBounds(0, 0, drawableHotelNot.getMinimumWidth(), drawableHotelNot.getMinimumHeight());
        drawableLnnNot = getResources().getDrawable(R.mipmap.icon_tab_lnn_not);
        drawableLnnNot.setBounds(0, 0, drawableLnnNot.getMinimumWidth(), drawableLnnNot.getMinimumHeight());
        drawableLnn = getResources().getDrawable(R.mipmap.icon_tab_lnn);
        drawableLnn.setBounds(0, 0, drawableLnn.getMinimumWidth(), drawableLnn.getMinimumHeight());

        mIvArrowGo = getResources().getDrawable(R.mipmap.arrow_go);
        mIvBackDelete = getResources().getDrawable(R.mipmap.arrow_delete);

        Display currDisplay = getWindowManager().getDefaultDisplay();// 获取屏幕当前分辨率
        // One tab is half the screen wide, so `one` is how far the indicator slides, e.g. a width
        // of 1080 gives 540.
        int displayWidth = currDisplay.getWidth();
        one = displayWidth / 2;

        mRlTabHotel.setOnClickListener(this);
        mRlTabLnn.setOnClickListener(this);
        mViewLocation.setOnClickListener(this);
        mLinearLayoutTime.setOnClickListener(this);
        mTvPositionName.setOnClickListener(this);
        mTvPrice.setOnClickListener(this);
        mIvPosition.setOnClickListener(this);
        mIvPrice.setOnClickListener(this);
        mTvStartsearching.setOnClickListener(this);
        mRladdtime.setOnClickListener(this);

        // Starts with an empty list; selectedHotelList and selectedLnnList fill it with replaceAll
        // each time a tab's recommendations are shown.
        quickAdapter = new QuickAdapter<HotelInfo>(this,
                R.layout.hotel_recommend_list_item_view, new ArrayList<HotelInfo>()) {
            @Override
            protected void convert(BaseAdapterHelper helper, HotelInfo item) {
                HotelViewHelper.handleHotelRecommendListItem(HotelHomeActivity.this, helper, item);
            }
        };

        mViewList.setAdapter(quickAdapter);
        mViewList.setOnItemClickListener(this);

        // Both popups must exist before initSearchParams, which may read popHotel's content view
        // to restore a cached price/star filter.
        initializationPopFormBottomHotel();
        initializationPopFormBottomInn();

        // Replaces both beans with the cached ones, so the date setup below must follow it or it
        // would write into beans about to be dropped.
        initSearchParams();

        // The dates are formatted as text and then parsed back to milliseconds, so any cached
        // range is always reset to today–tomorrow.
        mHotelSearchBean.setTimeProgramStart(getStringToDate(DateUtil.getTodayHotelDate(getString(R.string.label_hotel_format_time))));
        mInnSearchBean.setTimeProgramStart(getStringToDate(DateUtil.getTodayHotelDate(getString(R.string.label_hotel_format_time))));
        mHotelSearchBean.setTimeProgramEnd(getStringToDate(DateUtil.getNextDayHotelDate(getString(R.string.label_hotel_format_time))));
        mInnSearchBean.setTimeProgramEnd(getStringToDate(DateUtil.getNextDayHotelDate(getString(R.string.label_hotel_format_time))));
        mAddtime.setText(DateUtil
                .getTodayHotelDate(getString(R.string.label_hotel_format_time_monthorday))
                + "-" + DateUtil
                .getNextDayHotelDate(getString(R.string.label_hotel_format_time_monthorday)));
        // One night fits the default today-to-tomorrow range shown just above.
        mTotaldays.setText(String.format(getString(R.string.label_hotel_total_days), String.valueOf("1")));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Saves both tabs' filters as JSON for the next visit; a serialization error is only
        // printed, so that tab keeps its older cache.
        if (mHotelSearchBean != null) {
            try {
                SPUtils.setCacheHotelSearchParams(this, mHotelSearchBean.serialize().toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (mInnSearchBean != null) {
            try {
                SPUtils.setCacheInnSearchParams(this, mInnSearchBean.serialize().toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 从底部弹出PopupWindow 酒店
     */
    public void initializationPopFormBottomHotel() {
        // Builds the hotel filter popup: full screen, focusable, dimmed background, closed by a
        // tap above its panel; its buttons feed onClick.
        final HotelStarPopL hotelStarPop = new HotelStarPopL(HotelHomeActivity.this, 0);
        // 实例化一个PopuWindow对象
        popHotel = new PopupWindow(hotelStarPop,
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);

        popHotel.setFocusable(true);
        // 设置PopupWindow的背景
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popHotel.setBackgroundDrawable(dw);

        // 设置PopupWindow显示和隐藏时的动画
        popHotel.setAnimationStyle(R.style.take_photo_anim);

        popHotel.setContentView(hotelStarPop);

        popHotel.setOutsideTouchable(true);

        // On finger up above the top of pop_layout the popup closes. Returning true consumes every
        // touch, so none reaches the screen behind.
        hotelStarPop.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                int height = hotelStarPop.view.findViewById(R.id.pop_layout).getTop();
                int y = (int) ev.getY();
                if (ev.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        popHotel.dismiss();
                    }
                }
                return true;
            }
        });

        // Runs on every close. The body acts only after cancel was pressed: it restores the
        // snapshot, loads the bean back into the popup, rebuilds the summary with reckonPrice
        // (which also writes the controls' values into the bean) and shows it.
        popHotel.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                if (!isPopConfirm) {

                    if (mHotelEmptySearchBean != null) {
                        mHotelSearchBean = mHotelEmptySearchBean;
                    }
                    mHotelEmptySearchBean = null;

                    HotelStarPopL hotelStarPop = ((HotelStarPopL) popHotel.getContentView());
                    hotelStarPop.assignmentHotelStarPopL(mHotelSearchBean, false);
                    // 计算打星
                    String str = reckonPrice(hotelStarPop, mHotelSearchBean, true);
                    mTvPrice.setText(str);
                    mHotelSearchBean.setmPriceOrStar(str);
                    isPopConfirm = true;
                }
            }
        });

        // Both popups send their buttons here; onClick tells them apart by currIndex, not by
        // popup.
        hotelStarPop.mDetermine.setOnClickListener(this);
        hotelStarPop.mCancel.setOnClickListener(this);
    }

    /**
     * 从底部弹出PopupWindow 客栈
     */
    public void initializationPopFormBottomInn() {

        // Same setup as initializationPopFormBottomHotel, but bound to popInn, mInnSearchBean and
        // mInnEmptySearchBean.
        final HotelStarPopL hotelStarPop = new HotelStarPopL(HotelHomeActivity.this, 0);
        // 实例化一个PopuWindow对象
        popInn = new PopupWindow(hotelStarPop,
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        popInn.setFocusable(true);
        // 设置PopupWindow的背景
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popInn.setBackgroundDrawable(dw);

        // 设置PopupWindow显示和隐藏时的动画
        popInn.setAnimationStyle(R.style.take_photo_anim);

        popInn.setContentView(hotelStarPop);

        popInn.setOutsideTouchable(true);

        hotelStarPop.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                int height = hotelStarPop.view.findViewById(R.id.pop_layout).getTop();
                int y = (int) ev.getY();
                if (ev.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        popInn.dismiss();
                    }
                }
                return true;
            }
        });

        // Same rollback as the hotel popup; the try/catch around the restore has no effect on
        // flow.
        popInn.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                if (!isPopConfirm) {
                    try {
                        if (mInnEmptySearchBean != null) {
                            mInnSearchBean = mInnEmptySearchBean;
                        }
                    } catch (Exception e) {
                    }

                    mInnEmptySearchBean = null;

                    HotelStarPopL hotelStarPop = ((HotelStarPopL) popInn.getContentView());
                    hotelStarPop.assignmentHotelStarPopL(mInnSearchBean, false);
                    // 计算打星
                    String str = reckonPrice(hotelStarPop, mInnSearchBean, true);
                    mTvPrice.setText(str);
                    mInnSearchBean.setmPriceOrStar(str);
                    isPopConfirm = true;
                }
            }
        });

        // The same two ids as in the hotel popup, so onClick picks the popup by currIndex.
        hotelStarPop.mDetermine.setOnClickListener(this);
        hotelStarPop.mCancel.setOnClickListener(this);
    }


    public void showPopFormBottomHotel() {
        // Clears any earlier cancel state, then loads the current hotel bean into the controls so
        // the popup opens showing saved values.
        isPopConfirm = true;
        HotelStarPopL hotelStarPop = ((HotelStarPopL) popHotel.getContentView());
        hotelStarPop.assignmentHotelStarPopL(mHotelSearchBean, false);
        // 设置PopupWindow显示的位置，根据xoff, yoff参数调整
        popHotel.showAtLocation((View) findViewById(R.id.main_view),
                Gravity.BOTTOM, 0, 0);
    }

    public void showPopFormBottomLnn() {
        // Same as showPopFormBottomHotel, for the inn popup and bean.
        isPopConfirm = true;
        HotelStarPopL hotelStarPop = ((HotelStarPopL) popInn.getContentView());
        hotelStarPop.assignmentHotelStarPopL(mInnSearchBean, false);
        // 设置PopupWindow显示的位置，根据xoff, yoff参数调整
        popInn.showAtLocation((View) findViewById(R.id.main_view),
                Gravity.BOTTOM, 0, 0);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_hotel_location:
                // The answer returns under HOTEL_DEST_CITY_SELECT.
                NavUtils.gotoDestinationSelectActivity(HotelHomeActivity.this, "SUPPER_MEN"
                        , "HOTEL", getString(R.string.label_title_package_tour), HotelHomeActivity.class.getSimpleName(), "HOTEL", HOTEL_DEST_CITY_SELECT);
                break;
            // 选择房间数和入住时间
            case R.id.rl_hotel_addtime:
                // The calendar opens on the current tab's saved range and answers with request
                // code 105.
                if (currIndex == 0) {
                    NavUtils.gotoRangeSelectCalendar(this, 0, 0, mHotelSearchBean.getTimeProgramStart(), mHotelSearchBean.getTimeProgramEnd(), 105);
                } else if (currIndex == 1) {
                    NavUtils.gotoRangeSelectCalendar(this, 0, 0, mInnSearchBean.getTimeProgramStart(), mInnSearchBean.getTimeProgramEnd(), 105);
                }

                break;
            // 位置选择
            case R.id.tv_hotel_position_name:
                // The chosen keyword returns as the "data" extra under request code 106.
                NavUtils.gotoSearchActivity(this, "HOTEL", HotelHomeActivity.class.getSimpleName(), getString(R.string.label_title_hotel), 106);
                break;
            // 清除选择的位置
            case R.id.iv_hotel_position:
                // Clears only the current tab's keyword; the other tab's bean is untouched.
                if (currIndex == 0) {
                    mTvPositionName.setText("");
                    mIvPosition.setImageDrawable(mIvArrowGo);
                    mHotelSearchBean.setmSearchKeyWord("");
                } else if (currIndex == 1) {
                    mTvPositionName.setText("");
                    mIvPosition.setImageDrawable(mIvArrowGo);
                    mInnSearchBean.setmSearchKeyWord("");
                }
                break;
            // 打开弹窗
            case R.id.tv_hotel_price:
                if (currIndex == 0) {
                    showPopFormBottomHotel();
                } else {
                    showPopFormBottomLnn();
                }

                break;
            // 清除选择的星级价格
            case R.id.iv_hotel_price:
                // Resets the lower price and star level of the current tab and puts the popup back
                // to defaults; mPriceOrStar itself is not cleared here.
                mIvPrice.setImageDrawable(mIvArrowGo);

                if (currIndex == 0) {
                    HotelStarPopL hotelStarPop = ((HotelStarPopL) popHotel.getContentView());
                    mTvPrice.setText("");
                    mHotelSearchBean.setmPriceSmall(0);
                    mHotelSearchBean.setTypeStartLeve("");
                    hotelStarPop.initializationHotelStarPopL(mHotelSearchBean);

                } else {
                    HotelStarPopL hotelStarPop = ((HotelStarPopL) popInn.getContentView());
                    mTvPrice.setText("");
                    mInnSearchBean.setmPriceSmall(0);
                    mInnSearchBean.setTypeStartLeve("");
                    hotelStarPop.initializationHotelStarPopL(mInnSearchBean);
                }
                break;
            // 开始搜索
            case R.id.tv_hotel_startsearching:
                // 统计
                Map<String,String> map = new HashMap<String, String>();
                AddHotelSearchBean searchBean = currIndex == 1 ? mInnSearchBean : mHotelSearchBean;
                map.put("destCity", searchBean.getEndName());
                map.put("startDate", DateUtil.getZHyyyyMMdd(searchBean.getTimeProgramStart()));
                map.put("endDate", DateUtil.getZHyyyyMMdd(searchBean.getTimeProgramEnd()));
                map.put("keyWord", searchBean.getmSearchKeyWord());
                map.put("star", searchBean.getmPriceOrStar());
                map.put("price", searchBean.getmPriceOrStar());
                if (currIndex == 0) {
                    map.put("type", "1");
                    // The results screen gets the whole bean and can return an edited one under
                    // request code 107.
                    NavUtils.gotoHotelSearchResultActivity(
                            HotelHomeActivity.this, "酒店", mHotelSearchBean, 107);
                } else if (currIndex == 1) {
                    map.put("type", "2");
                    NavUtils.gotoHotelSearchResultActivity(
                            HotelHomeActivity.this, "客栈", mInnSearchBean, 107);
                }
                TCEventHelper.onEvent(this,"Hotel_Home_Search",map);
                break;
            case R.id.rl_tab_hotel:
                switchTab(0);
                break;
            case R.id.rl_tab_lnn:
                switchTab(1);
                break;
            // 取消
            case R.id.pop_hotel_tv_cancel:
                if (currIndex == 0) {
                    if (popHotel != null) {
                        //记录数据副本
                        try {
                            // If clone throws, the snapshot keeps its earlier value, which is null
                            // after any previous close, so nothing is restored.
                            mHotelEmptySearchBean = (AddHotelSearchBean) mHotelSearchBean.clone();
                        } catch (Exception e) {
                        }
                        isPopConfirm = false;
                        HotelStarPopL hotelStarPop = (HotelStarPopL) popHotel.getContentView();
                        mTvPrice.setText("");
                        hotelStarPop.initializationHotelStarPopL(mHotelSearchBean);
                    }
                } else {
                    if (popInn != null) {

                        //记录数据副本
                        try {
                            mInnEmptySearchBean = (AddHotelSearchBean) mInnSearchBean.clone();
                        } catch (Exception e) {
                        }
                        isPopConfirm = false;
                        HotelStarPopL hotelStarPop = (HotelStarPopL) popInn.getContentView();
                        mTvPrice.setText("");
                        hotelStarPop.initializationHotelStarPopL(mInnSearchBean);
                    }
                }
                break;
            // 确定
            case R.id.pop_hotel_tv_determine:
                mIvPrice.setImageDrawable(mIvBackDelete);
                if (currIndex == 0) {
                    if (popHotel != null) {
                        isPopConfirm = true;
                        popHotel.dismiss();
                        HotelStarPopL hotelStarPop = (HotelStarPopL) popHotel.getContentView();
                        // 计算打星
                        String str = reckonPrice(hotelStarPop, mHotelSearchBean, true);
                        mTvPrice.setText(str);
                        mHotelSearchBean.setmPriceOrStar(str);
                    }
                } else {
                    if (popInn != null) {
                        isPopConfirm = true;
                        popInn.dismiss();
                        HotelStarPopL hotelStarPop = (HotelStarPopL) popInn.getContentView();
                        // 计算打星
                        String str = reckonPrice(hotelStarPop, mInnSearchBean, true);
                        mTvPrice.setText(str);
                        mInnSearchBean.setmPriceOrStar(str);
                    }
                }
                break;
            // The top bar's back area acts like the system back key.
            case R.id.trasparent_topbar_left_layout:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // -1 is Activity.RESULT_OK; cancelled pickers leave both beans unchanged.
        if (-1 == resultCode) {
            switch (requestCode) {
                case 105:
                    // The calendar returns epoch milliseconds; 0 is used if an extra is missing.
                    // Labels are refreshed and only the current tab's bean gets the new range.
                    startDate = data.getLongExtra("select_start_date", 0);
                    endDate = data.getLongExtra("select_end_date", 0);
                    mAddtime.setText(DateUtil.convert2String(startDate, getString(R.string.label_hotel_format_time_monthorday))
                            + "-"
                            + DateUtil.convert2String(endDate, getString(R.string.label_hotel_format_time_monthorday)));
                    mTotaldays.setText(String.format(getString(R.string.label_hotel_total_days),
                            DateUtil.differDay(startDate, endDate)));

                    if (currIndex == 0) {
                        mHotelSearchBean.setTimeProgramStart(startDate);
                        mHotelSearchBean.setTimeProgramEnd(endDate);
                    } else if (currIndex == 1) {
                        mInnSearchBean.setTimeProgramStart(startDate);
                        mInnSearchBean.setTimeProgramEnd(endDate);
                    }
                    break;
                case 106:
                    // The keyword is shown and the delete icon set, so the next tap on the icon
                    // clears it.
                    mSearchKeyWord = data.getStringExtra("data");
                    mTvPositionName.setText(mSearchKeyWord);
                    mIvPosition.setImageDrawable(mIvBackDelete);
                    if (currIndex == 0) {
                        mHotelSearchBean.setmSearchKeyWord(mSearchKeyWord);
                    } else if (currIndex == 1) {
                        mInnSearchBean.setmSearchKeyWord(mSearchKeyWord);
                    }
                    break;
                //搜索页面返回
                case 107:

                    // The results screen sends back an entire bean, which replaces the current
                    // tab's bean by reference.
                    AddHotelSearchBean mAddHotelSearchBean = (AddHotelSearchBean) data
                            .getSerializableExtra("select_city");
                    if (mAddHotelSearchBean != null) {

                        if (currIndex == 0) {
                            mHotelSearchBean = mAddHotelSearchBean;
                        } else if (currIndex == 1) {
                            mInnSearchBean = mAddHotelSearchBean;
                        }

                        // false repaints the form from the new bean but leaves the recommendation
                        // list as it is.
                        switchBean(currIndex, false);
                    }
                    break;

                case HOTEL_DEST_CITY_SELECT://目的地选择返回

                    if (data != null) {
                        AddressBean addressBean = (AddressBean) data
                                .getSerializableExtra("select_city");

                        if (addressBean != null) {

                            // A city code that is missing or not numeric becomes 0, while the name
                            // is still applied.
                            int cityCode = 0;
                            try {
                                cityCode = Integer.parseInt(addressBean.getCityCode());
                            } catch(Exception e) {
                                //啥都不处理
                            }
                            mDestination.setText(addressBean.getName());

                            if (currIndex == 0) {
                                mHotelSearchBean.setEndName(addressBean.getName());
                                mHotelSearchBean.setmDestinationCityCode(cityCode);
                            } else if (currIndex == 1) {
                                mInnSearchBean.setEndName(addressBean.getName());
                                mInnSearchBean.setmDestinationCityCode(cityCode);
                            }
                            // A new destination drops the keyword and the price/star filter of the
                            // current tab.
                            resetSearchParams();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 初始化搜索条件
     */
    private void initSearchParams() {

        // These replace the beans created as field defaults, so the cache decides every starting
        // value.
        mHotelSearchBean = SPUtils.getCacheHotelSearchParams(this);
        mInnSearchBean = SPUtils.getCacheInnSearchParams(this);

        // A cached destination wins. Otherwise both beans get the fixed default city name and
        // code; when a current city is saved, isHotCity may then replace them with that city if it
        // is a known hotel destination.
        if (!StringUtil.isEmpty(mHotelSearchBean.getEndName())) {
            mDestination.setText(mHotelSearchBean.getEndName());
        } else if (StringUtil.isEmpty(SPUtils.getExtraCurrentAmapCity(this))) {
            mDestination.setText("昆明");
            mHotelSearchBean.setEndName("昆明");
            mInnSearchBean.setEndName("昆明");
            mHotelSearchBean.setmDestinationCityCode(Integer.parseInt("530100"));
            mInnSearchBean.setmDestinationCityCode(Integer.parseInt("530100"));
        } else {
            mDestination.setText("昆明");
            mHotelSearchBean.setEndName("昆明");
            mInnSearchBean.setEndName("昆明");
            mHotelSearchBean.setmDestinationCityCode(Integer.parseInt("530100"));
            mInnSearchBean.setmDestinationCityCode(Integer.parseInt("530100"));
            isHotCity();
        }

        // Keyword and price are shown from the hotel bean only, because the screen always opens on
        // tab 0.
        if (!StringUtil.isEmpty(mHotelSearchBean.getmSearchKeyWord())) {
            mTvPositionName.setText(mHotelSearchBean.getmSearchKeyWord());
            mIvPosition.setImageDrawable(mIvBackDelete);
        } else {
            mIvPosition.setImageDrawable(mIvArrowGo);
        }

        // Only a bean with no summary, a lower price of zero or less and an upper price of exactly
        // 20 counts as unfiltered; any other mix is loaded into the hotel popup and its summary
        // rebuilt.
        if (
                (StringUtil.isEmpty(mHotelSearchBean.getmPriceOrStar())
                        && mHotelSearchBean.getmPriceSmall() <= 0
                        && mHotelSearchBean.getmPriceBig() == 20)
                ) {
            mIvPrice.setImageDrawable(mIvArrowGo);
        } else {
            HotelStarPopL hotelStarPop = ((HotelStarPopL) popHotel.getContentView());
            hotelStarPop.assignmentHotelStarPopL(mHotelSearchBean, true);
            // 计算打星
            String str = reckonPrice(hotelStarPop, mHotelSearchBean, true);
            mTvPrice.setText(str);
            mIvPrice.setImageDrawable(mIvBackDelete);
        }

    }

    /**
     * 目的地选择后清空价格，星级和关键字
     */
    private void resetSearchParams() {
        // Clears the keyword of the current tab only, while the label and icon are shared by both
        // tabs.
        if (currIndex == 0) {
            mTvPositionName.setText("");
            mIvPosition.setImageDrawable(mIvArrowGo);
            mHotelSearchBean.setmSearchKeyWord("");
        } else if (currIndex == 1) {
            mTvPositionName.setText("");
            mIvPosition.setImageDrawable(mIvArrowGo);
            mInnSearchBean.setmSearchKeyWord("");
        }
        mIvPrice.setImageDrawable(mIvArrowGo);

        // Same reset as tapping the price clear icon: lower price to 0, star level to empty, popup
        // back to defaults.
        if (currIndex == 0) {
            HotelStarPopL hotelStarPop = ((HotelStarPopL) popHotel.getContentView());
            mTvPrice.setText("");
            mHotelSearchBean.setmPriceSmall(0);
            mHotelSearchBean.setTypeStartLeve("");
            hotelStarPop.initializationHotelStarPopL(mHotelSearchBean);

        } else {
            HotelStarPopL hotelStarPop = ((HotelStarPopL) popInn.getContentView());
            mTvPrice.setText("");
            mInnSearchBean.setmPriceSmall(0);
            mInnSearchBean.setTypeStartLeve("");
            hotelStarPop.initializationHotelStarPopL(mInnSearchBean);
        }
    }

    /**
     * 获取推荐酒店列表 获取推荐客栈列表
     */
    private void startLoadData(boolean isShow) {
        // 请求轮播图数据
        hotelController.doGetHotSearchList(this, "JX_HOTEL_BANNER");
        // Page 1 with 20 items; the location fields fall back to 0,0 when the saved latitude or
        // longitude cannot be parsed.
        CodeQueryDTO codeQueryDTO = new CodeQueryDTO();

        // 获取推荐酒店
        codeQueryDTO.boothCode = "JX_HOTEL_RECOMMEND_LIST";
        codeQueryDTO.pageNo = 1;
        codeQueryDTO.pageSize = 20;
        // 获取当前定位
        double lat = 0;
        double lon = 0;
        try {
            lat = Double.parseDouble(SPUtils.getExtraCurrentLat(this));
            lon = Double.parseDouble(SPUtils.getExtraCurrentLon(this));
        } catch (Exception e) {
            lat = 0;
            lon = 0;
        }
        codeQueryDTO.longitude = lon;
        codeQueryDTO.latitude = lat;
        hotelController.getHotelListByCode(this, codeQueryDTO);

        // 获取推荐客栈
        codeQueryDTO.boothCode = "JX_HOTEL_INN_RECOMMEND_LIST";
        hotelController.getHotelLnnListByCode(this, codeQueryDTO);
    }

    @Override
    public void handleMessage(android.os.Message msg) {
        // Every reply, of any code, first removes the loading and error views.
        hideLoadingView();
        hideErrorView(null);

        switch (msg.what) {


            // 返回推荐客栈列表信息
            case 5242889:
                // A non-empty inn list is always stored in mInnSearchBean, but shown only while
                // the inn tab is active; otherwise switchTab(1) shows it later from the bean.
                if (((HotelInfoResult) msg.obj) != null && ((HotelInfoResult) msg.obj).list != null && ((HotelInfoResult) msg.obj).list.size() > 0) {
                    mInnSearchBean.setmLnnList(((HotelInfoResult) msg.obj).list);
                    if (currIndex == 1) {
                        // 选择好需要筛选的客栈列表
                        selectedLnnList(mInnSearchBean);
                    }
                }
                break;
            // Hides the recommendation section, and only while the inn tab is the one showing.
            case 5242896:
                if (currIndex == 1) {
                    mLayoutRecommendList.setVisibility(View.GONE);
                    mTvRecommendTitle.setVisibility(View.GONE);
                }
                break;

            case 5242881:
                // Same as the inn branch, for mHotelSearchBean and tab 0.
                if (((HotelInfoResult) msg.obj) != null && ((HotelInfoResult) msg.obj).list != null && ((HotelInfoResult) msg.obj).list.size() > 0) {
                    mHotelSearchBean.setmHotelList(((HotelInfoResult) msg.obj).list);
                    if (currIndex == 0) {
                        // 选择好需要筛选的hotel列表
                        selectedHotelList(mHotelSearchBean);
                    }
                }
                break;
            // Hides the recommendation section, and only while the hotel tab is the one showing.
            case 5242882:
                if (currIndex == 0) {
                    mLayoutRecommendList.setVisibility(View.GONE);
                    mTvRecommendTitle.setVisibility(View.GONE);
                }
                break;

            case 5242885:
                // The reply object is a Booth whose showcases feed the banner.
                handleBannerList((Booth) msg.obj);
                break;
            case 5242886:
                // Hides the banner and stops its auto-scroll, as handleBannerList does for an
                // empty booth.
                mBannerview.setVisibility(View.GONE);
                mBannerview.stopAutoScroll();
                break;


            default:
                break;
        }

    }

    /**
     * 处理轮播图列表
     */
    private void handleBannerList(Booth list) {
        // A null booth, null showcases or an empty list all hide the banner; otherwise it shows
        // and starts scrolling.
        if (list == null || list.showcases == null || list.showcases.size() == 0) {
            mBannerview.setVisibility(View.GONE);
            mBannerview.stopAutoScroll();
        } else {
            mBannerview.setVisibility(View.VISIBLE);
            mBannerview.setBannerList(list.showcases);
            mBannerview.startAutoScroll();
        }
    }

    /**
     * 页卡切换效果等操作 当前页卡编号
     */
    public void switchTab(int index) {

        // The slide runs and the tab-change event is sent only when the tab really changes, e.g.
        // going from 0 to 1 moves the indicator from 0 to `one`. The label colours and the form
        // refresh always run.
        Animation animation = null;
        switch (index) {
            case 0:
                if (currIndex == 1) {
                    animation = new TranslateAnimation(one, 0, 0, 0);
                    // 统计
                    TCEventHelper.onEvent(this,"Hotel_Home_Tab_Change","1");
                }

                mTabhotile.setTextColor(this.getResources().getColor(
                        R.color.ac_title_bg_color));
                mTablnn.setTextColor(this.getResources().getColor(
                        R.color.neu_666666));
                break;
            case 1:
                if (currIndex == 0) {
                    animation = new TranslateAnimation(0, one, 0, 0);
                    // 统计
                    TCEventHelper.onEvent(this,"Hotel_Home_Tab_Change","2");
                }
                mTabhotile.setTextColor(this.getResources().getColor(
                        R.color.neu_666666));
                mTablnn.setTextColor(this.getResources().getColor(
                        R.color.ac_title_bg_color));
                break;
        }
        // currIndex must change before switchBean, which paints from the new index.
        currIndex = index;
        if (animation != null) {
            // Without fill-after the indicator would jump back to its start once the 100 ms slide
            // ends.
            animation.setFillAfter(true);// True:图片停在动画结束位置
            animation.setDuration(100);
            mIvTabNow.startAnimation(animation);
        }

        switchBean(currIndex, true);

    }

    /**
     * 切换数据
     */
    public void switchBean(int index, boolean isMN) {
        // Repaints every shared widget from the chosen tab's bean: icons, destination, dates,
        // nights, keyword and price summary. With isMN true it also reloads the recommendation
        // list.
        if (index == 0) {
            mTabhotile.setCompoundDrawables(drawableHotel, null, null, null); //设置左图标
            mTablnn.setCompoundDrawables(drawableLnnNot, null, null, null);
            if (!StringUtil.isEmpty(mHotelSearchBean.getEndName())) {
                mDestination.setText(mHotelSearchBean.getEndName());
            } else {
                mDestination.setText("");
            }
            mAddtime.setText(DateUtil
                    .convert2String(mHotelSearchBean.getTimeProgramStart(),
                            getString(R.string.label_hotel_format_time_monthorday))
                    + "-"
                    + DateUtil.convert2String(mHotelSearchBean.getTimeProgramEnd(),
                    getString(R.string.label_hotel_format_time_monthorday)));
            // The nights label comes from the bean's saved start and end, so each tab shows its
            // own range.
            mTotaldays.setText(String.format(getString(R.string.label_hotel_total_days),
                    DateUtil.differDay(mHotelSearchBean
                            .getTimeProgramStart(), mHotelSearchBean
                            .getTimeProgramEnd())));

            if (!StringUtil.isEmpty(mHotelSearchBean.getmSearchKeyWord())) {
                mTvPositionName.setText(mHotelSearchBean.getmSearchKeyWord());
                mIvPosition.setImageDrawable(mIvBackDelete);
            } else {
                mTvPositionName.setText("");
                mIvPosition.setImageDrawable(mIvArrowGo);
            }

            // The clear icon follows the stored summary string, not the price values.
            if (!StringUtil.isEmpty(mHotelSearchBean.getmPriceOrStar())) {
                mIvPrice.setImageDrawable(mIvBackDelete);
            } else {
                mIvPrice.setImageDrawable(mIvArrowGo);
            }
            mTvPrice.setText(mHotelSearchBean.getmPriceOrStar());

            if (isMN) {
                selectedHotelList(mHotelSearchBean);
            }
        } else if (index == 1) {
            mTabhotile.setCompoundDrawables(drawableHotelNot, null, null, null);
            mTablnn.setCompoundDrawables(drawableLnn, null, null, null);
            if (!StringUtil.isEmpty(mInnSearchBean.getEndName())) {
                mDestination.setText(mInnSearchBean.getEndName());
            } else {
                mDestination.setText("");
            }
            mAddtime.setText(DateUtil
                    .convert2String(mInnSearchBean.getTimeProgramStart(),
                            getString(R.string.label_hotel_format_time_monthorday))
                    + "-"
                    + DateUtil.convert2String(mInnSearchBean.getTimeProgramEnd(),
                    getString(R.string.label_hotel_format_time_monthorday)));
            mTotaldays.setText(String.format(getString(R.string.label_hotel_total_days),
                    DateUtil.differDay(mInnSearchBean
                            .getTimeProgramStart(), mInnSearchBean
                            .getTimeProgramEnd())));

            if (!StringUtil.isEmpty(mInnSearchBean.getmSearchKeyWord())) {
                mTvPositionName.setText(mInnSearchBean.getmSearchKeyWord());
                mIvPosition.setImageDrawable(mIvBackDelete);
            } else {
                mTvPositionName.setText("");
                mIvPosition.setImageDrawable(mIvArrowGo);
            }

            if (!StringUtil.isEmpty(mInnSearchBean.getmPriceOrStar())) {
                mIvPrice.setImageDrawable(mIvBackDelete);
            } else {
                mIvPrice.setImageDrawable(mIvArrowGo);
            }
            mTvPrice.setText(mInnSearchBean.getmPriceOrStar());

            if (isMN) {
                selectedLnnList(mInnSearchBean);
            }
        }
    }

    /**
     * 酒店推荐列表显示
     * 选择好需要筛选的hotel列表
     */
    public void selectedHotelList(AddHotelSearchBean mHotelSearchBean) {
        // The parameter shadows the field of the same name. A non-empty list fills the adapter,
        // titles the section and stretches the list to show every row; a null or empty list hides
        // the section.
        if (mHotelSearchBean.getmHotelList() != null && mHotelSearchBean.getmHotelList().size() > 0) {
            quickAdapter.replaceAll(mHotelSearchBean.getmHotelList());
            mTvRecommendTitle.setText(getString(R.string.label_hotel_selectedhotel));
            mTvRecommendTitle.setVisibility(View.VISIBLE);
            mLayoutRecommendList.setVisibility(View.VISIBLE);
            // 适应listview高度问题
            setListViewHeightBasedOnChildren(mViewList);
        } else {
            mTvRecommendTitle.setVisibility(View.GONE);
            mLayoutRecommendList.setVisibility(View.GONE);
        }
    }

    /**
     * 客栈推荐列表显示
     * 选择好需要筛选的lnn列表
     */
    public void selectedLnnList(AddHotelSearchBean mLnnlSearchBean) {
        // Same as selectedHotelList, for the inn list and the inn title.
        if (mLnnlSearchBean.getmLnnList() != null && mLnnlSearchBean.getmLnnList().size() > 0) {
            quickAdapter.replaceAll(mLnnlSearchBean.getmLnnList());
            mTvRecommendTitle.setText(getString(R.string.label_hotel_selectedlnn));
            mTvRecommendTitle.setVisibility(View.VISIBLE);
            mLayoutRecommendList.setVisibility(View.VISIBLE);
            // 适应listview高度问题
            setListViewHeightBasedOnChildren(mViewList);
        } else {
            mTvRecommendTitle.setVisibility(View.GONE);
            mLayoutRecommendList.setVisibility(View.GONE);

        }
    }

    /**
     * 时间控件处理
     */
    public long getStringToDate(String dateString) {
        // If parsing fails the method returns the current time, because date keeps its initial new
        // Date().
        SimpleDateFormat dateFormat = new SimpleDateFormat(getString(R.string.label_hotel_format_time));
        Date date = new Date();
        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    private String reckonPrice(HotelStarPopL hotelStarPop, AddHotelSearchBean addHotelSearchBean, boolean isShow) {
        // Builds the price/star summary from the popup's controls and writes the popup's price
        // selection, star flags and star type codes into the bean. A null popup gives "" and
        // leaves the bean as it is.
        StringBuffer sb = new StringBuffer();
        StringBuffer sbStars = new StringBuffer();
        String str = "";
        if (hotelStarPop != null) {
            String mPicSmall = "" + hotelStarPop.mPicSmall.getText();
            String mPicBig = "" + hotelStarPop.mPicBig.getText();
            // A range of 0 to 1000 counts as no price limit. Otherwise one open end gives "below"
            // or "above", e.g. 200 to 1000 becomes the money symbol, 200, "以上" and two spaces.
            if (mPicSmall.equals("0") && mPicBig.equals("1000")) {
                if (isShow) {
                    sb.append(getString(R.string.label_hotel_price_unlimited) + " ");
                }
            } else {
                if (mPicSmall.equals("0")) {
                    sb.append(getString(R.string.money_symbol) + mPicBig + "以下" + "  ");
                } else if (mPicBig.equals("1000")) {
                    sb.append(getString(R.string.money_symbol) + mPicSmall + "以上" + "  ");
                } else {
                    sb.append(getString(R.string.money_symbol) + mPicSmall + "-" + getString(R.string.money_symbol) + mPicBig + " ");
                }
            }
            // The bean stores the popup's selectLs/selectRs, not the label text read above.
            addHotelSearchBean.setmPriceSmall(hotelStarPop.selectLs);
            addHotelSearchBean.setmPriceBig(hotelStarPop.selectRs);

            // With unlimited checked the summary keeps its trailing space and the star type is set
            // to empty.
            if (hotelStarPop.mUnlimited.isChecked()) {
                if (isShow) {
                    sb.append(getString(R.string.label_hotel_star_unlimited));
                }
                addHotelSearchBean.setIsCbCheckedUnlimited(true);
                str = sb.toString();
                addHotelSearchBean.setTypeStartLeve("");
            } else {
                addHotelSearchBean.setIsCbCheckedUnlimited(false);
                // Each checked level adds its label plus a comma to the summary and two type codes
                // plus a comma to sbStars, e.g. levels 3 and 4 give
                // "THREE_STAR,COMFORT,FOUR_STAR,UPSCALE,".
                if (hotelStarPop.star2.isChecked()) {
                    sb.append(hotelStarPop.star2.getText() + ",");
                    addHotelSearchBean.setIsCbChecked2(true);
                    sbStars.append("TWO_STAR,ECONOMIAL,");
                } else {
                    addHotelSearchBean.setIsCbChecked2(false);
                }

                if (hotelStarPop.star3.isChecked()) {
                    sb.append(hotelStarPop.star3.getText() + ",");
                    addHotelSearchBean.setIsCbChecked3(true);
                    sbStars.append("THREE_STAR,COMFORT,");
                } else {
                    addHotelSearchBean.setIsCbChecked3(false);
                }
                if (hotelStarPop.star4.isChecked()) {
                    sb.append(hotelStarPop.star4.getText() + ",");
                    addHotelSearchBean.setIsCbChecked4(true);
                    sbStars.append("FOUR_STAR,UPSCALE,");
                } else {
                    addHotelSearchBean.setIsCbChecked4(false);
                }
                if (hotelStarPop.star5.isChecked()) {
                    sb.append(hotelStarPop.star5.getText() + ",");
                    addHotelSearchBean.setIsCbChecked5(true);
                    sbStars.append("FIVE_STAR,LUXURY,");
                } else {
                    addHotelSearchBean.setIsCbChecked5(false);
                }
                try {
                    // Cuts the last character, the trailing comma, or a trailing space when no
                    // level is checked; if sb is empty, substring throws and str stays "".
                    str = sb.toString().substring(0, sb.toString().length() - 1);
                } catch (Exception e) {

                }

                String strStars = "";
                try {
                    // With no level checked sbStars is empty, substring throws, and the star type
                    // becomes "".
                    strStars = sbStars.toString().substring(0, sbStars.toString().length() - 1);
                } catch (Exception e) {

                }
                addHotelSearchBean.setTypeStartLeve(strStars);
            }
        }

        return str;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 统计
        Map<String,String> map = new HashMap<String, String>();
        // position indexes the current tab's list in the bean, which is the list last put into the
        // adapter for that tab. Tap details go to the statistics helper before the detail screen
        // opens with the tab's date range.
        if (currIndex == 0) {
            map.put("id", ""+mHotelSearchBean.getmHotelList().get(position).id);
            map.put("title", mHotelSearchBean.getmHotelList().get(position).name);
            map.put("type", "1");
            TCEventHelper.onEvent(this,"Hotel_Home_List_Click",map);
            NavUtils.gotoHotelDetailActivity(HotelHomeActivity.this, mHotelSearchBean
                            .getmHotelList().get(position).id, -1L,
                    mHotelSearchBean.getTimeProgramStart(), mHotelSearchBean.getTimeProgramEnd());
        } else if (currIndex == 1) {
            map.put("id", ""+mInnSearchBean.getmLnnList().get(position).id);
            map.put("title", mInnSearchBean.getmLnnList().get(position).name);
            map.put("type", "2");
            TCEventHelper.onEvent(this,"Hotel_Home_List_Click",map);
            NavUtils.gotoHotelDetailActivity(HotelHomeActivity.this, mInnSearchBean
                            .getmLnnList().get(position).id, -1L,
                    mInnSearchBean.getTimeProgramStart(), mInnSearchBean.getTimeProgramEnd());
        }

    }

    /**
     * 动态设置listview高度
     */

    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        // Sets the list's height to the height needed to show every row at once; without an
        // adapter nothing changes.
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        // Both measure specs are 0, i.e. UNSPECIFIED, so each row reports its natural height; each
        // row view is created fresh, with no recycled view passed in.
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds one divider between each pair of rows, e.g. 3 rows of 100 px with 2 px dividers
        // give 300 + 2×2 = 304. The two list methods here call this only for non-empty lists.
        params.height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }

    //是否是当前城市
    public boolean isHotCity() {

        // Looks for an exact name match between the saved current city and the application's HOTEL
        // destinations. On a match it sets both beans and the label and returns true; otherwise it
        // returns false and the defaults stay.
        List<AddressBean> defaultCityArray = ((GonaApplication) getApplication()).getDestCities("HOTEL");//目的地数据

        String mCityName = SPUtils.getExtraCurrentCityName(this);//当前城市名称;

        if (defaultCityArray != null) {
            for (int i = 0; i < defaultCityArray.size(); i++) {
                // The code is parsed before the name check for every entry; a missing or
                // non-numeric code becomes 0.
                int cityCode = 0;
                try {
                    cityCode = Integer.parseInt(defaultCityArray.get(i).getCityCode());
                } catch(Exception e) {
                    //啥都不处理
                }
                if (mCityName.equals(defaultCityArray.get(i).getName())) {
                    mDestination.setText(mCityName);
                    mHotelSearchBean.setEndName(mCityName);
                    mInnSearchBean.setEndName(mCityName);
                    mHotelSearchBean.setmDestinationCityCode(cityCode);
                    mInnSearchBean.setmDestinationCityCode(cityCode);
                    return true;
                }
            }
        }

        return false;
    }

}

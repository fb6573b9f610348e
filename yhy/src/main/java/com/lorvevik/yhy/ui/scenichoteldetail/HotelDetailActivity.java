/*
 * Shows one hotel's detail page. It reads the hotel id, an optional preselected item id and the
 * stay dates from the launching Intent. It asks ScenicHotelDetailController for the hotel detail,
 * the comment count and the room list, and renders each reply in handleMessage as it arrives.
 * Changing the dates through the range calendar refetches only the room list. Tapping a room item
 * fills one reusable dialog with that item's price, pay mode, rules and properties, and offers
 * chat with the seller or booking, which needs a login and the loaded hotel detail; the nav bar
 * fades from transparent to opaque as the page scrolls.
 */
package com.lorvevik.yhy.ui.scenichoteldetail;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.lorvevik.base.BaseActivity;
import com.lorvevik.base.baseenum.IActionTitleBar;
import com.lorvevik.base.util.DateUtil;
import com.lorvevik.base.util.DialogBuilder;
import com.lorvevik.base.util.ScreenSize;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.base.view.BaseTransparentNavView;
import com.lorvevik.base.view.customview.ObservableScrollView;
import com.lorvevik.base.yminterface.ErrorViewClick;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.common.CommonUrl;
import com.lorvevik.yhy.net.model.ProductCardModel;
import com.lorvevik.yhy.net.model.ShareBean;
import com.lorvevik.yhy.net.model.comment.RateCountInfo;
import com.lorvevik.yhy.net.model.item.RoomProperty;
import com.lorvevik.yhy.net.model.trip.HotelDetail;
import com.lorvevik.yhy.net.model.trip.HotelItem;
import com.lorvevik.yhy.net.model.trip.RoomInfo;
import com.lorvevik.yhy.net.model.trip.RoomsResult;
import com.lorvevik.yhy.ui.base.utils.NavUtils;
import com.lorvevik.yhy.ui.base.utils.SPUtils;
import com.lorvevik.yhy.ui.base.utils.TCEventHelper;
import com.lorvevik.yhy.ui.common.city.utils.ToastUtil;
import com.lorvevik.yhy.ui.scenichoteldetail.view.HotelHouseTypeCellBottomView;
import com.lorvevik.yhy.ui.scenichoteldetail.view.HotelHouseTypeListLayout;
import com.lorvevik.yhy.ui.scenichoteldetail.view.ScenicHotelDetailTopView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotelDetailActivity extends BaseActivity implements BaseTransparentNavView.TransNavInterface, View.OnClickListener, ObservableScrollView.ScrollViewListener, HotelHouseTypeCellBottomView.HotelCellClick {

    /**
     * Built with mHandler, so the controller's replies reach this class as messages in
     * handleMessage.
     */
    private ScenicHotelDetailController mController;
    private long mHotelId;
    private ScenicHotelDetailTopView mHotelDetailTopView;
    private BaseTransparentNavView mBaseTransparentNavView;
    /**
     * Null until message 3 brings a detail; share, booking and chat read it and skip their
     * hotel-specific parts while it is null.
     */
    private HotelDetail mHotelDetail;
    private ObservableScrollView mScrollView;
    private HotelHouseTypeListLayout mHouseTypeListLayout;
    /**
     * Inflated once in initView and refilled by every cellClick, so any field a call does not
     * overwrite keeps the previous item's value.
     */
    private View mDialogView;

    private Dialog mDialog;
    /**
     * Stay start and end in epoch milliseconds; both are sent with every room list request and
     * every order navigation.
     */
    private long mStartTimeMill;
    private long mEndTimeMill;
    private long mStartTimeMillCache = -1;
    private long mEndTimeMillCache = -1;

    /**
     * Last room list received, kept so the list can be rebuilt later without a new request.
     */
    private RoomsResult mRoomsResult;
    /**
     * Item id from the "tag_id" extra; while above zero, each room list that arrives opens the
     * dialog for the item whose itemId matches.
     */
    private long mHomeTypeID;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // -1 marks a missing extra.
        mHotelId = getIntent().getLongExtra(SPUtils.EXTRA_ID, -1);
        mHomeTypeID = getIntent().getLongExtra("tag_id", -1);
        // Both dates read -1 when absent; the check below replaces them only when both are
        // non-positive.
        mStartTimeMill = getIntent().getLongExtra("select_start_date", -1);
        mEndTimeMill = getIntent().getLongExtra("select_end_date", -1);
        // Alpha 0 makes the bar fully transparent, the same value onScrollChanged computes at
        // scroll offset 0.
        setTitleBarBackground(Color.argb(0, 255, 175, 0));
        mController = new ScenicHotelDetailController(this, mHandler);
        mBaseTransparentNavView.showBottomDivid(false);
        mHouseTypeListLayout = (HotelHouseTypeListLayout) findViewById(R.id.ac_hotel_detail_home_type_list_layout);
        mHotelDetailTopView = (ScenicHotelDetailTopView) findViewById(R.id.ac_hotel_detail_top_view);
        mScrollView = (ObservableScrollView) findViewById(R.id.ac_hotel_detail_parent_scrollview);
        findViewById(R.id.ac_hotel_detail_date_layout).setOnClickListener(this);
        mScrollView.setScrollViewListener(this);
        mDialogView = View.inflate(HotelDetailActivity.this, R.layout.dialog_hotel_detail_room_view, null);
        // The dialog is the screen width minus 100 pixels, centered, and closes on a tap outside
        // it.
        mDialog = new DialogBuilder(this)
                .setStyle(R.style.kangzai_dialog)
                .setContentView(mDialogView)
                .setCanceledOnTouchOutside(true)
                .setWidth(ScreenSize.getScreenWidth(getApplicationContext()) - 100)
                .setGravity(Gravity.CENTER)
                .setAnimation(R.anim.pop_enter_anim)
                .build();
        mDialog.setCanceledOnTouchOutside(true);

        // Example: launched with no date extras, both are -1, so the stay becomes now until
        // DateUtil.getNDayDateLong(1); if only one date was passed, neither is replaced.
        if (mStartTimeMill <= 0 && mEndTimeMill <= 0) {
            mStartTimeMill = System.currentTimeMillis();
            mEndTimeMill = DateUtil.getNDayDateLong(1);
        }
        ((TextView) findViewById(R.id.ac_hotel_detail_date)).setText(DateUtil.convert2String(mStartTimeMill, "MM月dd日") + "——" + DateUtil.convert2String(mEndTimeMill, "MM月dd日"));
        ((TextView) findViewById(R.id.ac_hotel_detail_date_dist)).setText(String.format(getString(R.string.label_between_days), DateUtil.getDaysBetween(mEndTimeMill, mStartTimeMill)));
        // Detail and room list are requested together, and whichever reply reaches handleMessage
        // first hides the loading view.
        fetchData(mHotelId);
        fetchHouseTypeList(mHotelId, mStartTimeMill, mEndTimeMill);
    }

    @Override
    public View onLoadContentView() {
        return View.inflate(HotelDetailActivity.this, R.layout.ac_hotel_detail, null);
    }

    @Override
    public View onLoadNavView() {
        mBaseTransparentNavView = new BaseTransparentNavView(this);
        return mBaseTransparentNavView;
    }

    @Override
    public boolean isTopCover() {
        return true;
    }

    @Override
    public void shareClick() {
        ShareBean shareBean = new ShareBean();
        // The web page link is set only when the suffix is non-empty, by appending the hotel id to
        // it.
        String shareUrl = CommonUrl.getShareUrlSuffix(this, "FREE_LINE");
        if (!StringUtil.isEmpty(shareUrl))
            shareBean.shareWebPage = shareUrl + mHotelId;
        if (mHotelDetail != null) {
            shareBean.shareContent = mHotelDetail.description;
        }
        shareBean.isNeedSyncToDynamic = false;//酒店详情不需分享到生活圈
        NavUtils.gotoShareTableActivity(this, shareBean, "FREE_LINE");
    }

    @Override
    public void collectClick() {

    }

    @Override
    public void praiseClick(ImageView collectImage) {

    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Only the date bar is handled here; its request code 105 is matched in onActivityResult.
        switch (v.getId()) {
            case R.id.ac_hotel_detail_date_layout:
                NavUtils.gotoRangeSelectCalendar(this, 0, 0, mStartTimeMill, mEndTimeMill, 105);
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10:
                // -1 is Activity.RESULT_OK.
                if (-1 == resultCode) {
                    // Redraws the list from the cached result without a new request; if no list
                    // has arrived yet, null is passed on.
                    handleRoomTypeList(mRoomsResult);
                }
                break;

            case 105:
                if (-1 == resultCode) {
                    // A missing extra reads as 0.
                    mStartTimeMill = data.getLongExtra("select_start_date", 0);
                    mEndTimeMill = data.getLongExtra("select_end_date", 0);
                    ((TextView) findViewById(R.id.ac_hotel_detail_date)).setText(DateUtil.convert2String(mStartTimeMill, "MM月dd日") + "——" + DateUtil.convert2String(mEndTimeMill, "MM月dd日"));
                    ((TextView) findViewById(R.id.ac_hotel_detail_date_dist)).setText(String.format(getString(R.string.label_between_days), DateUtil.getDaysBetween(mEndTimeMill, mStartTimeMill)));
                    // Clears the old rows at once so prices for the previous dates are not shown
                    // while the new request runs.
                    mHouseTypeListLayout.removeAllViews();
                    fetchHouseTypeList(mHotelId, mStartTimeMill, mEndTimeMill);
                }
                break;
        }
    }

    /**
     * Two independent requests; their replies come back as message 3 (or 4 on failure) and message
     * 458759.
     */
    private void fetchData(long id) {
        mController.getHotelDetail(HotelDetailActivity.this, id);
        mController.getCommentNum(HotelDetailActivity.this, id, "HOTEL");
    }

    private void fetchHouseTypeList(long id, long startDate, long endDate) {
        // The loading view stays up until the next message of any type reaches handleMessage.
        showLoadingView(getString(R.string.loading));
        mController.getHotelRoomTypeList(HotelDetailActivity.this, id, startDate, endDate);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Every message hides the loading view, including the comment count reply, so the view can
        // disappear before the room list arrives.
        hideLoadingView();
        switch (msg.what) {
            case 3:
                hideErrorView(null);
                mHotelDetail = (HotelDetail) msg.obj;
                if (mHotelDetail != null) {
                    handleHotelDetail(mHotelDetail);
                }
                break;

            case 4:
                // The retry repeats both the detail and the room list requests, with the dates
                // current when it is tapped.
                showErrorView(null, StringUtil.ERROR_NET_UNAVAILABLE == msg.arg1 ? IActionTitleBar.ErrorType.NETUNAVAILABLE : IActionTitleBar.ErrorType.ERRORNET, "", "", "", new ErrorViewClick() {
                    @Override
                    public void onClick(View view) {
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        fetchData(mHotelId);
                        fetchHouseTypeList(mHotelId, mStartTimeMill, mEndTimeMill);
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
                break;

            // Room list reply; a null result clears the list and shows the empty hint instead.
            case 458753:
                mRoomsResult = (RoomsResult) msg.obj;
                if (mRoomsResult != null) {
                    findViewById(R.id.ac_hotel_detail_room_no_data).setVisibility(View.GONE);
                    handleRoomTypeList(mRoomsResult);
                    // Reapplied on every list, including after a date change, so the preselected
                    // item's dialog opens again each time.
                    if (mHomeTypeID > 0) {
                        selectHomeType(mHomeTypeID, mRoomsResult.roomList);
                    }
                } else {
                    mHouseTypeListLayout.removeAllViews();
                    findViewById(R.id.ac_hotel_detail_room_no_data).setVisibility(View.VISIBLE);
                }
                break;

            case 458754:
                // Error 4000004 also clears the list; other errors keep the old rows and only show
                // a toast.
                if (4000004 == msg.arg1) {
                    mHouseTypeListLayout.removeAllViews();
                }
                ToastUtil.showToast(HotelDetailActivity.this, StringUtil.handlerErrorCode(HotelDetailActivity.this, msg.arg1));
                break;

            case 458759:
                RateCountInfo mRateCountInfo = (RateCountInfo) msg.obj;
                if (mRateCountInfo != null) {
                    mHotelDetailTopView.setHotelCommentNum(mRateCountInfo.count);
                }
                break;
        }
    }

    /**
     * Reports a view event with the hotel type, id and name, then sets the title (empty when the
     * name is empty) and fills the header view.
     */
    private void handleHotelDetail(HotelDetail hotelDetail) {
        Map<String, String> umengParams = new HashMap<String, String>();
        umengParams.put("type", "HOTEL");
        umengParams.put("pid", "" + mHotelId);
        umengParams.put("pname", hotelDetail.name);
        TCEventHelper.onEvent(HotelDetailActivity.this, "See_Detail", umengParams);
        mBaseTransparentNavView.setTitleText(TextUtils.isEmpty(hotelDetail.name) ? "" : hotelDetail.name);
        mHotelDetailTopView.bindData(hotelDetail);
    }

    private void handleRoomTypeList(RoomsResult listResult) {
        // Clearing first keeps repeated calls from stacking a second copy of the rows.
        mHouseTypeListLayout.removeAllViews();
        mHouseTypeListLayout.handleHouseTypeList(listResult);
    }

    @Override
    public void onScrollChanged(ObservableScrollView view, int x, int y, int oldx, int oldy) {
        // From 360 px down, the bar is opaque, with black title text, a gray back arrow and the
        // divider shown.
        if (y >= 360) {
            setTitleBarBackground(getResources().getColor(R.color.ac_title_bg_color));
            mBaseTransparentNavView.showBottomDivid(true);
            mBaseTransparentNavView.setTitleTextColor2(Color.argb(255, 0, 0, 0));
            mBaseTransparentNavView.getLeftImg().setImageResource(R.mipmap.arrow_back_gray);
            mBaseTransparentNavView.getShareView().setImageResource(R.mipmap.icon_top_share_nobg);
        } else {
            mBaseTransparentNavView.getLeftImg().setImageResource(R.mipmap.scenic_arrow_back_white);
            mBaseTransparentNavView.getShareView().setImageResource(R.mipmap.icon_top_share_nobg);
            // Below 360 the alpha grows linearly: y=180 gives 255*0.5 = 127 after truncation and
            // y=0 gives 0; the title text uses the same alpha.
            int alphaValue = (int) (255 * ((double) y / 360));
            setTitleBarBackground(Color.argb(alphaValue, 255, 175, 0));
            mBaseTransparentNavView.showBottomDivid(false);
            mBaseTransparentNavView.showTitleText();
            mBaseTransparentNavView.setTitleTextColor2(Color.argb(alphaValue, 0, 0, 0));
        }
    }

    /**
     * Scans every item of every room; each match expands its room and opens the dialog through
     * cellClick, so with duplicate item ids the dialog ends up showing the last match.
     */
    private void selectHomeType(long tagId, List<RoomInfo> roomList) {
        for (int i = 0; i < roomList.size(); i++) {
            RoomInfo info = roomList.get(i);
            List<HotelItem> itemList = roomList.get(i).hotelItemList;
            for (int j = 0; j < itemList.size(); j++) {
                long itemId = itemList.get(j).itemId;
                if (tagId == itemId) {
                    info.isShrink = false;
                    cellClick(info, itemList.get(j));
                }
            }
        }
    }

    @Override
    public void onBooking(View view, HotelItem hotelItem, RoomInfo roomInfo) {
        // Without a login the user is sent to the login screen and nothing is booked, so they must
        // tap again after logging in.
        if (!SPUtils.isLogin(getApplicationContext())) {
            NavUtils.gotoLoginActivity(this);
        } else {
            // Goes to the order screen only after the hotel detail has loaded, because the order
            // takes the hotel's name and id.
            if (mHotelDetail != null) {
                HashMap<String, String> umengParams = new HashMap<>();
                umengParams.put("id", String.valueOf(mHotelDetail.id));
                umengParams.put("itemId", String.valueOf(hotelItem.itemId));
                umengParams.put("sellerId", String.valueOf(hotelItem.sellerId));
                TCEventHelper.onEvent(HotelDetailActivity.this, "Hotel_Detail_Order_Room", umengParams);
                NavUtils.gotoHotelOrderActivity(this, hotelItem.itemSkuIds, "HOTEL",
                        hotelItem.itemId, mHotelDetail.name, mStartTimeMill, mEndTimeMill, hotelItem.payMode, roomInfo.name);
            }
        }
    }

    /**
     * Refills the shared dialog view for the tapped item, wires its chat and booking actions, and
     * shows it.
     */
    @Override
    public void cellClick(final RoomInfo roomInfo, final HotelItem hotelItem) {
        ((TextView) mDialogView.findViewById(R.id.dialog_hotel_detail_title)).setText((TextUtils.isEmpty(roomInfo.name) ? "" : roomInfo.name) + " (" + hotelItem.name + ")");
        ((TextView) mDialogView.findViewById(R.id.dialog_hotel_detail_price)).setText(StringUtil.convertPriceNoSymbolExceptLastZeroWithFlag(HotelDetailActivity.this, hotelItem.price));
        // The pay mode row is hidden when the item has no pay mode.
        if (!TextUtils.isEmpty(hotelItem.payMode)) {
            mDialogView.findViewById(R.id.dialog_hotel_detail_pay_type).setVisibility(View.VISIBLE);
            ((TextView) mDialogView.findViewById(R.id.dialog_hotel_detail_pay_type)).setText(PayTypeUtil.getPayType(HotelDetailActivity.this, hotelItem.payMode));
        } else {
            mDialogView.findViewById(R.id.dialog_hotel_detail_pay_type).setVisibility(View.GONE);
        }
        ((TextView) mDialogView.findViewById(R.id.dialog_hotel_detail_return_rule)).setText("退订规则：" + (TextUtils.isEmpty(hotelItem.cancelRules) ? "" : hotelItem.cancelRules));
        ((TextView) mDialogView.findViewById(R.id.dialog_hotel_detail_merchant)).setText("商家：" + (TextUtils.isEmpty(hotelItem.sellerName) ? "" : hotelItem.sellerName));
        TableLayout tableLayout = (TableLayout) mDialogView.findViewById(R.id.dialog_hotel_detail_properties);
        // Removes the previous item's property cells before the rebuild.
        tableLayout.removeAllViews();
        TableRow tableRow = null;

        boolean breakfastFlag = false;
        // Looks for an existing breakfast ("早餐") entry and overwrites its content with this item's
        // breakfast type; only the first match is changed.
        for (RoomProperty roomProperty : roomInfo.roomProperties) {
            if ("早餐".equals(roomProperty.title)) {
                breakfastFlag = true;
                roomProperty.content = BreadfastTypeUtil.getBreakfastType(hotelItem.breakfast);
                break;
            }
        }

        // Otherwise appends the entry to roomInfo.roomProperties itself, changing the room model,
        // so later calls for the same room find and update it instead of adding another.
        if (!breakfastFlag) {
            RoomProperty roomProperty = new RoomProperty();
            roomProperty.key = "";
            roomProperty.content = BreadfastTypeUtil.getBreakfastType(hotelItem.breakfast);
            roomProperty.title = "早餐";
            roomInfo.roomProperties.add(roomProperty);
        }
        // Lays the properties out two per row: an odd index closes a row, and an even last index
        // commits a half row. Example with 3: i=0 opens row A, i=1 fills and commits A, i=2 opens
        // row B and commits it as the last, giving 2 rows.
        for (int i = 0; i < roomInfo.roomProperties.size(); i++) {
            if (tableRow == null) {
                tableRow = new TableRow(getApplicationContext());
            }
            View view = View.inflate(HotelDetailActivity.this, R.layout.cell_hotel_detail_dialog_properties, null);
            TextView labelText = (TextView) view.findViewById(R.id.cell_hotel_dialog_label);
            TextView contentText = (TextView) view.findViewById(R.id.cell_hotel_dialog_content);
            // An empty title gives an empty label; otherwise the title is followed by " : ".
            labelText.setText(TextUtils.isEmpty(roomInfo.roomProperties.get(i).title) ? "" : roomInfo.roomProperties.get(i).title + " : ");
            contentText.setText(TextUtils.isEmpty(roomInfo.roomProperties.get(i).content) ? "" : roomInfo.roomProperties.get(i).content);
            tableRow.addView(view);
            if (i == 0 || i % 2 == 0) {
                if (i == roomInfo.roomProperties.size() - 1) {
                    tableLayout.addView(tableRow);
                }
            } else {
                tableLayout.addView(tableRow);
                tableRow = null;
            }
        }

        //联系客服
        mDialogView.findViewById(R.id.dialog_hotel_detail_agent_chat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Chat needs the loaded hotel detail; it sends the seller a product card for this
                // item and closes the dialog. The seller id is narrowed to int.
                if (mHotelDetail != null) {
                    ProductCardModel productCardModel = new ProductCardModel(1, "HOTEL", hotelItem.name, mHotelDetail.id,
                            mHotelDetail.logo_pic, mHotelDetail.description, hotelItem.price, hotelItem.itemId);
                    NavUtils.gotoMessageActivity(HotelDetailActivity.this, (int) hotelItem.sellerId, productCardModel);
                    mDialog.dismiss();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        //预定
        LinearLayout bookingLayout = (LinearLayout) mDialogView.findViewById(R.id.dialog_hotel_detail_booking);
        // Three states: zero stock disables booking with a sold-out label but keeps chat; the
        // current user's own item hides chat and disables booking; otherwise booking is enabled.
        if (hotelItem.stock == 0) {
            mDialogView.findViewById(R.id.dialog_hotel_detail_agent_chat).setVisibility(View.VISIBLE);
            mDialogView.findViewById(R.id.dialog_hotel_detail_agent_view).setVisibility(View.VISIBLE);
            ((TextView) mDialogView.findViewById(R.id.dialog_hotel_detail_booking_text)).setText(R.string.label_text_booking_over);
            bookingLayout.setEnabled(false);
            bookingLayout.setBackgroundColor(getResources().getColor(R.color.tc_e1e1e1));
            bookingLayout.invalidate();

            //自己的房间
        } else if (SPUtils.getUid(getApplicationContext()) == hotelItem.sellerId) {
            mDialogView.findViewById(R.id.dialog_hotel_detail_agent_chat).setVisibility(View.GONE);
            mDialogView.findViewById(R.id.dialog_hotel_detail_agent_view).setVisibility(View.GONE);
            ((TextView) mDialogView.findViewById(R.id.dialog_hotel_detail_booking_text)).setText(R.string.label_title_order);
            bookingLayout.setEnabled(false);
            bookingLayout.setBackgroundColor(getResources().getColor(R.color.tc_e1e1e1));
            bookingLayout.invalidate();
        } else {
            mDialogView.findViewById(R.id.dialog_hotel_detail_agent_chat).setVisibility(View.VISIBLE);
            mDialogView.findViewById(R.id.dialog_hotel_detail_agent_view).setVisibility(View.VISIBLE);
            ((TextView) mDialogView.findViewById(R.id.dialog_hotel_detail_booking_text)).setText(R.string.label_title_order);
            bookingLayout.setEnabled(true);
            bookingLayout.setBackgroundColor(getResources().getColor(R.color.ac_title_bg_color));
            bookingLayout.invalidate();
            bookingLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    // Without a login this goes to the login screen and closes the dialog.
                    if (!SPUtils.isLogin(HotelDetailActivity.this)) {
                        NavUtils.gotoLoginActivity(HotelDetailActivity.this);
                        mDialog.dismiss();
                        NBSEventTraceEngine.onClickEventExit();
                    } else {
                        // The dialog closes before the detail check, so while the detail has not
                        // loaded the tap only closes it.
                        mDialog.dismiss();
                        if (mHotelDetail != null) {
                            HashMap<String, String> umengParams = new HashMap<>();
                            umengParams.put("id", String.valueOf(mHotelDetail.id));
                            umengParams.put("itemId", String.valueOf(hotelItem.itemId));
                            umengParams.put("sellerId", String.valueOf(hotelItem.sellerId));
                            TCEventHelper.onEvent(HotelDetailActivity.this, "Hotel_Detail_Order_Room", umengParams);
                            NavUtils.gotoHotelOrderActivity(HotelDetailActivity.this, hotelItem.itemSkuIds, "HOTEL",
                                    hotelItem.itemId, mHotelDetail.name, mStartTimeMill, mEndTimeMill, hotelItem.payMode, roomInfo.name);
                        }
                        NBSEventTraceEngine.onClickEventExit();
                    }
                }
            });
        }
        if (mDialog != null) {
            mDialog.show();
        }
    }
}

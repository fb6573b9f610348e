package com.lorvevik.yhy.ui.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.belvabex.common.beans.net.model.RCShowcase;
import com.belvabex.common.beans.net.model.param.WebParams;
import com.belvabex.router.YhyRouter;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.pedometer.PedoActivity;
import com.lorvevik.yhy.net.model.discover.UgcInfoResult;
import com.ralderio.nb.camera.album.ImageItem;
import com.lorvevik.yhy.ui.KickoutAcitivity;
import com.lorvevik.yhy.net.model.ProductCardModel;
import com.lorvevik.yhy.net.model.ShareBean;
import com.lorvevik.yhy.net.model.common.person.VisitorInfoList;
import com.lorvevik.yhy.net.model.tm.TmCreateOrderResultTO;
import com.lorvevik.yhy.net.model.tm.TmItemSkuList;
import com.lorvevik.yhy.ui.hotel.activity.HotelSearchResultActivity;
import com.lorvevik.yhy.ui.hotel.bean.AddHotelSearchBean;
import com.lorvevik.yhy.ui.order.HotelOrderActivity;
import com.lorvevik.yhy.net.model.tm.VoucherResult;
import com.lorvevik.yhy.ui.hotel.activity.HotelFacilityActivity;
import com.lorvevik.yhy.ui.order.HotelOrderDetailsActivity;
import com.ralderio.nb.camera.album.PageBigImageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the app's screens with the extras each expects.
 */
public class NavUtils {

    /** The main tab screen, written with the yhy modules. */
    public static final String MAIN_ACTIVITY = "com.belvabex.main.MainActivity";

    /** Tells the main screen where it was opened from (for example 4097, the video guide). */
    public static final String EXTRA_FROM_TYPE = "from_type";

    public static void gotoMainActivity(Activity activity, int fromType) {
        Intent intent = new Intent();
        intent.setClassName(activity, MAIN_ACTIVITY);
        intent.putExtra(EXTRA_FROM_TYPE, fromType);
        activity.startActivity(intent);
    }

    public static void gotoPedometerActivity(Context context) {
        Intent intent = new Intent(context, PedoActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Tells the user this login was ended by another device.
     */
    public static void gotoKickOut(Context context) {
        Intent intent = new Intent(context, KickoutAcitivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Shows the pictures full size, from the one at position. The two flags (what the big-picture
     * screen may offer besides viewing) are kept with the intent.
     */
    public static void gotoLookBigImage(Context context, ArrayList<String> images, int position,
                                        boolean showIndex, boolean canSave) {
        Intent intent = new Intent(context, PageBigImageActivity.class);
        intent.putStringArrayListExtra(PageBigImageActivity.EXTRA_IMAGES, images);
        intent.putExtra(PageBigImageActivity.EXTRA_POSITION, position);
        intent.putExtra("show_index", showIndex);
        intent.putExtra("can_save", canSave);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Screens of the app that this build reaches by class name. */
    static final String SELECT_CITY_ACTIVITY = "com.lorvevik.yhy.ui.common.city.CitySelectActivity";
    static final String DESTINATION_SELECT_ACTIVITY = "com.lorvevik.yhy.ui.common.city.DestinationSelectActivity";
    static final String SEARCH_ACTIVITY = "com.lorvevik.yhy.ui.master.activity.SearchActivity";
    static final String MSG_CENTER_ACTIVITY = "com.brivazo.tt.ui.activity.MessageActivity";
    static final String PRODUCT_DETAIL_ACTIVITY = "com.lorvevik.yhy.ui.line.CommodityDetailActivity";
    static final String MASTER_ADVICE_LIST_ACTIVITY = "com.lorvevik.yhy.ui.master.activity.MasterAdviceListActivity";
    static final String MASTER_CONSULT_HOME_ACTIVITY = "com.lorvevik.yhy.ui.master.activity.MasterConsultHomeActivity";
    static final String LINE_MASTER_ACTIVITY = "com.lorvevik.yhy.ui.master.activity.LineMasterActivity";

    private static Intent intentFor(Context context, String className) {
        Intent intent = new Intent();
        intent.setClassName(context, className);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * Opens what a showcase (a booth's item) points at: its operation names the page, its
     * operationContent the page's argument (NativeUtils). position is where the item sits in its
     * booth, for the page's analytics.
     */
    public static void depatchAllJump(Context context, RCShowcase showcase, int position) {
        if (showcase == null) {
            return;
        }
        if (TextUtils.isEmpty(showcase.operation) && showcase.operationContent != null
                && showcase.operationContent.startsWith("http")) {
            WebParams params = new WebParams();
            params.setUrl(showcase.operationContent);
            params.setTitle(showcase.title);
            openBrowser(context, params);
            return;
        }
        Intent intent = NativeUtils.getIntent(showcase.operation, showcase.operationContent, context, false);
        if (intent == null) {
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void gotoLoginActivity(Context context) {
        YhyRouter.getInstance().startLoginActivity(context, null, 0, -1);
    }

    public static void openBrowser(Context context, WebParams params) {
        YhyRouter.getInstance().startWebViewActivity(context, params);
    }

    /**
     * City picker; the pick comes back to requestCode as the extra "select_city" (an AddressBean).
     */
    public static void gotoSelectCity(Activity activity, String source, int requestCode) {
        Intent intent = intentFor(activity, SELECT_CITY_ACTIVITY);
        intent.putExtra("source", source);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void gotoDestinationSelectActivity(Activity activity, String type, String itemType, String title,
                                                     String source, int requestCode) {
        Intent intent = intentFor(activity, DESTINATION_SELECT_ACTIVITY);
        intent.putExtra("type", type);
        intent.putExtra("item_type", itemType);
        intent.putExtra("title", title);
        intent.putExtra("source", source);
        if (requestCode > 0) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
    }

    public static void gotoSearchActivity(Context context, String type, String source, String pageName, String cityCode) {
        Intent intent = intentFor(context, SEARCH_ACTIVITY);
        intent.putExtra("type", type);
        intent.putExtra("source", source);
        intent.putExtra("page_name", pageName);
        intent.putExtra("city_code", cityCode);
        context.startActivity(intent);
    }

    public static void gotoMsgCenter(Context context) {
        context.startActivity(intentFor(context, MSG_CENTER_ACTIVITY));
    }

    public static void gotoProductDetail(Context context, String itemType, long id, String title) {
        Intent intent = intentFor(context, PRODUCT_DETAIL_ACTIVITY);
        intent.putExtra("item_type", itemType);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public static void gotoMasterAdviceListActivity(Context context) {
        context.startActivity(intentFor(context, MASTER_ADVICE_LIST_ACTIVITY));
    }

    public static void gotoMasterConsultHomeActivity(Context context) {
        context.startActivity(intentFor(context, MASTER_CONSULT_HOME_ACTIVITY));
    }

    public static void gotoLineMasterActivity(Activity activity) {
        activity.startActivity(intentFor(activity, LINE_MASTER_ACTIVITY));
    }

    static final String ADD_LIVE_ACTIVITY = "com.lorvevik.yhy.ui.discovery.AddLiveAcitivty";
    static final String VIDEO_LIST_ACTIVITY = "com.lorvevik.yhy.ui.discovery.VideoListActivity";
    static final String LIVE_DETAIL_ACTIVITY = "com.lorvevik.yhy.ui.discovery.LiveDetailActivity";
    static final String COMPLAINT_LIST_ACTIVITY = "com.lorvevik.yhy.ui.common.ComplaintListActivity";
    static final String BLACK_SETTING_ACTIVITY = "com.lorvevik.yhy.ui.discovery.BlackSettingActivity";

    /**
     * The post editor, empty.
     */
    public static void gotoAddLiveAcitivty(Activity activity) {
        activity.startActivity(intentFor(activity, ADD_LIVE_ACTIVITY));
    }

    /**
     * The post editor with what the camera, the video drafts (data) or the album (pictures)
     * gave; requestCode says which.
     */
    public static void gotoAddLiveAcitivty(Activity activity, int requestCode, Intent data, ArrayList<ImageItem> pictures) {
        Intent intent = intentFor(activity, ADD_LIVE_ACTIVITY);
        if (data != null && data.getExtras() != null) {
            intent.putExtras(data.getExtras());
        }
        if (pictures != null) {
            intent.putExtra("pictures", pictures);
        }
        intent.putExtra("request_code", requestCode);
        activity.startActivity(intent);
    }

    /**
     * The user's saved videos; the chosen one comes back to requestCode.
     */
    public static void gotoVideoListActivity(Activity activity, int requestCode) {
        activity.startActivityForResult(intentFor(activity, VIDEO_LIST_ACTIVITY), requestCode);
    }

    public static void gotoLiveDetailActivity(Activity activity, long id, UgcInfoResult post, String commentType,
                                              String supportType, boolean showKeyboard) {
        Intent intent = intentFor(activity, LIVE_DETAIL_ACTIVITY);
        intent.putExtra(SPUtils.EXTRA_ID, id);
        intent.putExtra("data", post);
        intent.putExtra("comment_type", commentType);
        intent.putExtra("support_type", supportType);
        intent.putExtra("show_keyboard", showKeyboard);
        activity.startActivity(intent);
    }

    /** Reporting a post. */
    public static void gotoComplaintList(Activity activity, UgcInfoResult post) {
        Intent intent = intentFor(activity, COMPLAINT_LIST_ACTIVITY);
        intent.putExtra("data", post);
        activity.startActivity(intent);
    }

    /** Blocking a post's author. */
    public static void gotoBlackSetting(Activity activity, UgcInfoResult post) {
        Intent intent = intentFor(activity, BLACK_SETTING_ACTIVITY);
        intent.putExtra("data", post);
        activity.startActivity(intent);
    }

    /**
     * Shows the pictures full size, from the one at position, from any context.
     */
    public static void gotoLookBigImage(Context context, ArrayList<String> images, int position) {
        Intent intent = new Intent(context, PageBigImageActivity.class);
        intent.putStringArrayListExtra(PageBigImageActivity.EXTRA_IMAGES, images);
        intent.putExtra(PageBigImageActivity.EXTRA_POSITION, position);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    static final String TRAVEL_NOTES_DETAIL_ACTIVITY = "com.lorvevik.yhy.ui.tab.homepage.travelnoteslist.TravelNotesListDetail";

    /**
     * A travel note, for the fragment's result (103): the note as it is after reading (liked,
     * commented) comes back as "data".
     */
    public static void gotoTravelNotesListDetail(Fragment fragment, String title, long id) {
        Intent intent = intentFor(fragment.getActivity(), TRAVEL_NOTES_DETAIL_ACTIVITY);
        intent.putExtra(SPUtils.EXTRA_TITLE, title);
        intent.putExtra(SPUtils.EXTRA_ID, id);
        fragment.startActivityForResult(intent, 103);
    }

    static final String MASTER_HOMEPAGE_ACTIVITY = "com.lorvevik.yhy.ui.master.activity.MasterHomepageActivity";

    /** A user's home page (their posts and lives), by user id. */
    public static void gotoMasterHomepage(Context context, long userId) {
        Intent intent = intentFor(context, MASTER_HOMEPAGE_ACTIVITY);
        intent.putExtra(SPUtils.EXTRA_ID, userId);
        context.startActivity(intent);
    }

    static final String SCENIC_DETAIL_ACTIVITY = "com.lorvevik.yhy.ui.scenichoteldetail.ScenicDetailActivity";
    static final String TOUR_GUIDE_DETAILS_ACTIVITY = "com.lorvevik.yhy.ui.tourguide.TourGuideDetailsActivity";
    static final String TOUR_GUIDE_LIST_ACTIVITY = "com.lorvevik.yhy.ui.tourguide.TourGuideListActivity";

    /** A scenic spot's detail; type says which kind of product it is shown as. */
    public static void gotoScenicDetailActivity(Context context, long id, long type) {
        Intent intent = intentFor(context, SCENIC_DETAIL_ACTIVITY);
        intent.putExtra(SPUtils.EXTRA_ID, id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /** The hotel order form for a room offer (its sku ids and item id) and the stay. */
    public static void gotoHotelOrderActivity(Context context, long[] skuIds, String type, long itemId, String hotelName,
                                              long startTime, long endTime, String payMode, String roomName) {
        HotelOrderActivity.gotoHotelOrderActivity(context, skuIds, type, itemId, hotelName, startTime, endTime, payMode, roomName);
    }

    static final String ORDER_COUPON_ACTIVITY = "com.lorvevik.yhy.ui.order.OrderCouponActivity";
    static final String COMMON_USE_TOURIST_ACTIVITY = "com.lorvevik.yhy.ui.common.person.CommonUseTouristActivity";
    static final String ORDER_CONFIG_ACTIVITY = "com.lorvevik.yhy.ui.order.OrderConfigActivity";

    /**
     * The user's vouchers usable with the seller for an order of totalPrice (fen); the chosen one
     * comes back to requestCode as "data" (a VoucherResult).
     */
    public static void gotoOrderCouponActivity(Activity activity, long sellerId, long totalPrice, int requestCode) {
        Intent intent = intentFor(activity, ORDER_COUPON_ACTIVITY);
        intent.putExtra("seller_id", sellerId);
        intent.putExtra("total_price", totalPrice);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The user's saved contacts to pick one (type 3: the order's contact); it comes back to
     * requestCode as "data" (a UserContact).
     */
    public static void gotoCommonUseTouristActivity(Activity activity, int requestCode, int type, String contactType) {
        Intent intent = intentFor(activity, COMMON_USE_TOURIST_ACTIVITY);
        intent.putExtra("type", type);
        intent.putExtra("contact_type", contactType);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The user's saved contacts to pick up to maxCount (type 2: the guests), those already
     * picked marked; they come back to requestCode as "data" (a VisitorInfoList).
     */
    public static void gotoCommonUseTouristActivity(Activity activity, int requestCode, int type, String contactType,
                                                    VisitorInfoList picked, int maxCount) {
        Intent intent = intentFor(activity, COMMON_USE_TOURIST_ACTIVITY);
        intent.putExtra("type", type);
        intent.putExtra("contact_type", contactType);
        intent.putExtra("data", picked);
        intent.putExtra("max_count", maxCount);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The order made (to pay it): its product type, the result and, for a hotel, the stay.
     */
    public static void gotoOrderConfigActivity(Activity activity, String itemType, TmCreateOrderResultTO result,
                                               long startTime, long endTime, String title) {
        Intent intent = intentFor(activity, ORDER_CONFIG_ACTIVITY);
        intent.putExtra("type", itemType);
        intent.putExtra("data", result);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        intent.putExtra(SPUtils.EXTRA_TITLE, title);
        activity.startActivity(intent);
    }

    /** The hotel list for the search (type 酒店 or 客栈); it answers requestCode. */
    public static void gotoHotelSearchResultActivity(Activity activity, String type, AddHotelSearchBean searchBean, int requestCode) {
        HotelSearchResultActivity.gotoHotelSearchResultActivity(activity, type, searchBean, requestCode);
    }

    /** A hotel's facilities and phone numbers. */
    public static void gotoHotelFacilityActivity(Context context, long id, List<String> phoneNumbers) {
        HotelFacilityActivity.gotoHotelFacilityActivity(context, id, phoneNumbers);
    }

    /** The price details of an order form (its skus, pay type, product type and the chosen voucher). */
    public static void gotoHotelOrderDetailsActivity(Context context, TmItemSkuList skuList, String payType,
                                                     String itemType, VoucherResult voucherResult) {
        HotelOrderDetailsActivity.gotoHotelOrderDetailsActivity(context, skuList, payType, itemType, voucherResult);
    }

    static final String RANGE_SELECT_CALENDAR_ACTIVITY = "com.lorvevik.yhy.ui.common.calendar.RangeSelectCalendarActivity";
    static final String MESSAGE_ACTIVITY = "com.brivazo.tt.ui.activity.ChatAcitivity";
    static final String SCENIC_ORDER_ACTIVITY = "com.lorvevik.yhy.ui.order.ScenicOrderActivity";
    static final String COMMENT_FRAGMENT_ACTIVITY = "com.lorvevik.yhy.ui.comment.CommentFragmentActivity";
    static final String VIEW_BIG_MAP_ACTIVITY = "com.lorvevik.yhy.ui.map.ViewBigMapActivity";
    static final String SCENIC_INTRODUCE_ACTIVITY = "com.lorvevik.yhy.ui.scenichoteldetail.ScenicIntroduceActivity";
    static final String SHARE_TABLE_ACTIVITY = "com.lorvevik.yhy.ui.share.ShareTableActivity";

    /**
     * The calendar to choose a stay (check-in and check-out days); the choice comes back to
     * requestCode as "select_start_date" and "select_end_date".
     */
    public static void gotoRangeSelectCalendar(Activity activity, int minDays, int maxDays, long startDate, long endDate,
                                               int requestCode) {
        Intent intent = intentFor(activity, RANGE_SELECT_CALENDAR_ACTIVITY);
        intent.putExtra("min_days", minDays);
        intent.putExtra("max_days", maxDays);
        intent.putExtra("select_start_date", startDate);
        intent.putExtra("select_end_date", endDate);
        activity.startActivityForResult(intent, requestCode);
    }

    /** A chat with the seller, opening with the product's card. */
    public static void gotoMessageActivity(Activity activity, int sellerId, ProductCardModel productCard) {
        Intent intent = intentFor(activity, MESSAGE_ACTIVITY);
        intent.putExtra("uid", sellerId);
        intent.putExtra("product_card", productCard);
        activity.startActivity(intent);
    }

    /** The order form of a scenic ticket (item id, type SPOTS). */
    public static void gotoScenicOrderActivity(Activity activity, long itemId, String type, String ticketTitle, String scenicName) {
        Intent intent = intentFor(activity, SCENIC_ORDER_ACTIVITY);
        intent.putExtra(SPUtils.EXTRA_ID, itemId);
        intent.putExtra("type", type);
        intent.putExtra("ticket_title", ticketTitle);
        intent.putExtra(SPUtils.EXTRA_TITLE, scenicName);
        activity.startActivity(intent);
    }

    /** The comments on a hotel or scenic spot (type HOTEL, SCENIC, ...). */
    public static void gotoCommentFragmentActivity(Context context, long id, String type) {
        Intent intent = intentFor(context, COMMENT_FRAGMENT_ACTIVITY);
        intent.putExtra(SPUtils.EXTRA_ID, id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /** A place on the big map: its name, position and address. */
    public static void gotoViewBigMapView(Context context, String name, double latitude, double longitude,
                                          boolean showRoute, String address) {
        Intent intent = intentFor(context, VIEW_BIG_MAP_ACTIVITY);
        intent.putExtra("name", name);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        intent.putExtra("show_route", showRoute);
        intent.putExtra("address", address);
        context.startActivity(intent);
    }

    /** A scenic spot's introduction page. */
    public static void gotoScenicIntroduceActivity(Context context, long id, String type, String title) {
        Intent intent = intentFor(context, SCENIC_INTRODUCE_ACTIVITY);
        intent.putExtra(SPUtils.EXTRA_ID, id);
        intent.putExtra("type", type);
        intent.putExtra(SPUtils.EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    /** The share panel for the page of shareBean (type: the product type for the page's analytics). */
    public static void gotoShareTableActivity(Activity activity, ShareBean shareBean, String type) {
        Intent intent = intentFor(activity, SHARE_TABLE_ACTIVITY);
        intent.putExtra("data", shareBean);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    /** The city picker; the pick comes back to requestCode as "select_city". */
    public static void gotoSelectCity(Activity activity, int requestCode) {
        gotoSelectCity(activity, null, requestCode);
    }

    /**
     * The destination picker of a product type (itemType) for a list screen; destType is the kind
     * of destinations it lists.
     */
    public static void gotoDestinationSelectActivity(Activity activity, String type, String itemType, String title,
                                                     String source, String destType, int requestCode) {
        Intent intent = intentFor(activity, DESTINATION_SELECT_ACTIVITY);
        intent.putExtra("type", type);
        intent.putExtra("item_type", itemType);
        intent.putExtra("title", title);
        intent.putExtra("source", source);
        intent.putExtra("dest_type", destType);
        activity.startActivityForResult(intent, requestCode);
    }

    /** The search screen for a list screen; the word searched comes back to requestCode as "data". */
    public static void gotoSearchActivity(Activity activity, String type, String source, String pageName, int requestCode) {
        Intent intent = intentFor(activity, SEARCH_ACTIVITY);
        intent.putExtra("type", type);
        intent.putExtra("source", source);
        intent.putExtra("page_name", pageName);
        activity.startActivityForResult(intent, requestCode);
    }

    /** A scenic spot's tour guide; play: start its guide audio at once. */
    public static void gotoTourGuideDetailsActivity(Context context, long scenicId, boolean play) {
        Intent intent = intentFor(context, TOUR_GUIDE_DETAILS_ACTIVITY);
        intent.putExtra(SPUtils.EXTRA_ID, scenicId);
        intent.putExtra("play", play);
        context.startActivity(intent);
    }

    /** All scenic spots with a tour guide. */
    public static void gotoTourGuideListActivity(Context context) {
        context.startActivity(intentFor(context, TOUR_GUIDE_LIST_ACTIVITY));
    }

    static final String LINE_SEARCH_RESULT_ACTIVITY = "com.lorvevik.yhy.ui.line.LineSearchResultActivity";
    static final String SCENIC_LIST_ACTIVITY = "com.lorvevik.yhy.ui.scenic.ScenicListActivity";
    static final String HOTEL_DETAIL_ACTIVITY = "com.lorvevik.yhy.ui.scenichoteldetail.HotelDetailActivity";

    /**
     * The product list of one kind (type: TOUR_LINE, FREE_LINE, CITY_ACTIVITY, ARROUND_FUN ...)
     * for a keyword, in a city when cityCode is given; tag narrows it further. requestCode > 0
     * opens it for a result.
     */
    public static void gotoLineSearchResultActivity(Activity activity, String title, String type, String keyword,
                                                    String cityCode, String cityName, String tag, int requestCode) {
        Intent intent = intentFor(activity, LINE_SEARCH_RESULT_ACTIVITY);
        intent.putExtra(SPUtils.EXTRA_TITLE, title);
        intent.putExtra("type", type);
        intent.putExtra("keyword", keyword);
        intent.putExtra("city_code", cityCode);
        intent.putExtra("city_name", cityName);
        intent.putExtra("tag", tag);
        if (requestCode > 0) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * The scenic list of a kind (scenicType) under a title (name); tag is the search keyword,
     * citycode the city filter. Empty values are still put.
     */
    public static void gotoScenicListActivity(Context context, String scenicType, String name, String tag, String citycode) {
        Intent intent = intentFor(context, SCENIC_LIST_ACTIVITY);
        intent.putExtra("scenic_type", scenicType);
        intent.putExtra(SPUtils.EXTRA_TITLE, name);
        intent.putExtra(SPUtils.KEY_SCENIC_NAME, tag);
        intent.putExtra("citycode", citycode);
        context.startActivity(intent);
    }

    /**
     * The scenic list of a kind for a showcase's tag (tag id and its name); empty values are
     * left out.
     */
    public static void gotoScenicListActivity(Context context, String scenicType, String tag, String name) {
        Intent intent = intentFor(context, SCENIC_LIST_ACTIVITY);
        if (!StringUtil.isEmpty(scenicType)) {
            intent.putExtra("scenic_type", scenicType);
        }
        if (!StringUtil.isEmpty(tag)) {
            intent.putExtra("tag_id", tag);
        }
        if (!StringUtil.isEmpty(name)) {
            intent.putExtra("tag_name", name);
        }
        context.startActivity(intent);
    }

    /** A hotel's detail; tagId is the home tab it was picked from (-1: none). */
    public static void gotoHotelDetailActivity(Context context, long id, long tagId) {
        Intent intent = intentFor(context, HOTEL_DETAIL_ACTIVITY);
        intent.putExtra(SPUtils.EXTRA_ID, id);
        intent.putExtra("tag_id", tagId);
        context.startActivity(intent);
    }

    /** A hotel's detail for a stay from startDate to endDate (milliseconds). */
    public static void gotoHotelDetailActivity(Context context, long id, long tagId, long startDate, long endDate) {
        Intent intent = intentFor(context, HOTEL_DETAIL_ACTIVITY);
        intent.putExtra(SPUtils.EXTRA_ID, id);
        intent.putExtra("tag_id", tagId);
        intent.putExtra("select_start_date", startDate);
        intent.putExtra("select_end_date", endDate);
        context.startActivity(intent);
    }
}

/*
 * Shows a paged, filterable list of bookable venues and keeps it in step with the device location.
 * Startup runs as a chain. The first refresh asks for a location, and the location broadcast
 * triggers the search-elements request. Its reply in onData fills the city, sport and sort lists
 * and requests the first venue page, and that page's reply builds the filter popups, which is
 * where isFirst becomes false. After that, refreshes, filter taps and location broadcasts all
 * reload through getCanBeBookedVenues, which builds its request from shared fields (city,
 * district, sport, sort, date, time slots, page, coordinates); the time popup keeps a pending
 * choice beside a confirmed one so cancel can roll back.
 */
package com.galtetra.venuelib.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lorvevik.statistics.StatisticsUtils;
import com.galtetra.baselib.event.RefreshVenueEvent;
import com.galtetra.baselib.event.VenueIndexMapEvent;
import com.galtetra.commonlib.BaiduMapUtil;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.commonlib.util.LocationUtils;
import com.galtetra.commonlib.view.popButton.PopupButton;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.ReqUtil.VenueReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.obj.RespBizPlaceBaseInfo;
import com.galtetra.httplib.models.obj.RespDistrict;
import com.galtetra.httplib.models.obj.venue.RespCategory;
import com.galtetra.httplib.models.obj.venue.RespCityInfo;
import com.galtetra.httplib.models.obj.venue.RespDict;
import com.galtetra.httplib.models.obj.venue.SearchElementsObj;
import com.galtetra.httplib.models.venue.SearchElements;
import com.galtetra.httplib.models.venue.Venue;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.DisplayUtil;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.PreferencesUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.larkutillib.UniversalAdapter;
import com.galtetra.larkutillib.ViewHolder;
import com.galtetra.venuelib.R;
import com.galtetra.venuelib.VenueEntry;
import com.galtetra.venuelib.activity.NewVenueMapActivity;
import com.galtetra.venuelib.adapter.PopNormalAdapter;
import com.galtetra.venuelib.adapter.PopNormalAdapter_OrderVenue;
import com.galtetra.venuelib.adapter.PopNormalAdapter_OrderVenue_Choose_Time;
import com.galtetra.venuelib.adapter.ViewHolder2;
import com.galtetra.venuelib.customview.SelectDateObj;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import me.corer.varyview.VaryViewHelper;
import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xclcharts.common.DensityUtil;

public class NewVenueFragment extends BaseFragment implements IApiCallback, IXListViewRefreshListener, IXListViewLoadMore
{
    /**
     * Broadcast action the location receiver listens for; its intents carry latitude, longitude
     * and city as string extras.
     */
    public static String LOCATION_BCR = "location_bcr";
    /**
     * Modes for getCanBeBookedVenues: REFRESH replaces the list with the reply, LOADMORE appends
     * the next page to it.
     */
    private static final int REFRESH = 0;
    private static final int LOADMORE = 1;
    /**
     * Enlarges the numeric part of each price label; created lazily in fillData with a 20 dp size.
     */
    private AbsoluteSizeSpan absoluteSizeSpan;
    private ListView lv_sort, lv_city, lv_district;

    private View view, view_sort;
    private BroadcastReceiver broadcastReceiver;
    /**
     * Time of the last location request; onResume and onRefresh only ask again once more than 30
     * whole seconds have passed since it.
     */
    private long lastLocationTime;

    private LinearLayout mBackLinear, mLinearTop;

    private PopupButton mPopupBtnCity, mPopupBtnSort, mPopupBtnSport, mPopupBtnSelectTime;
    private XListView mXListView;
    private ImageView mImageViewMap;
    private RelativeLayout mRelativeLayoutKeywords;

    private PopNormalAdapter_OrderVenue mAdapterSort;

    /**
     * Backing list of the venue adapter; refresh clears it and load-more appends pages, so its
     * size is compared with mTotalSize to decide whether more pages exist.
     */
    private ArrayList<RespBizPlaceBaseInfo> mVenues = new ArrayList();
    private ArrayList<RespCityInfo> mCityList = new ArrayList();
    private ArrayList<RespDistrict> mDistrictList = new ArrayList();
    private ArrayList<RespDict> mSortRulesList = new ArrayList();
    /**
     * Date choices for the time popup: index 0 is the no-date entry and indexes 1 to 7 are today
     * and the next six days.
     */
    private List<SelectDateObj> mDateLists = new ArrayList();

    private PopNormalAdapter_OrderVenue mSwitchCityAdapter, mSwitchDistrictAdapter;
    private PopNormalAdapter_OrderVenue_Choose_Time mChooseTimeChildAdapter;
    private PopNormalAdapter mChooseTimeParentAdapter;

    private double mLat, mLng;
    /**
     * mCurrentTime is the server time from the search elements, used as day 0 of the date list;
     * mQueryDate is the confirmed date sent with the search, 0 meaning no date filter.
     */
    private long mCurrentTime, mQueryDate;
    /**
     * mPageNum starts at 0 and is reset to 0 before each refresh; mDistrictId 0 means no district,
     * so it is then left out of the request.
     */
    private int mPageNum = 0, mPageSize = 10, mTotalSize, mCityId = 0, mDistrictId = 0;
    private int mSortType = 1, mCategoryId = 2;
    /**
     * mSelectPosition, mUserChoosedDate and mUserChoosedTimeList hold what is ticked in the open
     * time popup; mTempDatePosition and mTempTimeList hold the last confirmed choice that cancel
     * restores.
     */
    private int mSelectPosition = 0, mTempDatePosition = 0;
    private String mUserChoosedDate = "";
    private ArrayList<String> mUserChoosedTimeList = new ArrayList<>();
    private ArrayList<String> mTempTimeList = new ArrayList<>();
    /**
     * isFirst stays true until the filter popups are built in initSortFilter; while true,
     * refreshes go through the location and search-elements chain and the venue request carries
     * isFirst=1.
     */
    private boolean isFromH5 = false, isFirst = true;

    private SearchElementsObj mSearchElementsObj;//searchElements接口返回obj
    private List<RespCategory> mSportCategoryList;//searchElements接口返回的运动类型

    private VaryViewHelper mVaryViewHelper;
    private DecimalFormat decimalFormat = new DecimalFormat("#0.0");
    /**
     * Set by onResume so a background location update only refreshes coordinates; onRefresh clears
     * it so the next broadcast reloads data again.
     */
    private boolean isNoRequestData = false;
    private boolean isShowBack = false;
    /**
     * Launch mode from the arguments; 4 hides the filter tab row and the map button.
     */
    private int fromType = 1;

    /**
     * Reads launch arguments, prepares the sort popup early because initSortFilter later reuses
     * lv_sort and view_sort, and registers for EventBus events and location broadcasts, both of
     * which onDestroy undoes.
     */
    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            isShowBack = bundle.getBoolean("isShowBack", false);
            fromType = bundle.getInt("fromType", 1);
        } else {
            isShowBack = false;
        }

        view_sort = getActivity().getLayoutInflater().inflate(R.layout.popup_venue, null);
        lv_sort = (ListView) view_sort.findViewById(R.id.parent_lv);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        registerBroadCastReceiver();
        lastLocationTime = System.currentTimeMillis();
        mCategoryId = PreferencesUtils.getInt(getContext(), "categoryId", 2);
        // A stored sport id outside 1 to 4 falls back to 2, so a saved 0 or 7 becomes 2.
        if (mCategoryId <= 0 || mCategoryId > 4) {
            mCategoryId = 2;
        }
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        view = inflater.inflate(R.layout.new_fragment_venue, container, false);
        // initUI must run before initVenueAdaper, since the adapter is attached to mXListView,
        // which initAvailableVenue looks up.
        initUI();
        initVenueAdaper();
        // This fragment is registered as the list's refresh listener, whose onRefresh starts the
        // location, search-elements and venue-list chain.
        mXListView.startRefresh();
        // Until the filters exist, the error view's retry reloads the search elements, whose reply
        // then loads the venue list. Afterwards it reloads the venue list from the first page.
        mVaryViewHelper = new VaryViewHelper.Builder().setDataView(mXListView).setLoadingView(inflater.inflate(R.layout.layout_loadingview, null))
                .setEmptyView(inflater.inflate(R.layout.layout_venue_empty, null)).setErrorView(inflater.inflate(R.layout.layout_errorview, null))
                .setRefreshListener(new View.OnClickListener() {
                    @Override public void onClick(View v)
                    {
                        mPageNum = 0;
                        if (isFirst) {
                            reqSearchElements();
                        } else {
                            getCanBeBookedVenues(REFRESH, true);
                        }
                        // The loading view stays up while the retried request is in flight; each
                        // request's reply then switches to the data, empty or error view.
                        mVaryViewHelper.showLoadingView();
                    }
                }).build();
        return view;

    }

    /**
     * After startup, a resume more than 30 s after the last location request asks for a fresh
     * location but sets isNoRequestData, so the receiver only updates the coordinates and stored
     * preferences and does not reload the list.
     */
    @Override public void onResume()
    {
        super.onResume();
        if (!isFirst) {
            if ((System.currentTimeMillis() - lastLocationTime) / 1000 > 30) {
                isNoRequestData = true;
                LocationUtils.requestLocationInfo();
                lastLocationTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * Requests the filter options with clientType 1; the reply comes back to this fragment's
     * onData, which stores them and then loads the first venue page.
     */
    private void reqSearchElements()
    {
        JSONObject jsonObject = LarkUtils.jsonObjectReq(getActivity());
        try {
            jsonObject.put("clientType", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VenueReqUtil.getSearchElements(getActivity(), this, null, new SearchElements(), "searchElements", jsonObject, true);
    }

    private void initUI()
    {
        initData();
        initTitleBar(view);
        initAvailableVenue(view);
    }

    /**
     * Loads the last saved coordinates and city, falling back to fixed defaults when none are
     * stored, and copies the city into searchCityId; a stored coordinate that is not a number
     * makes parseDouble throw.
     */
    private void initData()
    {
        mLat = Double.parseDouble(PreferencesUtils.getString(KeelApplication.getApplicationConext(), "latitude", "39.915116"));
        mLng = Double.parseDouble(PreferencesUtils.getString(KeelApplication.getApplicationConext(), "longitude", "116.403948"));
        mCityId = PreferencesUtils.getInt(KeelApplication.getApplicationConext(), "cityId", 1);
        PreferencesUtils.putInt(KeelApplication.getApplicationConext(), "searchCityId", mCityId);
    }

    private void initAvailableVenue(View view)
    {
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.listview_head_layout, null);
        mXListView = (XListView) view.findViewById(R.id.listView_book);
        // The added head view is one of the leading rows that the venue click handler skips when
        // mapping a tapped position to mVenues.
        mXListView.addHeaderView(headView);
        mXListView.setPullRefreshEnable(this);
        mXListView.setPullLoadEnable(this);
    }

    // 城市筛选、运动类型筛选、排序筛选、日期筛选初始化
    private void initConditionFilter()
    {
        // Skipped when the fragment is detached; isFirst then stays true, so the next venue reply
        // tries to build the filters again.
        if (getActivity() != null) {
            initCityAndDistrictFilter(view);
            initSportFilter(view);
            initSortFilter(view);
            initChooseTimeFilter(view);
        }
    }

    /**
     * Builds the date-and-time popup: a date list on the left, a multi-select hour list on the
     * right, and cancel and confirm buttons that roll back or commit the pending choice. Each call
     * appends eight entries to mDateLists.
     */
    private void initChooseTimeFilter(View view)
    {

        // Adds the no-date entry first, then one entry per day for i = 0 to 6. The offset 86400 *
        // i * 1000 is int arithmetic that tops out at 518,400,000 ms for i = 6, within int range;
        // for i = 2 the date is mCurrentTime plus 172,800,000 ms.
        for (int i = 0; i < 7; i++) {
            if (i == 0) {
                SelectDateObj selectDateObj1 = new SelectDateObj();
                selectDateObj1.setDateStr("日期不限");
                mDateLists.add(selectDateObj1);
            }
            SelectDateObj selectDateObj = new SelectDateObj();
            selectDateObj.setDateLong(mCurrentTime + 86400 * i * 1000);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            selectDateObj.setDateStr(DateUtils.getDate(mCurrentTime + 86400 * i * 1000) + "  " + DateUtils.getWeekChinese(new Date(mCurrentTime + 86400 * i * 1000)));
            mDateLists.add(selectDateObj);
        }

        // Hour slots; index 0 means any time, and the others are sent as start and end pairs by
        // splitting on '-'.
        final List<String> periodOfTimeList = new ArrayList<>();

        periodOfTimeList.add("时间不限");
        periodOfTimeList.add("09:00-10:00");
        periodOfTimeList.add("10:00-11:00");
        periodOfTimeList.add("11:00-12:00");
        periodOfTimeList.add("12:00-13:00");
        periodOfTimeList.add("13:00-14:00");
        periodOfTimeList.add("14:00-15:00");
        periodOfTimeList.add("15:00-16:00");
        periodOfTimeList.add("16:00-17:00");
        periodOfTimeList.add("17:00-18:00");
        periodOfTimeList.add("18:00-19:00");
        periodOfTimeList.add("19:00-20:00");
        periodOfTimeList.add("20:00-21:00");
        periodOfTimeList.add("21:00-22:00");
        periodOfTimeList.add("22:00-23:00");

        mPopupBtnSelectTime = (PopupButton) view.findViewById(R.id.btn_select_time);

        View view_choose_time = getActivity().getLayoutInflater().inflate(R.layout.popup_venue_two_and_btn, null);
        final ListView lv_parent = (ListView) view_choose_time.findViewById(R.id.lv_choose_time_parent);
        final ListView lv_child = (ListView) view_choose_time.findViewById(R.id.lv_choose_time_child);

        Button btn_cancle = (Button) view_choose_time.findViewById(R.id.btn_cancle);
        Button btn_positive = (Button) view_choose_time.findViewById(R.id.btn_positive);

        // Cancel discards the pending choice: it restores the confirmed date index, date text and
        // time slots. It rebuilds the tick map by matching each confirmed slot string against
        // periodOfTimeList, so a confirmed '10:00-11:00' re-ticks index 2.
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v)
            {
                mPopupBtnSelectTime.hidePopup();
                mChooseTimeParentAdapter.setPressPostion(mTempDatePosition);
                mSelectPosition = mTempDatePosition;
                mUserChoosedDate = mTempDatePosition == 0 ? "" : mDateLists.get(mTempDatePosition).getDateStr();
                mChooseTimeChildAdapter.setFlag(mTempDatePosition != 0);
                mUserChoosedTimeList.clear();
                mUserChoosedTimeList.addAll(mTempTimeList);
                mChooseTimeChildAdapter.getIsSelected().clear();
                for (int m = 0; m < mTempTimeList.size(); m++) {
                    for (int n = 0; n < periodOfTimeList.size(); n++) {
                        if (mTempTimeList.get(m).toString().equals(periodOfTimeList.get(n))) {
                            mChooseTimeChildAdapter.getIsSelected().put(n, true);
                        }
                    }
                }
            }
        });
        mPopupBtnSelectTime.setText("日期");
        // Confirm commits the pending choice. An empty date clears mQueryDate to 0 (no date
        // filter); otherwise the date text is converted with DateUtils.getStringToDate. The page
        // resets, the refresh starts, and the pending slots are copied into mTempTimeList as the
        // new confirmed set that cancel will restore.
        btn_positive.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v)
            {
                mPopupBtnSelectTime.hidePopup();
                if (!TextUtils.isEmpty(mUserChoosedDate)) {
                    mQueryDate = DateUtils.getStringToDate(mUserChoosedDate);
                } else {
                    mQueryDate = 0;
                }
                mPageNum = 0;
                mPageNum = 0;
                mTempDatePosition = mSelectPosition;
                mXListView.startRefresh();

                mTempTimeList.clear();
                for (int m = 0; m < mUserChoosedTimeList.size(); m++) {
                    mTempTimeList.add(mUserChoosedTimeList.get(m));
                }

            }
        });
        mChooseTimeParentAdapter = new PopNormalAdapter(getActivity(), R.layout.popup_left_item, mDateLists, R.drawable.normal, R.drawable.press);
        mChooseTimeChildAdapter = new PopNormalAdapter_OrderVenue_Choose_Time(getActivity(), R.layout.popup_item_checkbox, periodOfTimeList, R.drawable.normal, R.drawable.press);

        // The popup opens with the confirmed date highlighted and the hour list switched off (flag
        // false) until a concrete date is picked.
        mChooseTimeParentAdapter.setPressPostion(mTempDatePosition);
        mChooseTimeChildAdapter.setFlag(false);
        lv_parent.setAdapter(mChooseTimeParentAdapter);
        lv_child.setAdapter(mChooseTimeChildAdapter);
        // Picking a date discards the pending hours. A concrete date turns the hour list on and
        // pre-ticks index 0 (any time); the no-date entry turns it off and clears the date text.
        lv_parent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {

                mSelectPosition = position;
                mChooseTimeChildAdapter.getIsSelected().clear();
                if (position == 0) {
                    mUserChoosedDate = "";
                    mChooseTimeChildAdapter.setFlag(false);
                } else {
                    mChooseTimeChildAdapter.getIsSelected().put(0, true);
                    mChooseTimeChildAdapter.setFlag(true);
                    mUserChoosedDate = mDateLists.get(position).getDateStr();
                }

                mUserChoosedTimeList.clear();

                mChooseTimeParentAdapter.setPressPostion(position);
                mChooseTimeParentAdapter.notifyDataSetChanged();
                mChooseTimeChildAdapter.notifyDataSetChanged();
                StatisticsUtils.onEvent("venue_list_date");
            }
        });
        // Toggles the tapped checkbox. Ticking 'any time' (index 0) clears every other tick and
        // the pending slots; ticking or unticking a specific hour unticks index 0 and adds or
        // removes that slot string, so the list only ever holds specific hours.
        lv_child.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {

                ViewHolder2 holder = (ViewHolder2) view.getTag();
                holder.cb.toggle();
                if (position == 0) {
                    if (holder.cb.isChecked()) {
                        mChooseTimeChildAdapter.getIsSelected().clear();
                        mUserChoosedTimeList.clear();
                    }

                } else {
                    mChooseTimeChildAdapter.getIsSelected().put(0, false);
                    if (holder.cb.isChecked()) {
                        mUserChoosedTimeList.add(periodOfTimeList.get(position));
                    } else {
                        mUserChoosedTimeList.remove(periodOfTimeList.get(position));
                    }
                }
                mChooseTimeChildAdapter.notifyDataSetChanged();
                mChooseTimeChildAdapter.getIsSelected().put(position, holder.cb.isChecked());
            }
        });
        mPopupBtnSelectTime.setPopupView(view_choose_time, 311);

    }

    /**
     * Builds the sport popup from mSportCategoryList, which must already be set by the
     * search-elements reply. The saved mCategoryId selects and labels the matching entry; if no
     * entry matches, nothing is highlighted and the button keeps its layout text.
     */
    private void initSportFilter(View view)
    {
        mPopupBtnSport = (PopupButton) view.findViewById(R.id.btn_sport);
        final View view_sport = getActivity().getLayoutInflater().inflate(R.layout.popup_venue, null);
        final ListView lv_sport = (ListView) view_sport.findViewById(R.id.parent_lv);
        final PopNormalAdapter_OrderVenue adapter_sport = new PopNormalAdapter_OrderVenue(getActivity(), R.layout.popup_left_item, mSportCategoryList, R.drawable.normal, R.drawable.press);
        lv_sport.setAdapter(adapter_sport);
        if (mCategoryId != 0) {
            for (int i = 0; i < mSportCategoryList.size(); i++) {
                if (mSportCategoryList.get(i).getId() == mCategoryId) {
                    adapter_sport.setPressPostion(i);
                    mCategoryId = mSportCategoryList.get(i).getId();
                    mPopupBtnSport.setText(mSportCategoryList.get(i).getName());
                    adapter_sport.setPressPostion(i);
                    break;
                }
            }
        } else {
            adapter_sport.setPressPostion(0);
        }
        // A tap saves the chosen id under categoryId so the next onCreate starts with it, then
        // resets paging and refreshes; the name comparisons only pick which analytics event to
        // send.
        lv_sport.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                adapter_sport.setPressPostion(position);
                adapter_sport.notifyDataSetChanged();
                mPopupBtnSport.setText(mSportCategoryList.get(position).getName());
                mPopupBtnSport.hidePopup();
                mCategoryId = mSportCategoryList.get(position).getId();
                PreferencesUtils.putInt(getContext(), "categoryId", mCategoryId);
                mPageNum = 0;
                mXListView.startRefresh();
                StatisticsUtils.onEvent("venue_list_category");
                if ("羽毛球".equals(mSportCategoryList.get(position).getName())) {
                    StatisticsUtils.onEvent("venue_list_category_badminton");
                } else if ("篮球".equals(mSportCategoryList.get(position).getName())) {
                    StatisticsUtils.onEvent("venue_list_category_basketball");
                } else if ("足球".equals(mSportCategoryList.get(position).getName())) {
                    StatisticsUtils.onEvent("venue_list_category_football");
                } else if ("网球".equals(mSportCategoryList.get(position).getName())) {
                    StatisticsUtils.onEvent("venue_list_category_tennis");
                }
            }
        });
        mPopupBtnSport.setPopupView(view_sport, 178);
    }

    /**
     * Fills the sort popup prepared in onCreate from mSortRulesList. On the first build it
     * highlights and labels the rule whose id equals mSortType (the first rule, as set in onData).
     * It then clears isFirst, which switches refreshes, retries and location broadcasts to loading
     * the venue list directly.
     */
    private void initSortFilter(View view)
    {
        mAdapterSort = new PopNormalAdapter_OrderVenue(getActivity(), R.layout.popup_left_item, mSortRulesList, R.drawable.normal, R.drawable.press);
        lv_sort.setAdapter(mAdapterSort);
        if (isFirst) {
            for (int i = 0; i < mSortRulesList.size(); i++) {
                if (mSortType == mSortRulesList.get(i).getId()) {
                    mSortType = mSortRulesList.get(i).getId();
                    mPopupBtnSort.setText(mSortRulesList.get(i).getName());
                    mAdapterSort.setPressPostion(i);
                    break;
                }
            }
            isFirst = false;
        }
        // A tap applies the rule's id as sortType, resets paging and refreshes; the name checks
        // only choose the analytics event.
        lv_sort.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                mAdapterSort.setPressPostion(position);
                mAdapterSort.notifyDataSetChanged();
                mPopupBtnSort.setText(mSortRulesList.get(position).getName());
                mPopupBtnSort.hidePopup();
                mSortType = mSortRulesList.get(position).getId();
                mPageNum = 0;
                mXListView.startRefresh();
                StatisticsUtils.onEvent("venue_list_sortmethod");
                if ("智能排序".equals(mSortRulesList.get(position).getName())) {
                    StatisticsUtils.onEvent("venue_list_sortmethod_smart");
                } else if ("价格最低".equals(mSortRulesList.get(position).getName())) {
                    StatisticsUtils.onEvent("venue_list_sortmethod_price");
                } else if ("离我最近".equals(mSortRulesList.get(position).getName())) {
                    StatisticsUtils.onEvent("venue_list_sortmethod_distance");
                } else if ("人气最高".equals(mSortRulesList.get(position).getName())) {
                    StatisticsUtils.onEvent("venue_list_sortmethod_popularity");
                }

            }
        });
        mPopupBtnSort.setPopupView(view_sort, 178);
    }

    /**
     * Builds the two-level city and district popup. The district list starts from the first city,
     * so mCityList must not be empty. If a city's id matches mCityId, it labels the button,
     * highlights that city, swaps in its districts and highlights the district matching
     * mDistrictId. initConditionFilter does not use the returned view.
     */
    @NonNull private View initCityAndDistrictFilter(View view)
    {
        mPopupBtnCity = (PopupButton) view.findViewById(R.id.btn_city);
        final View view_city = getActivity().getLayoutInflater().inflate(R.layout.popup_venue_two, null);
        lv_city = (ListView) view_city.findViewById(R.id.two_parent_lv);
        lv_district = (ListView) view_city.findViewById(R.id.two_child_lv);
        mDistrictList.addAll(mCityList.get(0).getRespDistrict());
        mSwitchCityAdapter = new PopNormalAdapter_OrderVenue(getActivity(), R.layout.popup_left_item, mCityList, R.drawable.normal, R.drawable.press);
        mSwitchDistrictAdapter = new PopNormalAdapter_OrderVenue(getActivity(), R.layout.popup_right_item, mDistrictList, R.drawable.normal, R.drawable.press);
        for (int i = 0; i < mCityList.size(); i++) {
            if (mCityId == mCityList.get(i).getRespCity().getId()) {
                mPopupBtnCity.setText(mCityList.get(i).getRespCity().getName());
                mSwitchCityAdapter.setPressPostion(i);
                mCityId = mCityList.get(i).getRespCity().getId();
                mDistrictList.clear();
                mDistrictList.addAll(mCityList.get(i).getRespDistrict());
                for (int j = 0; j < mDistrictList.size(); j++) {
                    if (mDistrictId == mDistrictList.get(j).getId()) {
                        mSwitchDistrictAdapter.setPressPostion(j);
                        break;
                    }
                }
                break;
            }
        }
        lv_city.setAdapter(mSwitchCityAdapter);
        lv_district.setAdapter(mSwitchDistrictAdapter);
        // Picking a city switches the district list and reloads, but leaves the popup open for a
        // district. The first district's id becomes mDistrictId, so the chosen city must have at
        // least one district, and the city is saved as searchCityId.
        lv_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                mSwitchCityAdapter.setPressPostion(position);
                mSwitchCityAdapter.notifyDataSetChanged();
                mDistrictList.clear();
                mDistrictList.addAll(mCityList.get(position).getRespDistrict());
                mSwitchDistrictAdapter.notifyDataSetChanged();
                mSwitchDistrictAdapter.setPressPostion(0);

                mCityId = mCityList.get(position).getRespCity().getId();
                mDistrictId = mDistrictList.get(0).getId();
                mPopupBtnCity.setText(mCityList.get(position).getRespCity().getName());
                mXListView.startRefresh();

                PreferencesUtils.putInt(KeelApplication.getApplicationConext(), "searchCityId", mCityId);

                StatisticsUtils.onEvent("venue_list_city");
            }
        });
        // Picking a district closes the popup, applies its id and reloads from page 0.
        lv_district.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {

                mSwitchDistrictAdapter.setPressPostion(position);
                mSwitchDistrictAdapter.notifyDataSetChanged();
                mPopupBtnCity.hidePopup();

                mDistrictId = mDistrictList.get(position).getId();
                mPageNum = 0;
                mXListView.startRefresh();
            }
        });
        mPopupBtnCity.setPopupView(view_city, 178);
        return view_city;
    }

    /**
     * Looks up the title-bar views. With isShowBack the back area finishes the activity; without
     * it the search box gets a 12 dp left margin instead.
     */
    private void initTitleBar(View view)
    {
        mPopupBtnSort = (PopupButton) view.findViewById(R.id.btn_sort);
        mImageViewMap = (ImageView) view.findViewById(R.id.img_map);
        mRelativeLayoutKeywords = (RelativeLayout) view.findViewById(R.id.venue_keywords);
        mBackLinear = (LinearLayout) view.findViewById(R.id.backLinear);
        mLinearTop = (LinearLayout) view.findViewById(R.id.ll_tab);
        if (isShowBack) {
            mBackLinear.setVisibility(View.VISIBLE);
            mBackLinear.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v)
                {
                    getActivity().finish();
                }
            });
        } else {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mRelativeLayoutKeywords.getLayoutParams();
            lp.setMargins(DisplayUtil.dip2px(getContext(), 12), 0, 0, 0);
            mRelativeLayoutKeywords.setLayoutParams(lp);
        }

        mImageViewMap.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v)
            {
                // Passes the current sport id so the map opens on the same category.
                startActivity(new Intent(getActivity(), NewVenueMapActivity.class).putExtra("categoryId", mCategoryId));
                StatisticsUtils.onEvent("venue_list_map");
            }
        });
        if (fromType == 4) {
            mLinearTop.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the map button's space in the title bar.
            mImageViewMap.setVisibility(View.INVISIBLE);
        }
        mRelativeLayoutKeywords.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v)
            {
                // Opens search with mode 1 and isFromH5, which this class leaves false.
                VenueEntry.enterVenueSearchActivity(getActivity(), 1, isFromH5);
            }
        });
    }

    /**
     * Created in initVenueAdaper and bound to mVenues; fillData rebinds it after each page
     * arrives.
     */
    UniversalAdapter<RespBizPlaceBaseInfo> mVenueOrderAdapter;

    private void initVenueAdaper()
    {
        // Row binder for cover image, name, VIP badge, comment count, lowest price, district,
        // distance and star rating; lowestPrice is an adapter field reused by every row.
        mVenueOrderAdapter = new UniversalAdapter<RespBizPlaceBaseInfo>(getActivity(), mVenues, R.layout.item_listview_venue_order) {

            String lowestPrice = "";
            CenterCrop mCenterCrop = new CenterCrop(getActivity());
            RoundedCornersTransformation mRoundedCornersTransformation =
                    new RoundedCornersTransformation(getActivity(), DisplayUtil.dip2px(getActivity(), 2), 0, RoundedCornersTransformation.CornerType.ALL);

            @Override public void convert(ViewHolder vh, RespBizPlaceBaseInfo obj, int position)
            {
                if (!TextUtils.isEmpty(obj.getBizPlaceUrl())) {
                    vh.setImageByUrl_80_160(R.id.img_venue_propaganda_pic, obj.getBizPlaceUrl(), mCenterCrop, mRoundedCornersTransformation);
                }
                if (obj.getIsVip() == 1) {
                    // VIP names longer than 13 characters are cut to 12 plus '...', so a
                    // 14-character name shows its first 12 characters; non-VIP names are shown in
                    // full.
                    if (obj.getName().length() > 13) {
                        vh.setText(R.id.tv_venue_name, obj.getName().substring(0, 12) + "...");
                    } else {
                        vh.setText(R.id.tv_venue_name, obj.getName());
                    }
                    vh.setVisible(R.id.memberId, View.VISIBLE);
                } else {
                    vh.setText(R.id.tv_venue_name, obj.getName());
                    vh.setVisible(R.id.memberId, View.GONE);
                }

                vh.setText(R.id.tv_comment_num, "(" + obj.getCommentCount() + "人评论)");
                // Decides whether the price is whole by comparing it with the digits before the
                // last '.' of its string form: 45.0 gives '45', which is equal, so the label is
                // '¥45起'; 45.5 gives '45', which is not equal, so it is '¥45.50起'.
                String temp = String.valueOf(obj.getLowestPrice());
                int point = temp.lastIndexOf(".");
                String integerPart = temp.substring(0, point);
                int part = Integer.valueOf(integerPart);
                if (part == obj.getLowestPrice()) {
                    lowestPrice = "¥" + new DecimalFormat("#0").format(obj.getLowestPrice()) + "起";
                } else {
                    lowestPrice = "¥" + new DecimalFormat("#0.00").format(obj.getLowestPrice()) + "起";
                }
                SpannableStringBuilder sp = new SpannableStringBuilder(lowestPrice);
                // Enlarges everything between the leading '¥' and the trailing '起', that is the
                // number, using the shared span from fillData.
                sp.setSpan(absoluteSizeSpan, 1, lowestPrice.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                vh.setText(R.id.tv_price, sp);
                vh.setText(R.id.tv_location, obj.getDistrictObj().getName());

                double distance;
                // Uses the current coordinates when both are non-zero and the venue's reported
                // distance otherwise; the thresholds below treat the result as metres.
                if (mLat != 0 && mLng != 0) {
                    distance = BaiduMapUtil.getDistanceWithoutUtil(mLat, mLng, obj.getLat(), obj.getLng());
                } else {
                    distance = obj.getDistance();
                }
                // Above 1000 it shows kilometres with one decimal (1500 gives '1.5km'), or '>50km'
                // beyond 50 km. Up to 1000 it shows whole metres truncated by the cast (800.7
                // gives '800m', 1000 gives '1000m').
                if (distance > 1000) {
                    if (distance / 1000 > 50) {
                        vh.setText(R.id.tv_distance, ">50km");
                    } else {
                        vh.setText(R.id.tv_distance, decimalFormat.format((1.0000 * distance) / 1000) + "km");
                    }

                } else {
                    vh.setText(R.id.tv_distance, (int) distance + "m");
                }
                // HALF_UP rounds the score to a whole star count, so 3.5 becomes 4 and 3.4 becomes
                // 3.
                DecimalFormat df = new DecimalFormat("#0");//用于场馆评分格式化
                df.setRoundingMode(RoundingMode.HALF_UP);
                vh.setRating(R.id.img_star_rating, Integer.valueOf(df.format(obj.getPlaceScore())));

            }
        };
        mXListView.setAdapter(mVenueOrderAdapter);
        mXListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Skips the two rows before the first venue so position 0 maps to mVenues.get(0);
                // taps on those header rows become negative and are ignored.
                position = position - 2;
                if (position >= 0) {
                    // Sets a payment type on the app object, then opens the order screen with the
                    // venue id, its first category, the confirmed date index and query date, and
                    // its coordinates.
                    KeelApplication.getApp().pay_type = 1;
                    VenueEntry.enterOrderSelectActivity(getActivity(),
                            mVenues.get(position).getId(),
                            mVenues.get(position).getCategorys().get(0).getId(),
                            mTempDatePosition, mQueryDate, mVenues.get(position).getLat(), mVenues.get(position).getLng());
                    if (mVenues.get(position).getIsVip() == 1) {
                        StatisticsUtils.onEvent("venue_list_member_detail");
                    } else {
                        StatisticsUtils.onEvent("venue_list_detail");
                    }
                }
            }
        });
    }

    /**
     * Builds and sends one venue search page. With flag true a REFRESH empties the list at once,
     * so stale rows vanish before the reply. Calls from onRefresh, the receiver and load-more pass
     * false and keep the rows until the reply replaces or extends them.
     */
    private void getCanBeBookedVenues(final int refreshOrLoadmore, boolean flag)
    {
        if (flag) {
            if (refreshOrLoadmore == REFRESH && mVenueOrderAdapter != null) {
                mVenues.clear();
                mVenueOrderAdapter.setData(mVenues);
            }
        }
        JSONObject jsonObject = LarkUtils.jsonObjectReq(getActivity());
        JSONArray jary = new JSONArray();
        if (mUserChoosedTimeList.size() > 0) {
            for (int i = 0; i < mUserChoosedTimeList.size(); i++) {
                JSONObject j = new JSONObject();
                String str = mUserChoosedTimeList.get(i);
                // Each slot such as '09:00-10:00' becomes startTime '09:00' and endTime '10:00';
                // with no slots the timeList field is left out.
                String[] str1 = str.split("-");
                try {
                    j.put("startTime", str1[0]);
                    j.put("endTime", str1[1]);
                    jary.put(j);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        try {
            jsonObject.put("cityId", mCityId);
            // Zero ids mean no filter, so districtId and categoryId are omitted rather than sent
            // as 0.
            if (mDistrictId != 0) {
                jsonObject.put("districtId", mDistrictId);
            }
            jsonObject.put("sortType", mSortType);
            if (isFirst) {
                jsonObject.put("isFirst", 1);
            }
            if (mCategoryId != 0) {
                jsonObject.put("categoryId", mCategoryId);
            }
            jsonObject.put("pageNum", mPageNum);
            jsonObject.put("pageSize", mPageSize);
            // searchType 1 with querydate when a date is confirmed; searchType 2 means any date.
            if (mQueryDate != 0) {
                jsonObject.put("searchType", 1);
                jsonObject.put("querydate", mQueryDate);
            } else {
                jsonObject.put("searchType", 2);
            }
            if (jary.length() != 0) {
                jsonObject.put("timeList", jary);
            }
            jsonObject.put("lat", mLat);
            jsonObject.put("lng", mLng);
            jsonObject.put("isSign", 1);
            jsonObject.put("isShelves", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        IApiCallback callBack = new IApiCallback() {
            @Override public void onData(Object o, Object req)
            {
                // A null reply means the request failed: the error view shows and isReqVenueData
                // is stored as true.
                if (o == null) {
                    PreferencesUtils.putBoolean(KeelApplication.getApplicationConext(), "isReqVenueData", true);
                    mVaryViewHelper.showErrorView();
                    ToastUtils.show(getActivity(), "网络异常，请稍后重试");
                } else if (o instanceof Venue) {

                    mXListView.stopLoadMore();
                    Venue obj = (Venue) o;
                    if (obj.isRet()) {
                        if (obj.getErrcode() == 200) {
                            // An empty list with no data part in the reply shows the empty view;
                            // on the first load the filters are still built so the user can change
                            // them.
                            if (mVenues.size() == 0 && obj.getData() == null) {
                                mVaryViewHelper.showEmptyView();
                                mXListView.stopRefresh(new Date());
                                if (isFirst) {
                                    initConditionFilter();
                                }
                            } else {
                                mVaryViewHelper.showDataView();
                                if (obj.getData() != null) {
                                    mTotalSize = obj.getData().getTotal();
                                }
                                // A refresh drops the current rows before the new page is added; a
                                // load-more reply without data ends paging and shows the no-more
                                // toast.
                                if (refreshOrLoadmore == REFRESH) {
                                    mVenues.clear();
                                    mVenueOrderAdapter.setData(mVenues);
                                } else {
                                    if (obj.getData() == null) {
                                        mXListView.stopLoadMore();
                                        mXListView.disablePullLoad();
                                        mXListView.disablePullLoadShowFooter();
                                        ToastUtils.show(getActivity(), "没有更多了哦");
                                        return;
                                    }
                                }
                                if (obj.getData() != null && obj.getData().getItems() != null) {
                                    mVenues.addAll(obj.getData().getItems());
                                    // Paging stays on only when the total reaches one page (10)
                                    // and at least 10 rows are held. For example, a total of 8
                                    // hides the footer, while a total of 25 with 10 rows keeps it.
                                    if (mTotalSize >= mPageSize && mVenues.size() > 9) {
                                        mXListView.setPullLoadEnable(NewVenueFragment.this);
                                    } else {
                                        mXListView.disablePullLoad();
                                        mXListView.hidePullLoad();

                                    }
                                    // Filters are built only here and in the empty and error
                                    // branches, after the search elements have been stored, and
                                    // only once because initSortFilter clears isFirst.
                                    if (isFirst) {
                                        initConditionFilter();
                                    }
                                    PreferencesUtils.putBoolean(KeelApplication.getApplicationConext(), "isReqVenueData", false);

                                    fillData();
                                    mXListView.stopRefresh(new Date());
                                } else {
                                    // A reply whose data part has no items also counts as empty.
                                    mVaryViewHelper.showEmptyView();
                                    mXListView.stopRefresh(new Date());
                                }

                            }
                        } else {
                            // Server-reported failures show the error view; the filters are still
                            // built on the first load.
                            mVaryViewHelper.showErrorView();
                            mXListView.stopRefresh(new Date());
                            if (isFirst) {
                                initConditionFilter();
                            }
                        }
                    } else {
                        mVaryViewHelper.showErrorView();
                        mXListView.stopRefresh(new Date());
                        if (isFirst) {
                            initConditionFilter();
                        }
                    }
                }
            }
        };
        VenueReqUtil.getPlaceSearch(getActivity(), callBack, null, new Venue(), "placeSearch", jsonObject, true);
    }

    /**
     * Creates the 20 dp price span on first use, then rebinds the adapter to mVenues, or creates
     * the adapter if it is missing.
     */
    private void fillData()
    {
        if (absoluteSizeSpan == null) {
            absoluteSizeSpan = new AbsoluteSizeSpan(DensityUtil.dip2px(getActivity(), 20));
        }
        if (mVenueOrderAdapter == null) {
            initVenueAdaper();
        } else {
            mVenueOrderAdapter.setData(mVenues);
        }
    }

    /**
     * Handles a city change made elsewhere: it reloads cityId from preferences, mirrors it into
     * searchCityId, refreshes and syncs the city popup's selection. Before the search elements
     * arrive mCityList is empty and the sync loop does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void onEventMainThread(VenueIndexMapEvent event)
    {
        mCityId = PreferencesUtils.getInt(KeelApplication.getApplicationConext(), "cityId", 1);
        PreferencesUtils.putInt(KeelApplication.getApplicationConext(), "searchCityId", mCityId);
        mXListView.startRefresh();
        for (int i = 0; i < mCityList.size(); i++) {
            if (mCityId == mCityList.get(i).getRespCity().getId()) {
                mPopupBtnCity.setText(mCityList.get(i).getRespCity().getName());
                mSwitchCityAdapter.setPressPostion(i);
                mCityId = mCityList.get(i).getRespCity().getId();
                mDistrictList.clear();
                mDistrictList.addAll(mCityList.get(i).getRespDistrict());
                for (int j = 0; j < mDistrictList.size(); j++) {
                    if (mDistrictId == mDistrictList.get(j).getId()) {
                        mSwitchDistrictAdapter.setPressPostion(j);
                        break;
                    }
                }
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void onEventMainThread(RefreshVenueEvent event)
    {
    }

    /**
     * Handles the search-elements reply requested by reqSearchElements. On success it takes the
     * city and sport lists by reference, refills the sort list in place and takes the server time
     * for the date list. On first load it picks the first sort rule (1 if there are none), then
     * requests the first venue page with an up-front clear. Failures show the error view; a null
     * reply also stores isReqVenueData as true.
     */
    @Override public void onData(Object o, Object req)
    {
        if (o == null) {
            mVaryViewHelper.showErrorView();
            PreferencesUtils.putBoolean(KeelApplication.getApplicationConext(), "isReqVenueData", true);
        } else if (o instanceof SearchElements) {
            SearchElements obj = (SearchElements) o;
            mSearchElementsObj = obj.getData();
            if (obj.isRet()) {
                if (obj.getErrcode() == 200) {
                    mCityList = mSearchElementsObj.getRespCityInfo();
                    mSportCategoryList = mSearchElementsObj.getCategory();
                    if (mSortRulesList != null && mSortRulesList.size() > 0) {
                        mSortRulesList.clear();
                    }
                    mSortRulesList.addAll(mSearchElementsObj.getSortMethod());
                    mCurrentTime = mSearchElementsObj.getCurrentTime();
                    if (isFirst && mSortRulesList.size() > 0) {
                        mSortType = mSortRulesList.get(0).getId();
                    } else if (isFirst) {
                        mSortType = 1;
                    }
                    PreferencesUtils.putBoolean(KeelApplication.getApplicationConext(), "isReqVenueData", false);
                    getCanBeBookedVenues(REFRESH, true);

                } else {
                    mVaryViewHelper.showErrorView();
                    ToastUtils.show(getActivity(), obj.getErrMsg());
                }
            } else {
                mVaryViewHelper.showErrorView();
                ToastUtils.show(getActivity(), obj.getErrMsg());
            }
        }
    }

    /**
     * Requests the next page only while fewer rows are held than the server total. For example, 20
     * of 25 fetches page mPageNum+1, while 25 of 25 stops paging with the no-more toast.
     */
    @Override public void onLoadMore()
    {
        if (mVenues.size() < mTotalSize) {
            mPageNum++;
            getCanBeBookedVenues(LOADMORE, false);
        } else {
            mXListView.stopLoadMore();
            mXListView.disablePullLoad();
            ToastUtils.show(getActivity(), "没有更多了哦");
        }
    }

    /**
     * Pull-to-refresh resets to page 0 and clears isNoRequestData so the next location broadcast
     * reloads. On first load it always asks for a location, whose broadcast then fetches the
     * search elements. Later it asks for a location only after more than 30 s and otherwise
     * reloads straight away.
     */
    @Override public void onRefresh()
    {
        mPageNum = 0;
        mVaryViewHelper.showDataView();
        isNoRequestData = false;
        if (isFirst) {
            LocationUtils.requestLocationInfo();
        } else {
            if (((System.currentTimeMillis() - lastLocationTime) / 1000) > 30) {
                LocationUtils.requestLocationInfo();
            } else {
                getCanBeBookedVenues(REFRESH, false);
            }
        }
        lastLocationTime = System.currentTimeMillis();

    }

    /**
     * Listens for location broadcasts on the activity. A non-empty city means the extras carry
     * coordinates: they replace mLat and mLng, visible rows are redrawn so distances update, and
     * they are saved for initData. The list is then reloaded unless isNoRequestData is set,
     * whether or not a city came with it.
     */
    private void registerBroadCastReceiver()
    {
        broadcastReceiver = new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent)
            {
                String latitude = intent.getStringExtra("latitude");
                String longitude = intent.getStringExtra("longitude");
                String city = intent.getStringExtra("city");
                Log.i("info===========+++++", city + "," + latitude + "," + longitude);
                if (!TextUtils.isEmpty(city)) {
                    // Expects latitude and longitude to accompany any non-empty city; parseDouble
                    // throws on a missing or non-numeric value.
                    double latindouble = Double.parseDouble(latitude);
                    double lngindouble = Double.parseDouble(longitude);
                    mLat = latindouble;
                    mLng = lngindouble;
                    if (mVenueOrderAdapter != null) {
                        if (mVenues != null && mVenues.size() > 0) {
                            mVenueOrderAdapter.notifyDataSetChanged();
                        }
                    }
                    PreferencesUtils.putString(context, "latitude", latitude);
                    PreferencesUtils.putString(context, "longitude", longitude);
                }
                // Before the filters exist this starts the search-elements request; afterwards it
                // reloads the list without clearing the rows first.
                if (!isNoRequestData) {
                    if (isFirst) {
                        reqSearchElements();
                    } else {
                        getCanBeBookedVenues(REFRESH, false);
                    }
                }

            }
        };
        final IntentFilter intentToReceiveFilter = new IntentFilter();
        intentToReceiveFilter.addAction(LOCATION_BCR);
        getActivity().registerReceiver(broadcastReceiver, intentToReceiveFilter);
    }

    /**
     * Unregisters the EventBus subscription and the receiver added in onCreate, removing the
     * receiver from the activity it was registered on.
     */
    @Override public void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        getActivity().unregisterReceiver(broadcastReceiver);
    }
}

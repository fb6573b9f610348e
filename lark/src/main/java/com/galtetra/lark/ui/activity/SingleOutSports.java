/*
 * Shows a paged list of activities for one city, filtered by category or menu id, district, date
 * window and sort order. onCreate reads the launching intent, builds a default sort condition and
 * sends two requests at once: one for the activity list and one for the category, district and
 * date filter options. Both responses arrive in onData, which builds the three filter popups or
 * replaces or extends the list, then posts a message to handler so the adapter and views are
 * updated. The filter ids, the time window, sortCondition, pageNum and isRefresh are shared by
 * every request. Each filter change sets pageNum to 1 and isRefresh to true before calling
 * reqListData.
 */
package com.galtetra.lark.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.galtetra.lark.R;
import com.galtetra.lark.models.ReqActivitySortCondition;
import com.galtetra.lark.models.SortType;
import com.galtetra.lark.ui.adapter.ListViewAdapter;
import com.galtetra.lark.ui.customView.CategoryListView;
import com.galtetra.lark.ui.customView.popButton.PopupButton;
import com.galtetra.lark.ui.customView.popButton.adapter.PopNormalAdapter;
import com.galtetra.lark.utils.DateTimeUtil;
import com.galtetra.lark.utils.DateUtils;
import com.umeng.analytics.MobclickAgent;
import com.utils.api.IApiCallback;
import com.utils.common.EUtil;
import com.utils.ui.base.BaseFragmentActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lark.api.ActivityReqUtil;
import lark.model.CategoryAndDistrict;
import lark.model.GetActivityList;
import lark.model.obj.RespActiveEntity;
import lark.model.obj.RespCagetory;
import lark.model.obj.RespDateEntity;
import lark.model.obj.RespDistrict;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the listener for taps, list rows, API responses, pull-to-refresh and load-more, so all
 * of these callbacks share the fields below.
 */
public class SingleOutSports extends BaseFragmentActivity implements OnClickListener, OnItemClickListener, IApiCallback, IXListViewRefreshListener, IXListViewLoadMore {
    private XListView listView;
    private ImageView imgBack;
    private TextView tvTitle;

    private PopupButton tvKind, tvDate, tvArea;
    private ImageView imgMenu;

    /**
     * Holds the rows now on screen. A refresh response replaces the whole list object, and a
     * load-more response appends to it. Row positions are offset by one because of the list
     * header.
     */
    private List<RespActiveEntity> lists = new ArrayList<RespActiveEntity>();
    private ListViewAdapter adapter;
    protected CategoryListView listviewCategory;
    /**
     * The city, menu, category and district ids are sent with every list request. Any filter
     * change sets menuId back to 0.
     */
    private int cityId = 0;
    private int menuId = 0;
    private int categoryId = 0;
    private int districtId = 0;
    private LinearLayout tvNoData;
    /**
     * The time window sent with each request. It starts at the moment of creation and ends at a
     * fixed time parsed from a string; the date popup replaces both values.
     */
    private long startTime = DateUtils.getStringToDate(DateUtils.getCurrentDate());
    private long endTime = DateUtils.getStringToDate("2025年10月10日10时10分10秒");
    private ArrayList<SortType> sorts = null;
    private ArrayList<RespDateEntity> dates = null;
    /**
     * The value 1001 stores the intent's id extra in menuId; any other value stores it in
     * categoryId.
     */
    private int req;
    private String name;
    private ReqActivitySortCondition reqSortCondition;
    /**
     * This one JSON object is changed in place and passed to every list request, so the chosen
     * sort order stays in force through paging and filter changes.
     */
    private JSONObject sortCondition;
    /**
     * The total count from the last replacing response; onLoadMore compares lists.size() with it.
     */
    private int totalSize;
    /**
     * A 1-based page index, used with a fixed page size of 10.
     */
    private int pageNum = 1;
    /**
     * True means the next response replaces the rows and a new adapter is built. False means the
     * response is appended; handler then sets this back to true.
     */
    private Boolean isRefresh = true;
    protected PopupWindow popup;
    private View viewFooter;
    private TextView tvNoMore;
    private LayoutInflater inflater;
    private ArrayList<RespDistrict> districtList;
    private ArrayList<RespCagetory> cagetoriesList;
    private LinearLayout kindSort;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_out_sport);
        MobclickAgent.onEvent(SingleOutSports.this, "sort_page");

        // The footer is inflated before initUI, because initUI attaches it to the list and looks
        // up tvNoMore inside it.
        viewFooter = LayoutInflater.from(this).inflate(R.layout.single_listview_footer, null);
        inflater = LayoutInflater.from(this);
        setSortData();
        sortCondition = new JSONObject();
        reqSortCondition = new ReqActivitySortCondition();
        // The default is sort type 2 with isAsc 1. This matches entry 1 of sorts, which is why the
        // sort list highlights position 1.
        reqSortCondition.setSortType(2);
        reqSortCondition.setIsAsc(1);
        try {
            sortCondition.put("sortType", reqSortCondition.getSortType());
            sortCondition.put("isAsc", reqSortCondition.getIsAsc());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Intent intent = getIntent();
        req = intent.getIntExtra("req", 0);
        // Only one of menuId and categoryId is taken from the id extra; the other stays 0.
        if (req == 1001) {
            menuId = intent.getIntExtra("id", 0);
        } else {
            categoryId = intent.getIntExtra("id", 0);
        }
        name = intent.getStringExtra("name");
        // cityId defaults to 1 when the extra is absent.
        cityId = intent.getIntExtra("cityId", 1);
        // This view must exist before initUI, because initWindow wraps it in the popup and setData
        // registers its click listener.
        listviewCategory = (CategoryListView) LayoutInflater.from(this).inflate(R.layout.category_listview, null);
        listviewCategory.setPressPostion(1);
        initUI();
        // The name is set only after initUI, because the views are null until then.
        tvKind.setText(name);
        listView.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true, true));
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Only pull-to-refresh is turned on here. Load-more is turned on by handler once at least
        // 3 rows are shown.
        listView.setPullRefreshEnable(this);
        tvTitle.setText(name);
        showLoadingDialog();
        // Both requests are in flight together. Their responses can reach onData in either order
        // and are told apart by the type of the output object.
        reqListData(sortCondition);
        reqCategoryData(cityId);
    }

    /**
     * 请求下拉框类别和地区
     */
    private void reqCategoryData(int cityId) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("cityId", cityId);
            ActivityReqUtil.categoryAndDistrictList(this, this, handler, new CategoryAndDistrict(), "categoryAnddistrict",
                    obj, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求活动列表
     */
    private void reqListData(JSONObject sortCondition) {
        // Resets the visibility of the list and the no-data view, so that an earlier empty result
        // does not hide new rows.
        this.tvNoData.setVisibility(View.GONE);
        this.listView.setVisibility(View.VISIBLE);
        tvNoMore.setVisibility(View.GONE);

        // On a refresh with an existing adapter, the visible rows are cleared and load-more is
        // disabled. Clearing lists also sends the response into the replacing branch of onData,
        // because that branch is taken when lists is empty. After onRefresh the adapter is null,
        // so this step is skipped.
        if (isRefresh) {
            if (adapter != null) {
                lists.clear();
                adapter.notifyDataSetChanged();
                listView.disablePullLoad();
            }
        }

        // Coordinates come from the "location" preferences. If either one is missing, both are
        // sent as 0.0.
        SharedPreferences sp = getSharedPreferences("location", MODE_PRIVATE);
        String latStr = sp.getString("latitude", "");
        String lngStr = sp.getString("longitude", "");
        Double lat;
        Double lng;
        if (TextUtils.isEmpty(latStr) || TextUtils.isEmpty(lngStr)) {
            lat = 0.0d;
            lng = 0.0d;
        } else {
            lat = Double.parseDouble(latStr);
            lng = Double.parseDouble(lngStr);
        }

        try {
            JSONObject obj = new JSONObject();
            obj.put("lng", lng);
            obj.put("lat", lat);
            obj.put("cityId", cityId);
            obj.put("menuId", menuId);
            obj.put("categoryId", categoryId);
            obj.put("districtId", districtId); // 地区id，来自地区筛选列表
            obj.put("sortCondition", sortCondition);
            obj.put("startTime", startTime);
            obj.put("endTime", endTime);
            obj.put("pageNum", pageNum);
            // Pages are always 10 rows, so, for example, pageNum 3 asks for the third block of 10.
            obj.put("pageSize", 10);
            ActivityReqUtil.getActivityList(this, this, handler, new GetActivityList(), "getActivityList", obj,
                    true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after setContentView so that findViewById can find the views; setData then wires
     * the listeners.
     */
    private void initUI() {
        tvNoData = (LinearLayout) findViewById(R.id.noDataId);
        listView = (XListView) findViewById(R.id.sosId);
        imgBack = (ImageView) findViewById(R.id.title_top_backId);
        tvTitle = (TextView) findViewById(R.id.title_top_textId);
        imgMenu = (ImageView) findViewById(R.id.title_top_menuId);
        imgMenu.setImageResource(R.mipmap.menu_sort);
        tvKind = (PopupButton) findViewById(R.id.kind_category);
        tvDate = (PopupButton) findViewById(R.id.date_category);
        tvArea = (PopupButton) findViewById(R.id.area_category);
        kindSort = (LinearLayout) findViewById(R.id.kind_category_sort);
        // The footer is added here, before handler gives the list any adapter.
        listView.addFooterView(viewFooter);
        tvNoMore = (TextView) viewFooter.findViewById(R.id.single_listview_footer);
        setData();
    }

    private void setData() {
        initWindow();
        listView.setOnItemClickListener(this);
        imgBack.setOnClickListener(this);
        imgMenu.setOnClickListener(this);
        // Only SortType rows change the request. The sort, menuId and page are reset, and then a
        // replacing request is sent. The popup is dismissed whichever row was tapped.
        listviewCategory.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object obj = parent.getItemAtPosition(position);
                listviewCategory.setPressPostion(position);
                if (obj instanceof SortType) {
                    SortType sortType = (SortType) obj;
                    reqSortCondition.setSortType(sortType.getType_id());
                    reqSortCondition.setIsAsc(sortType.getIsAsc());
                    menuId = 0;
                    pageNum = 1;
                    isRefresh = true;
                    showLoadingDialog();
                    try {
                        sortCondition.put("sortType", reqSortCondition.getSortType());
                        sortCondition.put("isAsc", reqSortCondition.getIsAsc());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    reqListData(sortCondition);
                }
                popup.dismiss();
            }
        });
    }


    /**
     * 设置PopWindow
     */
    private void initWindow() {
        // The popup is created only once and reused. Its initial height is 135dp; for example, at
        // density 2.0 that is 270 px. onClick sets a new height each time the popup opens.
        if (popup == null) {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            popup = new PopupWindow(listviewCategory, LayoutParams.MATCH_PARENT, (int) (135 * dm.density), true);
            popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popup.setBackgroundDrawable(new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(),
                    R.mipmap.panel_xuanxiang)));
            popup.setOutsideTouchable(true);
            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {

                }
            });
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_top_backId:
                finish();
                break;
            case R.id.title_top_menuId:
                // The sort entries are loaded into the list view each time, before the popup is
                // shown under kindSort.
                listviewCategory.getDate(4, sorts);
                popup.setWidth(LayoutParams.MATCH_PARENT);
                // The height is derived from the width of kindSort. For example, a width of 900 px
                // gives 900 * 102 / 90 = 1020 px. Multiplying first keeps the integer division
                // from truncating early.
                popup.setHeight(kindSort.getWidth() * 102 / 90);
                popup.showAsDropDown(kindSort);
                break;
        }
    }

    /**
     * 设置排序数据
     */
    private ArrayList<SortType> setSortData() {
        // Builds three entries, all with isAsc 1. Index 0 has type 0, index 1 has type 2 and index
        // 2 has type 1, so list positions and type ids differ.
        sorts = new ArrayList<SortType>();
        SortType sortType;
        sortType = new SortType();
        sortType.setName("距离最近");
        sortType.setType_id(0);
        sortType.setIsAsc(1);
        SortType sortType1 = new SortType();
        sortType1.setName("最新发布");
        sortType1.setType_id(2);
        sortType1.setIsAsc(1);
        SortType sortType2 = new SortType();
        sortType2.setName("人气最高");
        sortType2.setType_id(1);
        sortType2.setIsAsc(1);
        sorts.add(sortType);
        sorts.add(sortType1);
        sorts.add(sortType2);
        return sorts;
    }

    /**
     * item点击进入详情页
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the list header, so a row maps to lists.get(position - 1). For example,
        // with 10 rows, position 1 maps to item 0, and position 11 (the footer) is ignored by the
        // bounds check.
        if (position > 0 && (position - 1) < lists.size()) {
            RespActiveEntity respActiveEntity = lists.get(position - 1);
            Intent intent;
            // Items whose getActivity() is above 1 open SelectPlaceActivity with the current
            // startTime and districtId. All other items open GameDetailActivity with only the id.
            if (respActiveEntity.getActivity() > 1) {
                intent = new Intent(this, SelectPlaceActivity.class);
                intent.putExtra("activityId", respActiveEntity.getId());
                intent.putExtra("startTime", startTime);
                intent.putExtra("districtId",districtId);
            } else {
                intent = new Intent(this, GameDetailActivity.class);
                intent.putExtra("activityId", respActiveEntity.getId());
            }
            startActivity(intent);
        }
    }

    @Override
    public void onData(Object output, Object input) {
        if (output != null) {
            if (output instanceof CategoryAndDistrict) {
                CategoryAndDistrict categoryAndDistrict = (CategoryAndDistrict) output;
                // The popups are built only when both categories and districts are non-null; dates
                // is not checked here.
                if (categoryAndDistrict.getData().getCategories() != null && categoryAndDistrict.getData().getDistricts() != null) {
                    districtList = (ArrayList<RespDistrict>) categoryAndDistrict.getData().getDistricts();
                    cagetoriesList = (ArrayList<RespCagetory>) categoryAndDistrict.getData().getCategories();
                    dates = (ArrayList<RespDateEntity>) categoryAndDistrict.getData().getDates();
                    // The same layout is inflated three times, because each PopupButton needs its
                    // own view.
                    final View categoryPopView = inflater.inflate(R.layout.popup, null);
                    final View datePopView = inflater.inflate(R.layout.popup, null);
                    final View areaPopView = inflater.inflate(R.layout.popup, null);

                    ListView categoryLv = (ListView) categoryPopView.findViewById(R.id.parent_lv);
                    final PopNormalAdapter categoryAdapter = new PopNormalAdapter(SingleOutSports.this,
                            R.layout.popup_item, cagetoriesList, R.drawable.normal, R.drawable.press);
                    // Highlights the first category whose name contains the intent's name and
                    // copies its id into categoryId. Later list requests then carry this
                    // categoryId, even when the screen was opened by menu id.
                    for (int i = 0; i < cagetoriesList.size(); i++) {
                        if (cagetoriesList.get(i).getName().contains(name)) {
                            categoryAdapter.setPressPostion(i);
                            categoryId = cagetoriesList.get(i).getId();
                            break;
                        }
                    }
                    categoryLv.setAdapter(categoryAdapter);
                    categoryLv.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            categoryAdapter.setPressPostion(position);
                            categoryAdapter.notifyDataSetChanged();
                            tvKind.setText(cagetoriesList.get(position).getName());
                            tvTitle.setText(cagetoriesList.get(position).getName());
                            tvKind.hidePopup();
                            categoryId = cagetoriesList.get(position).getId();
                            menuId = 0;
                            pageNum = 1;
                            isRefresh = true;
                            showLoadingDialog();
                            try {
                                // A category change sets the sort condition back to type 2
                                // ascending, and the sort list highlights position 1 to match.
                                sortCondition.put("sortType", 2);
                                sortCondition.put("isAsc", 1);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            listviewCategory.setPressPostion(1);
                            reqListData(sortCondition);
                        }
                    });
                    tvKind.setPopupView(categoryPopView);

                    ListView dateLv = (ListView) datePopView.findViewById(R.id.parent_lv);
                    final PopNormalAdapter dateAdapter = new PopNormalAdapter(SingleOutSports.this, R.layout.popup_item,
                            dates, R.drawable.normal, R.drawable.press);
                    dateAdapter.setPressPostion(0);
                    dateLv.setAdapter(dateAdapter);
                    dateLv.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                            dateAdapter.setPressPostion(position);
                            dateAdapter.notifyDataSetChanged();
                            // The label is the entry's description, or else the first
                            // space-separated token of its formatted start date.
                            if (!TextUtils.isEmpty(dates.get(position).getDateDesc())) {
                                tvDate.setText(dates.get(position).getDateDesc());
                            } else {
                                String[] strAry = DateTimeUtil.getFutureTime(dates.get(position).getStartDate()).split(" ");
                                tvDate.setText(strAry[0]);
                            }
                            // Position 0 runs from now to the fixed end. The last entry runs from
                            // its own start to the fixed end. Any other entry runs up to the next
                            // entry's start. For example, with starts A, B and C, index 1 gives
                            // [B, C) and index 2 gives [C, fixed end).
                            if (position == 0) {
                                startTime = DateUtils.getStringToDate(DateUtils.getCurrentDate());
                                endTime = DateUtils.getStringToDate("2025年10月10日10时10分10秒");
                            } else if (position == dates.size() - 1) {
                                startTime = dates.get(position).getStartDate();
                                endTime = DateUtils.getStringToDate("2025年10月10日10时10分10秒");
                            } else {
                                startTime = dates.get(position).getStartDate();
                                endTime = dates.get(position + 1).getStartDate();
                            }
                            tvDate.hidePopup();
                            pageNum = 1;
                            menuId = 0;
                            isRefresh = true;
                            showLoadingDialog();
                            reqListData(sortCondition);
                        }
                    });
                    tvDate.setPopupView(datePopView);
                    ListView areapLv = (ListView) areaPopView.findViewById(R.id.parent_lv);
                    final PopNormalAdapter areaAdapter = new PopNormalAdapter(SingleOutSports.this, R.layout.popup_item,
                            districtList, R.drawable.normal, R.drawable.press);
                    areapLv.setAdapter(areaAdapter);
                    // Area position 0 is highlighted, but districtId keeps its value until a row
                    // is tapped.
                    areaAdapter.setPressPostion(0);
                    areapLv.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                            areaAdapter.setPressPostion(position);
                            areaAdapter.notifyDataSetChanged();
                            tvArea.setText(districtList.get(position).getName());
                            districtId = districtList.get(position).getId();
                            tvArea.hidePopup();
                            pageNum = 1;
                            menuId = 0;
                            isRefresh = true;
                            showLoadingDialog();
                            reqListData(sortCondition);
                        }
                    });
                    tvArea.setPopupView(areaPopView);
                } else if (!categoryAndDistrict.getErrmsg().isEmpty()) {
                    if (isLoadingDialogShowing()) {
                        dismissLoadingDialog();
                    }
                    Toast.makeText(this, categoryAndDistrict.getErrmsg(), Toast.LENGTH_SHORT).show();
                }
            }
            // An adapter with rows on screen means this is a load-more response, so items are
            // appended. Otherwise the response replaces the rows. A filter response also reaches
            // this point, but the GetActivityList checks skip it.
            if (adapter != null && lists.size() != 0) {
                if (output instanceof GetActivityList) { // 加载更多
                    listView.stopLoadMore();
                    GetActivityList getActivityList = (GetActivityList) output;
                    if (getActivityList.getData() != null && getActivityList.getData().getItems() != null) {
                        List<RespActiveEntity> moreLists = getActivityList.getData().getItems();
                        lists.addAll(moreLists);
                        // isRefresh is false for a load-more, so message 0 only notifies the
                        // existing adapter.
                        handler.sendEmptyMessage(0);
                    } else if (!TextUtils.isEmpty(getActivityList.getErrmsg())) {
                        if (isLoadingDialogShowing()) {
                            dismissLoadingDialog();
                        }
                        Toast.makeText(this, getActivityList.getErrmsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                if (output instanceof GetActivityList) {
                    listView.stopRefresh(new Date());
                    GetActivityList getActivityList = (GetActivityList) output;
                    if (getActivityList.getData() != null) {
                        if (getActivityList.getData().getItems() != null) {
                            // The response's own list becomes lists, and handler wraps it in a new
                            // adapter.
                            lists = getActivityList.getData().getItems();
                            totalSize = getActivityList.getData().getTotal();
                            if (lists.size() == 0) {
                                // An empty or missing item list sends message 2, which shows the
                                // no-data view.
                                handler.sendEmptyMessage(2);
                            } else {
                                handler.sendEmptyMessage(0);
                            }
                        } else {
                            handler.sendEmptyMessage(2);
                        }
                    } else {
                        handler.sendEmptyMessage(2);
                    }
                }
            }
        }
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        // Asks for another page only while fewer rows than totalSize are loaded. For example, with
        // a total of 23, sizes 10 and 20 load pages 2 and 3. At size 23 load-more is disabled and
        // the footer text is shown.
        if (lists.size() < totalSize) {
            pageNum += 1;
            // false keeps reqListData from clearing the rows and makes handler append.
            isRefresh = false;
            reqListData(sortCondition);
        } else {
            listView.stopLoadMore();
            listView.disablePullLoad();
            Toast.makeText(SingleOutSports.this, "没有更多了哦~", Toast.LENGTH_SHORT).show();
            tvNoMore.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Setting the adapter to null makes reqListData skip clearing, and makes onData take the
        // replacing branch.
        adapter = null;
        pageNum = 1;
        isRefresh = true;
        tvNoMore.setVisibility(View.GONE);
        reqListData(sortCondition);
    }

    /**
     * Created on the activity's thread without an explicit looper, so every message below is
     * handled on that thread, where views can be touched.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Message 0: closes the loading dialog, then either sets a new adapter over lists
                // or notifies the existing one after an append.
                case 0:
                    if (isRefresh) {
                        if (isLoadingDialogShowing()) {
                            dismissLoadingDialog();
                        }
                        adapter = new ListViewAdapter(getApplicationContext(), lists);
                        listView.setAdapter(adapter);
                    } else {
                        if (isLoadingDialogShowing()) {
                            dismissLoadingDialog();
                        }
                        adapter.notifyDataSetChanged();
                        // Restores the default, so the next filter or refresh response replaces
                        // the rows.
                        isRefresh = true;
                    }
                    // Load-more is turned on only when at least 3 rows are shown; shorter lists
                    // keep it off.
                    if (lists.size() >= 3) {
                        listView.setPullLoadEnable(SingleOutSports.this);
                    }
                    break;
                // Message 1: shows the string stored under "errorMessage" in the message bundle
                // and closes the dialog.
                case 1:
                    Bundle bundle = msg.getData();
                    EUtil.showToast(SingleOutSports.this, (String) bundle.get("errorMessage"));
                    dismissLoadingDialog();
                    break;
                // Message 2: still sets an adapter over the empty lists, so the next filter change
                // finds an adapter and clears it. Then the list is hidden and the no-data view is
                // shown.
                case 2:
                    dismissLoadingDialog();
                    adapter = new ListViewAdapter(getApplicationContext(), lists);
                    listView.setAdapter(adapter);
                    listView.setVisibility(View.GONE);
                    tvNoData.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

}

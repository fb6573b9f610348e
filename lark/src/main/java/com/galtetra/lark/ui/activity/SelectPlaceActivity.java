/*
 * Lets the user pick an activity date, a district and a business place, then lists the matching
 * places with their products in a paged expandable list. onCreate asks for the dates and
 * districts, and onData dispatches every server reply by its type. A date reply builds the date
 * tabs in initData, and selectMode picks a tab and district and asks for places. A place reply
 * selects the first place and calls requestData for products, and a product reply fills the list.
 * Shared fields (currIndex, districtId, bizPlaceId, pageNum and the search text) decide what each
 * request asks for.
 */
package com.galtetra.lark.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galtetra.lark.R;
import com.galtetra.lark.ui.adapter.SelectAreaListAdapter;
import com.galtetra.lark.ui.adapter.SelectLocationAdapter;
import com.galtetra.lark.ui.customView.SelectAreaButton;
import com.galtetra.lark.utils.DateTimeUtil;
import com.utils.api.IApiCallback;
import com.utils.common.AppData;
import com.utils.common.EUtil;
import com.utils.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lark.api.ActivityReqUtil;
import lark.model.GetActivityProductAndPlaceList;
import lark.model.GetBizPlaceList;
import lark.model.GetProductDateAndDistrictInfo;
import lark.model.obj.RespActivityDateAndDistrictInfo;
import lark.model.obj.RespBizPlaceBaseInfo;
import lark.model.obj.RespDistrict;
import lark.model.obj.RespPlaceAndProductInfo;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XExpandableListView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own API callback, click listener and pull-to-refresh listener. Replies tagged
 * "onRefresh" replace the product list and replies tagged "onLoadMore" append to it.
 */
public class SelectPlaceActivity extends BaseActivity implements IApiCallback,View.OnClickListener,ExpandableListView.OnGroupClickListener,ExpandableListView.OnChildClickListener,IXListViewRefreshListener,IXListViewLoadMore{
    private TextView tvCancel;
    private LinearLayout layoutDate;
    private HorizontalScrollView scrollView;
    private XExpandableListView listSelectLocation;
    private PopupWindow popupWindow;
    /**
     * Filled with one date tab per entry of data in initData.
     */
    private List<TextView> tvList = new ArrayList<TextView>();
    private TextView selTextView = null ;
    private ImageButton imgBtnBack,imgBtnSearch,imgBtnDetail;
    private LinearLayout searchActionBar;
    private RelativeLayout realActionBar,noLayout;
    private FrameLayout haveDataLayout;
    /**
     * The dates of the activity, each with its own district list. Set by the first reply;
     * requestData and onLoadMore index it with currIndex, so they need it loaded first.
     */
    private List<RespActivityDateAndDistrictInfo> data;
    private SelectAreaButton selectAreaButton;
    private ListView firstListView,secondListView;
    private SelectLocationAdapter selectLocationAdapter;
    /**
     * The district to query. It comes from the intent at first, and selectMode replaces it with
     * the first district when the date does not offer it. In requestData, 0 means the current
     * date's first district.
     */
    private int districtId;
    /**
     * Starts as the intent's start time and is used only to preselect a date tab. After that,
     * selectMode overwrites it with the chosen tab's date.
     */
    private long startDate;
    private int activityId;
    private Double lng;
    private Double lat;
    private EditText etSearch;
    private ArrayList<RespDistrict> districtList = new ArrayList<RespDistrict>();
    private ArrayList<RespBizPlaceBaseInfo> placeList = new ArrayList<RespBizPlaceBaseInfo>();
    /**
     * One object reused for every place-list request; requestPlaceList overwrites its three keys
     * each time.
     */
    private JSONObject placeJsonObj = new JSONObject();
    /**
     * Set by the district scan in selectMode; true only when districtId was found in the selected
     * date's districts.
     */
    private boolean isSameDistric = false;
    private SelectAreaListAdapter firstAdapter;
    private SelectAreaListAdapter secondAdapter;
    private boolean isSameDay = false ;
    /**
     * Backing list of selectLocationAdapter, so it is cleared and appended to in place and never
     * replaced.
     */
    private List<RespPlaceAndProductInfo> respPlaceAndProductInfoList = new ArrayList<>();
    /**
     * The last product reply. onLoadMore compares its total with the loaded count to decide
     * whether another page exists.
     */
    private GetActivityProductAndPlaceList getActivityProductAndPlaceList;
    /**
     * Index into data of the selected date tab.
     */
    private int currIndex = 0;
    /**
     * Last requested product page. requestData resets it to 1 and onLoadMore pre-increments it.
     */
    private int pageNum = 1;
    /**
     * Place filter for product requests. Set to the first place by each place reply, or 0 when
     * that reply has no places.
     */
    private int bizPlaceId = 0;

    /**
     * Handed only to the date/district request. On any message it closes the loading dialog, shows
     * a network-error toast and finishes the activity.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (isLoadingDialogShowing()) {
                dismissLoadingDialog();
            }
            EUtil.showToast("网络异常");
            finish();
        }

    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults of 0 apply when the caller leaves an extra out.
        activityId =  getIntent().getIntExtra("activityId",0);
        startDate = getIntent().getLongExtra("startTime",0l);
        districtId = getIntent().getIntExtra("districtId",0);

        showActionBar(false);
        // The first request asks with the current time, not the intent's start time. The intent
        // value only picks which returned date tab to select.
        JSONObject obj = new JSONObject();
        try {
            obj.put("activityId",activityId);
            obj.put("startDate",System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply reaches onData as a GetProductDateAndDistrictInfo. onData shows its results
        // through views that initUI looks up, so initUI has to run before that reply is handled.
        ActivityReqUtil.getProductDateAndDistrictInfo(this, this, handler, new GetProductDateAndDistrictInfo(), "SelectPlaceActivity",
                obj, true);
        showLoadingDialog();
        setContentView(R.layout.activity_select_place);
        initUI();
    }

    private void initUI(){
        SharedPreferences sp = getSharedPreferences("location", MODE_PRIVATE);
        // Coordinates are read only when both strings are non-empty, and they must then parse as
        // decimals. Otherwise lat and lng stay null; the JSONObject put in requestData then
        // removes those keys, so the request omits the location.
        if (sp.getString("latitude", "").length() > 0 && sp.getString("longitude", "").length() > 0){
            lat = new Double(sp.getString("latitude", ""));
            lng = new Double(sp.getString("longitude", ""));
        }

        layoutDate = (LinearLayout) findViewById(R.id.date_layout);
        scrollView = (HorizontalScrollView) findViewById(R.id.select_place_horizon_list);
        noLayout = (RelativeLayout) findViewById(R.id.select_place_activity_no_layout);
        haveDataLayout = (FrameLayout) findViewById(R.id.select_place_framelayout);

        imgBtnBack = (ImageButton) findViewById(R.id.select_place_back_btn);
        imgBtnBack.setOnClickListener(this);
        imgBtnSearch = (ImageButton) findViewById(R.id.select_place_search_btn);
        imgBtnSearch.setOnClickListener(this);
        imgBtnDetail = (ImageButton) findViewById(R.id.select_place_detail_btn);
        imgBtnDetail.setOnClickListener(this);

        realActionBar = (RelativeLayout) findViewById(R.id.select_place_real_actionbar);
        searchActionBar = (LinearLayout) findViewById(R.id.select_place_search_actionbar);
        tvCancel = (TextView) findViewById(R.id.select_place_search_cancel);
        tvCancel.setOnClickListener(this);
        etSearch = (EditText) findViewById(R.id.select_place_search_edittext);
        // Only the keyboard's search action is handled. A blank query keeps focus on the field and
        // shows a hint toast instead of querying.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        ((InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                                .hideSoftInputFromWindow(SelectPlaceActivity.this.getCurrentFocus().getWindowToken(),
                                        InputMethodManager.HIDE_NOT_ALWAYS);
                        requestData();
                    } else {
                        etSearch.requestFocus();
                        Toast.makeText(SelectPlaceActivity.this, "输入场馆名、达人名", Toast.LENGTH_SHORT).show();
                    }
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });

        selectAreaButton = (SelectAreaButton) findViewById(R.id.select_place_popup_button);

        listSelectLocation = (XExpandableListView) findViewById(R.id.select_place_vertical_list);
        selectLocationAdapter = new SelectLocationAdapter(SelectPlaceActivity.this,respPlaceAndProductInfoList);
        listSelectLocation.setAdapter(selectLocationAdapter);
        listSelectLocation.setOnGroupClickListener(this);
        listSelectLocation.setOnChildClickListener(this);
        //设置列表底部不可过度滑动
        listSelectLocation.setOverScrollMode(View.OVER_SCROLL_NEVER);
        listSelectLocation.setPullRefreshEnable(this);
        listSelectLocation.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Hides the soft keyboard as soon as the user starts dragging the list, so an open
                // search keyboard does not cover results.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    View view = getWindow().peekDecorView();
                    if (view != null) {
                        InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputmanger.hideSoftInputFromWindow(view.getWindowToken(),0);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    private void initData(){
        // Builds one tab per date. setMargins below still applies because it changes the same
        // params object already set on the view.
        for(int i=0;i<data.size();i++){
            TextView textView = new TextView(this);
            textView.setText(DateTimeUtil.getFutureTime(data.get(i).getActivityDate()));
            textView.setTextSize(17);
            textView.setTextColor(getResources().getColor(R.color.txt_999999));
            textView.setPadding(20,10,20,10);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            textView.setLayoutParams(lp);
            lp.setMargins(10,0,10,0);
            layoutDate.addView(textView);
            tvList.add(textView);
        }
        // The popup has to be inflated here, before selectMode runs, because selectMode installs
        // the district adapter on firstListView.
        View popupWindowView = LayoutInflater.from(this).inflate(R.layout.select_place_popup2, null);

        firstListView = (ListView) popupWindowView.findViewById(R.id.select_place_popup_parent_lv);
        secondListView = (ListView) popupWindowView.findViewById(R.id.select_place_popup_child_lv);

        // Picks the first tab whose date falls on the same day as the intent's start time.
        // Example: with dates d0, d1, d2 and a start time on d1's day, selectMode(1) runs and the
        // loop stops; with no match the fallback below selects tab 0.
        for(int i=0;i<layoutDate.getChildCount();i++){
            if (DateTimeUtil.getIsSameDay(startDate, data.get(i).getActivityDate())) {
                selectMode(i);
                isSameDay = true;
                break;
            }else {
                isSameDay = false ;
            }
        }

        if (!isSameDay) {
            selectMode(0);
        }
        // Click listeners are added only after the tabs exist, since selsctClick walks the child
        // views of layoutDate.
        selsctClick();
        selectAreaButton.setPopupView(popupWindowView);
    }

    /**
     * Selects the date tab at positon. It highlights the tab, copies its date into startDate,
     * swaps in that date's districts, picks a district, and then requests the place list for it.
     */
    private void selectMode(int positon){
        // Resets every tab to the unselected look and then highlights only the chosen one, so
        // exactly one tab stays marked.
        for(int j=0;j<layoutDate.getChildCount();j++){
            TextView textView = (TextView) layoutDate.getChildAt(j);
            textView.setTextColor(getResources().getColor(R.color.button_gray));
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundResource(R.color.transparent);

            if (j==positon) {
                selTextView = textView;
                selTextView.setTextColor(getResources().getColor(R.color.txt_orange));
                selTextView.setBackgroundResource(R.mipmap.button_baomingrenshu);

                startDate = data.get(positon).getActivityDate();
            }
        }
        // Centering goes through the handler, so it runs after selectMode returns, reading
        // selTextView as set here.
        handlerScroll.sendEmptyMessage(0);
        currIndex = positon;

        // districtList is the list backing firstAdapter, so it is refilled in place rather than
        // replaced.
        if (districtList.size() > 0) {
            districtList.clear();
        }
        districtList.addAll(data.get(positon).getDistrictList());
        // The adapter and its click listener are created once. The listener reads
        // data.get(currIndex) when clicked, so it follows later tab changes.
        if (firstAdapter == null) {
            firstAdapter = new SelectAreaListAdapter<RespDistrict>(this,R.layout.popup_item,districtList,R.drawable.normal,R.drawable.press);
            firstListView.setAdapter(firstAdapter);
            firstListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // Choosing a district updates the filter and fetches that district's places.
                    // The place reply then picks a place and reloads products.
                    districtId = data.get(currIndex).getDistrictList().get(position).getId();

                    firstAdapter.setPressPostion(position);
                    firstAdapter.notifyDataSetChanged();

                    requestPlaceList();
                }
            });
        }else {
            firstAdapter.refreshData(districtList);
        }

        // Keeps the current districtId if the new date offers it. Example: districtId 5 and
        // district ids [3, 5] match at k = 1, so that row is pressed and the button shows its
        // name.
        for(int k=0;k<districtList.size();k++){
            if (districtId == districtList.get(k).getId()) {
                if (firstAdapter != null) {
                    selectAreaButton.setText(districtList.get(k).getName()+" 全部场馆");

                    firstAdapter.setPressPostion(k);
                    firstAdapter.notifyDataSetChanged();
                    isSameDistric = true;
                    break;
                }
            }else {
                isSameDistric = false ;
            }
        }

        // When the district is not offered, it falls back to the first one. This requires every
        // date to have at least one district.
        if (!isSameDistric) {
            districtId = districtList.get(0).getId();
            if (firstAdapter != null) {
                firstAdapter.setPressPostion(0);
                firstAdapter.notifyDataSetChanged();
                selectAreaButton.setText(districtList.get(0).getName()+" 全部场馆");
            }
        }

        requestPlaceList();
    }

    /**
     * Message 0 centers the selected date tab; message 1 jumps the product list back to its first
     * row after a refresh.
     */
    Handler handlerScroll = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                adjustTextViewLocation();
            }else if (msg.what == 1) {
                //下拉刷新，设置数据到头部
                listSelectLocation.setSelection(0);
            }
        }
    };


    /**
     * 将选中的日期TextView滚动到屏幕中间
     */
    private void adjustTextViewLocation() {
        // ※水平滚动条定位※
        int left = selTextView.getLeft();
        int right = selTextView.getRight();

        // Scrolls so the tab's center lands at the screen's center. Example: left 1000, right 1200
        // and a screen 1080 wide give 1000 - 540 + 100 = 560, and HorizontalScrollView clamps
        // values outside its range.
        int sw = getResources().getDisplayMetrics().widthPixels;
        scrollView.scrollTo(left - sw / 2 + (right - left) / 2, 0);
    }

    /**
     * Stores each tab's index in its tag so one kind of listener can pass the tapped position to
     * selectMode.
     */
    private void selsctClick(){
        for(int i=0;i<layoutDate.getChildCount();i++){
            TextView textView = (TextView) layoutDate.getChildAt(i);
            textView.setTag(i);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int index = (int) view.getTag();
                    selectMode(index);
                }
            });
        }
    }

    /**
     * Handles every reply. The input tag decides whether the product list is reset first, and the
     * type of output decides which part of the screen is updated.
     */
    @Override
    public void onData(Object output, Object input) {
        if (isLoadingDialogShowing()) {
            dismissLoadingDialog();
        }

        // A reply tagged "onRefresh" empties the list before the new items are added below, so it
        // replaces the results. "onLoadMore" only ends the footer spinner and keeps existing rows.
        if (input.equals("onRefresh")) {
            selectLocationAdapter.clearMap();
            respPlaceAndProductInfoList.clear();
            selectLocationAdapter.notifyDataSetChanged();

            listSelectLocation.stopRefresh(new Date());
        }else if (input.equals("onLoadMore")) {
            listSelectLocation.stopLoadMore();
        }

        // A reply with null output still has its dialog and refresh state cleared above, but
        // changes no data.
        if (output != null) {
            if (output instanceof GetProductDateAndDistrictInfo) {
                GetProductDateAndDistrictInfo getProductDateAndDistrictInfo = (GetProductDateAndDistrictInfo) output;
                data = getProductDateAndDistrictInfo.getData();
                if (data != null && data.size()>0) {
                    initData();
                }else {
                    haveDataLayout.setVisibility(View.GONE);
                    noLayout.setVisibility(View.VISIBLE);
                }
            }
            if (output instanceof GetBizPlaceList) {
                GetBizPlaceList getBizPlaceList = (GetBizPlaceList) output;

                // The place list backs secondAdapter and is refilled in place.
                if (placeList.size() > 0) {
                    placeList.clear();
                }

                placeList.addAll(getBizPlaceList.getData());

                if (placeList != null) {
                    // Created once with a listener that reads placeList at click time, so it sees
                    // every later refill.
                    if (secondAdapter == null) {
                        secondAdapter = new SelectAreaListAdapter<RespBizPlaceBaseInfo>(this, R.layout.popup_item_text_left, placeList, R.drawable.normal, R.drawable.press);
                        secondListView.setAdapter(secondAdapter);
                        secondListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                                secondAdapter.setPressPostion(position);
                                secondAdapter.notifyDataSetChanged();

                                // Choosing a place narrows products to it, labels the button with
                                // the current district and place, reloads page 1 and closes the
                                // popup.
                                bizPlaceId = placeList.get(position).getId();

                                for(int i=0;i<districtList.size();i++){
                                    if (districtId == districtList.get(i).getId()) {
                                        selectAreaButton.setText(districtList.get(i).getName()+" "+placeList.get(position).getBizPlaceName());
                                    }
                                }

                                selectAreaButton.setTextColor(getResources().getColor(R.color.txt_orange));
                                requestData();
                                selectAreaButton.hidePopup();
                            }
                        });
                    }else {
                        secondAdapter.refreshData(placeList);
                    }
                    // The first place is selected by default and products are fetched for it at
                    // once. With no places, bizPlaceId falls back to 0.
                    secondAdapter.setPressPostion(0);
                    secondAdapter.notifyDataSetChanged();
                    bizPlaceId = placeList.isEmpty() ? 0 : placeList.get(0).getId();

                    // Skips the product request when the activity is already closing.
                    if (!isFinishing()) {
                        requestData();
                        showLoadingDialog();
                    }
                }
            }

            // Product reply: non-empty items are appended, and an empty or missing result switches
            // to the empty layout and turns off load-more.
            if (output instanceof GetActivityProductAndPlaceList) {
                getActivityProductAndPlaceList = (GetActivityProductAndPlaceList) output;
                if (getActivityProductAndPlaceList.getData() != null) {
                    if (getActivityProductAndPlaceList.getData().getItems().size() > 0) {
                        List<RespPlaceAndProductInfo> newRespPlaceAndProductInfoList = getActivityProductAndPlaceList.getData().getItems();
                        respPlaceAndProductInfoList.addAll(newRespPlaceAndProductInfoList);
                        // Only a fresh query scrolls back to the top; appended pages keep the
                        // scroll position.
                        if (input.equals("onRefresh")) {
                            handlerScroll.sendEmptyMessage(1);
                        }
                        selectLocationAdapter.notifyDataSetChanged();
                        // Load-more is turned on only once a page with items has arrived.
                        listSelectLocation.setPullLoadEnable(this);

                        for(int i = 0 ; i<selectLocationAdapter.getGroupCount();i++){
                            listSelectLocation.expandGroup(i); // 将ExpandableListView以展开的方式呈现
                        }

                        haveDataLayout.setVisibility(View.VISIBLE);
                        noLayout.setVisibility(View.GONE);
                    }else {
                        haveDataLayout.setVisibility(View.GONE);
                        noLayout.setVisibility(View.VISIBLE);

                        listSelectLocation.stopRefresh(new Date());
                        listSelectLocation.disablePullLoad();
                    }

                }else {
                    haveDataLayout.setVisibility(View.GONE);
                    noLayout.setVisibility(View.VISIBLE);

                    listSelectLocation.stopRefresh(new Date());
                    listSelectLocation.disablePullLoad();
                }
            }
        }
    }

    /**
     * Asks for the business places of the current date and district. The reply is tagged with the
     * class name, so onData neither clears nor appends to the product list for it.
     */
    private void requestPlaceList() {
        try {
            placeJsonObj.put("activityId", activityId);
            placeJsonObj.put("startDate", startDate);
            placeJsonObj.put("districtId", districtId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // No error handler is passed, unlike the first request.
        ActivityReqUtil.getBizPlaceList(this, this, null, new GetBizPlaceList(),
                "SelectPlaceActivity", placeJsonObj, true);
    }

    @Override
    public void onClick(View v) {
        // Back closes the screen, detail opens the introduction and search swaps in the search
        // bar. Cancel clears the query and reloads.
        switch (v.getId()) {
            case R.id.select_place_back_btn:
                finish();
                break;
            case R.id.select_place_detail_btn:
                // Opens the activity detail screen with the introduction flag set.
                Intent intent = new Intent(this,GameDetailActivity.class);
                intent.putExtra("activityId",activityId);
                intent.putExtra("isIntroduction",true);
                startActivity(intent);
                break;
            case R.id.select_place_search_btn:
                realActionBar.setVisibility(View.GONE);
                searchActionBar.setVisibility(View.VISIBLE);
                etSearch.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) etSearch.getContext().getSystemService(
                        INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etSearch, 0);
                break;
            // The text must be cleared before requestData, which adds keyName only for non-blank
            // text, so the reload returns the unfiltered list.
            case R.id.select_place_search_cancel:
                ((InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(SelectPlaceActivity.this.getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                etSearch.setText("");
                requestData();
                realActionBar.setVisibility(View.VISIBLE);
                searchActionBar.setVisibility(View.GONE);
                break;
            default:break;
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The settings item is consumed with no action; other items go to the base class.
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the map screen for the tapped place group. Returning true consumes the tap, so tapping
     * a group does not collapse it, and nothing opens while the list is empty.
     */
    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long l) {
        Intent intent = new Intent(this,LocationMapActivity.class);
        intent.putExtra("index",SELECTLOCATION);
        if (respPlaceAndProductInfoList.size() > 0) {
            respPlaceAndProductInfo = respPlaceAndProductInfoList.get(groupPosition);
            intent.putExtra("respPlaceAndProductInfo",respPlaceAndProductInfo);
            startActivity(intent);
        }
        return true;
    }

    /**
     * Passed as the "index" extra when the map screen is opened from here.
     */
    public static int SELECTLOCATION = 9;

    private RespPlaceAndProductInfo respPlaceAndProductInfo;

    /**
     * Consumes child taps with no action.
     */
    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {
        return true;
    }

    /**
     * Pull-down refresh reloads the first page with the current filters.
     */
    @Override
    public void onRefresh() {
        pageNum = 1;
        requestData();
    }

    /**
     * Requests the first product page for the current date, district, place and search text. The
     * "onRefresh" tag makes onData replace the list rather than append to it.
     */
    private void requestData(){
        if (noLayout != null) {
            noLayout.setVisibility(View.GONE);
        }
        pageNum = 1;

        JSONObject object = new JSONObject();
        try {
            // currIndex must point at a loaded date, so this needs the date reply to have arrived.
            object.put("activityId", data.get(currIndex).getActivityId());
            if (AppData.getInstance().getUserEntity() != null) {
                object.put("uid", AppData.getInstance().getUserEntity().getId());
            }
            object.put("startDate", DateTimeUtil.getLongTime(data.get(currIndex).getActivityDate()));
            // With districtId 0, it falls back to the first district of the selected date.
            if (districtId == 0) {
                object.put("districtId", data.get(currIndex).getDistrictList().get(0).getId());
            } else {
                object.put("districtId", districtId);
            }
            // A null lat or lng removes that key from the object, so the server gets no location.
            object.put("lat",lat);
            object.put("lng",lng);
            // Always page 1 with 20 rows; later pages come only from onLoadMore.
            object.put("pageNum", 1);
            object.put("pageSize", 20);
            object.put("bizPlaceId", bizPlaceId);
            // keyName is sent only for non-blank search text, trimmed.
            if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                object.put("keyName",etSearch.getText().toString().trim());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ActivityReqUtil.getActivityProductAndPlaceList(SelectPlaceActivity.this,SelectPlaceActivity.this, null, new GetActivityProductAndPlaceList(), "onRefresh",
                object, true);
    }

    /**
     * Requests the next page only while fewer items are loaded than the last reply's total.
     * Nothing happens before any product reply arrives.
     */
    @Override
    public void onLoadMore() {
        if (getActivityProductAndPlaceList != null) {
            if (getActivityProductAndPlaceList.getData() != null) {
                // Example: with a total of 45, pages 1 and 2 hold 40 rows, so page 3 is requested.
                // At 45 rows the check fails and the footer shows that there is no more.
                if (respPlaceAndProductInfoList.size() < getActivityProductAndPlaceList.getData().getTotal()) {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("activityId", data.get(currIndex).getActivityId());
                        if (AppData.getInstance().getUserEntity() != null) {
                            object.put("uid", AppData.getInstance().getUserEntity().getId());
                        }
                        object.put("startDate", DateTimeUtil.getLongTime(data.get(currIndex).getActivityDate()));
                        object.put("districtId", districtId);
                        object.put("lat",lat);
                        object.put("lng",lng);
                        // Pre-increment: after page 1, pageNum becomes 2 for this request.
                        object.put("pageNum", ++pageNum);
                        object.put("pageSize", 20);
                        object.put("bizPlaceId", bizPlaceId);
                        if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                            object.put("keyName",etSearch.getText().toString().trim());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The "onLoadMore" tag makes onData append this page to the list.
                    ActivityReqUtil.getActivityProductAndPlaceList(SelectPlaceActivity.this,SelectPlaceActivity.this, null, new GetActivityProductAndPlaceList(), "onLoadMore",
                            object, true);
                }else {
                    EUtil.showToast("没有更多了哦");
                    listSelectLocation.disablePullLoadShowFooter();
                }
            }else {
                // A last reply without data turns load-more off completely.
                EUtil.showToast("暂无数据");
                listSelectLocation.disablePullLoad();
            }
        }
    }
}

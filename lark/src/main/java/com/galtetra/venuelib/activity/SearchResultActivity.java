/*
 * Shows paged venue search results for a keyword passed in the intent, and lets the user search
 * again, pull to refresh or load more. Every search path resets or advances pageNum and then calls
 * getCanBeBookedVenues, which posts a JSON query with the stored city and coordinates. Its
 * callback merges the returned page into mVenues and switches the VaryViewHelper between the
 * loading, empty, error and data views. fillData creates the list adapter on first use and
 * afterwards only rebinds it to mVenues. Tapping a row opens either a web page or the native order
 * flow, depending on isFromH5 and type.
 */
package com.galtetra.venuelib.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.Gson;
import com.jw.hybridkit.ui.activity.WebActivity;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.httplib.ReqUtil.VenueReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.obj.RespBizPlaceBaseInfo;
import com.galtetra.httplib.models.obj.venue.RespCategory;
import com.galtetra.httplib.models.venue.Venue;
import com.galtetra.larkutillib.DisplayUtil;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.PreferencesUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.larkutillib.UniversalAdapter;
import com.galtetra.larkutillib.ViewHolder;
import com.galtetra.venuelib.R;
import com.galtetra.venuelib.VenueEntry;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import me.corer.varyview.VaryViewHelper;
import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

import org.json.JSONException;
import org.json.JSONObject;
import org.xclcharts.common.DensityUtil;

/**
 * 场馆模块搜索结果
 * 
 */
public class SearchResultActivity extends BaseActivity implements IXListViewRefreshListener,
        IXListViewLoadMore {
    private EditText editText;
    private TextView tvCacel;
    private XListView listView;
    private String keys;
    private UniversalAdapter<RespBizPlaceBaseInfo> mVenueOrderAdapter;
    private AbsoluteSizeSpan absoluteSizeSpan;

    /**
     * Modes passed to getCanBeBookedVenues: REFRESH replaces the list and LOADMORE appends to it.
     */
    private static final int REFRESH = 0;
    private static final int LOADMORE = 1;
    /**
     * Zero-based page index sent with each request. It is reset to 0 on every new search or
     * refresh and incremented only in onLoadMore.
     */
    private int pageNum = 0;
    private int pageSize = 10;
    private int cityId = 0;

    private double lat;
    private double lng;
    /**
     * Total match count reported by the last response that carried data. onLoadMore compares it
     * with mVenues.size() to decide whether another page exists.
     */
    private int totalSize;

    private VaryViewHelper mVaryViewHelper = null;
    /**
     * Rows accumulated across pages. It is created lazily in the first successful callback, so it
     * stays null until then.
     */
    private ArrayList<RespBizPlaceBaseInfo> mVenues;
    /**
     * Intent extra, 0 by default. Only 1 sends a row tap to the native order screen; other values
     * open the venue web page.
     */
    private int type;
    /**
     * One-decimal format used by the row binder for kilometre distances, e.g. 2500 m is shown as
     * 2.5km.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#0.0");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_venue_searchresult);
        // Coordinates are stored as strings and parsed here. The fallback strings apply only when
        // nothing has been stored, and lat/lng are sent with every query.
        lat = Double.parseDouble(PreferencesUtils.getString(this, "latitude", "39.915116"));
        lng = Double.parseDouble(PreferencesUtils.getString(this, "longitude", "116.403948"));
        Intent intent = getIntent();
        keys = intent.getStringExtra("keys");
        type = intent.getIntExtra("type", 0);
        isFromH5 = intent.getBooleanExtra("isFromH5", false);
        // City filter for the query; it is 1 when no searchCityId preference exists.
        cityId = PreferencesUtils.getInt(this, "searchCityId", 1);
        initUI();

        mVaryViewHelper = new VaryViewHelper.Builder().setDataView(listView)
                .setLoadingView(LinearLayout.inflate(this, R.layout.layout_loadingview, null))
                .setEmptyView(LinearLayout.inflate(this, R.layout.layout_venue_empty, null))
                .setErrorView(LinearLayout.inflate(this, R.layout.layout_errorview, null))
                .setRefreshListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A retry from the error view starts again at the first page and shows the
                        // loading view before the request.
                        mVaryViewHelper.showLoadingView();
                        pageNum = 0;
                        getCanBeBookedVenues(REFRESH, true);
                    }
                }).build();
        mVaryViewHelper.showLoadingView();
        // Initial load for the keyword that came with the intent.
        getCanBeBookedVenues(REFRESH, true);
    }

    private void initUI() {
        tvCacel = (TextView) findViewById(R.id.result_tvSearch);
        tvCacel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        editText = (EditText) findViewById(R.id.result_venueSearch);
        editText.setText(keys);

        // Places the cursor after the preset keyword. keys must be non-null here because its
        // length is read.
        editText.setSelection(keys.length());

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // keys is overwritten on every editor action, including actions that are not a
                // search. Later refreshes and page loads therefore use whatever text is in the
                // field.
                keys = editText.getText().toString();
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(keys)) {
                        // A keyword containing emoji is rejected with a toast and false is
                        // returned. The keyboard stays open and the previous results stay in
                        // place.
                        boolean isContaintEmoji = containsEmoji(keys);
                        if (isContaintEmoji) {
                            Toast.makeText(SearchResultActivity.this, "关键字不能有表情符", Toast.LENGTH_SHORT)
                                    .show();
                            return false;
                        }
                        // A new search restarts at page 0. The soft keyboard is then hidden using
                        // the window token of the currently focused view.
                        pageNum = 0;
                        getCanBeBookedVenues(REFRESH, true);
                        InputMethodManager imm = (InputMethodManager) editText.getContext()
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(SearchResultActivity.this.getCurrentFocus()
                                .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        return true;
                    } else {
                        Toast.makeText(SearchResultActivity.this, "请输入关键字", Toast.LENGTH_SHORT)
                                .show();
                        return false;
                    }
                }
                return false;
            }
        });

        View view = LayoutInflater.from(this).inflate(R.layout.listview_head_layout, null);
        listView = (XListView) findViewById(R.id.search_result);
        // The added header view shifts row positions; the click handler subtracts 2 to map a list
        // position to an mVenues index.
        listView.addHeaderView(view);
        // The activity itself receives both the pull-to-refresh and the load-more callbacks.
        listView.setPullRefreshEnable(this);
        listView.setPullLoadEnable(this);

    }

    /**
     * 搜索场馆 查询条件 城市ID、关键字、分页信息
     */
    private void getCanBeBookedVenues(final int refreshOrLoadmore, boolean isShowLoading) {
        // Forces the list visible before the request in case it was hidden.
        if (!listView.isShown()) {
            listView.setVisibility(View.VISIBLE);
        }

        if (isShowLoading) {
            // When a refresh shows the loading view, rows already in the adapter are cleared first
            // so old results do not remain. Before the first response the adapter is still null,
            // so only the loading view is shown.
            if (refreshOrLoadmore == REFRESH && mVenueOrderAdapter != null) {
                mVenues.clear();
                mVenueOrderAdapter.setData(mVenues);
                mVaryViewHelper.showLoadingView();
            } else {
                mVaryViewHelper.showLoadingView();
            }
        }
        JSONObject obj = LarkUtils.jsonObjectReq(this);
        try {
            // isVip is added only for launches from a web page; the other fields are always sent.
            // A JSONException is only logged, so the request still goes out with whatever fields
            // were already set.
            if (isFromH5) {
                obj.put("isVip", 1);
            }
            obj.put("cityId", cityId);
            obj.put("keywords", keys);
            obj.put("searchType", 1);
            obj.put("pageNum", pageNum);
            obj.put("pageSize", pageSize);
            obj.put("lat", lat);
            obj.put("lng", lng);
            obj.put("isSign", 1);
            obj.put("isShelves", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VenueReqUtil.getPlaceSearch(this, new IApiCallback() {

            @Override
            public void onData(Object output, Object input) {
                // Both pull indicators are stopped whatever the outcome. A null output is treated
                // as a network failure.
                listView.stopRefresh(new Date());
                listView.stopLoadMore();
                if (output == null) {
                    mVaryViewHelper.showErrorView();
                    ToastUtils.show(SearchResultActivity.this, "网络异常，请稍后重试");
                } else {
                    // Only a Venue output is handled; any other type leaves the views unchanged.
                    if (output instanceof Venue) {
                        Venue re = (Venue) output;
                        // Success requires isRet() to be true and errcode to be 200. Otherwise the
                        // error view is shown along with the server's message.
                        if (re.isRet()) {
                            if (re.getErrcode() == 200) {
                                if (mVenues == null) {
                                    mVenues = new ArrayList<RespBizPlaceBaseInfo>();
                                }
                                // The empty view appears when the response has no data and nothing
                                // is loaded yet or the list is being refreshed.
                                if ((mVenues.size() == 0 || refreshOrLoadmore == REFRESH) && re.getData() == null) {
                                    mVaryViewHelper.showEmptyView();
                                } else {
                                    if (re.getData() != null) {
                                        // totalSize is updated only when data is present, so a
                                        // response without data keeps the previous total.
                                        totalSize = re.getData().getTotal();
                                    }
                                    mVaryViewHelper.showDataView();
                                    if (refreshOrLoadmore == REFRESH) {
                                        // A refresh drops existing rows before the new page is
                                        // appended. A refresh with no data never gets here,
                                        // because the empty view was chosen above.
                                        mVenues.clear();

                                    } else if (re.getData() == null) {
                                        // A load-more response with no data means the end was
                                        // reached. Pulling is disabled, the footer is hidden, and
                                        // the method returns before touching any rows.
                                        listView.stopLoadMore();
                                        listView.disablePullLoad();
                                        listView.disablePullLoadShowFooter();
                                        ToastUtils.show(SearchResultActivity.this, "没有更多了哦");
                                        return;
                                    }
                                    mVenues.addAll(re.getData().getItems());
                                    // Load-more stays enabled only if the total fills at least one
                                    // page and more than 9 rows are loaded. For example, a total
                                    // of 8 with pageSize 10 disables it.
                                    if (totalSize >= pageSize && mVenues.size() > 9) {
                                        listView.setPullLoadEnable(SearchResultActivity.this);
                                    } else {
                                        listView.disablePullLoad();
                                    }
                                    fillData();
                                }
                            } else {
                                mVaryViewHelper.showErrorView();
                                ToastUtils
                                        .show(SearchResultActivity.this, " " + re.getErrMsg());
                            }
                        } else {
                            mVaryViewHelper.showErrorView();
                            ToastUtils.show(SearchResultActivity.this, re.getErrMsg());
                        }
                    }
                }
            }
        }, null, new Venue(), "placeSearch", obj, true);
    }

    /**
     * 填充数据
     */
    private void fillData() {
        // One 20dp size span is created once and reused for every row's price text.
        if (absoluteSizeSpan == null) {
            absoluteSizeSpan = new AbsoluteSizeSpan(DensityUtil.dip2px(SearchResultActivity.this,
                    20));
        }
        // The adapter is built only once and bound to mVenues; later calls just hand the same list
        // back through setData.
        if (mVenueOrderAdapter == null) {
            mVenueOrderAdapter = new UniversalAdapter<RespBizPlaceBaseInfo>(SearchResultActivity.this,
                    mVenues, R.layout.item_listview_venue_order) {
                // Holds the most recently formatted price; it is rebuilt in every convert call.
                String lowestPrice = "";
                CenterCrop mCenterCrop = new CenterCrop(SearchResultActivity.this);
                RoundedCornersTransformation mRoundedCornersTransformation = new RoundedCornersTransformation(
                        SearchResultActivity.this, DisplayUtil
                                .dip2px(SearchResultActivity.this, 2),
                        0, RoundedCornersTransformation.CornerType.ALL);

                @Override
                public void convert(ViewHolder vh, RespBizPlaceBaseInfo item, int position) {
                    // The image is center-cropped with 2dp rounded corners on all sides.
                    vh.setImageByUrl_80_160(R.id.img_venue_propaganda_pic, item.getBizPlaceUrl(),
                            mCenterCrop, mRoundedCornersTransformation);
                    if (item.getIsVip() == 1) {
                        // VIP names longer than 13 characters are cut to their first 12 plus
                        // "...", so a 14-character name shows 12 characters and the ellipsis, and
                        // the member badge is shown. Non-VIP names are shown in full with the
                        // badge hidden.
                        if (item.getName().length() > 13) {
                            vh.setText(R.id.tv_venue_name, item.getName().substring(0, 12) + "...");
                        } else {
                            vh.setText(R.id.tv_venue_name, item.getName());
                        }
                        vh.setVisible(R.id.memberId, View.VISIBLE);
                    } else {
                        vh.setText(R.id.tv_venue_name, item.getName());
                        vh.setVisible(R.id.memberId, View.GONE);
                    }
                    vh.setText(R.id.tv_comment_num, item.getCommentCount() + "人评论");

                    // 四舍五入
                    DecimalFormat decimalFormat = new DecimalFormat("#0");
                    decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
                    // The score is rounded half-up to a whole star count, e.g. 3.5 gives 4 and 3.4
                    // gives 3.
                    vh.setRating(R.id.img_star_rating, Integer.valueOf(decimalFormat.format(item
                            .getPlaceScore())));
                    vh.setText(R.id.tv_location, item.getDistrictObj().getName());

                    // Whole prices print without decimals and others with two. The part of the
                    // string form before the last dot is compared with the price, so 35.0 gives
                    // ¥35起 and 35.5 gives ¥35.50起.
                    String lowestPrice_ = String.valueOf(item.getLowestPrice());
                    int low = lowestPrice_.lastIndexOf(".");
                    int m = Integer.valueOf(lowestPrice_.substring(0, low));

                    if (m == item.getLowestPrice()) {
                        lowestPrice = "¥"
                                + new DecimalFormat("#0").format(item.getLowestPrice()) + "起";
                    } else {
                        lowestPrice = "¥"
                                + new DecimalFormat("#0.00").format(item.getLowestPrice()) + "起";
                    }

                    SpannableStringBuilder style = new SpannableStringBuilder(lowestPrice);
                    // The span runs from index 1 to length minus 1, enlarging only the number
                    // between the leading currency sign and the trailing character.
                    style.setSpan(absoluteSizeSpan, 1, lowestPrice.length() - 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置指定位置textview的字体大小
                    vh.setText(R.id.tv_price, style);

                    vh.setText(R.id.tv_location, item.getDistrictObj().getName());
                    // Distances above 1000 are shown in kilometres with one decimal, and as >50km
                    // past 50 km. Distances of 1000 or less are shown as whole metres, e.g. 800
                    // gives 800m.
                    if (item.getDistance() > 1000) {
                        if (item.getDistance() / 1000 > 50) {
                            vh.setText(R.id.tv_distance, ">50km");
                        } else {
                            vh.setText(
                                    R.id.tv_distance,
                                    SearchResultActivity.this.decimalFormat.format(item.getDistance() * 1.0 / 1000) + "km");
                        }
                    } else {
                        vh.setText(R.id.tv_distance, (int) item.getDistance() + "m");
                    }
                }
            };
            listView.setAdapter(mVenueOrderAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Positions 0 and 1 are header rows, and position 2 maps to mVenues index 0. A
                    // tap on a header skips navigation and goes straight to finish().
                    position = position - 2;
                    if (position >= 0) {
                        if (isFromH5) {
                            // Web launches open the member purchase page with the venue id and the
                            // URI-encoded name.
                            String url = "venue/member-buy.html?venueId="
                                    + mVenues.get(position).getId() + "&venueName="
                                    + Uri.encode(mVenues.get(position).getName());
                            WebActivity.startWeb(SearchResultActivity.this, url);
                        } else {
                            Log.i("info---1", mVenues.get(position).toString());
                            // When type is 1, the native order screen opens with the venue id, its
                            // first category id, two zero arguments and the venue coordinates.
                            if (type == 1) {
                                VenueEntry.enterOrderSelectActivity(SearchResultActivity.this, mVenues
                                        .get(position).getId(), mVenues.get(position).getCategorys()
                                        .get(0).getId(), 0, 0, mVenues.get(position).getLat(), mVenues
                                        .get(position).getLng());
                            } else {
                                // The venue web page returns early, so this activity stays open;
                                // the other paths end at finish().
                                WebActivity.startWeb(SearchResultActivity.this,
                                        getUrlToH5(position));
                                return;
                            }
                        }
                    }

                    finish();

                }
            });

        } else {
            // Rebinds the adapter after the list has been changed in place.
            mVenueOrderAdapter.setData(mVenues);
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts at page 0 without the loading view.
        pageNum = 0;
        getCanBeBookedVenues(REFRESH, false);
    }

    @Override
    public void onLoadMore() {
        // Requests the next page only while fewer rows are loaded than the server total, e.g. 20
        // of 25. Otherwise loading stops and a toast is shown.
        if (mVenues.size() < totalSize) {
            pageNum++;
            getCanBeBookedVenues(LOADMORE, false);
        } else {
            listView.stopLoadMore();
            listView.disablePullLoad();
            ToastUtils.show(this, "没有更多了哦");
        }
    }

    /**
     * Read from the launching intent. It adds the query's isVip flag and sends row taps to the
     * member purchase page.
     */
    private boolean isFromH5;

    /**
     * Builds a relative web path whose query carries the venue id, its first category id, the city
     * and the coordinates. The whole row is also serialised to JSON with Gson and URI-encoded as
     * baseInfo.
     */
    private String getUrlToH5(int position) {
        Gson gson = new Gson();
        StringBuilder sb = new StringBuilder();
        sb.append("venue/venue-index.html");
        sb.append("?placeId=" + mVenues.get(position).getId());
        sb.append("&categoryId=" + mVenues.get(position).getCategorys().get(0).getId());
        sb.append("&cityId=" + cityId);
        sb.append("&lat=" + lat);
        sb.append("&lng=" + lng);
        sb.append("&baseInfo=" + Uri.encode(gson.toJson(mVenues.get(position))));
        sb.append("&");
        return sb.toString();
    }

    /**
     * 检测是否有emoji表情
     */
    public static boolean containsEmoji(String source) {
        // Scans UTF-16 units one at a time and returns true at the first unit outside the allowed
        // ranges, or false for an empty string. Each half of a surrogate pair lies in
        // 0xD800–0xDFFF, outside every range, so any character beyond the basic plane counts.
        // Control characters other than tab, newline and carriage return count as well.
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isEmojiCharacter(codePoint)) {// 如果不能匹配,则该字符是Emoji表情
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否是非Emoji的普通字符
     */
    private static boolean isEmojiCharacter(char codePoint) {
        // Returns true for the units the search accepts: NUL, tab, line feed, carriage return,
        // 0x20–0xD7FF and 0xE000–0xFFFD.
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA)
                || (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF))
                || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD))
                || ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
    }

}

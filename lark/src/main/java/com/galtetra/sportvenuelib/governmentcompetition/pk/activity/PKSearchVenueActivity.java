/*
 * Lets the user pick a venue by keyword search or from stored search history, and returns its name
 * to the caller as the "addressName" result extra. Typing text clears the list and requests page 0
 * through VenueReqUtil.getPlaceSearch. The callback fills the list, and pull-to-load raises
 * pageNum for further pages. Empty text shows the greenDAO PKSearchHistory rows with a
 * clear-history footer. One adapter holds either history rows or venue results, and a tap branches
 * on the item's type, storing a newly chosen venue in history. The map button opens
 * PKVenueMapActivity under PK_SELECT_ADDRESS and forwards its result unchanged.
 */
package com.galtetra.sportvenuelib.governmentcompetition.pk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.baselib.view.CustomDialog;
import com.galtetra.dao.pksearchhistory.PKSearchHistory;
import com.galtetra.dao.pksearchhistory.PKSearchHistoryDao;
import com.galtetra.httplib.ReqUtil.VenueReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.obj.RespBizPlaceBaseInfo;
import com.galtetra.httplib.models.venue.Venue;
import com.galtetra.larkutillib.GlobalParams;
import com.galtetra.larkutillib.PreferencesUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.pk.PKConstant;
import com.galtetra.sportvenuelib.governmentcompetition.pk.PKGameEnty;
import com.galtetra.sportvenuelib.governmentcompetition.pk.adapter.PKSearchAdapter;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.XListView;

import org.json.JSONException;
import org.json.JSONObject;

public class PKSearchVenueActivity extends BaseActivity implements View.OnClickListener, IXListViewLoadMore {
    private TextView tvHistory;
    private EditText etSearch;
    private TextView tvClearHistory;
    private XListView listView;
    PKSearchHistoryDao pkSearchHistoryDao;
    private QueryBuilder<PKSearchHistory> pkSearchQueryBuilder;
    private List<PKSearchHistory> mSearchHistoryList;
    private PKSearchAdapter pkSearchAdapter;
    private View footerView;
    /**
     * Zero-based page of the current keyword search; it is reset to 0 for each new keyword and
     * raised by onLoadMore.
     */
    private int pageNum = 0;
    private CustomDialog customDialog;
    /**
     * Accumulates results across pages for the current keyword; the same list object is handed to
     * the adapter after each change.
     */
    private List<RespBizPlaceBaseInfo> respBizPlaceBaseInfoList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pksearch_venue);
        initView();
    }

    private void initView() {
        findViewById(R.id.pk_search_venue_back).setOnClickListener(this);
        findViewById(R.id.pk_search_venue_map).setOnClickListener(this);
        tvHistory = (TextView) findViewById(R.id.pk_search_venue_history);
        // Inflated once and attached to the list only while history rows are shown; its clear
        // button opens the delete dialog.
        footerView = LayoutInflater.from(this).inflate(R.layout.pk_search_venue_list_footer, null);
        tvClearHistory = (TextView) footerView.findViewById(R.id.pk_search_venue_clear_history);
        etSearch = (EditText) findViewById(R.id.pk_search_venue_keywords);
        // The watcher uses listView and pkSearchAdapter, which are set later in initView; it only
        // runs on text changes, after both exist.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty change starts a fresh search: old results are emptied at once, and
                // the history footer and label are hidden before the response arrives.
                if (!TextUtils.isEmpty(s.toString())) {
                    respBizPlaceBaseInfoList.clear();
                    pkSearchAdapter.freshData(respBizPlaceBaseInfoList);
                    if (listView.getFooterViewsCount() >= 1) {
                        listView.removeFooterView(footerView);
                    }
                    tvHistory.setVisibility(View.GONE);
                    // a new keyword starts again from the first page
                    pageNum = 0;
                    // "onRefresh" reaches the callback as its input, telling it to replace rather
                    // than append.
                    getSearchDataList("onRefresh", s.toString());
                } else {
                    // Cleared text shows the stored history again, re-adding the clear footer when
                    // there are records.
                    pkSearchAdapter.freshData(mSearchHistoryList);
                    tvHistory.setVisibility(View.VISIBLE);
                    if (mSearchHistoryList.size() > 0 && listView.getFooterViewsCount() <= 1) {
                        listView.addFooterView(footerView);
                        tvClearHistory.setOnClickListener(PKSearchVenueActivity.this);
                    }
                }
            }
        });
        listView = (XListView) findViewById(R.id.pk_search_venue_listview);

        // The DAO and query builder must exist before the history is loaded through them.
        initDatabase();
        initHistorySearchRecord();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PKConstant.PK_SELECT_ADDRESS:
                    // The map's result Intent is returned as is, so the caller sees whatever that
                    // screen put in it; a non-OK result leaves this screen open.
                    setResult(RESULT_OK, data);
                    finish();
                    break;
            }
        }
    }

    private void initHistorySearchRecord() {
        // Loads every stored history row; no order is set on the builder.
        mSearchHistoryList = pkSearchQueryBuilder.list();
        if (pkSearchAdapter == null) {
            pkSearchAdapter = new PKSearchAdapter(PKSearchVenueActivity.this, mSearchHistoryList);
            listView.setAdapter(pkSearchAdapter);
            if (mSearchHistoryList.size() > 0 && listView.getFooterViewsCount() <= 1) {
                listView.addFooterView(footerView);
                tvClearHistory.setOnClickListener(this);
            }

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Positions are offset by one, so row 1 maps to adapter item 0. Venue results
                    // and history rows share one adapter, and the item's type decides which branch
                    // runs.
                    if (!(pkSearchAdapter.getItem(position - 1) instanceof PKSearchHistory)) {
                        RespBizPlaceBaseInfo mRespBizPlaceBaseInfo = (RespBizPlaceBaseInfo) pkSearchAdapter.getItem(position - 1);
                        boolean isContain = false;
                        // Duplicates are detected by name only, so a second venue with the same
                        // name but another address is not stored.
                        for (int i = 0; i < mSearchHistoryList.size(); i++) {
                            if (mSearchHistoryList.get(i).getName().equals(mRespBizPlaceBaseInfo.getName())) {
                                isContain = true;
                                break;
                            }
                        }

                        if (!isContain) {
                            PKSearchHistory pkSearchHistory = new PKSearchHistory();
                            pkSearchHistory.setName(mRespBizPlaceBaseInfo.getName());
                            pkSearchHistory.setAddress(mRespBizPlaceBaseInfo.getAddress());
                            // Coordinates are narrowed from the response values to float for
                            // storage.
                            pkSearchHistory.setLatitude((float) mRespBizPlaceBaseInfo.getLat());
                            pkSearchHistory.setLongitude((float) mRespBizPlaceBaseInfo.getLng());
                            pkSearchHistory.setTime(System.currentTimeMillis());
                            pkSearchHistoryDao.insert(pkSearchHistory);
                        }

                        // The launch intent is reused as the result, so the caller gets back the
                        // extras it sent, such as categoryId, plus addressName.
                        Intent intent = getIntent();
                        intent.putExtra("addressName", mRespBizPlaceBaseInfo.getName());
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        Intent intent = getIntent();
                        // History rows come from mSearchHistoryList, which is the list the adapter
                        // shows when its items are PKSearchHistory, so the same index applies.
                        intent.putExtra("addressName", mSearchHistoryList.get(position - 1).getName());
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                }
            });
        }
    }


    private void initDatabase() {
        // The search database is set up before the DAO session is fetched from the DBManager
        // singleton; both fields are created only once.
        dbManager.initPKSearchDatabase(this);
        if (pkSearchHistoryDao == null) {
            pkSearchHistoryDao = DBManager.getInstance().getPkSearchDaoSession().getPKSearchHistoryDao();
        }
        if (pkSearchQueryBuilder == null) {
            pkSearchQueryBuilder = pkSearchHistoryDao.queryBuilder();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pk_search_venue_back) {
            finish();
        } else if (v.getId() == R.id.pk_search_venue_map) {
            PKGameEnty.enterPKVenueMapActivity(PKSearchVenueActivity.this, PKConstant.PK_SELECT_ADDRESS);

        } else if (v.getId() == R.id.pk_search_venue_clear_history) {
            //清空数据库
            customDialog = new CustomDialog(PKSearchVenueActivity.this, new CustomDialog.OnClickListener() {
                @Override
                public void onLeftClick() {
                    customDialog.dismiss();
                }

                @Override
                public void onRightClick() {
                    // Rows are deleted from the database and the in-memory list is emptied, then
                    // the footer is dropped since nothing remains to clear.
                    pkSearchHistoryDao.deleteAll();
                    mSearchHistoryList.clear();
                    pkSearchAdapter.freshData(mSearchHistoryList);
                    if (listView.getFooterViewsCount() != 0) {
                        listView.removeFooterView(footerView);
                    }
                }
            });
            customDialog.setTitle("确定清空历史记录吗?");
            customDialog.setRight("确定");
            customDialog.setLeft("取消");
            customDialog.show();
        }
    }

    private void getSearchDataList(String reqStr, String keywords) {
        JSONObject jsonObject = new JSONObject();
        try {
            // pageSize 20 pairs with the checks in the callback: a full page of 20 means more
            // results may exist.
            jsonObject.put("pageSize", 20);
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("searchType", 1);
            jsonObject.put("sortType", 1);
            jsonObject.put("categoryId", GlobalParams.lastSelectedSportCategoryId);
            jsonObject.put("keywords", keywords);
            // Stored coordinates are kept as strings and parsed here; the given defaults are used
            // when none are saved.
            jsonObject.put("lat", Double.parseDouble(PreferencesUtils.getString(this, "latitude", "39.915116")));
            jsonObject.put("lng", Double.parseDouble(PreferencesUtils.getString(this, "longitude", "116.403948")));
            // reqStr is handed to the request and comes back to onData as its input, which selects
            // refresh or append handling.
            VenueReqUtil.getPlaceSearch(this, iApiCallback, null, new Venue(), reqStr, jsonObject, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    IApiCallback iApiCallback = new IApiCallback() {
        @Override
        public void onData(Object output, Object input) {
            // Responses that arrive after the search box was emptied are dropped, so they do not
            // replace the history list.
            if (output != null && !TextUtils.isEmpty(etSearch.getText().toString())) {
                if (output instanceof Venue) {
                    Venue venue = (Venue) output;
                    if (venue.getData() != null) {
                        List<RespBizPlaceBaseInfo> newRespBizPlaceBaseInfos = venue.getData().getItems();

                        if (newRespBizPlaceBaseInfos != null) {

                            if (input.equals("onRefresh")) {
                                // Example: a first page with 20 items enables pull-to-load, while
                                // one with 7 disables it because it was the last page.
                                if (newRespBizPlaceBaseInfos.size() == 20) {
                                    listView.setPullLoadEnable(PKSearchVenueActivity.this);
                                } else {
                                    listView.disablePullLoad();
                                }
                                // A refresh discards earlier results, then the new items are added
                                // below.
                                respBizPlaceBaseInfoList.clear();
                            } else if (input.equals("onLoadMore")) {
                                // A short page on load-more ends paging and tells the user there
                                // is nothing more.
                                if (newRespBizPlaceBaseInfos.size() != 20) {
                                    listView.disablePullLoad();
                                    ToastUtils.show(getApplicationContext(), "没有更多了哦~");
                                }
                            }
                            respBizPlaceBaseInfoList.addAll(newRespBizPlaceBaseInfos);

                            pkSearchAdapter.freshData(respBizPlaceBaseInfoList);
                        }
                    } else {
                        // A Venue with no data clears the shown results.
                        respBizPlaceBaseInfoList.clear();
                        pkSearchAdapter.freshData(respBizPlaceBaseInfoList);
                    }
                }
            }
        }
    };


    @Override
    public void onLoadMore() {
        // Incremented before the request, so after page 0 the first load-more asks for page 1 with
        // the current search text as keyword.
        pageNum++;
        getSearchDataList("onLoadMore", etSearch.getText().toString());
    }
}

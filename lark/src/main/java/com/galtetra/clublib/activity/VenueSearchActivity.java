package com.galtetra.clublib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.clublib.adapter.VenueSearchAdapter;
import com.galtetra.httplib.ReqUtil.VenueReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.obj.RespBizPlaceBaseInfo;
import com.galtetra.httplib.models.venue.Venue;
import com.galtetra.larkutillib.PreferencesUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import me.corer.varyview.VaryViewHelper;

/**
 * 场馆列表 for a club activity ("categoryId"; "isPoi" when the place may be any point of the map):
 * the venues of the sport near the user, or those whose name holds the keyword (VenueSearchAdapter);
 * the tapped venue goes back as "venue" with RESULT_OK. A failed load shows the error view, whose
 * button loads again (RefreshClickListener).
 */
public class VenueSearchActivity extends BaseActivity implements VenueSearchAdapter.onClick {

    private static final int PAGE_SIZE = 20;

    VaryViewHelper mVaryViewHelper;
    private int categoryId;
    private EditText etKeyword;
    private ArrayList<RespBizPlaceBaseInfo> venues = new ArrayList<>();
    private VenueSearchAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_venue_search_activity);
        categoryId = getIntent().getIntExtra("categoryId", 0);
        ((TextView) findViewById(R.id.tv_title)).setText("选择场馆");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etKeyword = (EditText) findViewById(R.id.et_keyword);
        findViewById(R.id.tv_search).setOnClickListener(new RefreshClickListener(this));
        ListView listView = (ListView) findViewById(R.id.list_view);
        adapter = new VenueSearchAdapter(this, venues, this, null);
        listView.setAdapter(adapter);
        mVaryViewHelper = new VaryViewHelper.Builder().setDataView(listView)
                .setLoadingView(LinearLayout.inflate(this, R.layout.layout_loadingview, null))
                .setEmptyView(LinearLayout.inflate(this, R.layout.layout_venue_empty, null))
                .setErrorView(LinearLayout.inflate(this, R.layout.layout_errorview, null))
                .setRefreshListener(new RefreshClickListener(this))
                .build();
        mVaryViewHelper.showLoadingView();
        onRefresh();
    }

    void onRefresh() {
        final String keyword = etKeyword.getText().toString().trim();
        JSONObject jsonObject = new JSONObject();
        try {
            if (categoryId != 0) {
                jsonObject.put("categoryId", categoryId);
            }
            jsonObject.put("keywords", keyword);
            jsonObject.put("searchType", 1);
            jsonObject.put("pageNum", 0);
            jsonObject.put("pageSize", PAGE_SIZE);
            jsonObject.put("lat", Double.parseDouble(PreferencesUtils.getString(this, "latitude", "0.0")));
            jsonObject.put("lng", Double.parseDouble(PreferencesUtils.getString(this, "longitude", "0.0")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VenueReqUtil.getPlaceSearch(this, new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                Venue venue = (Venue) output;
                if (venue == null || !venue.isRet()) {
                    mVaryViewHelper.showErrorView();
                    return;
                }
                venues.clear();
                if (venue.getData() != null && venue.getData().getItems() != null) {
                    venues.addAll(venue.getData().getItems());
                }
                adapter.setKeyword(keyword);
                if (venues.isEmpty()) {
                    mVaryViewHelper.showEmptyView();
                } else {
                    mVaryViewHelper.showDataView();
                }
            }
        }, null, new Venue(), "placeSearch", jsonObject, false);
    }

    @Override
    public void onClick(int position) {
        setResult(RESULT_OK, new Intent().putExtra("venue", venues.get(position)));
        finish();
    }

    private static class RefreshClickListener implements View.OnClickListener {
        final VenueSearchActivity activity;

        RefreshClickListener(VenueSearchActivity activity) {
            this.activity = activity;
        }

        public void onClick(View view) {
            NBSEventTraceEngine.onClickEventEnter(view, this);
            // Starts a reload, then switches the page to its loading view.
            this.activity.onRefresh();
            this.activity.mVaryViewHelper.showLoadingView();
            NBSEventTraceEngine.onClickEventExit();
        }
    }
}

package com.galtetra.clublib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.commonlib.BaiduMapUtil;
import com.galtetra.commonlib.LocationBean;
import com.galtetra.larkutillib.PreferencesUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 所在位置 of the club's (and lark's) dynamic publishing: the places around the user's last known
 * position (row 0 is "不显示位置", PoiRowClickListener); 自定义位置 opens SearchPositionActivity
 * for a typed place. The chosen place goes back as "position". A lookup that has not answered after
 * LOOKUP_TIMEOUT shows an empty list (LookupTimeoutTask).
 */
public class ShowPositionActivity extends BaseActivity {

    protected static final int REQUEST_SEARCH = 1;
    public static final long LOOKUP_TIMEOUT = 10000;

    public List<PoiInfo> aroundPoiList;
    private ListView listView;
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentAndTitle();
        listView = (ListView) findViewById(R.id.list_view);
        listView.setOnItemClickListener(new PoiRowClickListener(this));
        findViewById(R.id.tv_custom_position).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearch();
            }
        });
        double lat = Double.parseDouble(PreferencesUtils.getString(this, "latitude", "39.915116"));
        double lng = Double.parseDouble(PreferencesUtils.getString(this, "longitude", "116.403948"));
        showLoadingDialog();
        handler.postDelayed(new LookupTimeoutTask(this), LOOKUP_TIMEOUT);
        BaiduMapUtil.getPoisByGeoCode(lat, lng, new BaiduMapUtil.GeoCodePoiListener() {
            @Override
            public void onGetSucceed(LocationBean locationBean, List<PoiInfo> poiList) {
                dismissLoadingDialog();
                aroundPoiList = poiList == null ? new ArrayList<PoiInfo>() : poiList;
                updateAroundPositionList(aroundPoiList);
            }

            @Override
            public void onGetFailed() {
                // LookupTimeoutTask shows the empty list and the toast when the wait is over.
            }
        });
    }

    /** The layout (with the list and 自定义位置) and its title bar. */
    protected void setContentAndTitle() {
        setContentView(R.layout.club_show_position_activity);
        ((TextView) findViewById(R.id.tv_title)).setText("所在位置");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /** 自定义位置: the screen where the user types a place. */
    protected void openSearch() {
        startActivityForResult(new Intent(this, SearchPositionActivity.class), REQUEST_SEARCH);
    }

    public void updateAroundPositionList(List<PoiInfo> list) {
        List<String> names = new ArrayList<>();
        names.add("不显示位置");
        for (PoiInfo poiInfo : list) {
            names.add(poiInfo.name);
        }
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
    }

    public void doCallBack(String position) {
        setResult(RESULT_OK, new Intent().putExtra("position", position));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SEARCH && resultCode == RESULT_OK && data != null) {
            doCallBack(data.getStringExtra("position"));
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private static class PoiRowClickListener implements AdapterView.OnItemClickListener {
        final ShowPositionActivity activity;

        PoiRowClickListener(ShowPositionActivity activity) {
            this.activity = activity;
        }

        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The enter and exit trace calls bracket the handler, so keep the exit call last where every
            // branch reaches it.
            NBSEventTraceEngine.onItemClickEnter(view, position, this);
            // the first row hides the position, the others map to the nearby POIs
            if (position == 0) {
                this.activity.doCallBack("不显示位置");
            } else {
                // Rows after the first are shifted by one, so row 3 reads aroundPoiList index 2.
                this.activity.doCallBack(this.activity.aroundPoiList.get(position - 1).name);
            }
            NBSEventTraceEngine.onItemClickExit();
        }
    }

    private static class LookupTimeoutTask implements Runnable {
        final ShowPositionActivity activity;

        LookupTimeoutTask(ShowPositionActivity activity) {
            this.activity = activity;
        }

        public void run() {
            // Does nothing once the loading dialog is gone. Otherwise the wait counts as a search with no
            // result.
            if (this.activity.isLoadingDialogShowing()) {
                this.activity.dismissLoadingDialog();
                // A null list is replaced so the clear and update below always get a list.
                if (this.activity.aroundPoiList == null) {
                    this.activity.aroundPoiList = new ArrayList<>();
                }
                this.activity.aroundPoiList.clear();
                this.activity.updateAroundPositionList(this.activity.aroundPoiList);
                ToastUtils.show(this.activity, "抱歉，未能找到结果");
            }
        }
    }
}

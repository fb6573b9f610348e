package com.galtetra.clublib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.commonlib.BaiduMapUtil;
import com.galtetra.commonlib.LocationBean;
import com.galtetra.larkutillib.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 所在位置 of the club's (and lark's) dynamic publishing: the places around the user's last known
 * position (row 0 is "不显示位置", ShowPositionActivity$1); 自定义位置 opens SearchPositionActivity
 * for a typed place. The chosen place goes back as "position". A lookup that has not answered after
 * LOOKUP_TIMEOUT shows an empty list (ShowPositionActivity$2).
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
        listView.setOnItemClickListener(new ShowPositionActivity$1(this));
        findViewById(R.id.tv_custom_position).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearch();
            }
        });
        double lat = Double.parseDouble(PreferencesUtils.getString(this, "latitude", "39.915116"));
        double lng = Double.parseDouble(PreferencesUtils.getString(this, "longitude", "116.403948"));
        showLoadingDialog();
        handler.postDelayed(new ShowPositionActivity$2(this), LOOKUP_TIMEOUT);
        BaiduMapUtil.getPoisByGeoCode(lat, lng, new BaiduMapUtil.GeoCodePoiListener() {
            @Override
            public void onGetSucceed(LocationBean locationBean, List<PoiInfo> poiList) {
                dismissLoadingDialog();
                aroundPoiList = poiList == null ? new ArrayList<PoiInfo>() : poiList;
                updateAroundPositionList(aroundPoiList);
            }

            @Override
            public void onGetFailed() {
                // ShowPositionActivity$2 shows the empty list and the toast when the wait is over.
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
}

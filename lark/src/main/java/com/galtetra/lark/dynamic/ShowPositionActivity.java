package com.galtetra.lark.dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.lark.R;
import com.galtetra.lark.im.model.LocationBean;
import com.galtetra.lark.im.utils.BaiduMapUtil;
import com.galtetra.larkutillib.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 所在位置: the places around the user's last known position (row 0 is "不显示位置"); "自定义"
 * opens SearchPositionActivity for a typed place. The chosen place goes back as "position".
 */
public class ShowPositionActivity extends BaseActivity {

    static final int REQUEST_SEARCH = 1;
    /** How long the lookup may take before an empty list is shown (ShowPositionActivity$2). */
    static final long LOOKUP_TIMEOUT = 10000;

    List<PoiInfo> aroundPoiList;
    private ListView listView;
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_show_position);
        setTitle("所在位置");
        listView = (ListView) findViewById(R.id.list_view);
        listView.setOnItemClickListener(new ShowPositionActivity$1(this));
        findViewById(R.id.tv_custom_position).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(ShowPositionActivity.this, SearchPositionActivity.class), REQUEST_SEARCH);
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
                // The timeout runnable shows the empty list and the toast.
            }
        });
    }

    void updateAroundPositionList(List<PoiInfo> list) {
        List<String> names = new ArrayList<>();
        names.add("不显示位置");
        for (PoiInfo poiInfo : list) {
            names.add(poiInfo.name);
        }
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
    }

    void doCallBack(String position) {
        Intent intent = new Intent();
        intent.putExtra("position", position);
        setResult(RESULT_OK, intent);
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

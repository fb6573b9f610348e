package com.galtetra.clublib.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.clublib.view.ActivityMapCategoryPopupWindow;
import com.galtetra.httplib.ReqUtil.ClubReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.club.ActivityIndex;
import com.galtetra.httplib.models.obj.club.RespActivitySearch;
import com.galtetra.larkutillib.PreferencesUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.jw.hybridkit.ui.activity.WebActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活动地图模式 (route "activityMap", or ClubEntry.startMapActivity): the club activities of one
 * sport ("categoryId", titled "category") near the user, one marker each; a marker opens the
 * activity's page, the title switches the sport (ActivityMapCategoryPopupWindow).
 */
public class ClubActivityMapActivity extends BaseActivity {
    private static final int PAGE_SIZE = 100;

    private MapView mapView;
    private BaiduMap baiduMap;
    private TextView tvCategory;
    private int categoryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_activity_map_activity);
        categoryId = getIntent().getIntExtra("categoryId", 0);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvCategory = (TextView) findViewById(R.id.tv_title);
        String category = getIntent().getStringExtra("category");
        tvCategory.setText(TextUtils.isEmpty(category) ? "活动地图" : category);
        tvCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ActivityMapCategoryPopupWindow(ClubActivityMapActivity.this, tvCategory,
                        new ActivityMapCategoryPopupWindow.OnItemChooseListener() {
                            @Override
                            public void onChoose(int category, int position) {
                                categoryId = category;
                                getActivities();
                            }
                        }).show();
            }
        });
        mapView = (MapView) findViewById(R.id.map_view);
        baiduMap = mapView.getMap();
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (marker.getExtraInfo() != null) {
                    WebActivity.startWeb(ClubActivityMapActivity.this,
                            "club/activity-detail.html?activityId=" + marker.getExtraInfo().getInt("activityId"));
                }
                return true;
            }
        });
        getActivities();
    }

    /** The activities of the chosen sport around the user's last known place. */
    private void getActivities() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("categoryId", categoryId);
            jsonObject.put("lat", Double.parseDouble(PreferencesUtils.getString(this, "latitude", "0")));
            jsonObject.put("lng", Double.parseDouble(PreferencesUtils.getString(this, "longitude", "0")));
            jsonObject.put("pageNum", 0);
            jsonObject.put("pageSize", PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ClubReqUtil.activityIndexList(this, new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                if (!(output instanceof ActivityIndex) || !((ActivityIndex) output).isRet()
                        || ((ActivityIndex) output).getData() == null || ((ActivityIndex) output).getData().getPageObj() == null) {
                    ToastUtils.show(ClubActivityMapActivity.this, "获取活动失败");
                    return;
                }
                showMarkers((ActivityIndex) output);
            }
        }, null, new ActivityIndex(), "activityListRefresh", jsonObject);
    }

    private void showMarkers(ActivityIndex activityIndex) {
        baiduMap.clear();
        LatLng first = null;
        for (RespActivitySearch activity : activityIndex.getData().getPageObj().getItems()) {
            LatLng point = new LatLng(activity.getLat(), activity.getLng());
            if (first == null) {
                first = point;
            }
            Bundle extra = new Bundle();
            extra.putInt("activityId", activity.getActivityId());
            baiduMap.addOverlay(new MarkerOptions().position(point)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.btn_add_pic)).extraInfo(extra));
        }
        if (first != null) {
            baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(first));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }
}

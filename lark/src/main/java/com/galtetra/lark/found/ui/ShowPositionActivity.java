/*
 * Lets the user pick a place name and returns it to the caller as the "position" extra with
 * RESULT_OK. On each resume, doLocation does one of three things: it warns that the network is
 * unavailable, it prepares a Baidu LocationClient that onResume then starts, or it offers to open
 * location settings. A location fix reaches MyLocationListenner, and getPositionList turns its
 * coordinates into nearby POI addresses. Those addresses go into aroundPoiList, the one list
 * shared by the adapter, the row click handler and the no-location path. A tapped row or non-empty
 * typed text both end in doCallBack, which finishes the activity.
 */
package com.galtetra.lark.found.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.galtetra.lark.found.helper.FoundHelper;
import com.galtetra.lark.found.ui.adapter.ShowPositionListAdapter;
import com.galtetra.lark.im.model.LocationBean;
import com.galtetra.lark.im.utils.BaiduMapUtil;
import com.utils.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ShowPositionActivity extends BaseActivity {
    private LocationClient locClient;
    private ListView listviewPosition;
    private ShowPositionListAdapter adapter;
    /**
     * Backs the adapter, so row indexes and list indexes match; index 0 is the "不显示位置" entry
     * whenever the fallback path or a successful POI lookup filled the list.
     */
    private List<String> aroundPoiList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_position);
        showActionBar(true);
        setActionBarName("显示位置");
        getActionBarBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        listviewPosition = (ListView)findViewById(R.id.position_listview);
        final EditText etContent =  (EditText) findViewById(R.id.content_txt);
        listviewPosition.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes aroundPoiList directly, so tapping row 0 returns the
                // "不显示位置" text itself as the position.
                updateAroundPositionList(aroundPoiList, position);
                doCallBack(aroundPoiList.get(position));
            }
        });

        TextView tvConfirm = (TextView) findViewById(R.id.confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text is trimmed first, so input made only of spaces counts as empty and shows
                // the toast instead of returning.
                String content = etContent.getText().toString().trim();
                if (!content.isEmpty()){
                    doCallBack(content);
                }else {
                    Toast.makeText(ShowPositionActivity.this,"输入内容不能为空！",Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Runs on every onResume; it only configures the client, and onResume calls start() right
     * after it.
     */
    private void doLocation() {
        if (!FoundHelper.isNetworkAvailable(this)) {
            Toast.makeText(this, "网络不可用,无法获取地址！", Toast.LENGTH_SHORT).show();
        } else if (FoundHelper.isOPen(this)) {
            showLoadingDialog();
            // The client and its listener are created once and reused, so repeated resumes don't
            // register extra listeners.
            if (locClient == null) {
                locClient = new LocationClient(this);
                locClient.registerLocationListener(new MyLocationListenner());
            }
            LocationClientOption option = new LocationClientOption();
            option.setOpenGps(true);
            // Coordinates come back in the gcj02 system and are passed unchanged to BaiduMapUtil
            // through getPositionList.
            option.setCoorType("gcj02");
            option.setAddrType("all");
            locClient.setLocOption(option);
        } else {
            if (aroundPoiList == null) {
                aroundPoiList = new ArrayList<>();
            }
            // Adds the entry only when it is not already first, so repeated resumes without
            // location keep one copy: an empty list becomes ["不显示位置"], while ["不显示位置", "A"] is
            // left as it is.
            if (aroundPoiList.isEmpty() || !"不显示位置".equals(aroundPoiList.get(0))) {
                aroundPoiList.add(0,"不显示位置");
            }
            updateAroundPositionList(aroundPoiList,-1);
            new AlertDialog.Builder(this).setMessage("无法确认位置,需要开启定位吗？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            FoundHelper.openGPS(ShowPositionActivity.this);
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            }).create().show();
        }
    }

    class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // The loading dialog from doLocation is closed on every callback, even when location
            // is null and no lookup follows.
            dismissLoadingDialog();
            if (location != null) {
                getPositionList(new LatLng(location.getLatitude(), location.getLongitude()));
            }
        }

        @Override
        public void onReceivePoi(BDLocation poiLocation) {
            
        }
    }

    @Override
    public void onPause() {
        // Stopping here and starting again in onResume means location updates run only while the
        // activity is in the foreground.
        if (locClient != null) {
            locClient.stop();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        doLocation();
        if (locClient != null) {
            locClient.start();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (locClient != null) {
            locClient.stop();
        }
        super.onDestroy();
    }

    /**
     * 获取附近位置列表
     *
     * @param ll
     */
    private void getPositionList(LatLng ll) {
        // Shown again for the POI lookup; each of the two callbacks below dismisses it.
        showLoadingDialog();
        BaiduMapUtil.getPoisByGeoCode(ll.latitude, ll.longitude,
            new BaiduMapUtil.GeoCodePoiListener() {
                @Override
                public void onGetSucceed(LocationBean locationBean,List<PoiInfo> poiList) {
                    dismissLoadingDialog();
                    if (aroundPoiList == null) {
                        aroundPoiList = new ArrayList<>();
                    }
                    // Old entries are dropped before refilling, so the list holds only this
                    // lookup's addresses; if poiList is null, the list stays empty after the
                    // toast.
                    aroundPoiList.clear();
                    if (poiList != null){
                        for (int i=0 ;i < poiList.size();i ++){
                            aroundPoiList.add(poiList.get(i).address);
                        }
                        // The placeholder goes in after the loop at index 0, so three POIs give
                        // four rows, with the addresses at indexes 1 to 3.
                        aroundPoiList.add(0,"不显示位置");
                    }else {
                        Toast.makeText(ShowPositionActivity.this,"抱歉，获取位置信息失败",Toast.LENGTH_SHORT).show();
                    }
                    updateAroundPositionList(aroundPoiList,-1);
                }

                @Override
                public void onGetFailed() {
                    // On failure, aroundPoiList and the adapter are left as they were.
                    dismissLoadingDialog();
                    Toast.makeText(ShowPositionActivity.this, "抱歉，未能找到结果", Toast.LENGTH_SHORT).show();
                }
            });
    }

    /**
     * 更新附近位置列表
     *
     * @param list
     * @param currentSelected
     */
    private void updateAroundPositionList(List<String> list,int currentSelected) {
        // The first call binds the list itself and ignores currentSelected; later calls pass both
        // the list and the selection to refreshListData.
        if (adapter == null){
            adapter = new ShowPositionListAdapter(ShowPositionActivity.this, list);
            listviewPosition.setAdapter(adapter);
        }else {
            adapter.refreshListData(ShowPositionActivity.this,list,currentSelected);
        }
    }

    private void doCallBack(String positionName){
        // Reuses the intent that started this activity as the result, so the caller's own extras
        // go back along with "position".
        Intent i = getIntent();
        i.putExtra("position", positionName);
        ShowPositionActivity.this.setResult(RESULT_OK, i);
        ShowPositionActivity.this.finish();
    }
}

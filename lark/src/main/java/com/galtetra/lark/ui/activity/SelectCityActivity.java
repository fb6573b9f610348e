/*
 * Lets the user pick a city by sending coordinates to the getCityListAndLocation request and
 * showing the located city above a list of cities. The coordinates come either from stored
 * preferences or from a location broadcast. Replies arrive in onData, and network failures arrive
 * through the handler; either can switch the location row into a retry state set up by
 * refreshLocation. Each exit path that picks a city writes its name and id into the "location"
 * preferences. It then either starts MainActivity, when launched with type 3001, or sets a result
 * and finishes. The broadcast receiver is registered only on demand and is unregistered in
 * onDestroy.
 */
package com.galtetra.lark.ui.activity;

import com.galtetra.lark.activity.MainActivity;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galtetra.lark.LarkApp;
import com.galtetra.lark.R;
import com.galtetra.lark.ui.adapter.CityListViewAdapter;
import com.galtetra.lark.ui.fragment.LookLookFragment;
import com.umeng.analytics.MobclickAgent;
import com.utils.api.IApiCallback;
import com.utils.ui.base.BaseActivity;

import java.util.List;

import lark.api.ActivityReqUtil;
import lark.model.GetCityListAndLocation;
import lark.model.obj.RespCity;

import org.json.JSONObject;

/**
 * 选择城市界面
 */
public class SelectCityActivity extends BaseActivity implements IApiCallback, android.widget.AdapterView.OnItemClickListener {

    private ImageView imgBack; // 返回
    private TextView tvTitle; // 标题
    private ListView listViewCity;
    private TextView tvLocation;  // 定位
    private LinearLayout linearLocation;
    private View viewHead; // listView头布局
    private View viewFooter; // lsitView尾布局
    /**
     * Launch mode read from the "type" extra. 3001 is the flow that ends by starting MainActivity;
     * any other value, including the default 0, ends by setting a result for the caller.
     */
    private int type;
    /**
     * Last response, or null until onData receives one, which is why the exit paths check it
     * before reading the located city.
     */
    private GetCityListAndLocation cityListLocation = null;
    private List<RespCity> lists;
    private TextView locationDesc;
    /**
     * Captured in initUI before anything changes the text, so onData can restore it after
     * refreshLocation has replaced it with the retry prompt.
     */
    private CharSequence locationDescText; // locationDesc的原始提示
    private RespCity respCity;
    private BroadcastReceiver broadcastReceiver;
    /**
     * Action the receiver is registered for; location fixes must be broadcast under this action to
     * reach this screen.
     */
    public static String LOCATION_BCR = "location_bcr";
    /**
     * Raw coordinate strings from the last broadcast. They stay null if no broadcast arrived and
     * are still written to preferences on exit in mode 3001.
     */
    private String latitude, longitude;
    private Double lat, lng;
    private CityListViewAdapter adapter;

    /**
     * Passed to the request as its failure path. Any message is treated as a network error: the
     * row switches to retry, a toast is shown and the loading dialog closes.
     */
    private Handler handler = new  Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            refreshLocation();
            Toast.makeText(SelectCityActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            dismissLoadingDialog();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_city);

        MobclickAgent.onEvent(this, "select_city");
        viewFooter = LayoutInflater.from(this).inflate(R.layout.select_city_footer, null);
        initUI();
        // Read after initUI, but the listeners created there read type only when clicked, so they
        // see this value.
        type = getIntent().getIntExtra("type", 0);

        // Mode 3001 always asks for a fresh location and waits for the broadcast; other modes
        // reuse the stored coordinates.
        if (type == 3001) {
            registerBroadCastReceiver();
            LarkApp.getInstance().requestLocationInfo();
            showLoadingDialog();
        } else {
            showLoadingDialog();
            SharedPreferences sp = getSharedPreferences("location", 0);

            // Missing keys default to "0.0", so without a stored fix the request is sent with
            // coordinates 0,0.
            Double latitude = Double.parseDouble(sp.getString("latitude", "0.0") );
            Double longitude = Double.parseDouble(sp.getString("longitude", "0.0"));

            Log.i("info++++++++", (latitude + "," + longitude) );

            if (latitude != null && longitude != null ) {
                // reqData takes longitude first, so the arguments are in the opposite order to the
                // local declarations.
                reqData(longitude, latitude);
            } else {
                registerBroadCastReceiver();
                LarkApp.getInstance().requestLocationInfo();
            }
        }
    }

    /**
     * 初始化控件
     */
    private void initUI() {
        imgBack = (ImageView) findViewById(R.id.title_top_backId);

        imgBack.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // In mode 3001 this saves the located city if the server returned one,
                        // otherwise 北京 with id 1. It also stores the broadcast coordinates and
                        // sets isFirst, which the hardware back key path does not set.
                        if (type == 3001) {
                            SharedPreferences sp = getSharedPreferences("location", 0);

                            SharedPreferences.Editor editor = sp.edit();
                            if (cityListLocation != null && cityListLocation.getData().getRespCity() != null) {
                                editor.putString("cityName", cityListLocation.getData().getRespCity().getName());
                                editor.putInt("cityId", cityListLocation.getData().getRespCity().getId() );
                            } else {
                                editor.putString("cityName", "北京");
                                editor.putInt("cityId", 1);
                            }

                            editor.putString("latitude", latitude);
                            editor.putString("longitude", longitude);
                            editor.putBoolean("isFirst", true);


                            editor.commit();

                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                            startActivity(intent);

                            finish();
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(SelectCityActivity.this, LookLookFragment.class);
                            // Result code 0 is Activity.RESULT_CANCELED, while picking a city from
                            // the row or the list returns RESULT_OK.
                            setResult(0, intent);
                            finish();
                        }

                    }
                });

        tvTitle = (TextView) findViewById(R.id.title_top_textId);
        tvTitle.setText("选择城市");
        listViewCity = (ListView) findViewById(R.id.openCityId);

        // The footer occupies the list position just after the last city, which is why onItemClick
        // compares the position with lists.size().
        listViewCity.addFooterView(viewFooter);

        tvLocation = (TextView) findViewById(R.id.locationId);
        linearLocation = (LinearLayout) findViewById(R.id.linearLocationId);
        locationDesc = (TextView) findViewById(R.id.locationDescId);
        locationDescText = locationDesc.getText();

        listViewCity.setOnItemClickListener(this);
        listViewCity.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }


    /**
     * Hides the hint, builds the JSON body {lng, lat} and sends the request with this activity as
     * callback, so the reply reaches onData; failures go to handler.
     */
    private void  reqData(Double lng, Double lat) {

        locationDesc.setVisibility(View.GONE);

        try {
            JSONObject obj = new JSONObject();
            obj.put("lng", lng);
            obj.put("lat", lat);

            ActivityReqUtil.userBehaviorList(this, this, handler, new GetCityListAndLocation(), "getCityListAndLocation", obj, true);
        } catch ( Exception e) {
            e.printStackTrace();
        }

    }

    /*
     * 响应接口的返回数据 */
    @Override
    public void onData(final Object output, final Object input) {
        // Only a non-null output closes the loading dialog and updates the screen.
        if (output != null) {
            if(isLoadingDialogShowing()){
                dismissLoadingDialog();
            }
            if (output instanceof GetCityListAndLocation) {
                cityListLocation = (GetCityListAndLocation) output;
                // No located city in the reply, so the row offers a retry instead.
                if (cityListLocation.getData().getRespCity() == null) {

                    refreshLocation();
                } else { // 定位城市有数据

                    respCity = cityListLocation.getData().getRespCity();
                    tvLocation.setText(respCity.getName());

                    // isActive 1 means the located city is available. Tapping the row then saves
                    // it and leaves; otherwise the original hint is restored and the row stops
                    // responding to taps.
                    if (respCity.getIsActive() == 1) {
                        /* 定位的城市已开通 */
                        linearLocation.setOnClickListener( new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                SharedPreferences sp = getSharedPreferences("location", 0);

                                SharedPreferences.Editor editor = sp.edit();
                                // Only name and id are saved here; unlike a list pick, no
                                // default_lat or default_lng are written.
                                editor.putString("cityName", respCity.getName() );
                                editor.putInt("cityId", respCity.getId());
                                editor.commit();

                                if (type == 3001) {
                                    Intent intent = new Intent( SelectCityActivity.this, MainActivity.class  );
                                    startActivity( intent );
                                    finish();
                                } else {
                                    Intent intent = new Intent();
                                    intent.setClass(SelectCityActivity.this, LookLookFragment.class);
                                    setResult(Activity.RESULT_OK, intent);
                                    finish();
                                }
                            }
                        } );
                    } else {
                        locationDesc.setText(locationDescText);
                        linearLocation.setOnClickListener(null);
                        locationDesc.setVisibility(View.VISIBLE);
                    }
                }

                // The list is filled whether or not a located city was found; a null list leaves
                // any earlier adapter in place.
                lists = cityListLocation.getData().getCities();
                if (lists != null) {
                    adapter = new CityListViewAdapter(this, lists);
                    listViewCity.setAdapter(adapter);
                }
            }
        }
    }

    /* 刷新当前位置 */
    private void refreshLocation() {
        // Shows the failure text and makes the row a retry button. Each tap asks for a new
        // location and registers the receiver only if none exists, so repeated taps do not
        // register a second one.
        tvLocation.setText("定位失败");
        locationDesc.setVisibility(View.VISIBLE);
        locationDesc.setText("(点击重新定位)");

        linearLocation.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvLocation.setText("重新定位中...");
                if ( broadcastReceiver == null ) {
                    registerBroadCastReceiver();
                }
                LarkApp.getInstance().requestLocationInfo();
                showLoadingDialog();
            }
        } );
    }

    /*
    *  listView点击事件 */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        {
            // Positions at or beyond lists.size() belong to the footer and do nothing; with 5
            // cities the footer is position 5, and 5 < 5 is false.
            if( position < lists.size()){
                SharedPreferences sp = getSharedPreferences("location", 0);

                SharedPreferences.Editor editor = sp.edit();
                editor.putString("cityName", lists.get(position).getName() );
                editor.putInt("cityId", lists.get(position).getId());
                // The city's own coordinates are stored as strings under separate keys, so the
                // device coordinates under latitude and longitude are left unchanged.
                editor.putString("default_lat", "" + lists.get(position).getLat());
                editor.putString("default_lng", "" + lists.get(position).getLng());

                editor.commit();

                if (type == 3001) {
                    Intent intent = new Intent( this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.setClass(SelectCityActivity.this, LookLookFragment.class);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        }
    }

    private void registerBroadCastReceiver() {
        // Every fix is also saved to preferences. With a non-empty address the broadcast
        // coordinates are parsed, saved and requested; otherwise "0.0" is saved and the request is
        // sent with 0,0.
        broadcastReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {

                latitude = intent.getStringExtra("latitude");
                longitude = intent.getStringExtra("longitude");
                String city = intent.getStringExtra("address");
                SharedPreferences sp = getSharedPreferences("location", 0);

                SharedPreferences.Editor editor = sp.edit();
                if( !TextUtils.isEmpty(city)){
                    lat = Double.parseDouble(latitude);
                    lng = Double.parseDouble(longitude);

                    editor.putString("latitude", latitude);
                    editor.putString("longitude", longitude);
                    // Longitude first, as reqData expects.
                    reqData(lng, lat);
                }else {
                    editor.putString("latitude", "0.0");
                    editor.putString("longitude", "0.0");
                    reqData(0.0, 0.0);
                }
                editor.commit();
            }
        };
        IntentFilter intentToReceiveFilter = new IntentFilter();
        intentToReceiveFilter.addAction(LOCATION_BCR);
        registerReceiver(broadcastReceiver, intentToReceiveFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The receiver exists only if one of the location paths registered it.
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For mode 3001 this repeats the back image's save of city and coordinates before opening
        // MainActivity; other modes just finish without setting a result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (type == 3001) {
                SharedPreferences sp = getSharedPreferences("location", 0);

                SharedPreferences.Editor editor = sp.edit();
                if (cityListLocation != null && cityListLocation.getData().getRespCity() != null) {
                    editor.putString("cityName", cityListLocation.getData().getRespCity().getName());
                    editor.putInt("cityId", cityListLocation.getData().getRespCity().getId() );
                } else {
                    editor.putString("cityName", "北京");
                    editor.putInt("cityId", 1);
                }

                editor.putString("latitude", latitude);
                editor.putString("longitude", longitude);
                editor.commit();

                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);

                finish();
            } else {
                finish();
            }
        }
        return false;
    }
}

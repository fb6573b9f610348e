/*
 * Shows a city picker with a hot-city list and a full city list, and returns the chosen city's id
 * and name to the caller as a RESULT_OK result. onCreate first calls ActivityReqUtil.defaultConfig
 * and UserReqUtil.homeStationMasterList with false and uses what they return. When a call returns
 * null, it issues the same request with true and waits for onData. Either way the hot cities go to
 * loadHotCity and the full list to loadCity, which also links the letter SlideBar to the full
 * list's adapter.
 */
package com.galtetra.uilib.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.uilib.R;
import com.galtetra.uilib.user.adapter.ListViewPlaceAdapter;
import com.galtetra.uilib.user.adapter.SlideBar;
import com.utils.api.IApiCallback;
import com.utils.common.EUtil;
import com.utils.ui.base.BaseActivity;

import java.util.List;

import lark.api.ActivityReqUtil;
import lark.api.UserReqUtil;
import lark.model.DefaultConfig;
import lark.model.UserCity;
import lark.model.obj.RespCity;

/**
 * 所在城市
 */
public class MPDataPlaceActivity extends BaseActivity implements IApiCallback {

    private TextView tvLetter;
    private ListView listView;
    private ListView listViewHot;
    private ListViewPlaceAdapter adapter;
    private SlideBar slideBar;
    private List<RespCity> lists;
    private List<RespCity> hotCity;
    private UserCity userCity;
    private DefaultConfig defaultConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mpdata_place);
        showActionBar(true);
        setActionBarName("所在城市");
        tvLetter = (TextView) findViewById(R.id.tvMPDataPlaceLetter);
        listView = (ListView) findViewById(R.id.listViewMPDataPlaces);
        listViewHot = (ListView) findViewById(R.id.listViewMPDataHotPlaces);
        slideBar = (SlideBar) findViewById(R.id.slideBarPlace);
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        listViewHot.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The dialog opened here is closed by loadCity or by the empty and null branches of
        // onData; loading the hot cities alone does not close it.
        showLoadingDialog();
        defaultConfig = (DefaultConfig) ActivityReqUtil.defaultConfig(this, this, null,
                new DefaultConfig(),"default", false);
        if (defaultConfig == null)
            ActivityReqUtil.defaultConfig(this, this, null, new DefaultConfig(),"default",
                    true);
        else {
            hotCity = defaultConfig.getData().getHotCityList();
            loadHotCity();
        }
        userCity = (UserCity) UserReqUtil.homeStationMasterList(this, this, null, new UserCity(),"UserCity",
                false);
        if (userCity == null)
            UserReqUtil.homeStationMasterList(this, this, null, new UserCity(),"UserCity", true);
        else {
            lists = userCity.getData();
            loadCity();
        }
    }

    @Override
    public void onData(Object output, Object input) {
        // A null reply to either request only dismisses the dialog.
        if (output != null) {
            if (output instanceof UserCity) {
                userCity = (UserCity) output;
                if (userCity.getData() != null) {
                    // A non-empty city list is loaded and an empty one shows the reply's errmsg; a
                    // null data list dismisses the dialog with no message.
                    if (userCity.getData().size() != 0) {
                        userCity = (UserCity) output;
                        lists = userCity.getData();
                        loadCity();
                    } else {
                        dismissLoadingDialog();
                        EUtil.showToast(userCity.getErrmsg());
                    }
                } else dismissLoadingDialog();
            } else if (output instanceof DefaultConfig) {
                DefaultConfig config = (DefaultConfig) output;
                // Hot cities load only when ret is true; otherwise a failure toast is shown and
                // the dialog is not dismissed here.
                if (config.isRet()) {
                    hotCity = config.getData().getHotCityList();
                    loadHotCity();
                } else EUtil.showToast("加载失败");
            }
        } else dismissLoadingDialog();
    }

    /**
     * Closes the loading dialog once the full city list loads.
     */
    private void loadCity() {
        // The letter listener reads this adapter field when touched, so it uses the full list.
        adapter = new ListViewPlaceAdapter(this, lists, tvLetter);
        listView.setAdapter(adapter);
        tvLetter.getTag();
        dismissLoadingDialog();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The id is turned into a String because MPDataActivity reads it with
                // getStringExtra under the same addressId and name keys.
                bundle.putString("addressId", lists.get(position).getId() + "");
                bundle.putString("name", lists.get(position).getName());
                intent.putExtras(bundle);
                intent.setClass(MPDataPlaceActivity.this, MPDataActivity.class);
                MPDataPlaceActivity.this.setResult(RESULT_OK, intent);
                finish();
            }
        });
        slideBar.setOnTouchingLetterChangedListener(new SlideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Maps the touched letter to a list position, and -1 leaves the list where it is.
                // Otherwise the list is scrolled to one past that position, e.g. 4 selects row 5.
                int position = adapter.getPositionForSection(s);
                if (position != -1) {
                    listView.setSelection(position + 1);
                }
            }
        });
    }

    private void loadHotCity() {
        // The hot list gets its own local adapter, sharing tvLetter with the full list. Its clicks
        // return the same addressId and name extras as the full list.
        ListViewPlaceAdapter hotAdapter = new ListViewPlaceAdapter(this, hotCity, tvLetter);
        listViewHot.setAdapter(hotAdapter);
        listViewHot.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("addressId", hotCity.get(position).getId() + "");
                bundle.putString("name", hotCity.get(position).getName());
                intent.putExtras(bundle);
                intent.setClass(MPDataPlaceActivity.this, MPDataActivity.class);
                MPDataPlaceActivity.this.setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

}

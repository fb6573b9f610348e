package com.galtetra.clublib.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.clublib.adapter.DistrictPickDialogAdapter;
import com.galtetra.clublib.models.CityData;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.manage.ClubManager;
import com.galtetra.httplib.models.club.ClubDistrict;
import com.galtetra.httplib.models.obj.club.RespClubCity;
import com.galtetra.httplib.models.obj.club.RespClubDistrict;
import com.galtetra.larkutillib.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Picks a district of one city. The city comes in as "city" (RespClubCity), the current choice as
 * "cityData" (CityData, its district shown in red). A picked district goes back as a CityData under
 * "city" with RESULT_OK; the back button and the dim area close with no result.
 */
public class DistrictPickActivity extends BaseActivity {

    RespClubCity mCity;
    private CityData mCityData;
    private ListView lvDistrict;
    private ArrayList<RespClubDistrict> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.district_pick_activity);
        mCity = (RespClubCity) getIntent().getSerializableExtra("city");
        mCityData = (CityData) getIntent().getSerializableExtra("cityData");
        findViewById(R.id.img_back).setOnClickListener(new DistrictPickActivityBackClickListener(this));
        findViewById(R.id.view_dim).setOnClickListener(new DistrictPickActivityFinishClickListener(this));
        lvDistrict = (ListView) findViewById(R.id.lv_district);
        lvDistrict.setAdapter(new DistrictPickDialogAdapter(this, mList, mCityData,
                new DistrictPickActivityDistrictListener(this)));
        if (mCity != null) {
            getDistrict();
        }
    }

    /**
     * 获取城市的区域
     */
    private void getDistrict() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cityId", mCity.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ClubManager.getInstance().clubDistrict(jsonObject, new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object data, Object reqObj) {
                ClubDistrict clubDistrict = (ClubDistrict) data;
                if (clubDistrict.isRet()) {
                    mList.clear();
                    if (clubDistrict.getData() != null && clubDistrict.getData().getDistrictList() != null) {
                        mList.addAll(clubDistrict.getData().getDistrictList());
                    }
                    ((DistrictPickDialogAdapter) lvDistrict.getAdapter()).notifyDataSetChanged();
                } else {
                    ToastUtils.show(DistrictPickActivity.this, clubDistrict.getErrMsg());
                }
            }

            @Override
            public void onError(int type, Exception e) {
                ToastUtils.show(DistrictPickActivity.this, e.getMessage());
            }
        });
    }
}

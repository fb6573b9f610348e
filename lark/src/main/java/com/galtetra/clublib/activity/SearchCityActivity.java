package com.galtetra.clublib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.clublib.adapter.SearchCityAdapter;
import com.galtetra.clublib.models.CityData;
import com.galtetra.dao.user.CityHistory;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.manage.ClubManager;
import com.galtetra.httplib.models.club.ClubSituation;
import com.galtetra.httplib.models.obj.club.RespClubCity;
import com.galtetra.httplib.models.obj.club.RespClubProvince;
import com.galtetra.larkutillib.ToastUtils;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * 选择城市: every city of the club regions (ClubManager.clubRegion), by initial, under the
 * location, history ("hideHistory" hides it) and hot rows; typing filters them by name. The current
 * city ("choosedCity", a CityData) shows in red. The chosen city goes back as a CityData under
 * "city" with RESULT_OK and joins the history.
 */
public class SearchCityActivity extends BaseActivity implements SearchCityAdapter.OnCityChooseListener {

    /** All cities by initial; the adapter draws the header in row 0, so the list starts with it. */
    private ArrayList<RespClubCity> allCities = new ArrayList<>();
    private ArrayList<RespClubCity> shownCities = new ArrayList<>();
    private ArrayList<RespClubCity> hotCities = new ArrayList<>();
    private SearchCityAdapter adapter;
    private RespClubCity header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_search_city_activity);
        CityData choosedCity = (CityData) getIntent().getSerializableExtra("choosedCity");
        boolean hideHistory = getIntent().getBooleanExtra("hideHistory", false);
        ((TextView) findViewById(R.id.tv_title)).setText("选择城市");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The header row only needs an initial for the section lookup.
        header = new Gson().fromJson("{\"indexChar\":\"#\"}", RespClubCity.class);
        shownCities.add(header);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchCityAdapter(this, new CityData(), choosedCity, shownCities, hotCities, hideHistory, this);
        recyclerView.setAdapter(adapter);
        ((EditText) findViewById(R.id.et_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString().trim());
            }
        });
        getCities();
    }

    private void getCities() {
        ClubManager.getInstance().clubRegion(new JSONObject(), new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object output, Object input) {
                ClubSituation situation = (ClubSituation) output;
                if (!situation.isRet() || situation.getData() == null || situation.getData().getProvinceList() == null) {
                    ToastUtils.show(SearchCityActivity.this, situation.getErrMsg());
                    return;
                }
                allCities.clear();
                for (RespClubProvince province : situation.getData().getProvinceList()) {
                    if (province.getCityList() != null) {
                        allCities.addAll(province.getCityList());
                    }
                }
                Collections.sort(allCities, new Comparator<RespClubCity>() {
                    @Override
                    public int compare(RespClubCity a, RespClubCity b) {
                        return a.getIndexChar().compareToIgnoreCase(b.getIndexChar());
                    }
                });
                filter(((EditText) findViewById(R.id.et_search)).getText().toString().trim());
            }

            @Override
            public void onError(int errorState, Exception error) {
                ToastUtils.show(SearchCityActivity.this, error.getMessage());
            }
        });
    }

    /** An empty keyword shows the indexed list; any other shows the cities whose name holds it. */
    void filter(String keyword) {
        shownCities.clear();
        if (TextUtils.isEmpty(keyword)) {
            shownCities.add(header);
            shownCities.addAll(allCities);
            adapter.setSearch(false);
        } else {
            for (RespClubCity city : allCities) {
                if (city.getName() != null && city.getName().contains(keyword)) {
                    shownCities.add(city);
                }
            }
            adapter.setSearch(true);
        }
    }

    private void back(CityData cityData) {
        DBManager.getInstance().saveCitySearchHistory(new CityHistory(null, cityData.getCityId(), cityData.getCityName(),
                cityData.getDistrictId(), cityData.getDistrictName()));
        setResult(RESULT_OK, new Intent().putExtra("city", cityData));
        finish();
    }

    @Override
    public void onCityChoose(RespClubCity city) {
        CityData cityData = new CityData();
        cityData.setCityId(city.getId());
        cityData.setCityName(city.getName());
        back(cityData);
    }

    @Override
    public void onCityChoose(CityData cityData) {
        back(cityData);
    }

    @Override
    public void onCityChoose(CityHistory city) {
        CityData cityData = new CityData();
        cityData.setCityId(city.getCityId());
        cityData.setCityName(city.getCityName());
        cityData.setDistrictId(city.getDistrictId());
        cityData.setDistrictName(city.getDistrictName());
        back(cityData);
    }
}

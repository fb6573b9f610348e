package com.lorvevik.yhy.ui.common.city;

import android.app.Activity;
import android.content.Intent;

import com.lorvevik.base.BaseTextListActivity;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.NetManager;
import com.lorvevik.yhy.ui.common.city.bean.AddressBean;
import com.smart.sdk.api.request.Place_AllActiveCitys;
import com.smart.sdk.api.resp.Api_PLACE_City;
import com.smart.sdk.api.resp.Api_PLACE_CityListResult;

import java.util.List;

/**
 * The city picker: the cities the service is open in (place.allActiveCitys); the city tapped
 * goes back to the opener as "select_city" (an AddressBean: name and code). The home tab's
 * location button opens it for its city (NavUtils.gotoSelectCity), the top bar card by route
 * (/city/select).
 */
public class CitySelectActivity extends BaseTextListActivity<Api_PLACE_City> {

    @Override
    protected String getScreenTitle() {
        return getString(R.string.label_title_select_city);
    }

    @Override
    protected void fetch() {
        NetManager.getInstance(this).doRequest(new Place_AllActiveCitys(false), new RowsListener<Api_PLACE_CityListResult>() {
            @Override
            protected List<Api_PLACE_City> rows(Api_PLACE_CityListResult result) {
                return result.cityList;
            }
        });
    }

    @Override
    protected CharSequence rowTitle(Api_PLACE_City item) {
        return item.name;
    }

    @Override
    protected CharSequence rowDesc(Api_PLACE_City item) {
        return item.cityDesc;
    }

    @Override
    protected void onRowClick(Api_PLACE_City item) {
        AddressBean city = new AddressBean();
        city.setName(item.name);
        city.setCityCode(item.cityCode);
        setResult(Activity.RESULT_OK, new Intent().putExtra("select_city", city));
        finish();
    }
}

package com.lorvevik.yhy;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.belvabex.common.base.YHYBaseApplication;
import com.lorvevik.yhy.ui.common.city.bean.AddressBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's Application as its screens name it: the destination cities of each product type
 * (HOTEL, SCENIC, ...), as the destination picker keeps them (preferences "dest_cities", one
 * JSON list of cities per type), and a city's code by its name. BaseApplication builds on it.
 */
public class GonaApplication extends YHYBaseApplication {

    static final String PREF_DEST_CITIES = "dest_cities";

    /** The destination cities of the type; empty when none are kept. */
    public List<AddressBean> getDestCities(String type) {
        String json = getSharedPreferences(PREF_DEST_CITIES, Context.MODE_PRIVATE).getString(type, null);
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        List<AddressBean> cities = JSON.parseArray(json, AddressBean.class);
        return cities != null ? cities : new ArrayList<AddressBean>();
    }

    /** The code of the scenic or hotel destination city of that name, or null. */
    public String getCityCode(String cityName) {
        for (String type : new String[]{"SCENIC", "HOTEL"}) {
            for (AddressBean city : getDestCities(type)) {
                if (cityName != null && cityName.equals(city.getName())) {
                    return city.getCityCode();
                }
            }
        }
        return null;
    }
}

package com.lorvevik.yhy.ui.common.city.bean;

import java.io.Serializable;

/**
 * A city the city picker returns (extra "select_city"): its name and code.
 */
public class AddressBean implements Serializable {
    private String name;
    private String cityCode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}

package com.galtetra.httplib.models.obj;

import java.io.Serializable;
import java.util.ArrayList;

public class RespUserProvince implements Serializable {
    private String provinceName;
    private ArrayList<RespUserCity> respCityList;

    public String getProvinceName() {
        return provinceName;
    }

    public ArrayList<RespUserCity> getRespCityList() {
        return respCityList;
    }
}

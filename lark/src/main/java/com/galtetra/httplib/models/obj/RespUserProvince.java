package com.galtetra.httplib.models.obj;

import java.io.Serializable;
import java.util.List;

public class RespUserProvince implements Serializable {
    private String provinceName;
    private List<RespUserCity> respCityList;

    public String getProvinceName() {
        return provinceName;
    }

    public List<RespUserCity> getRespCityList() {
        return respCityList;
    }
}

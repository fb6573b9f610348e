/*
 * Wraps a list of RespCity in a nested Data object that exists from construction. getData returns
 * the nested list, which is null until it is set or loaded.
 */
package com.galtetra.imlib.data.bean;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.RespCity;

import java.util.List;

public class IMActiveCitys extends BaseModel {

    private Data data = new Data();

    public List<RespCity> getData() {
        return data.citys;
    }

    public void setData(List<RespCity> citys) {
        this.data.citys = citys;
    }

    class Data {
        private List<RespCity> citys;
        private RespCity city;
    }
}

/*
 * Response model whose data field holds a list of subject objects; toString prints that list
 * through each element's own toString, and shows null until setData is called.
 */
package com.galtetra.httplib.models.user;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.dynamic.RespSubjectObj;

import java.util.List;

/**
 * 发现页banner接口
 */

public class RespBanner extends BaseModel {
    private List<RespSubjectObj> data;

    public List<RespSubjectObj> getData() {
        return data;
    }

    public void setData(List<RespSubjectObj> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "RespBanner{" +
                "data=" + data +
                '}';
    }
}

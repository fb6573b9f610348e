/*
 * Reply model extending BaseModel. Its data field holds one IPage of BlackListBean entries.
 */
package com.galtetra.userlib.respbean;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.IPage;

public class RespBlackList extends BaseModel {

    private IPage<BlackListBean> data;

    public IPage<BlackListBean> getData() {
        return data;
    }

    public void setData(IPage<BlackListBean> data) {
        this.data = data;
    }
}

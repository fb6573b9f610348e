/*
 * Carries a Page of RespPraiseUser entries as its data, extending BaseModel; the private field is
 * reached only through its getter and setter, and parseData is overridden here.
 */
package com.galtetra.httplib.models.dynamic;

import com.galtetra.httplib.api.ModelBase;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.dynamic.RespPraiseUser;

public class DynamicPraiseListPage extends BaseModel {
    private Page<RespPraiseUser> data;

    public Page<RespPraiseUser> getData() {
        return data;
    }

    public void setData(Page<RespPraiseUser> data) {
        this.data = data;
    }

    @Override
    public ModelBase parseData(String jsonStr) {
        return null;
    }
}

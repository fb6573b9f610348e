package lark.model;

import com.utils.api.ModelBaseCache;
import lark.model.obj.Page;
import lark.model.obj.RespDynamicDetail;

public class DynamicList extends ModelBaseCache {

    private Page<RespDynamicDetail> data;

    @Override
    public String getKeyValue() {
        return "DynamicList";
    }

    public Page<RespDynamicDetail> getData() {
        return data;
    }

    public void setData(Page<RespDynamicDetail> data) {
        this.data = data;
    }
}

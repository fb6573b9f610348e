package lark.model;

import com.utils.api.ModelBaseCache;
import lark.model.obj.RespDynamicDetail;

public class DynamicDetail extends ModelBaseCache {

    private RespDynamicDetail data;

    @Override
    public String getKeyValue() {
        return "DynamicDetail";
    }

    public RespDynamicDetail getData() {
        return data;
    }

    public void setData(RespDynamicDetail data) {
        this.data = data;
    }
}

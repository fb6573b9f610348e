package lark.model;

import com.utils.api.ModelBaseCache;
import lark.model.obj.Page;
import lark.model.obj.RespMyOrderEntity;

public class OrderList extends ModelBaseCache {

    private Page<RespMyOrderEntity> data;

    @Override
    public String getKeyValue() {
        return "OrderList";
    }

    public Page<RespMyOrderEntity> getData() {
        return data;
    }

    public void setData(Page<RespMyOrderEntity> data) {
        this.data = data;
    }
}

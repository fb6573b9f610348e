package lark.model;

import com.utils.api.ModelBaseCache;
import lark.model.obj.RespMyOrderEntity;

public class OrderDetail extends ModelBaseCache {

    private RespMyOrderEntity data;

    @Override
    public String getKeyValue() {
        return "OrderDetail";
    }

    public RespMyOrderEntity getData() {
        return data;
    }

    public void setData(RespMyOrderEntity data) {
        this.data = data;
    }
}

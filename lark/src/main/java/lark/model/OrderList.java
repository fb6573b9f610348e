package lark.model;

import com.google.gson.Gson;
import com.utils.api.ModelBaseCache;
import lark.model.obj.Page;
import lark.model.obj.RespMyOrderEntity;

public class OrderList extends ModelBaseCache {

    private static final long serialVersionUID = 1L;

    private boolean ret;
    private int errcode;
    private String errmsg;
    private Page<RespMyOrderEntity> data;

    @Override
    public OrderList parseData(String json) {
        return new Gson().fromJson(json, OrderList.class);
    }

    @Override
    public String getKeyValue() {
        return "OrderList";
    }

    public boolean isRet() {
        return ret;
    }

    public void setRet(boolean ret) {
        this.ret = ret;
    }

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public Page<RespMyOrderEntity> getData() {
        return data;
    }

    public void setData(Page<RespMyOrderEntity> data) {
        this.data = data;
    }
}

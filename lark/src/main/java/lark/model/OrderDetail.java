package lark.model;

import com.google.gson.Gson;
import com.utils.api.ModelBaseCache;
import lark.model.obj.RespMyOrderEntity;

public class OrderDetail extends ModelBaseCache {

    private static final long serialVersionUID = 1L;

    private boolean ret;
    private int errcode;
    private String errmsg;
    private RespMyOrderEntity data;

    @Override
    public OrderDetail parseData(String json) {
        return new Gson().fromJson(json, OrderDetail.class);
    }

    @Override
    public String getKeyValue() {
        return "OrderDetail";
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

    public RespMyOrderEntity getData() {
        return data;
    }

    public void setData(RespMyOrderEntity data) {
        this.data = data;
    }
}

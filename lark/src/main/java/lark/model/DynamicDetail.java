package lark.model;

import com.google.gson.Gson;
import com.utils.api.ModelBaseCache;
import lark.model.obj.RespDynamicDetail;

public class DynamicDetail extends ModelBaseCache {

    private static final long serialVersionUID = 1L;

    private boolean ret;
    private int errcode;
    private String errmsg;
    private RespDynamicDetail data;

    @Override
    public DynamicDetail parseData(String json) {
        return new Gson().fromJson(json, DynamicDetail.class);
    }

    @Override
    public String getKeyValue() {
        return "DynamicDetail";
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

    public RespDynamicDetail getData() {
        return data;
    }

    public void setData(RespDynamicDetail data) {
        this.data = data;
    }
}

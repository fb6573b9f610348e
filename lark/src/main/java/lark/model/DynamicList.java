package lark.model;

import com.google.gson.Gson;
import com.utils.api.ModelBaseCache;
import lark.model.obj.Page;
import lark.model.obj.RespDynamicDetail;

public class DynamicList extends ModelBaseCache {

    private static final long serialVersionUID = 1L;

    private boolean ret;
    private int errcode;
    private String errmsg;
    private Page<RespDynamicDetail> data;

    @Override
    public DynamicList parseData(String json) {
        return new Gson().fromJson(json, DynamicList.class);
    }

    @Override
    public String getKeyValue() {
        return "DynamicList";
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

    public Page<RespDynamicDetail> getData() {
        return data;
    }

    public void setData(Page<RespDynamicDetail> data) {
        this.data = data;
    }
}

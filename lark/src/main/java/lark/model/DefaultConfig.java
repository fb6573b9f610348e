package lark.model;

import com.google.gson.Gson;
import com.utils.api.ModelBaseCache;
import lark.model.obj.RespDefaultConfig;

public class DefaultConfig extends ModelBaseCache {

    private static final long serialVersionUID = 1L;

    private boolean ret;
    private int errcode;
    private String errmsg;
    private RespDefaultConfig data;

    @Override
    public DefaultConfig parseData(String json) {
        return new Gson().fromJson(json, DefaultConfig.class);
    }

    @Override
    public String getKeyValue() {
        return "DefaultConfig";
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

    public RespDefaultConfig getData() {
        return data;
    }

    public void setData(RespDefaultConfig data) {
        this.data = data;
    }
}

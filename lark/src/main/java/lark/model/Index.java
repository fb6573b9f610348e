package lark.model;

import com.google.gson.Gson;
import com.utils.api.ModelBaseCache;
import lark.model.obj.RespIndex;

public class Index extends ModelBaseCache {

    private static final long serialVersionUID = 1L;

    private boolean ret;
    private int errcode;
    private String errmsg;
    private RespIndex data;

    @Override
    public Index parseData(String json) {
        return new Gson().fromJson(json, Index.class);
    }

    @Override
    public String getKeyValue() {
        return "Index";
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

    public RespIndex getData() {
        return data;
    }

    public void setData(RespIndex data) {
        this.data = data;
    }
}

package lark.model;

import com.google.gson.Gson;
import com.utils.api.ModelBase;
import lark.model.obj.RespDynamicDetail;

public class AddDynamicDetail extends ModelBase {

    private static final long serialVersionUID = 1L;

    private boolean ret;
    private int errcode;
    private String errmsg;
    private RespDynamicDetail data;

    @Override
    public AddDynamicDetail parseData(String json) {
        return new Gson().fromJson(json, AddDynamicDetail.class);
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

package lark.model;

import com.google.gson.Gson;
import com.utils.api.ModelBase;
import lark.model.obj.RespAccumulateInfo;

public class ActivityAccess extends ModelBase {

    private static final long serialVersionUID = 1L;

    private boolean ret;
    private int errcode;
    private String errmsg;
    private RespAccumulateInfo data;

    @Override
    public ActivityAccess parseData(String json) {
        return new Gson().fromJson(json, ActivityAccess.class);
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

    public RespAccumulateInfo getData() {
        return data;
    }

    public void setData(RespAccumulateInfo data) {
        this.data = data;
    }
}

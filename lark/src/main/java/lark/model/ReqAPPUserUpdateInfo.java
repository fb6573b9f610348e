package lark.model;

import com.google.gson.Gson;
import com.utils.api.ModelBase;
import lark.model.obj.RespUserRegist;

public class ReqAPPUserUpdateInfo extends ModelBase {

    private static final long serialVersionUID = 1L;

    private boolean ret;
    private int errcode;
    private String errmsg;
    private RespUserRegist data;

    @Override
    public ReqAPPUserUpdateInfo parseData(String json) {
        return new Gson().fromJson(json, ReqAPPUserUpdateInfo.class);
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

    public RespUserRegist getData() {
        return data;
    }

    public void setData(RespUserRegist data) {
        this.data = data;
    }
}

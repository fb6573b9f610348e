package lark.model;

import com.google.gson.Gson;
import com.utils.api.ModelBase;
import lark.model.obj.Page;
import lark.model.obj.RespActiveEntity;

public class GetActivityList extends ModelBase {

    private static final long serialVersionUID = 1L;

    private boolean ret;
    private int errcode;
    private String errmsg;
    private Page<RespActiveEntity> data;

    @Override
    public GetActivityList parseData(String json) {
        return new Gson().fromJson(json, GetActivityList.class);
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

    public Page<RespActiveEntity> getData() {
        return data;
    }

    public void setData(Page<RespActiveEntity> data) {
        this.data = data;
    }
}

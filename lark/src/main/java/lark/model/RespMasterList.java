package lark.model;

import com.google.gson.Gson;
import com.utils.api.ModelBase;
import lark.model.obj.Page;
import lark.model.obj.RespStationMaster;

public class RespMasterList extends ModelBase {

    private static final long serialVersionUID = 1L;

    private boolean ret;
    private int errcode;
    private String errmsg;
    private Page<RespStationMaster> data;

    @Override
    public RespMasterList parseData(String json) {
        return new Gson().fromJson(json, RespMasterList.class);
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

    public Page<RespStationMaster> getData() {
        return data;
    }

    public void setData(Page<RespStationMaster> data) {
        this.data = data;
    }
}

package lark.model;

import com.google.gson.Gson;
import com.utils.api.ModelBase;
import lark.model.obj.Page;
import lark.model.obj.RespPlaceAndProductInfo;

public class GetActivityProductAndPlaceList extends ModelBase {

    private static final long serialVersionUID = 1L;

    private boolean ret;
    private int errcode;
    private String errmsg;
    private Page<RespPlaceAndProductInfo> data;

    @Override
    public GetActivityProductAndPlaceList parseData(String json) {
        return new Gson().fromJson(json, GetActivityProductAndPlaceList.class);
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

    public Page<RespPlaceAndProductInfo> getData() {
        return data;
    }

    public void setData(Page<RespPlaceAndProductInfo> data) {
        this.data = data;
    }
}

package lark.model;

import com.google.gson.Gson;
import com.utils.api.ModelBase;
import java.util.List;
import lark.model.obj.RespBizPlaceBaseInfo;

public class GetBizPlaceList extends ModelBase {

    private static final long serialVersionUID = 1L;

    private boolean ret;
    private int errcode;
    private String errmsg;
    private List<RespBizPlaceBaseInfo> data;

    @Override
    public GetBizPlaceList parseData(String json) {
        return new Gson().fromJson(json, GetBizPlaceList.class);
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

    public List<RespBizPlaceBaseInfo> getData() {
        return data;
    }

    public void setData(List<RespBizPlaceBaseInfo> data) {
        this.data = data;
    }
}

package lark.model;

import com.google.gson.Gson;
import com.utils.api.ModelBaseCache;
import java.util.List;
import lark.model.obj.RespCity;

public class UserCity extends ModelBaseCache {

    private static final long serialVersionUID = 1L;

    private boolean ret;
    private int errcode;
    private String errmsg;
    private List<RespCity> data;

    @Override
    public UserCity parseData(String json) {
        return new Gson().fromJson(json, UserCity.class);
    }

    @Override
    public String getKeyValue() {
        return "UserCity";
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

    public List<RespCity> getData() {
        return data;
    }

    public void setData(List<RespCity> data) {
        this.data = data;
    }
}

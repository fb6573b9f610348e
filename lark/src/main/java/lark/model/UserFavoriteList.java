package lark.model;

import com.google.gson.Gson;
import com.utils.api.ModelBaseCache;
import lark.model.obj.Page;
import lark.model.obj.RespUserIcon;

public class UserFavoriteList extends ModelBaseCache {

    private static final long serialVersionUID = 1L;

    private boolean ret;
    private int errcode;
    private String errmsg;
    private Page<RespUserIcon> data;

    @Override
    public UserFavoriteList parseData(String json) {
        return new Gson().fromJson(json, UserFavoriteList.class);
    }

    @Override
    public String getKeyValue() {
        return "UserFavoriteList";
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

    public Page<RespUserIcon> getData() {
        return data;
    }

    public void setData(Page<RespUserIcon> data) {
        this.data = data;
    }
}

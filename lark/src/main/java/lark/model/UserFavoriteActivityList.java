package lark.model;

import com.google.gson.Gson;
import com.utils.api.ModelBaseCache;
import lark.model.obj.Page;
import lark.model.obj.RespActiveEntity;

public class UserFavoriteActivityList extends ModelBaseCache {

    private static final long serialVersionUID = 1L;

    private boolean ret;
    private int errcode;
    private String errmsg;
    private Page<RespActiveEntity> data;

    @Override
    public UserFavoriteActivityList parseData(String json) {
        return new Gson().fromJson(json, UserFavoriteActivityList.class);
    }

    @Override
    public String getKeyValue() {
        return "UserFavoriteActivityList";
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

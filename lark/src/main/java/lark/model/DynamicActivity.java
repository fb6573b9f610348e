package lark.model;

import com.google.gson.Gson;
import com.utils.api.ModelBaseCache;
import lark.model.obj.Page;
import lark.model.obj.RespDynamicActivity;

/**
 * One page of the activities a user's friends joined (app/api/dynamic/dynamicActivity.api), as
 * the found screen's friend-activity tab reads it.
 */
public class DynamicActivity extends ModelBaseCache {

    private static final long serialVersionUID = 1L;

    private boolean ret;
    private int errcode;
    private String errmsg;
    private Page<RespDynamicActivity> data;

    @Override
    public DynamicActivity parseData(String json) {
        return new Gson().fromJson(json, DynamicActivity.class);
    }

    @Override
    public String getKeyValue() {
        return "DynamicActivity";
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

    public Page<RespDynamicActivity> getData() {
        return data;
    }

    public void setData(Page<RespDynamicActivity> data) {
        this.data = data;
    }
}

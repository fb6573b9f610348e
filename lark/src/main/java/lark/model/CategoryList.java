package lark.model;

import com.google.gson.Gson;
import com.utils.api.ModelBaseCache;
import java.util.List;
import lark.model.obj.RespCategoryEntity;

public class CategoryList extends ModelBaseCache {

    private static final long serialVersionUID = 1L;

    private boolean ret;
    private int errcode;
    private String errmsg;
    private List<RespCategoryEntity> data;

    @Override
    public CategoryList parseData(String json) {
        return new Gson().fromJson(json, CategoryList.class);
    }

    @Override
    public String getKeyValue() {
        return "CategoryList";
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

    public List<RespCategoryEntity> getData() {
        return data;
    }

    public void setData(List<RespCategoryEntity> data) {
        this.data = data;
    }
}

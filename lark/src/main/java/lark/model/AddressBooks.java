package lark.model;

import com.google.gson.Gson;
import com.utils.api.ModelBase;
import java.util.List;
import lark.model.obj.RespUserIcon;

public class AddressBooks extends ModelBase {

    private static final long serialVersionUID = 1L;

    private boolean ret;
    private int errcode;
    private String errmsg;
    private List<RespUserIcon> data;

    @Override
    public AddressBooks parseData(String json) {
        return new Gson().fromJson(json, AddressBooks.class);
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

    public List<RespUserIcon> getData() {
        return data;
    }

    public void setData(List<RespUserIcon> data) {
        this.data = data;
    }
}

package lark.model;

import com.google.gson.Gson;
import com.utils.api.ModelBase;
import java.util.List;
import lark.model.obj.RespUserLabel;

public class UserLabelList extends ModelBase {

    private static final long serialVersionUID = 1L;

    private boolean ret;
    private int errcode;
    private String errmsg;
    private List<RespUserLabel> data;

    @Override
    public UserLabelList parseData(String json) {
        return new Gson().fromJson(json, UserLabelList.class);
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

    public List<RespUserLabel> getData() {
        return data;
    }

    public void setData(List<RespUserLabel> data) {
        this.data = data;
    }
}

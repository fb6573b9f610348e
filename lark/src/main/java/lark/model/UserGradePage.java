package lark.model;

import com.google.gson.Gson;
import com.utils.api.ModelBase;
import lark.model.obj.Page;
import lark.model.obj.RespGradeUser;

public class UserGradePage extends ModelBase {

    private static final long serialVersionUID = 1L;

    private boolean ret;
    private int errcode;
    private String errmsg;
    private Page<RespGradeUser> data;

    @Override
    public UserGradePage parseData(String json) {
        return new Gson().fromJson(json, UserGradePage.class);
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

    public Page<RespGradeUser> getData() {
        return data;
    }

    public void setData(Page<RespGradeUser> data) {
        this.data = data;
    }
}

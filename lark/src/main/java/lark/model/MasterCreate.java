package lark.model;

import com.google.gson.Gson;
import com.utils.api.ModelBase;

public class MasterCreate extends ModelBase {

    private static final long serialVersionUID = 1L;

    private boolean ret;
    private int errcode;
    private String errmsg;
    private Status data;

    @Override
    public MasterCreate parseData(String json) {
        return new Gson().fromJson(json, MasterCreate.class);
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

    public Status getData() {
        return data;
    }

    public void setData(Status data) {
        this.data = data;
    }

    public static class Status implements java.io.Serializable {

        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}

package com.galtetra.httplib.models;

import com.galtetra.httplib.api.ModelBase;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

/**
 * The common answer of every api: ret, errcode and errmsg, with the payload in the subclasses'
 * data field. parseData reads the whole answer into a new instance of the runtime class.
 */
public class BaseModel extends ModelBase {
    private boolean ret;
    private int errcode;
    private String errmsg;
    private long server_time;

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

    public String getErrMsg() {
        return errmsg;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrMsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public long getServer_time() {
        return server_time;
    }

    @Override
    public ModelBase parseData(String jsonData) {
        Gson gs = new Gson();
        return (ModelBase) NBSGsonInstrumentation.fromJson(gs, jsonData, this.getClass());
    }
}

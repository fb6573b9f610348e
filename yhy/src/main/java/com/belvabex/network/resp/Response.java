package com.belvabex.network.resp;

/**
 * 接口返回的外层：code 为 0 时成功，content 为该接口的数据
 */
public class Response<T> {
    private int code;
    private String msg;
    private long systime;
    private T content;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public long getSystime() {
        return systime;
    }

    /** 服务器当前时间（毫秒），运动页用它校准本机时间 */
    public long getSysTime() {
        return systime;
    }

    public T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}

package com.lorvevik.yhy.net.model.common;

import java.io.Serializable;

/**
 * One crash record as the crash screen stores it: where it happened and its trace.
 */
public class CrashInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    public String channel;
    public String appVersion;
    public String platform;
    public String systemVersion;
    public String phoneModel;
    public long crashTime;
    public String errorMsg;
}

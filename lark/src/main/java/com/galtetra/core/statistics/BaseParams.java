/*
 * Common request parameters whose public fields start as the UNKNOWN placeholder until callers
 * assign them; toString prints them together with the fixed protocol version.
 */
package com.galtetra.core.statistics;

/**
 * 请求协议的基本参数
 */
public class BaseParams {

    private static final String UNKNOWN = "-unInit-";

    //存入日志（客户端标识）
    public String larkid = UNKNOWN;
    //产品版本号
    public String ver = UNKNOWN;
    //客户端唯一标识
    public String dev_id = UNKNOWN;

    /**
     * Nothing can assign this field, so toString always reports V1.0.
     */
    private final String protocol_ver = "V1.0";

    @Override
    public String toString() {
        return "BaseParams{" +
                "larkid='" + larkid + '\'' +
                ", ver='" + ver + '\'' +
                ", dev_id='" + dev_id + '\'' +
                ", protocol_ver='" + protocol_ver + '\'' +
                '}';
    }
}

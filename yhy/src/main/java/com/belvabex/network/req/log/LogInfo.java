package com.belvabex.network.req.log;

import java.util.HashMap;
import java.util.Map;

/**
 * 一条埋点日志：事件码与参数
 */
public class LogInfo {
    private String eventCode;
    private Map<String, String> param = new HashMap<>();

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public Map<String, String> getParam() {
        return param;
    }

    public void setParam(Map<String, String> param) {
        this.param = param;
    }
}

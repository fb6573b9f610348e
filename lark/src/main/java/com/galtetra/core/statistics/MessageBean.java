/*
 * Serializable record of one statistics event: its id, a timestamp string, a platform that
 * defaults to Android, and a string map of event content; toString formats it for logging.
 */
package com.galtetra.core.statistics;

import java.io.Serializable;
import java.util.Map;

class MessageBean implements Serializable {

    //事件唯一标识
    String event_id;
    //发生时间戳
    String time;
    //产品平台
    String platform = "Android";
    //事件内容
    Map<String,String> content;

    @Override
    public String toString() {
        return "MessageBean{" +
                "event_id='" + event_id + '\'' +
                ", time='" + time + '\'' +
                ", platform='" + platform + '\'' +
                ", content=" + content +
                '}';
    }
}

/*
 * Stored form of one analytics event: a millisecond id, an event code and its parameters as
 * key/value rows, plus a failed flag.
 */
package com.lorvevik.yhy.libanalysis.AnCache;

import io.realm.RealmList;
import io.realm.RealmObject;

public class AnLogCacheInfo extends RealmObject {
    /**
     * Queried by the name "logId" in deleteLog, so renaming this field breaks that lookup.
     */
    private long logId;
    private String eventCode;
    private RealmList<MapParamInfo> param;
    private boolean isFailed;

    public long getLogId() {
        return logId;
    }

    public String getEventCode() {
        return eventCode;
    }

    public RealmList<MapParamInfo> getParam() {
        return param;
    }

    public boolean isFailed() {
        return isFailed;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public void setParam(RealmList<MapParamInfo> param) {
        this.param = param;
    }

    public void setFailed(boolean failed) {
        isFailed = failed;
    }

    public void setLogId(long logId) {
        this.logId = logId;
    }
}

package com.lorvevik.yhy.eventbus;

import com.lorvevik.yhy.net.model.discover.UgcInfoResult;

/**
 * A post changed (its likes or comments) or was deleted.
 */
public class EvBusSubjectInfo {
    private final UgcInfoResult subjectInfo;
    private final boolean delete;

    public EvBusSubjectInfo(UgcInfoResult subjectInfo, boolean delete) {
        this.subjectInfo = subjectInfo;
        this.delete = delete;
    }

    public UgcInfoResult getSubjectInfo() {
        return subjectInfo;
    }

    public boolean isDelete() {
        return delete;
    }
}

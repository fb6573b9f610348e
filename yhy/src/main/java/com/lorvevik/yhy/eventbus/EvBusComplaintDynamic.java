package com.lorvevik.yhy.eventbus;

import com.lorvevik.yhy.net.model.discover.UgcInfoResult;

/**
 * The user opened a post's menu (report, block, stop following).
 */
public class EvBusComplaintDynamic {
    private final UgcInfoResult subjectInfo;

    public EvBusComplaintDynamic(UgcInfoResult subjectInfo) {
        this.subjectInfo = subjectInfo;
    }

    public UgcInfoResult getSubjectInfo() {
        return subjectInfo;
    }
}

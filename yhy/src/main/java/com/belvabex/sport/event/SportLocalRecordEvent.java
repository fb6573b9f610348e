package com.belvabex.sport.event;

/**
 * 本地待上传记录数：某运动类型的未上传记录有多少条
 */
public class SportLocalRecordEvent {
    private final String sportType;
    private final int size;

    public SportLocalRecordEvent(String sportType, int size) {
        this.sportType = sportType;
        this.size = size;
    }

    public String getSportType() {
        return sportType;
    }

    public int getSize() {
        return size;
    }
}

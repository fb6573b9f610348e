/*
 * Holds one club media item: id, link, an int type, club id and creation time, each with a plain
 * getter and setter.
 */
package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;

public class RespClubMultimedia implements Serializable {

    private int multimediaId;

    private String multimediaUrl;

    /**
     * Type is an int code; this class does not interpret it, so callers branch on its value
     * themselves.
     */
    private int multimediaType;

    private int clubId;

    /**
     * A long time value, stored without conversion.
     */
    private long createTime;

    public int getMultimediaId() {
        return multimediaId;
    }

    public void setMultimediaId(int multimediaId) {
        this.multimediaId = multimediaId;
    }

    public String getMultimediaUrl() {
        return multimediaUrl;
    }

    public void setMultimediaUrl(String multimediaUrl) {
        this.multimediaUrl = multimediaUrl;
    }

    public int getMultimediaType() {
        return multimediaType;
    }

    public void setMultimediaType(int multimediaType) {
        this.multimediaType = multimediaType;
    }

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}

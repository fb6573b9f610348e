/*
 * Holds one club announcement: id, title, content, publisher id and name, club id, a read flag and
 * a publish time, each with a plain getter and setter.
 */
package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;

public class RespClubAnnouncement implements Serializable {

    private int id;

    private String title;

    private String content;

    /**
     * The publisher's id and display name are separate fields, and nothing keeps them consistent.
     */
    private int publishUid;

    private String publishName;

    private int clubId;

    /**
     * Read status is an int rather than a boolean, so callers compare it against the values the
     * source uses.
     */
    private int isRead;

    /**
     * A long time value; this class does not convert or format it.
     */
    private long publishDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPublishUid() {
        return publishUid;
    }

    public void setPublishUid(int publishUid) {
        this.publishUid = publishUid;
    }

    public String getPublishName() {
        return publishName;
    }

    public void setPublishName(String publishName) {
        this.publishName = publishName;
    }

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public long getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(long publishDate) {
        this.publishDate = publishDate;
    }

}

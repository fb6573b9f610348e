/*
 * Gathers the values for one comment on a place: placeId, an avgSocre double, a replayId, the uid,
 * a commentType code, the comment text and a long commentTime. Setters assign directly, and
 * toString prints all seven fields in declaration order.
 */
package com.galtetra.httplib.models.obj.venue;

import java.io.Serializable;

public class ReqCommentAdd implements Serializable {
    private static final long serialVersionUID = -863101854801796692L;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    private int placeId;
    /**
     * A double, so fractional values such as 4.5 keep their fraction. An unset value reads 0.0.
     */
    private double avgSocre;
    /**
     * A primitive int that reads 0 when never set. Nothing here marks whether a value was actually
     * given.
     */
    private int replayId;
    private int uid;
    private int commentType;
    private String commentContent;
    /**
     * A long, so values above the int limit of 2147483647 fit. The class itself sets no unit or
     * range for it.
     */
    private long commentTime;

    public int getPlaceId() {
        return placeId;
    }

    public void setPlaceId(int placeId) {
        this.placeId = placeId;
    }

    public double getAvgSocre() {
        return avgSocre;
    }

    public void setAvgSocre(double avgSocre) {
        this.avgSocre = avgSocre;
    }

    public int getReplayId() {
        return replayId;
    }

    public void setReplayId(int replayId) {
        this.replayId = replayId;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getCommentType() {
        return commentType;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public long getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(long commentTime) {
        this.commentTime = commentTime;
    }

    @Override
    public String toString() {
        // Only commentContent is quoted. For example, empty text with uid 5 prints ..., uid=5,
        // commentType=0, commentContent='null', commentTime=0}.
        return "ReqCommentAdd{" +
                "placeId=" + placeId +
                ", avgSocre=" + avgSocre +
                ", replayId=" + replayId +
                ", uid=" + uid +
                ", commentType=" + commentType +
                ", commentContent='" + commentContent + '\'' +
                ", commentTime=" + commentTime +
                '}';
    }
}

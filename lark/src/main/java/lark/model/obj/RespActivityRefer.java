/*
 * Serializable data object for one question-and-reply pair on an activity. It holds the question
 * text and time, the reply text and time, a user entity and a station master object. Each field is
 * independent: setting a reply does not touch the question fields, and nothing checks that the
 * reply time follows the question time.
 */
package lark.model.obj;

import java.io.Serializable;

/**
 * <p>Description:活动后点评 </p>
 */
public class RespActivityRefer implements Serializable {

    /** serialVersionUID*/
    private static final long serialVersionUID = 1342692880875722538L;

    /** id*/
    private int id;
    /** 提问的内容*/
    private String referContent;
    /** 提问的时间*/
    private long referTime;
    /** 回复的内容*/
    private String replyContent;
    /** 回复的时间*/
    private long replyTime;
    /** 用户信息*/
    private RespUserEntity userEntity;

    /** StationMaster 信息 */
    private RespStationMaster stationMaster;
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReferContent() {
        return referContent;
    }

    public void setReferContent(String referContent) {
        this.referContent = referContent;
    }

    /**
     * Times are raw long values with no unit fixed here; they are 0 when unset.
     */
    public long getReferTime() {
        return referTime;
    }

    public void setReferTime(long referTime) {
        this.referTime = referTime;
    }

    /**
     * Null until set; no separate field records whether a reply exists.
     */
    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public long getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(long replyTime) {
        this.replyTime = replyTime;
    }

    public RespUserEntity getUserEntity() {
        return userEntity;
    }

    /**
     * Stores the passed reference as it is, as the station master setter does too.
     */
    public void setUserEntity(RespUserEntity userEntity) {
        this.userEntity = userEntity;
    }

    public RespStationMaster getStationMaster() {
        return stationMaster;
    }

    public void setStationMaster(RespStationMaster stationMaster) {
        this.stationMaster = stationMaster;
    }

    @Override
    public String toString() {
        // Text fields are single-quoted, and nested objects print through their own toString.
        return "RespActivityRefer{" +
            "id=" + id +
            ", referContent='" + referContent + '\'' +
            ", referTime=" + referTime +
            ", replyContent='" + replyContent + '\'' +
            ", replyTime=" + replyTime +
            ", userEntity=" + userEntity +
            ", stationMaster=" + stationMaster +
            '}';
    }
}

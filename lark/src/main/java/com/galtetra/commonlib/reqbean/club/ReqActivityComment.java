/*
 * Serializable request bean for submitting an appraisal of a club activity, answered with a
 * BaseModel. Besides the text and the ids, it carries lists of picture strings, tag ids and
 * per-item scores, and the nested ReqCommentDetailScoresBean builds each score entry. The
 * anonymous flag is stored as an int and can be set either directly as an int or from a boolean.
 */
package com.galtetra.commonlib.reqbean.club;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.httplib.models.BaseModel;

import java.io.Serializable;
import java.util.List;

@HttpReqParam(protocal = "/api/club/activity/activityAppraiseNew", responseType = BaseModel.class)
public class ReqActivityComment implements Serializable {

    private int activityId;
    /**
     * Holds 0 or 1 when it is set through the boolean setter; the int setter stores any value
     * unchanged.
     */
    private int anonymous;
    private String businessOrderNo;
    private int commentType;
    private String content;
    private List<String> lstPic;
    private List<Integer> lstTagId;
    /**
     * Holds one entry per scored item, and each entry pairs an item id with its score.
     */
    private List<ReqCommentDetailScoresBean> reqCommentDetailScores;
    private int replayId;
    private int toUserId;

    public List<String> getLstPic() {
        return lstPic;
    }

    public void setLstPic(List<String> lstPic) {
        this.lstPic = lstPic;
    }

    /**
     * Int overload that passes the value straight through, so the caller must supply the 0/1
     * encoding itself.
     */
    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public int getReplayId() {
        return replayId;
    }

    public void setReplayId(int replayId) {
        this.replayId = replayId;
    }

    public int getToUserId() {
        return toUserId;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public int getAnonymous() {
        return anonymous;
    }

    /**
     * Boolean overload that maps true to 1 and false to 0; for example, setAnonymous(true) makes
     * getAnonymous() return 1.
     */
    public void setAnonymous(boolean anonymous) {
        if (anonymous) {
            this.anonymous = 1;
        } else {
            this.anonymous = 0;
        }
    }

    public String getBusinessOrderNo() {
        return businessOrderNo;
    }

    public void setBusinessOrderNo(String businessOrderNo) {
        this.businessOrderNo = businessOrderNo;
    }

    public int getCommentType() {
        return commentType;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<Integer> getLstTagId() {
        return lstTagId;
    }

    public void setLstTagId(List<Integer> lstTagId) {
        this.lstTagId = lstTagId;
    }

    public List<ReqCommentDetailScoresBean> getReqCommentDetailScores() {
        return reqCommentDetailScores;
    }

    public void setReqCommentDetailScores(List<ReqCommentDetailScoresBean> reqCommentDetailScores) {
        this.reqCommentDetailScores = reqCommentDetailScores;
    }

    /**
     * Holds a single score entry: a commentDetailId and the score given to it, both plain ints
     * that default to 0.
     */
    public static class ReqCommentDetailScoresBean implements Serializable {

        private int commentDetailId;
        private int score;

        public int getCommentDetailId() {
            return commentDetailId;
        }

        public void setCommentDetailId(int commentDetailId) {
            this.commentDetailId = commentDetailId;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }
    }
}

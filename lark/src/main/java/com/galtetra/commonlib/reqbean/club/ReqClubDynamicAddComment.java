/*
 * Request bean for posting a comment on a club movement, answered with a BaseModel. It names the
 * movement, the comment type, the target user, the replayId being answered, and the comment text.
 */
package com.galtetra.commonlib.reqbean.club;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.httplib.models.BaseModel;

@HttpReqParam(protocal = "api/club/movement/sendCommentToMovement", responseType = BaseModel.class)
public class ReqClubDynamicAddComment {
    private int commentType;
    private int movementId;
    /**
     * As int fields, replayId and toUserId default to 0 when left unset, while commentContent
     * stays null until it is set.
     */
    private int replayId;
    private int toUserId;
    private String commentContent;

    public int getCommentType() {
        return commentType;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public int getMovementId() {
        return movementId;
    }

    public void setMovementId(int movementId) {
        this.movementId = movementId;
    }

    public int getToUserId() {
        return toUserId;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public int getReplayId() {
        return replayId;
    }

    public void setReplayId(int replayId) {
        this.replayId = replayId;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }
}

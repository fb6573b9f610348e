/*
 * Carries one comment-detail entry as a text code, an int id and a display name. Its accessors
 * read and write the fields with no checks, and Serializable lets the whole entry be passed as one
 * serialized object.
 */
package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;

/**
* 活动评论描述
*/
public class ActivityCommentDesc implements Serializable {
    private String commentDetailCode;
    /**
     * Defaults to 0 when never set, so a 0 read back cannot be told apart from an id that was
     * never filled in.
     */
    private int commentDetailId;
    private String commentDetailName;

    public String getCommentDetailCode() {
        return commentDetailCode;
    }

    public void setCommentDetailCode(String commentDetailCode) {
        this.commentDetailCode = commentDetailCode;
    }

    public int getCommentDetailId() {
        return commentDetailId;
    }

    public void setCommentDetailId(int commentDetailId) {
        this.commentDetailId = commentDetailId;
    }

    public String getCommentDetailName() {
        return commentDetailName;
    }

    public void setCommentDetailName(String commentDetailName) {
        this.commentDetailName = commentDetailName;
    }
}

package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import java.io.Serializable;

/**
 * Carries only what BaseModel holds.
 */
public class RespClubDynamicComment extends BaseModel {

    public static class ClubDynamicCommentBean implements Serializable {
        private String commentContent;
        private int commentType;
        private long createTime;
        private int fromUser;
        private String nickName;
        private String userIcon;
        private String userName;

        public String getCommentContent() {
            return commentContent;
        }

        public int getCommentType() {
            return commentType;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getFromUser() {
            return fromUser;
        }

        public String getNickName() {
            return nickName;
        }

        public String getUserIcon() {
            return userIcon;
        }

        public String getUserName() {
            return userName;
        }
    }
}

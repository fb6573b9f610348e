package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import java.io.Serializable;

/**
 * Carries only what BaseModel holds.
 */
public class RespClubDynamicPraiseList extends BaseModel {

    public static class ClubDynamicPraiseListBean implements Serializable {
        private int gender;
        private int isFollow;
        private int isFriend;
        private String nickName;
        private String userIcon;
        private int uId;

        public int getGender() {
            return gender;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public int getIsFriend() {
            return isFriend;
        }

        public String getNickName() {
            return nickName;
        }

        public String getUserIcon() {
            return userIcon;
        }

        public int getuId() {
            return uId;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }
    }
}

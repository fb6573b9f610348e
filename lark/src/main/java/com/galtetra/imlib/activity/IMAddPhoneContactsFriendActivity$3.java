package com.galtetra.imlib.activity;

import com.galtetra.imlib.data.bean.IMRecommendFriendInfo;
import com.galtetra.imlib.utils.IMSreachDataChange;

/**
 * Maps a phone contact record to the name, avatar, letter, sex, type and id fields that the user
 * list adapter reads.
 */
class IMAddPhoneContactsFriendActivity$3
        implements IMSreachDataChange<IMRecommendFriendInfo> {
    IMAddPhoneContactsFriendActivity$3(IMAddPhoneContactsFriendActivity activity) {
    }

    public String getAvater(IMRecommendFriendInfo info) {
        return info.getAvatar();
    }

    public String getInitialLetter(IMRecommendFriendInfo info) {
        return info.getHeadTag();
    }

    public String getName(IMRecommendFriendInfo info) {
        return info.getAddressBookName();
    }

    // Contacts that are not registered report -1
    public int getSex(IMRecommendFriendInfo info) {
        return info.getIsRegister() == 1 ? info.getGender() : -1;
    }

    /**
     * Follows the same rule as getSex: an unregistered contact gets type -1, which makes the row
     * show the invite button.
     */
    public int getType(IMRecommendFriendInfo info) {
        return info.getIsRegister() == 1 ? info.getRelationType() : -1;
    }

    public String getid(IMRecommendFriendInfo info) {
        return info.getUid();
    }
}

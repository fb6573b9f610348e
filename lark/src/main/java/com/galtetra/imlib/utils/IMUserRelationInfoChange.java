/*
 * Adapts IMRelationInfo to IMSreachDataChange, mapping gender to sex and relation type to type.
 */
package com.galtetra.imlib.utils;

import com.galtetra.imlib.data.bean.IMRelationInfo;

public class IMUserRelationInfoChange implements IMSreachDataChange<IMRelationInfo> {
    @Override
    public String getid(IMRelationInfo imRelationInfo) {
        return imRelationInfo.getUid();
    }

    @Override
    public String getName(IMRelationInfo imRelationInfo) {
        return imRelationInfo.getNickname();
    }

    @Override
    public String getAvater(IMRelationInfo imRelationInfo) {
        return imRelationInfo.getAvatar();
    }

    @Override
    public int getSex(IMRelationInfo imRelationInfo) {
        // Gender is passed through unchanged as the sex value.
        return imRelationInfo.getGender();
    }

    @Override
    public int getType(IMRelationInfo imRelationInfo) {
        // The relation type becomes the generic type value read through IMSreachDataChange.
        return imRelationInfo.getRelationType();
    }

    @Override
    public String getInitialLetter(IMRelationInfo imRelationInfo) {
        // Always empty, as in IMUserListChange; of these adapters, only the EaseUser one supplies
        // a letter.
        return "";
    }
}

/*
 * Adapts ImUser to IMSreachDataChange, reading each field directly from the ImUser.
 */
package com.galtetra.imlib.utils;

import android.text.TextUtils;

import com.hyphenate.easeui.ImUser;

public class IMUserListChange implements IMSreachDataChange<ImUser> {

    @Override
    public String getid(ImUser imUser) {
        return imUser.getUid();
    }

    @Override
    public String getName(ImUser imUser) {
        // A non-empty remark takes priority; a null or empty remark falls back to the nickname.
        return TextUtils.isEmpty(imUser.getRemark()) ? imUser.getNickname() : imUser.getRemark();
    }

    @Override
    public String getAvater(ImUser imUser) {
        return imUser.getHead();
    }

    @Override
    public int getSex(ImUser imUser) {
        // A null sex maps to 0.
        return imUser.getSex() != null ? imUser.getSex() : 0;
    }

    @Override
    public int getType(ImUser imUser) {
        return imUser.getType();
    }

    @Override
    public String getInitialLetter(ImUser imUser) {
        // Always empty; no initial letter is derived for an ImUser.
        return "";
    }
}

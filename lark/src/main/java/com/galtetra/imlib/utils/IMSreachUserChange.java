/*
 * Adapts EaseUser to IMSreachDataChange by delegating to EaseUser's getters and to its wrapped
 * ImUser.
 */
package com.galtetra.imlib.utils;

import com.hyphenate.easeui.domain.EaseUser;

public class IMSreachUserChange implements IMSreachDataChange<EaseUser> {
    @Override
    public String getid(EaseUser easeUser) {
        return easeUser.getUserId();
    }

    @Override
    public String getName(EaseUser easeUser) {
        return easeUser.getNick();
    }

    @Override
    public String getAvater(EaseUser easeUser) {
        return easeUser.getAvatar();
    }

    @Override
    public int getSex(EaseUser easeUser) {
        // A null sex on the wrapped ImUser maps to 0.
        return easeUser.getImUser().getSex() != null ? easeUser.getImUser().getSex() : 0;
    }

    @Override
    public int getType(EaseUser easeUser) {
        // Every EaseUser reports type 0.
        return 0;
    }

    @Override
    public String getInitialLetter(EaseUser easeUser) {
        return easeUser.getInitialLetter();
    }
}

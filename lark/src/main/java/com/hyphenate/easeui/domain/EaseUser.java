package com.hyphenate.easeui.domain;

import android.text.TextUtils;

import com.hyphenate.easeui.ImUser;

import java.io.Serializable;

/**
 * A chat user as the chat screens show it, backed by its contact record.
 */
public class EaseUser implements Serializable {

    private ImUser imUser;

    public EaseUser(String userid) {
        imUser = new ImUser(userid);
    }

    public EaseUser(ImUser imUser) {
        this.imUser = imUser;
    }

    public ImUser getImUser() {
        return imUser;
    }

    public String getUserId() {
        return imUser.getUid();
    }

    public String getUsername() {
        return imUser.getUid();
    }

    /** The remark when one is set, else the nickname, else the id. */
    public String getNick() {
        if (!TextUtils.isEmpty(imUser.getRemark())) {
            return imUser.getRemark();
        }
        return TextUtils.isEmpty(imUser.getNickname()) ? imUser.getUid() : imUser.getNickname();
    }

    public String getAvatar() {
        return imUser.getHead();
    }

    /** The upper-case first letter of the nick, or "#" when it does not start with a letter. */
    public String getInitialLetter() {
        String nick = getNick();
        if (TextUtils.isEmpty(nick)) {
            return "#";
        }
        char first = Character.toUpperCase(nick.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }
}

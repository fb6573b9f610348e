package com.galtetra.lark.im.utils;

import com.galtetra.lark.im.model.User;

import java.util.Comparator;

/**
 * Orders contacts by their letter group, then by user name, so that each group's contacts sit
 * together in the order of the sidebar letters ("#" first).
 */
public class PinyinComparator implements Comparator<User> {

    @Override
    public int compare(User o1, User o2) {
        int byHeader = String.valueOf(o1.getHeader()).compareTo(String.valueOf(o2.getHeader()));
        if (byHeader != 0) {
            return byHeader;
        }
        return String.valueOf(o1.getUsername()).compareTo(String.valueOf(o2.getUsername()));
    }
}

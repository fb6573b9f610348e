package com.galtetra.httplib.models.obj;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One relation list of IM/getFriendsList.api (friends, focus or fans): its version, its total and
 * the page of users asked for.
 */
public class Friend implements Serializable {
    private long ver;
    private int total;
    private ArrayList<RespFriend> resultlist;

    public long getVer() {
        return ver;
    }

    public int getTotal() {
        return total;
    }

    /** The page's users; an empty list when the answer holds none. */
    public ArrayList<RespFriend> getResultlist() {
        return resultlist == null ? new ArrayList<RespFriend>() : resultlist;
    }
}

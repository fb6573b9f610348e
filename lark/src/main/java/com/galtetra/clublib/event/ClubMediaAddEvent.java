/*
 * Pairs a list of club media items with a separate integer count. The two are stored
 * independently, so the count is not derived from the list's size and can differ from it.
 */
package com.galtetra.clublib.event;

import com.galtetra.httplib.models.obj.club.RespClubMultimedia;

import java.util.ArrayList;

/**
 * 球队相册添加事件
 */

public class ClubMediaAddEvent {
    private ArrayList<RespClubMultimedia> list;
    private int mediaSize;

    public ClubMediaAddEvent(ArrayList<RespClubMultimedia> list, int mediaSize) {
        this.list = list;
        this.mediaSize = mediaSize;
    }

    public int getMediaSize() {
        return mediaSize;
    }

    public void setMediaSize(int mediaSize) {
        this.mediaSize = mediaSize;
    }

    public ArrayList<RespClubMultimedia> getList() {
        return list;
    }

    public void setList(ArrayList<RespClubMultimedia> list) {
        this.list = list;
    }
}

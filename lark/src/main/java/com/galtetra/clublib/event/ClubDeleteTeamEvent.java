/*
 * Wraps a single club member as its payload, set in the constructor and replaceable through the
 * setter; no null check is made on either path.
 */
package com.galtetra.clublib.event;

import com.galtetra.httplib.models.obj.club.RespClubMember;

/**
 * 删除管理员
 */

public class ClubDeleteTeamEvent {
    private RespClubMember clubMember;

    public ClubDeleteTeamEvent(RespClubMember clubMember) {
        this.clubMember = clubMember;
    }

    public RespClubMember getClubMember() {
        return clubMember;
    }

    public void setClubMember(RespClubMember clubMember) {
        this.clubMember = clubMember;
    }
}

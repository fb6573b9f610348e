/*
 * Holds one club member as this event's payload, given at construction and replaceable through the
 * setter; nothing is checked, so the value may be null.
 */
package com.galtetra.clublib.event;

import com.galtetra.httplib.models.obj.club.RespClubMember;

/**
 * 移除队员
 */

public class ClubDeleteMemberEvent {
    private RespClubMember clubMember;

    public ClubDeleteMemberEvent(RespClubMember clubMember) {
        this.clubMember = clubMember;
    }

    public RespClubMember getClubMember() {
        return clubMember;
    }

    public void setClubMember(RespClubMember clubMember) {
        this.clubMember = clubMember;
    }
}

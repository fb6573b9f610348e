/*
 * Holds a single club member as the event payload, assigned by the constructor and the setter
 * alike, so a null member is accepted unchanged.
 */
package com.galtetra.clublib.event;

import com.galtetra.httplib.models.obj.club.RespClubMember;

/**
 * 编辑管理员，阵容中的管理员
 */

public class ClubEditTeamEvent {
    private RespClubMember clubMember;

    public ClubEditTeamEvent(RespClubMember clubMember) {
        this.clubMember = clubMember;
    }

    public RespClubMember getClubMember() {
        return clubMember;
    }

    public void setClubMember(RespClubMember clubMember) {
        this.clubMember = clubMember;
    }
}

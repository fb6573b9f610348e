/*
 * Carries one club member whose state was edited, stored as given by the constructor and
 * replaceable later through the setter, with no validation applied.
 */
package com.galtetra.clublib.event;

import com.galtetra.httplib.models.obj.club.RespClubMember;

/**
 * 编辑队员状态
 */

public class ClubEditMemberEvent {
    private RespClubMember clubMember;
    public ClubEditMemberEvent(RespClubMember clubMember) {
        this.clubMember = clubMember;
    }

    public RespClubMember getClubMember() {
        return clubMember;
    }

    public void setClubMember(RespClubMember clubMember) {
        this.clubMember = clubMember;
    }
}

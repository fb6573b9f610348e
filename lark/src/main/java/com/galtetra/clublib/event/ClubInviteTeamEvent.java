package com.galtetra.clublib.event;

import com.galtetra.httplib.models.obj.club.RespClubMember;

/**
 * 邀请加入阵容: the member and 1 when it was selected, 2 when deselected.
 */
public class ClubInviteTeamEvent {
    private RespClubMember clubMember;
    private int type;

    public ClubInviteTeamEvent(RespClubMember clubMember, int type) {
        this.clubMember = clubMember;
        this.type = type;
    }

    public RespClubMember getClubMember() {
        return clubMember;
    }

    public int getType() {
        return type;
    }
}

/*
 * Carries a list of club members as its payload; the constructor and setter store the given list
 * reference itself, so later changes to that list show through getClubMembers.
 */
package com.galtetra.clublib.event;

import com.galtetra.httplib.models.obj.club.RespClubMember;

import java.util.ArrayList;

/**
 * 添加管理员
 */

public class ClubAddTeamEvent {
    private ArrayList<RespClubMember> clubMembers;
    public ClubAddTeamEvent(ArrayList<RespClubMember> clubMembers) {
        this.clubMembers = clubMembers;
    }

    public ArrayList<RespClubMember> getClubMembers() {
        return clubMembers;
    }

    public void setClubMembers(ArrayList<RespClubMember> clubMembers) {
        this.clubMembers = clubMembers;
    }
}

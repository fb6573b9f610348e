/*
 * Pairs one page of club members with summary counts for the club, such as the total, the male and
 * female figures, and the numbers of members added and members who quit. Each count is a separate
 * int set on its own, and nothing here ties them to each other or to the page. For example, male 3
 * plus female 4 is never checked against a total of 10. The member page is kept by reference and
 * is null until set.
 */
package com.galtetra.httplib.models.obj.club;

import com.galtetra.httplib.models.obj.Page;

import java.io.Serializable;

public class ClubMemberNew implements Serializable {

    /**
     * Generic Page of members, stored as given; its size is not compared with totalMemberCount or
     * any other count.
     */
    private Page<RespClubMember> memberList;
    private int femaleMemberCount;
    private int incrMemberCount;
    private int maleMemberCount;
    private int quitMemberCount;
    /**
     * Defaults to 0 when unset, like the other counts, so a zero cannot be told apart from a count
     * the server never sent.
     */
    private int totalMemberCount;

    public Page<RespClubMember> getMemberList() {
        return memberList;
    }

    public void setMemberList(Page<RespClubMember> memberList) {
        this.memberList = memberList;
    }

    public int getTotalMemberCount() {
        return totalMemberCount;
    }

    public void setTotalMemberCount(int totalMemberCount) {
        this.totalMemberCount = totalMemberCount;
    }

    public int getMaleMemberCount() {
        return maleMemberCount;
    }

    public void setMaleMemberCount(int maleMemberCount) {
        this.maleMemberCount = maleMemberCount;
    }

    public int getFemaleMemberCount() {
        return femaleMemberCount;
    }

    public void setFemaleMemberCount(int femaleMemberCount) {
        this.femaleMemberCount = femaleMemberCount;
    }

    public int getIncrMemberCount() {
        return incrMemberCount;
    }

    public void setIncrMemberCount(int incrMemberCount) {
        this.incrMemberCount = incrMemberCount;
    }

    public int getQuitMemberCount() {
        return quitMemberCount;
    }

    public void setQuitMemberCount(int quitMemberCount) {
        this.quitMemberCount = quitMemberCount;
    }
}

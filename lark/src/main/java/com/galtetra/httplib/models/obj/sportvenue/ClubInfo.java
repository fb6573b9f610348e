/*
 * Serializable record of a club or team tied to a user: a long id, logo URL, name, type, sport
 * name, a role code and two int flags for admin status and club membership. Every accessor reads
 * or writes one field directly without validation, so the flags can hold any int, not only the 1
 * and 0 noted in the field comments.
 */
package com.galtetra.httplib.models.obj.sportvenue;

import java.io.Serializable;

public class ClubInfo implements Serializable{
    private long clubId;
    private String logoUrl;
    private String clubName;
    /*社团类型 user-个人发起团队 official-官方发起团队*/
    private String clubType;
    /*团队所属运动 名称*/
    private String sportName;
    /*是否为管理员*/
    private int isAdmin;
    //1-俱乐部 0-非俱乐部
    private int hasTeam;
    /**
     * Kept as a free-form string; this class checks no set of accepted codes.
     */
    private String roleCode;

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public int getHasTeam() {
        return hasTeam;
    }

    public void setHasTeam(int hasTeam) {
        this.hasTeam = hasTeam;
    }

    public long getClubId() {
        return clubId;
    }

    public void setClubId(long clubId) {
        this.clubId = clubId;
    }

    public String getClubName() {
        return clubName;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getClubType() {
        return clubType;
    }

    public void setClubType(String clubType) {
        this.clubType = clubType;
    }

    public String getSportName() {
        return sportName;
    }

    public void setSportName(String sportName) {
        this.sportName = sportName;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }
}

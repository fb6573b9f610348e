/*
 * Holds a club's fund summary: logo, name, and four fund amounts, all doubles, through plain
 * getters and setters.
 */
package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;

public class RespClubFmgIndex implements Serializable {

    private String clubLogUrl;

    private String clubName;

    /**
     * A double here, while RespClubAccountIndex stores a field of the same name as a BigDecimal,
     * so values copied between the two classes need converting.
     */
    private double usabeWithdrawFund;

    /**
     * The three totals are stored independently, and no sum or difference among them is computed
     * or checked.
     */
    private double clubTotalFund;

    private double clubMemberTotalFund;

    private double clubUnsettlmentFund;

    public String getClubLogUrl() {
        return clubLogUrl;
    }

    public void setClubLogUrl(String clubLogUrl) {
        this.clubLogUrl = clubLogUrl;
    }

    public String getClubName() {
        return clubName;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public double getUsabeWithdrawFund() {
        return usabeWithdrawFund;
    }

    public void setUsabeWithdrawFund(double usabeWithdrawFund) {
        this.usabeWithdrawFund = usabeWithdrawFund;
    }

    public double getClubTotalFund() {
        return clubTotalFund;
    }

    public void setClubTotalFund(double clubTotalFund) {
        this.clubTotalFund = clubTotalFund;
    }

    public double getClubMemberTotalFund() {
        return clubMemberTotalFund;
    }

    public void setClubMemberTotalFund(double clubMemberTotalFund) {
        this.clubMemberTotalFund = clubMemberTotalFund;
    }

    public double getClubUnsettlmentFund() {
        return clubUnsettlmentFund;
    }

    public void setClubUnsettlmentFund(double clubUnsettlmentFund) {
        this.clubUnsettlmentFund = clubUnsettlmentFund;
    }

}

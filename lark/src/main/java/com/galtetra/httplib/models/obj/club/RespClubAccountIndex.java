/*
 * Holds a club's account summary: logo, name, fund totals, the withdrawable amount, a page of
 * unsettled activities, a current time and an identity status. The page of unsettled activities is
 * reachable through two accessor pairs, getPageObj/setPageObj and getItems/setItems, which share
 * one field. The other members are plain getters and setters.
 */
package com.galtetra.httplib.models.obj.club;

import com.galtetra.httplib.models.obj.Page;

import java.io.Serializable;
import java.math.BigDecimal;

public class RespClubAccountIndex implements Serializable {

    private String clubLogUrl;

    private String clubName;

    /**
     * These fund totals are doubles, and nothing in this class computes one from another.
     */
    private double clubTotalFund;

    private double clubMemberTotalFund;

    private double clubUnsettlmentFund;

    /**
     * Kept as a BigDecimal, unlike the double funds beside it, so comparisons must use compareTo;
     * equals also compares scale, so 1.0 does not equal 1.00. RespClubFmgIndex holds a field of
     * the same name as a double.
     */
    private BigDecimal usabeWithdrawFund;//可提现

    /**
     * Also read and written through getItems and setItems.
     */
    private Page<RespUnSettlementActivity> pageObj;   //未结算活动

    /**
     * A long time value the class only stores; its unit is set by whoever fills it in.
     */
    private long curTime;

    private int identityStatus;

    public long getCurTime() {
        return curTime;
    }

    public void setCurTime(long curTime) {
        this.curTime = curTime;
    }

    public Page<RespUnSettlementActivity> getPageObj() {
        return pageObj;
    }

    public void setPageObj(Page<RespUnSettlementActivity> pageObj) {
        this.pageObj = pageObj;
    }

    public int getIdentityStatus() {
        return identityStatus;
    }

    public void setIdentityStatus(int identityStatus) {
        this.identityStatus = identityStatus;
    }

    /**
     * Alias for getPageObj, returning the same Page object.
     */
    public Page<RespUnSettlementActivity> getItems() {
        return pageObj;
    }

    /**
     * Writes pageObj, so this and setPageObj overwrite each other, and the last call wins.
     */
    public void setItems(Page<RespUnSettlementActivity> items) {
        this.pageObj = items;
    }

    public String getClubLogUrl() {
        return clubLogUrl;
    }

    public void setClubLogUrl(String clubLogUrl) {
        this.clubLogUrl = clubLogUrl;
    }

    public double getClubMemberTotalFund() {
        return clubMemberTotalFund;
    }

    public void setClubMemberTotalFund(double clubMemberTotalFund) {
        this.clubMemberTotalFund = clubMemberTotalFund;
    }

    public String getClubName() {
        return clubName;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public double getClubTotalFund() {
        return clubTotalFund;
    }

    public void setClubTotalFund(double clubTotalFund) {
        this.clubTotalFund = clubTotalFund;
    }

    public double getClubUnsettlmentFund() {
        return clubUnsettlmentFund;
    }

    public void setClubUnsettlmentFund(double clubUnsettlmentFund) {
        this.clubUnsettlmentFund = clubUnsettlmentFund;
    }

    public BigDecimal getUsabeWithdrawFund() {
        return usabeWithdrawFund;
    }

    public void setUsabeWithdrawFund(BigDecimal usabeWithdrawFund) {
        this.usabeWithdrawFund = usabeWithdrawFund;
    }

}

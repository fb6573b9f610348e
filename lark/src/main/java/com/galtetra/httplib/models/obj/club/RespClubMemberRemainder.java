/*
 * Holds a club id with two money totals, online and offline, as plain bean fields.
 */
package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;

public class RespClubMemberRemainder implements Serializable {

    private int clubId;

    /**
     * Both totals are doubles kept separately; nothing here adds them together.
     */
    private double onlineMoneyTotal;

    private double offlineMoneyTotal;

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public double getOnlineMoneyTotal() {
        return onlineMoneyTotal;
    }

    public void setOnlineMoneyTotal(double onlineMoneyTotal) {
        this.onlineMoneyTotal = onlineMoneyTotal;
    }

    public double getOfflineMoneyTotal() {
        return offlineMoneyTotal;
    }

    public void setOfflineMoneyTotal(double offlineMoneyTotal) {
        this.offlineMoneyTotal = offlineMoneyTotal;
    }

}

/*
 * Carries one changed amount of money as a double, given at construction and replaceable through
 * the setter, with no range or sign check.
 */
package com.galtetra.clublib.event;

/**
 * 球员账户变化
 */

public class ClubMemberAccountEvent {
    private double changedMoney;

    public ClubMemberAccountEvent(double changedMoney) {
        this.changedMoney = changedMoney;
    }

    public double getChangedMoney() {
        return changedMoney;
    }

    public void setChangedMoney(double changedMoney) {
        this.changedMoney = changedMoney;
    }
}

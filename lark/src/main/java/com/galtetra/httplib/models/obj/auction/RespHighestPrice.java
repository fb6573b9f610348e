/*
 * Reports the highest bid: an int flag isBid, the bidder's uid as a long and the amount as a
 * float, with toString printing all three.
 */
package com.galtetra.httplib.models.obj.auction;

public class RespHighestPrice {
    private int isBid;
    private long uid;
    /**
     * A float amount, so fractional values are stored subject to float rounding.
     */
    private float money;

    public int getIsBid() {
        return isBid;
    }

    public void setIsBid(int isBid) {
        this.isBid = isBid;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    @Override
    public String toString() {
        return "RespHighestPrice{" +
                "isBid=" + isBid +
                ", uid=" + uid +
                ", money=" + money +
                '}';
    }
}

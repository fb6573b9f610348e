package com.galtetra.sportvenuelib.governmentcompetition.pk.definemodel;

/**
 * One pay option of a PK: its id as the server knows it and the name shown to the user.
 */
public class PKPayType {

    private int payId;
    private String payName;

    public PKPayType(int payId, String payName) {
        this.payId = payId;
        this.payName = payName;
    }

    public int getPayId() {
        return payId;
    }

    public String getPayName() {
        return payName;
    }
}

package com.galtetra.httplib.models.obj.auction;

import java.io.Serializable;

public class AccountInfo implements Serializable {
    private String account;
    private String accountName;
    private int accountType;

    public String getAccount() {
        return account;
    }

    public String getAccountName() {
        return accountName;
    }

    public int getAccountType() {
        return accountType;
    }
}

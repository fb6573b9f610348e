/*
 * Serializable pair of a RespUserAssets account object and an int accumulate value, used as the
 * data of UserModify.
 */
package com.galtetra.httplib.models;

import com.galtetra.httplib.models.obj.RespUserAssets;

import java.io.Serializable;

public class RespUserAccumulateModify implements Serializable {

    private RespUserAssets account;
    /**
     * Defaults to 0 when never set; account stays null until set.
     */
    private int accumulate;

    public RespUserAssets getAccount() {
        return account;
    }

    public void setAccount(RespUserAssets account) {
        this.account = account;
    }

    public int getAccumulate() {
        return accumulate;
    }

    public void setAccumulate(int accumulate) {
        this.accumulate = accumulate;
    }
}

package com.galtetra.httplib.models.auction;

import com.galtetra.httplib.models.BaseModel;

/**
 * Wrapper for a String payload. data is null until set.
 */
public class AddMoney extends BaseModel {
    private String data;

    public String getData() {
        return data;
    }
}

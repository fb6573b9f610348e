package com.galtetra.httplib.models.auction;

import com.galtetra.httplib.models.BaseModel;

public class AddMoney extends BaseModel {
    private String data;

    public String getData() {
        return data;
    }
}

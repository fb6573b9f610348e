package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;

public class Sign extends BaseModel {
    private String data;

    public String getData() {
        return data;
    }
}

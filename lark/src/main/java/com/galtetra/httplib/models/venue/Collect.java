package com.galtetra.httplib.models.venue;

import com.galtetra.httplib.models.BaseModel;

public class Collect extends BaseModel {
    private int data;

    public int getData() {
        return data;
    }
}

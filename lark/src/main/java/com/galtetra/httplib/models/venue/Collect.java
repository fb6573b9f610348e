package com.galtetra.httplib.models.venue;

import com.galtetra.httplib.models.BaseModel;

/**
 * Wrapper for a int payload. data is null until set.
 */
public class Collect extends BaseModel {
    private int data;

    public int getData() {
        return data;
    }
}

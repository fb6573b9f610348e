package com.galtetra.httplib.models.auction;

import com.galtetra.httplib.models.BaseModel;
import java.util.ArrayList;

/**
 * Wrapper for a ArrayList<Integer> payload. data is null until set.
 */
public class UploadImageResult extends BaseModel {
    private ArrayList<Integer> data;

    public ArrayList<Integer> getData() {
        return data;
    }
}

package com.galtetra.httplib.models.auction;

import com.galtetra.httplib.models.BaseModel;
import java.util.ArrayList;

public class UploadImageResult extends BaseModel {
    private ArrayList<Integer> data;

    public ArrayList<Integer> getData() {
        return data;
    }
}

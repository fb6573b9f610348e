package com.galtetra.httplib.models.obj.fixedprice;

import java.io.Serializable;
import java.util.List;

public class PageForFixedPrice<T> implements Serializable {
    private float average;
    private List<T> items;

    public float getAverage() {
        return average;
    }

    public List<T> getItems() {
        return items;
    }
}

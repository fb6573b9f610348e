package com.galtetra.httplib.models.obj;

import java.io.Serializable;
import java.util.List;

public class Page<T> implements Serializable {
    private List<T> items;
    private int pageCount;
    private int pageNum;
    private int total;

    public List<T> getItems() {
        return items;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getTotal() {
        return total;
    }
}

package com.galtetra.httplib.models.obj;

import java.io.Serializable;
import java.util.List;

/**
 * A list answer of the user API (the black list): its entries, as in Page.
 */
public class IPage<T> implements Serializable {
    private List<T> items;

    public List<T> getItems() {
        return items;
    }
}

package com.hyphenate.easeui.model;

import java.io.Serializable;

/**
 * One page of a list from the server: the items and the total count.
 */
public class IMNetDataList<T> implements Serializable {
    public T resultlist;
    public int total;
}

package com.hyphenate.easeui.model;

import java.io.Serializable;

/**
 * One page of a list from the server: the items and the total count.
 */
public class IMNetDataList<T> implements Serializable {
    public T resultlist;
    public int total;
    /** Page size the server used. */
    public int offset;
    /** Version of the list, to tell whether a stored copy is current. */
    public long ver;
}

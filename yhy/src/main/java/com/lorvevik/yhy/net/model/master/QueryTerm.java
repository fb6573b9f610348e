package com.lorvevik.yhy.net.model.master;

import java.io.Serializable;
import java.util.List;

/**
 * A search condition, as the resource center gives them for a list screen: its type and value,
 * the text shown, and its sub-conditions (hasChild marks a chosen one in the filter pop-ups).
 */
public class QueryTerm implements Serializable {

    private static final long serialVersionUID = 1L;

    public String type;

    public String level;

    public boolean hasChild;

    public String text;

    public String value;

    public List<QueryTerm> queryTermList;
}

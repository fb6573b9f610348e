package com.lorvevik.yhy.net.model.master;

import java.io.Serializable;
import java.util.List;

/**
 * A list query: the page, where the user is, and the chosen conditions (type and value of each).
 */
public class QueryTermsDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    public double latitude;

    public double longitude;

    public int pageNo;

    public int pageSize;

    public List<QueryTerm> queryTerms;
}

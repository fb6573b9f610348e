package com.lorvevik.yhy.common;

/**
 * Query term types of the hotel list's position filter: the business area and the district. The
 * filter sets them to the types its server options carry.
 */
public class QueryType {

    public static String RADEAREA = "RADEAREA";

    public static String CANTON = "CANTON";
}

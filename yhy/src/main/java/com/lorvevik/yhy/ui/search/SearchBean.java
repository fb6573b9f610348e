/*
 * Serializable record of one search entry: keyword, id, type, city code and name.
 */
package com.lorvevik.yhy.ui.search;

import java.io.Serializable;

public class SearchBean implements Serializable{
    private static final long serialVersionUID = -1444984202867266448L;
    public String keyWord;
    public long id;
    public String type;
    public String cityCode;
    public String cityName;
}

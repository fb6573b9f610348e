/*
 * Plain holder for a result header's type, icon value and name.
 */
package com.lorvevik.yhy.ui.search;

public class SearchResultHeadBean {
    public String type;
    public int icon;
    public String name;
}

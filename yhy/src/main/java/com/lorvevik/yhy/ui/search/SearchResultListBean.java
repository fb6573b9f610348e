/*
 * Holds the list of SearchBean results that NewSearchActivity reads from a search message.
 */
package com.lorvevik.yhy.ui.search;

import java.util.List;

public class SearchResultListBean {
    public List<SearchBean> resultList;

    public List<SearchBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<SearchBean> resultList) {
        this.resultList = resultList;
    }
}

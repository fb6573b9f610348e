/*
 * Response model exposing the long and short link strings kept in a nested Data object.
 */
package com.galtetra.httplib.models;

public class ShareShortLink extends BaseModel{

    /**
     * Starts as an empty Data, so the getters return null until it is filled; they return "" only
     * when data itself is null.
     */
    private Data data = new Data();

    public String getUrl_short(){
        return data == null ? "" : data.url_short;
    }

    public String getUrl_long(){
        return data == null ? "" : data.url_long;
    }

    class Data{
        private String url_long;
        private String url_short;
    }
}

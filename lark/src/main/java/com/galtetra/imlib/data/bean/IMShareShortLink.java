/*
 * Holds a short URL and a long URL produced by the server, kept in a nested Data object.
 */
package com.galtetra.imlib.data.bean;

import com.galtetra.httplib.models.BaseModel;

/**
 * 通过服务器生成的短网址
 */
public class IMShareShortLink extends BaseModel {

    private Data data = new Data();

    public String getUrl_short() {
        // A null data yields an empty string, but a present Data with no short URL still returns
        // null.
        return data == null ? "" : data.url_short;
    }

    public String getUrl_long() {
        return data == null ? "" : data.url_long;
    }

    class Data {
        private String url_short;
        private String url_long;
    }

}

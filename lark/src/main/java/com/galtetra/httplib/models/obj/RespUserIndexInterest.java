/*
 * Holds one sport category for a user: its numeric id, display name and two small logo URLs, each
 * stored by a plain setter and returned unchanged by its getter.
 */
package com.galtetra.httplib.models.obj;

import java.io.Serializable;

public class RespUserIndexInterest implements Serializable {
    /**
     * categoryId : 1
     * name : 篮球
     */
    private int categoryId;
    /**
     * The two logo URL fields are independent strings; nothing here ties one to the other or picks
     * between them, so the caller chooses which to show.
     */
    private String lightSmallLogoUrl;
    private String deepSmallLogoUrl;
    private String name;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getDeepSmallLogoUrl() {
        return deepSmallLogoUrl;
    }

    public void setDeepSmallLogoUrl(String deepSmallLogoUrl) {
        this.deepSmallLogoUrl = deepSmallLogoUrl;
    }

    public String getLightSmallLogoUrl() {
        return lightSmallLogoUrl;
    }

    public void setLightSmallLogoUrl(String lightSmallLogoUrl) {
        this.lightSmallLogoUrl = lightSmallLogoUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

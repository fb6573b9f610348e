package com.galtetra.imlib.data.bean;

import java.io.Serializable;

/**
 * What is shared into a chat: type 1 a page (url, title, content, image), type 2 an image.
 */
public class ShareEventDataBean implements Serializable {

    private int type;
    private String shareUrl;
    private String shareTittle;
    private String shareContent;
    private String shareImageUrl;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareTittle() {
        return shareTittle;
    }

    public void setShareTittle(String shareTittle) {
        this.shareTittle = shareTittle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareImageUrl() {
        return shareImageUrl;
    }

    public void setShareImageUrl(String shareImageUrl) {
        this.shareImageUrl = shareImageUrl;
    }
}

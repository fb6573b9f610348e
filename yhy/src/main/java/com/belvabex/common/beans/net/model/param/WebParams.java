package com.belvabex.common.beans.net.model.param;

import java.io.Serializable;

/**
 * 打开网页页面的参数
 */
public class WebParams implements Serializable {
    private String url;
    private String title;
    private boolean showTitle = true;
    private boolean isSetTitle;
    private boolean isNeedSetResult;
    private boolean article;
    private long id;
    private int type;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public boolean isSetTitle() {
        return isSetTitle;
    }

    public void setIsSetTitle(boolean isSetTitle) {
        this.isSetTitle = isSetTitle;
    }

    public boolean isNeedSetResult() {
        return isNeedSetResult;
    }

    public void setIsNeedSetResult(boolean isNeedSetResult) {
        this.isNeedSetResult = isNeedSetResult;
    }

    public boolean isArticle() {
        return article;
    }

    public void setArticle(boolean article) {
        this.article = article;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

package com.belvabex.card_oneplusthreearticle.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 1+3文章卡片的数据（cardData）：标题、图片、置顶、作者、评论数、文章id与时间
 */
public class OnePlusThreeArticleBean implements Serializable {
    private String title;
    private List<String> imgList;
    /*0: 不显示置顶*/
    private int isHot;
    private String authorName;
    private long commentNum;
    private Long ugcId;
    private long time;

    public String getTitle() {
        return title;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public int getIsHot() {
        return isHot;
    }

    public String getAuthorName() {
        return authorName;
    }

    public long getCommentNum() {
        return commentNum;
    }

    public Long getUgcId() {
        return ugcId;
    }

    public long getTime() {
        return time;
    }
}

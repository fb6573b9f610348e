package com.lorvevik.yhy.net.model.rc;

import java.io.Serializable;

/**
 * 推荐的一篇资讯文章
 */
public class ArticleRecommend implements Serializable {
    public long id;
    public String title;
    public String subTitle;
    public String articlePic;
    public String articleUrl;
    /** 点赞数 */
    public int supportNum;
}

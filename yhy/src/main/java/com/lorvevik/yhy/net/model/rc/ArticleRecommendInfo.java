package com.lorvevik.yhy.net.model.rc;

import java.io.Serializable;
import java.util.List;

/**
 * 首页资讯栏目的推荐文章列表
 */
public class ArticleRecommendInfo implements Serializable {
    public List<ArticleRecommend> articleRecommendList;
}

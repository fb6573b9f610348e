/*
 * Carries one AuctionCommentBaseInfo payload on a BaseModel subclass; the setter stores the
 * reference as given, and null is allowed.
 */
package com.galtetra.httplib.models.auction;

import com.galtetra.httplib.models.BaseModel;

// 拍卖活动评论列表
public class AuctionCommentListResult extends BaseModel {

    private AuctionCommentBaseInfo data; // 返回通用的columns and rows类型

    public AuctionCommentBaseInfo getData() {
        return data;
    }

    public void setData(AuctionCommentBaseInfo data) {
        this.data = data;
    }
}

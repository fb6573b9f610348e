/*
 * Adds to BaseModel a PageForFixedPrice of RespCommentInfo as data, a different page type from the
 * Page used by FixedPriceList, OrderList and ShelfList.
 */
package com.galtetra.httplib.models.fixedprice;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.fixedprice.PageForFixedPrice;
import com.galtetra.httplib.models.obj.fixedprice.RespCommentInfo;

/**
 * 评论列表
 */
public class CommentList extends BaseModel{

    private PageForFixedPrice<RespCommentInfo> data;

    public PageForFixedPrice<RespCommentInfo> getData() {
        return data;
    }

    public void setData(PageForFixedPrice<RespCommentInfo> data) {
        this.data = data;
    }
}

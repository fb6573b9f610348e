package com.galtetra.httplib.models.auction;

import com.galtetra.httplib.models.obj.auction.CommentBaseInfo;
import java.io.Serializable;
import java.util.List;

public class AuctionCommentBaseInfo implements Serializable {
    private List<CommentBaseInfo> items;
    private int pageNum;

    public List<CommentBaseInfo> getItems() {
        return items;
    }

    public int getPageNum() {
        return pageNum;
    }
}

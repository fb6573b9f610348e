/*
 * Serializable holder combining one activity entity with a product count and two int flags for
 * being full and being ended; the accessors store and return values unchanged.
 */
package lark.model.obj;

import java.io.Serializable;

public class RespActivityWebStatistics implements Serializable {
    /** serialVersionUID*/
    private static final long serialVersionUID = 955491137492024569L;

    /** respActiveEntity*/
    private RespActiveEntity respActiveEntity;
    /** 商品数量*/
    private int productCount;
    /** 是否已报满*/
    private int isFull;
    /** 是否已结束*/
    private int isEnd;

    /**
     * Stores and returns the passed entity reference, not a copy.
     */
    public RespActiveEntity getRespActiveEntity() {
        return respActiveEntity;
    }

    public void setRespActiveEntity(RespActiveEntity respActiveEntity) {
        this.respActiveEntity = respActiveEntity;
    }

    /**
     * The count defaults to 0 when never set.
     */
    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    /**
     * These are int flags, not booleans; nothing here sets them from productCount or from the
     * activity entity.
     */
    public int getIsFull() {
        return isFull;
    }

    public void setIsFull(int isFull) {
        this.isFull = isFull;
    }

    public int getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
    }

    @Override
    public String toString() {
        return "ResqActivityWebStatistics{" +
                "respActiveEntity=" + respActiveEntity +
                ", productCount=" + productCount +
                ", isFull='" + isFull +
                ", isEnd=" + isEnd +
                "'}";
    }
}

/*
 * Holds one product's image gallery data: the product id, a start and end time, two place name
 * strings, and a Page of Image entries. The accessors read and assign fields directly, and
 * toString lists all six instance fields, quoting the two names and printing pageImage through
 * Page's own toString.
 */
package lark.model.obj;

import java.io.Serializable;

/**
 * 产品相册
 */

public class RespProductImage implements Serializable {
    private static final long serialVersionUID = 5129377515303219824L;

    private int productId;

    private long startTime;

    private long endTime;

    private String bizPlaceName;

    /**
     * 分公司名称
     */
    private String bizPlaceExtendName;


    /**
     * Stored by reference and null until setPageImage is called; serializing a non-null page only
     * succeeds if Page and its Image entries are serializable as well.
     */
    private Page<Image> pageImage;

    /**
     * Returns the class constant; Java serialization reads the field itself, not this method.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getBizPlaceName() {
        return bizPlaceName;
    }

    public void setBizPlaceName(String bizPlaceName) {
        this.bizPlaceName = bizPlaceName;
    }

    public String getBizPlaceExtendName() {
        return bizPlaceExtendName;
    }

    public void setBizPlaceExtendName(String bizPlaceExtendName) {
        this.bizPlaceExtendName = bizPlaceExtendName;
    }

    public Page<Image> getPageImage() {
        return pageImage;
    }

    public void setPageImage(Page<Image> pageImage) {
        this.pageImage = pageImage;
    }

    @Override
    public String toString() {
        return "RespProductImage{" +
                "productId=" + productId +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", bizPlaceName='" + bizPlaceName + '\'' +
                ", bizPlaceExtendName='" + bizPlaceExtendName + '\'' +
                ", pageImage=" + pageImage +
                '}';
    }
}

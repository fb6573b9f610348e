/*
 * Pairs an image URL and its position with any associated data object of type T.
 */
package com.galtetra.commonlib.bean;

/**
 * 图片展示item
 */
public class ImageItem<T> {

    /** 关联的数据 */
    public T t;
    /** 图片地址 */
    public String imageUrl;
    /** 图片位置 */
    public int position;

    public ImageItem(T t, String imageUrl, int position) {
        this.t = t;
        this.imageUrl = imageUrl;
        this.position = position;
    }
}

package com.lorvevik.yhy.net.model;

import java.io.Serializable;

/**
 * 展位中的一个展示项：图片、标题、简介与点击后的操作
 */
public class RCShowcase implements Serializable {
    public long id;
    public String title;
    public String summary;
    public String imgUrl;
    /** 点击的操作类型 */
    public String operation;
    /** 操作的内容（地址、编码等） */
    public String operationContent;
}

package com.belvabex.module_mall.event;

/**
 * 商城分类标签已经准备好了
 */
public class EvBusMallCategoryLoaded {
}

package com.belvabex.libcard;

/**
 * Desc  : 卡片类型定义
 */
@SuppressWarnings({"unused"})
public interface CardType {
}

package com.belvabex.common.constants;

/**
 * 公共常量
 */
public class Constants {

    /**
     * 关注列表的类型
     */
    public enum AttenttionType {
        /** 我关注的 */
        MY_ATTENTION,
        /** 关注我的 */
        MY_FANS
    }
}

package com.belvabex.router.types;

/**
 * 打开主页面的来源
 */
public enum MainActivityFromType {
    /** 来源不明（卡片跳转等） */
    START_FROM_UNKNOWN,
    /** 启动页、引导页 */
    START_FROM_LAUNCHER,
    /** 推送通知 */
    START_FROM_NOTIFICATION,
    /** 登录后 */
    START_FROM_LOGIN
}

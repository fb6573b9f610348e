package com.galtetra.httplib.event;

/**
 * 退出登录刷新事件
 */

public class LoginOutRefreshEvent {
}

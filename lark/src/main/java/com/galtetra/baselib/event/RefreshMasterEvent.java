package com.galtetra.baselib.event;

/**
 * 刷新主页
 */
public class RefreshMasterEvent {
}

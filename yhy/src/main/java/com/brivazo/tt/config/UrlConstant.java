/*
 * Holds static string constants for network resource paths: the message server address and the
 * avatar prefix.
 */
package com.brivazo.tt.config;

/**
 * 访问网络资源路径的配置文件
 */
public class UrlConstant {
    
    public final static String ACCESS_MSG_ADDRESS = "http://192.168.1.66:8080/msg_server";
    // 加载头像的前缀
    public final static String AVATAR_URL_PREFIX = "";
    
}

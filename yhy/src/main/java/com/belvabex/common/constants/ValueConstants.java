package com.belvabex.common.constants;

/**
 * 第三方平台的应用 id 与密钥；这份代码里没有，留空（分享不可用）
 */
public class ValueConstants {
    public static final String WX_APPID = "";
    public static final String WX_APPSECRET = "";
}

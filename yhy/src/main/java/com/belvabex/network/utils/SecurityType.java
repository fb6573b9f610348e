/*
 * Int constants giving the security level an API call requires, each a bit flag;
 * UserLoginAndMobileOwner is MobileOwner OR UserLogin, 2048 | 8192 = 10240.
 */
package com.belvabex.network.utils;

/**
 * 模块描述：接口安全级别
 */
public class SecurityType {
    public final static int None = 0;//无安全限制
    public final static int UserTrustedDevice = 1 << 10;//用户可信设备(含未登录和已登录)
    public final static int RegisteredDevice = 1 << 8;//已登录或已注册设备
    public final static int UserLoginAndMobileOwner = (1 << 11) | (1 << 13);//登录且属于是手机拥有者
    public final static int UserLogin = 1 << 13;//用户已登录
    public final static int MobileOwner = 1 << 11;//手机拥有者
    public final static int MobileOwnerTrustedDevice = 1 << 12;//手机拥有者可信设备
}

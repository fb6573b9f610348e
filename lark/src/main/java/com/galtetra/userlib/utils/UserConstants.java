/*
 * Integer codes for the login flow. Codes 1 to 4 stand for login methods and 5 for the login page.
 * Codes 1001, 1003 and 1004 are for entering the register, password and login screens. Some plain
 * numbers are also given names.
 */
package com.galtetra.userlib.utils;

/**
 * 登陆用到的常量
 */
public class UserConstants {


    /**
     * 手机登陆
     */
    public static final int LOGIN_PHONE = 1;//请求code
    /**
     * 微信登陆
     */
    public static final int LOGIN_WEIXIN = 2;//请求code
    /**
     * qq登陆
     */
    public static final int LOGIN_QQ = 3;//请求code
    /**
     * 新浪登陆
     */
    public static final int LOGIN_SINA = 4;//请求code
    /**
     * 登陆页面code
     */
    public static final int LOGIN_CODE = 5;//请求code
    /**
     * 跳转注册界面
     */
    public static final int ENTER_REGISTER_CODE = 1001;

    /**
     * 跳转登陆界面
     */
    public static final int ENTER_LOGIN_CODE = 1004;


    /**
     * Each name states its value, so these four carry no meaning beyond the number itself.
     */
    public static final int NUM_ZERO = 0;
    public static final int NUM_ONE = 1;
    public static final int NUM_TWO = 2;
    public static final int NUM_ELEVEN = 11;

    /**
     * Sits between the register code (1001) and the login code (1004); no constant here uses 1002.
     */
    public static final int ENTER_PASSWORD_CODE = 1003;

}

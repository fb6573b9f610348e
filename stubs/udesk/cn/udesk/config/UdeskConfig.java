/*
 * Stand-in for the udesk SDK's UdeskConfig (see cn.udesk.UdeskSDKManager): the current user's
 * token.
 */
package cn.udesk.config;

public class UdeskConfig {

    public static String sdkToken;
}

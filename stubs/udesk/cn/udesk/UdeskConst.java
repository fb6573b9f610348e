/*
 * Stand-in for the udesk SDK's constants (see UdeskSDKManager): the name of its preference file.
 */
package cn.udesk;

public class UdeskConst {

    public static class SharePreParams {
        public static final String Udesk_Sharepre_Name = "udesk_sdk";
    }
}

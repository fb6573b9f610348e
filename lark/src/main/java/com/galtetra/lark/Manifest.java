package com.galtetra.lark;

/**
 * Permission names must match the strings declared in the app manifest.
 */
public final class Manifest {
    /**
     * Names of the permissions declared by the application.
     */
    public static final class permission {

        public static final String lark = "getui.permission.GetuiService.com.galtetra.lark";

        public static final String MIPUSH_RECEIVE = "com.galtetra.lark.permission.MIPUSH_RECEIVE";
    }
}

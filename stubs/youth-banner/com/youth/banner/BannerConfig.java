/*
 * Stand-in for youth banner 1.4.x (com.youth.banner), which no served registry has. See Banner.java.
 */
package com.youth.banner;

public class BannerConfig {
    public static final int NOT_INDICATOR = 0;
    public static final int TIME = 2000;
}

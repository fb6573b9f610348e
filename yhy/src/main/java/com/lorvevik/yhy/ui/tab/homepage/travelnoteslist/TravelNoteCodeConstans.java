/*
 * Holds the request code for opening the travel notes detail screen, plus two travel type flags.
 */
package com.lorvevik.yhy.ui.tab.homepage.travelnoteslist;

public class TravelNoteCodeConstans {
    public static final int REQUESET_CODE_TRAVELNOTES = 102;
    /**
     * 行单的分类
     */
    public static final int TRAVEL_TYPE_HOME = 0x01;//首页
    public static final int TRAVEL_TYPE_DISCOVERY = 0x02;//发现页面
}

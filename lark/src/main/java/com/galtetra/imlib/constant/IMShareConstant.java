/*
 * Lists the fully qualified class names of share handlers that live in other packages, plus a key
 * string for the share jump type.
 */
package com.galtetra.imlib.constant;

/**
 * 分享配置
 */
public class IMShareConstant {
    /**
     * These are plain strings, so nothing checks at compile time that the classes exist. Renaming
     * or moving any of those classes needs the matching entry edited here.
     */
    public static final String[] shareFunction = {
            "com.galtetra.clublib.openmethod.IMShareClubImpl",
            "com.galtetra.clublib.openmethod.IMShareClubActivityImpl",
            "com.galtetra.daren.IMShareAuctionImpl",
            "com.galtetra.userlib.openmethod.IMShareDateImpl",
            "com.galtetra.lark.dynamic.IMShareDynamicImpl",
            "com.galtetra.venuelib.IMShareVenueImpl",
            "com.galtetra.daren.IMShareOnePriceImpl",
            "com.galtetra.sportvenuelib.governmentcompetition.IMIndividualMatchImpl",
            "com.galtetra.clublib.openmethod.IMShareClubDynamicImpl",
            "com.galtetra.lark.dynamic.IMShareDynamicTopicImpl",
            "com.galtetra.sportvenuelib.governmentcompetition.IMInnelMatchImpl"
    };
    /**
     * The exact text matters to any code that matches on this key, so changing the value breaks
     * that matching.
     */
    public static final String shareTypeKey = "larkImJumpType";
}

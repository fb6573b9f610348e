/*
 * Holds shared constants for the competition screens: intent extra keys, match-type and game-type
 * codes, game-category codes, selection states and a role code.
 */
package com.galtetra.sportvenuelib.governmentcompetition;

public class ConstantValue {

    // ========================Intent Extra============================
    public static final String CLUB_ID = "clubId";
    /**
     * Several keys differ from their constant names: SIGN_UP_NUM is stored under "limitNum" and
     * GAME_EVENT_CURRENT_ROUND_ID under "currentRoundNum". Senders and readers must both use these
     * constants rather than strings derived from the names.
     */
    public static final String GAME_ID = "gameId";
    public static final String SIGN_UP = "sign_up";
    public static final String SIGN_UP_MEMBER = "sign_up_member";
    public static final String SIGN_UP_NUM = "limitNum";
    public static final String SIGN_UP_MIN_NUM = "sign_up_min_num";

    public static final String CREATE_MATCH = "create_match";
    public static final String SEACH_LARK = "seach_lark";
    public static final String GAME_EVENT_ROUND = "game_event_round";
    public final static String GAME_EVENT_CURRENT_ROUND_ID = "currentRoundNum";

    /**
     * -1 lies outside the category codes below, which start at 1, so it can serve as a default
     * when an extra is absent.
     */
    public static final int FLAT_ERROR_GAME_SYSTEM_CATEGORY_ID = -1;

    public static final int FLAT_ERROR_GAME_EVENT_ID = -1;

    public static final String EXTRA_KEY_GAME_EVENT_ID = "gameEventId";
    public static final String EXTRA_KEY_GAME_EVENT_ORDER_ID = "gameEventOrderId";
    //切磋赛
    public static final int Match_Type_Official = 0;
    //个人赛
    public static final int Match_Type_Individual = 2;
    //直播赛
    public static final int Match_Type_Live = 3;
    //馆内赛
    public static final int Match_Type_Inner = 4;
    //大球赛
    public static final int Match_Type_BigBall = 5;


    /**
     * Game-type codes run from 1 to 6, one value per constant in this group.
     */
    public static final int CONFIG_GAME_TYPE_WASHED = 1;
    public static final int CONFIG_GAME_TYPE_CIRCLE = 2;
    public static final int CONFIG_GAME_TYPE_MIXED = 3;
    public static final int CONFIG_GAME_TYPE_SWISS = 4;
    public static final int CONFIG_GAME_TYPE_SIX_DOUBLE = 5;
    public static final int CONFIG_GAME_TYPE_EIGHT_DOUBLE = 6;




    /**
     * Category codes 1 to 16 are unique across the FOOT, BAS, TEN and BAD groups, so a single int
     * identifies both the group and its format.
     */
    public static final int CONFIG_GAME_CATEGORY_FOOT_V5  = 1  ;
    public static final int CONFIG_GAME_CATEGORY_FOOT_V8  = 2  ;
    public static final int CONFIG_GAME_CATEGORY_FOOT_V11 = 3 ;


    public static final int CONFIG_GAME_CATEGORY_BAS_V3   = 4 ;
    public static final int CONFIG_GAME_CATEGORY_BAS_V4   = 5 ;
    public static final int CONFIG_GAME_CATEGORY_BAS_V5   = 6 ;

    //v1版-男子单打
    public static final int CONFIG_GAME_CATEGORY_TEN_V1            = 7 ;
    public static final int CONFIG_GAME_CATEGORY_TEN_DOUBLE_MIX    = 8 ;
    public static final int CONFIG_GAME_CATEGORY_TEN_DOUBLE_MALE   = 9 ;
    public static final int CONFIG_GAME_CATEGORY_TEN_DOUBLE_FEMALE = 10;


    public static final int CONFIG_GAME_CATEGORY_BAD_ALL = 11;
    public static final int CONFIG_GAME_CATEGORY_BAD_V1  = 12;
    public static final int CONFIG_GAME_CATEGORY_BAD_DOUBLE_MIX  = 13;
    public static final int CONFIG_GAME_CATEGORY_BAD_DOUBLE_MALE  = 14;
    public static final int CONFIG_GAME_CATEGORY_BAD_DOUBLE_FEMALE  = 15;
    public static final int CONFIG_GAME_CATEGORY_BAD_V1_FAMALE   = 16;


    /*config game event group method*/
    public static final int SELECT = 1;
    public static final int UNSELECT = 0;
    public static final int CANNOTEDIT = 2;

    public static final int MANAGER_ROLE = 1;  // 管理人员

    public static final String LARK_ICON_ON_WEB = "http://assets.example/lark/public/lark_2370eed2112156c5e1e8e637c71e8383.png";

    /**
     * These codes overlap with other groups: 7 and 14 equal CONFIG_GAME_CATEGORY_TEN_V1 and
     * CONFIG_GAME_CATEGORY_BAD_DOUBLE_MALE, and 4 equals CONFIG_GAME_TYPE_SWISS. A value therefore
     * has meaning only together with the field it was read from.
     */
    public static final int GAMESYSTEMTYPE_DENG_WEI = 4;    // 等为淘汰赛
    public static final int GAME_CATEGORY_SINGLE_NO_DIFFERENCE_SEX = 7;    // 男子单打单淘第一版
    public static final int GAME_CATEGORY_DOUBLE_NO_DIFFERENCE_SEX = 14;    // 男子双打单淘第一版
    public static final int GAMESYSTEMTYPE_QIANG_QIAN = 7; // 羽毛球循环赛第三版
}

/*
 * Integer codes shared across the PK screens: the PK kind (person or club), the screen modes and
 * actions passed around as view types, and the request code that the venue search screen uses for
 * the map picker. Values repeat across groups, for example 0 and 1 appear in several, so a code
 * only has meaning next to the field it was read from.
 */
package com.galtetra.sportvenuelib.governmentcompetition.pk;

public class PKConstant {

    public static final int  PK_TYPE_PERSON = 0;
    public static final int  PK_TYPE_CLUB = 1;

    public static final int PK_CREATE_COMPETITION = 11;//创建pk
    public static final int PK_ACCEPT_COMPETITION = 12;//接受PK

    public static final int PK_DETAIL_OPPOSITE_ACCEPT = 13;//对方已接受

    public static final int PK_DETAIL_RECORD_RESULT = 14;//录入结果
    public static final int PK_DETAIL_AGREE_RESULT = 15;//同意结果

    public static final int PK_DETAIL_WIN_PK = 16;//胜者是自己

    public static final int PK_MODIFY_CREATE_COMPETITION = 17;//编辑创建PK

    public static final int PK_CAREATE_VIEW_DETAIL = 18;//查看PK详情

    public static final int PK_HAVED_RECORDED_VIEW_DETAIL = 19;//PK详情,已经被对方录入结果

    public static final int PK_HAVED_AGREE_PK_NOT_BEGIN = 20;//已接受PK,赛程还未开始

    /**
     * PKSearchVenueActivity uses this value as a startActivityForResult request code and matches
     * it in its onActivityResult switch.
     */
    public static final int PK_SELECT_ADDRESS = 21; //选择地点

    public static final  int MY_COMPETITION_PK_NO_ACESSED = 0;//未接受

    public static final int MY_COMPETITION_PK_HAVED_NOACESSED = 1;//已接受

    public static final int MY_COMPETITION_GAMESCHEDULE = 1;



    public static final int MY_COMPETITION_PERSON_TYPE = 0;
    public static final int MY_COMPETITION_CLUB_TYPE = 1;

    public static final int MY_COMPETITION_PKEVENTVO = 0;

}

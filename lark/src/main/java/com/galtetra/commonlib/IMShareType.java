package com.galtetra.commonlib;

/**
 * String keys naming each kind of shareable content, such as club activities, clubs, matches,
 * dates, venues, sparring and dynamics. Each key's value is the same text as its constant's name,
 * so a key read back as plain text matches the field of that name. The class also holds the
 * default base address used for shares. It has no behaviour of its own; every field is a public
 * static final String constant.
 */
public class IMShareType {
    /**
     * 分享活动
     */
    public static final String IMShareClubActivity = "IMShareClubActivity";
    /**
     * 分享俱乐部
     */
    public static final String IMShareClub = "IMShareClub";
    /**
     * 申请加入俱乐部
     */
    public static final String IMShareApplyJoinClub = "IMShareApplyJoinClub";
    /**
     * 分享竞价活动
     */
    public static final String IMShareAuction = "IMShareAuction";

    /**
     * 分享一口价活动
     */
    public static final String IMShareOnePrice = "IMShareOnePrice";
    /**
     * 分享对内赛
     */
    public static final String IMShareInnerMatch = "IMShareInnerMatch";

    /**
     * 分享对外赛
     */
    public static final String IMShareOutDoor = "IMShareOutDoor";

    /**
     * 分享单节赛
     */
    public static final String IMShareIndividualMatch = "IMShareIndividualMatch";

    /**
     * 邀请加入俱乐部
     */
    public static final String IMShareInviteJoinClub = "IMShareInviteJoinClub";

    /**
     * 人找活动(心情日志）
     */
    public static final String IMShareDate = "IMShareDate";

    /**
     * 人找球
     */
    public static final String IMShareScheduledVenue = "IMShareScheduledVenue";


    /**
     * 找陪练
     */
    public static final String IMShareSparring = "IMShareSparring";
    /**
     * 域名地址
     */
    public static final String shareDefaultUrl = "https://www.shareapp.example/";

    /**
     * 分享动态详情
     */
    public static final String IMShareDynamicDetail = "IMShareDynamicDetail";

    /**
     * 动态话题
     */
    public static final String IMShareDynamicTopic = "IMShareDynamicTopic";

    /**
     * 俱乐部动态详情页
     */
    public static final String IMShareClubDynamicDetail = "IMShareClubDynamicDetail";
}

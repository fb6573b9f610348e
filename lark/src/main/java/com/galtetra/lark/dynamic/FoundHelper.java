/*
 * Holds the integer codes the discovery module uses for sex, praise state, follow relation and
 * comment type, plus one lazily created shared instance reached through getInstance.
 */
package com.galtetra.lark.dynamic;

/**
 * 发现模块业务辅助类
 */
public class FoundHelper {
    /**
     * 性别未设置/男/女
     */
    public static final int SEX_NULL = 0;
    public static final int SEX_MALE = 1;
    public static final int SEX_FEMALE = 2;

    /**
     * 是否已点赞
     */
    public static final int NO_PRAISE = 0;
    public static final int HAS_PRAISE = 1;

    /**
     * 关注关系：粉丝/我关注的/互相关注/未关注/自己
     */
    public static final int RELATION_TYPE_FANS = 0;
    /**
     * The five relation codes run 0 to 4 with no gaps or repeats, so each value maps to exactly
     * one relation.
     */
    public static final int RELATION_TYPE_WOGUANZHU = 1;
    public static final int RELATION_TYPE_HUXIANG = 2;
    public static final int RELATION_TYPE_NO = 3;
    public static final int RELATION_TYPE_OWN = 4;

    /**
     * 直接评论和间接评论
     */
    public static final int COMMENT_TYPE_DIRECT = 0;
    public static final int COMMENT_TYPE_INDIRECT = 1;

    private FoundHelper() {
    }

    private static FoundHelper instance = null;

    /**
     * The first call creates the instance; later calls return that same object.
     */
    public static FoundHelper getInstance() {
        if (instance == null) {
            instance = new FoundHelper();
        }
        return instance;
    }
}

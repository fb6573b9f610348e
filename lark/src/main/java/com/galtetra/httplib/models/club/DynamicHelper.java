/*
 * Groups integer codes for follow relation, sex, praise state and comment kind, and hands out one
 * shared instance through getInstance.
 */
package com.galtetra.httplib.models.club;

/**
 * @desc 动态帮助类
 */
public class DynamicHelper {

	// 关注关系：0.粉丝 1.我的关注 2.互相 3.没关系 4.自己
	public static final int RELATION_TYPE_FANS = 0;
	public static final int RELATION_TYPE_WOGUANZHU = 1;
	public static final int RELATION_TYPE_HUXIANG = 2;
	public static final int RELATION_TYPE_NO = 3;
	public static final int RELATION_TYPE_OWN = 4;

	// 性别：0.未设置 1.男 2.女
	public static final int SEX_NULL = 0;
	public static final int SEX_MALE = 1;
	public static final int SEX_FEMALE = 2;

	// 点赞：0.未点赞 1.点赞
	public static final int NO_PRAISE = 0;
	public static final int HAS_PRAISE = 1;

	// 评论方式：0.直接回复 1.间接回复
	public static final int COMMENT_TYPE_DIRECT = 0;
	public static final int COMMENT_TYPE_INDIRECT = 1;

	/**
	 * Null until the first getInstance call. The private constructor leaves getInstance as the
	 * only way to fill it.
	 */
	private static DynamicHelper instance = null;

	private DynamicHelper() {
	};

	/**
	 * The first call builds the object, and later calls return that same one.
	 */
	public static DynamicHelper getInstance() {
		if (instance == null)
			instance = new DynamicHelper();
		return instance;
	}


}

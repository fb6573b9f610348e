/*
 * Constants for the IM module covering message attribute keys, conversation and relation types,
 * intent extra keys, request and result codes, and search types; extending EaseConstant makes that
 * library's constants reachable through this class too.
 */
package com.galtetra.imlib;

import com.hyphenate.easeui.EaseConstant;

/**
 * 常量值.<br/>
 *
 */
public class Constant extends EaseConstant {

	/**
	 * Keys for share attributes set on a message; each string is the attribute name under which
	 * its value is stored.
	 */
	public final static String MESSAGE_ATTR_IS_SHARE_INFO_H5 = "em_is_share_info_h5";
	public final static String MESSAGE_ATTR_SHARE_IMAGEURL = "em_share_imageurl";
	public final static String MESSAGE_ATTR_SHARE_TITLE = "em_share_title";
	public final static String MESSAGE_ATTR_SHARE_CONTENT = "em_share_content";
	public final static String MESSAGE_ATTR_SHARE_URL = "em_share_url";


	//会话列表类型常定义
	public final static int CONVERSATION_TYPE_CHAT = 1; //单聊会话类型
	/**
	 * Paired with CONVERSATION_TYPE_CHAT = 1 to tell single chat from group chat.
	 */
	public final static int CONVERSATION_TYPE_GROUP = 2; //群聊会话类型

	/**
	 * These strings serve as fixed usernames for list entries and do not refer to real accounts.
	 */
	public static final String NEW_FRIENDS_USERNAME = "item_new_friends";
	public static final String GROUP_USERNAME = "item_groups";
	public static final String CHAT_ROOM = "item_chatroom";

	public static final String CLUB_ID_TYPE="club_id_type";
	public static final String CLUB_INVITE_TYPE="club_invite_type";

	/**
	 * Shares value 1 with other int constants here, so the value alone cannot tell which constant
	 * was meant.
	 */
	public final static int MESSAGE_EXIT_GROUP = 1;//退出并解散群组

	//实时插件类型常定义
	public final static int CONVERSATION_INFO_TYPE_IM = 1;
	/**
	 * Shares its values 1 and 2 with the conversation type constants, so keep the two groups apart
	 * by context.
	 */
	public final static int CONVERSATION_INFO_TYPE_NOTIFY = 2;



	/**
	 * Intent extra keys; sender and receiver must use the same key string for a value to arrive.
	 */
	public final static String INTENT_VALUE_GROUPID = "intent_value_groupid";
	/**
	 * Its value is one of TYPE_CREAT_GROUP, TYPE_ADD_MEMBERS or TYPE_SELECT_RETURN.
	 */
	public final static String INTENT_VALUE_TYPE = "intent_value_type";	// 传递请求创建群组类型，创建或添加成员

	public final static String INTENT_VALUE_LIST_DATA ="intent_value_type_list_data" ; //数据对象
	public final static String INTENT_VALUE_SELECTED_DATA ="intent_value_type_selected_data" ; //选中数据对象
	public final static String INTENT_VALUE_ORIGINAL_DATA ="intent_value_type_original_data" ; //原始不变数据对象
	public final static String INTENT_VALUE_USERID_ARRAYS ="intent_value_userid_arrays" ; //传递userid数组，屏蔽这些人

	// 传递请求创建群组类型，创建或添加
	public final static int TYPE_CREAT_GROUP = 0;
	/**
	 * Valid values for INTENT_VALUE_TYPE run 0 to 2, with TYPE_CREAT_GROUP = 0.
	 */
	public final static int TYPE_ADD_MEMBERS = 1;
	public final static int TYPE_SELECT_RETURN=2;//群聊的选择返回人员
	// 选择联系人返回code
	public final static int ACTIVITY_RETURN_IMUSER = 1001;//聊天页面跳转到选取人员页面返回标识
	/**
	 * These codes sit above 1001, so they stay distinct from ACTIVITY_RETURN_IMUSER.
	 */
	public final static int ACTIVITY_RETURN_COMMON_CODE = 2000;//通用返回码
	public final static int ACTIVITY_RESULTCODE_FINSH = 2001;

	//关注关系类型：1，关注; 2，粉丝; 3，相互关注; 4，无关系
	public final static int NETWORK_USER_RELATION_TYPE_FOLLOW = 1;
	/**
	 * FOLLOW = 1, FANS = 2, FRIEND = 3 and NO = 4 match the server's 1 to 4 relation codes.
	 */
	public final static int NETWORK_USER_RELATION_TYPE_FANS = 2;
	public final static int NETWORK_USER_RELATION_TYPE_FRIEND = 3;
	public final static int NETWORK_USER_RELATION_TYPE_NO = 4;
	// 用户数据性別 1，男; 2，女
	public final static int USER_DATA_SEX_TYPE_MALE = 1;
	/**
	 * MALE = 1 and FEMALE = 2; any other value matches neither constant.
	 */
	public final static int USER_DATA_SEX_TYPE_FEMALE = 2;
	//用户注册情况
	public final static int noRegister = 0;
	/**
	 * register, funnyPlayer and UNKNOW all equal 1, so a comparison against one of them also
	 * matches the others.
	 */
	public final static int register = 1;
	public final static int funnyPlayer = 1;
	public final static int UNKNOW = 1;
	//是否登录
	public final static int UNLOGIN = 2;
	/**
	 * UNLOGIN and SUCCESS both equal 2, and so does PeopleMayKnow, so these cannot be told apart
	 * by value.
	 */
	public final static int SUCCESS = 2;
	/**
	 * 103 is distinct from every other int constant in this class.
	 */
	public final static int SEACHER_DATA = 103;
	//假数据
	public final static int PeopleMayKnow= 2;

	//通讯录type搜索类型
	public final static int IM_SREACH_TYPE_PHONE = 1;
	/**
	 * PHONE = 1, CONTACT = 2, and ALL = 3 for a search over both.
	 */
	public final static int IM_SREACH_TYPE_CONTACT = 2;
	public final static int IM_SREACH_TYPE_ALL = 3;
}

/*
 * Carries the data for one share menu: a bit mask of the entries to show, the text, image and
 * links to share, a report target and display settings. It also has static helpers that turn a
 * single entry flag into its icon, its label, its Umeng platform, or whether it goes to an outside
 * platform. Each entry flag is a distinct power of two, so shareSet combines them with bitwise OR.
 * getTypeIndex turns a flag back into its bit position, and that position indexes the parallel
 * LOGO_DRAWABLES and LOGO_NAMES arrays.
 */
package com.galtetra.baselib.bean;

import com.galtetra.baselib.R;
import com.galtetra.httplib.api.EAPIConstants;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareBean {

    /**
     * Values for the from field; FROM_CLUB_ACTIVITY changes which text is shared and triggers a
     * club notice after a successful share.
     */
    public static final int FROM_NONE = 0;
    public static final int FROM_CLUB_ACTIVITY = 1;

    
    /**
     * Share targets, one bit each, at bit positions 0 to 4; these bit positions are also the array
     * indexes of their icons and names.
     */
    public static final int SHARE_NONE = 0;
    public static final int SHARE_LARK = 1;
    public static final int SHARE_WEIXIN = 1 << 1;
    public static final int SHARE_WEIXIN_CIRCLE = 1 << 2;
    public static final int SHARE_QQ = 1 << 3;
    public static final int SHARE_WEIBO = 1 << 4;


    /**
     * Values for shareType, which decides how the share model is filled; TEXT_IMAGE is the OR of
     * the other two, so it equals 3.
     */
    public static final int SHARE_TYPE_NONE = 0;
    public static final int SHARE_TYPE_TEXT = 1;
    public static final int SHARE_TYPE_IMAGE = 1 << 1;
    public static final int SHARE_TYPE_TEXT_IMAGE = SHARE_TYPE_TEXT | SHARE_TYPE_IMAGE;
    public static final int SHARE_MAX = Integer.MAX_VALUE;

    /**
     * Menu actions continue the same bit sequence at bits 5 to 11, so one mask can mix share
     * targets and actions.
     */
    public static final int DELETE = 1 << 5;
    public static final int FOLLOW = 1 << 6;
    public static final int DISFOLLOW = 1 << 7;
    public static final int REFRESH = 1 << 8;

    public static final int COPY_LINK = 1 << 9;
    public static final int FEEDBACK = 1 << 10;
    public static final int REPORT = 1 << 11;


    /**
     * Icons are ordered by bit position, from bit 0 (SHARE_LARK) to bit 11 (REPORT), giving 12
     * entries; inserting a flag without inserting its icon here shifts every later lookup.
     */
    private static final int[] LOGO_DRAWABLES = {R.mipmap.pop_icon_lark, R.mipmap.icon_weixin_new, R.mipmap.icon_pengyou_new, R.mipmap.icon_qq, R.mipmap.icon_weibo_new,

            R.mipmap.pop_icon_delete_new, R.mipmap.pop_icon_follow_new, R.mipmap.pop_icon_unfollow_new, R.mipmap.pop_icon_refresh,

            R.mipmap.pop_icon_link, R.mipmap.pop_icon_feedback, R.mipmap.pop_icon_report_new};

    /**
     * Labels parallel LOGO_DRAWABLES index for index and must stay the same length and order.
     */
    private static final String[] LOGO_NAMES = {"百灵鸟", "微信", "朋友圈", "QQ", "微博","删除", 
        "关注", "取消关注", "刷新", "复制链接", "意见反馈", "举报"};

    /**
     * Bit mask of the entries offered in the menu; its set bits, from lowest to highest, give the
     * menu order.
     */
    public int shareSet = SHARE_NONE;
    public String shareTitle = "";
    public String shareContent = "";
    public String shareImageUrl = "";
    public String shareWebUrl = "";

    public String shareIMUrl = "";
    public String IMShareType = "";
    public String copyContent = "";

    public int from = FROM_NONE;
    public int shareType = SHARE_TYPE_TEXT_IMAGE;
    public String extendContent = "";
    public boolean isInvite;

    public String shareDialogTitle = "分享到";

    /**
     * Filled by setReport and read when a report is submitted.
     */
    private ReportBean mReportBean = new ReportBean();

    public int getShareSet() {
        return shareSet;
    }

    public void setShareSet(int shareSet) {
        this.shareSet = shareSet;
    }

    public void setReport(int product, long id, String reason) {
        mReportBean.setType(product);
        mReportBean.setProductId(id);
        mReportBean.setReason(reason);
    }

    public ReportBean getReportBean() {
        return mReportBean;
    }

    // ------------------------------- static methods
    // ------------------------------------

    public static int getShareLogo(int type) {
        // Falls back to the SHARE_LARK icon when the index is out of range, and getTypeIndex
        // already turns 0 and negative input into index 0.
        int logo = R.mipmap.pop_icon_lark;
        int pos = getTypeIndex(type);
        if(pos >= 0 && pos < LOGO_DRAWABLES.length) {
            logo = LOGO_DRAWABLES[pos];
        }
        return logo;
    }

    public static String getShareName(int type) {
        String name = "";
        int pos = getTypeIndex(type);
        if(pos >= 0 && pos < LOGO_NAMES.length) {
            name = LOGO_NAMES[pos];
        }
        return name;
    }

    /**
     * Returns the flag of the set bit at rank position, counting from the lowest bit. For example,
     * with shareSet = SHARE_WEIXIN|SHARE_QQ|COPY_LINK (2|8|512), position 0 gives 2, position 1
     * gives 8, position 2 gives 512, and position 3 gives 0.
     */
    public  int getShareTypeCorrespondPosition(int position) {
        int start = 1;
        int limit = getShareSet();
        int current = 0;
        // Shifting 1 left 31 times yields Integer.MIN_VALUE, which fails start>0 and ends the
        // loop, so bit 31 is never tested.
        while(start>0 && start< Integer.MAX_VALUE) {
            if((start & limit) != 0) {
                if(position == current) {
                    return start;
                }
                current++;
            }
            start = start << 1;
        }
        return 0;
    }

    /**
     * Takes log base 2 and truncates, so SHARE_WEIXIN (2) gives index 1. Non-powers of two round
     * down; 3 gives 1.
     */
    private static int getTypeIndex(int shareType) {// 将2的倍数转换成对应的数组下标
        double exp = Math.log(shareType) / Math.log(2); // 使用对数来得到底数2的对数值
        // log(0) is negative infinity and is caught here. A negative input gives NaN, which passes
        // both tests, but the int cast turns it into 0.
        if (exp < 0 || exp > 31) { // 超出int范围的下标归零
            exp = 0;
        }
        return (int) exp;
    }

    /**
     * 判断分享是否支持分享到第三方，weixin、weixin、qq、weibo
     * 
     * @param share type
     * @return true or false
     */
    public static boolean isShare2Outside(int share) {
        // Matches the four outside platforms, bits 1 to 4; SHARE_LARK and all action flags fall
        // outside this range.
        if (share >= SHARE_WEIXIN && share <= SHARE_WEIBO) {
            return true;
        }
        return false;
    }

    /**
     * 将分享平台映射到友盟平台
     * 
     * @param shareType
     * @return
     */
    public SHARE_MEDIA getPlatformCorrespondUM(int shareType) {
        // Any flag other than the four outside platforms yields null.
        SHARE_MEDIA platform = null;
        switch (shareType) {
        case SHARE_WEIXIN:
            platform = SHARE_MEDIA.WEIXIN;
            break;
        case SHARE_WEIBO:
            platform = SHARE_MEDIA.SINA;
            break;
        case SHARE_QQ:
            platform = SHARE_MEDIA.QQ;
            break;
        case SHARE_WEIXIN_CIRCLE:
            platform = SHARE_MEDIA.WEIXIN_CIRCLE;
            break;
        }
        return platform;
    }


    /**
     * 获取反馈地址
     */
    public static String getFeedbackUrl() {
        // Environment code 0 gets the first address, 3 the second, and every other value the
        // third.
        int environment = EAPIConstants.getHomeEnvironment();

        if (0 == environment) {
            return "https://weixin.share-app.example/h5/help/feedback.html";
        } else if (3 == environment) {
            return "http://weixinpre.share-app.example/h5/help/feedback.html";
        } else {
            return "https://betaweixin.share-app.example/h5/help/feedback.html";
        }
    }

    // ------------------------------- toString
    // ------------------------------------


    @Override
    public String toString() {
        // shareSet is printed in binary so each flag shows as one digit; SHARE_WEIXIN|SHARE_QQ
        // prints as 1010.
        return "ShareBean{" +
                "shareSet=" + Integer.toBinaryString(shareSet) +
                ", shareTitle='" + shareTitle + '\'' +
                ", shareContent='" + shareContent + '\'' +
                ", shareImageUrl='" + shareImageUrl + '\'' +
                ", shareWebUrl='" + shareWebUrl + '\'' +
                ", shareIMUrl='" + shareIMUrl + '\'' +
                ", IMShareType='" + IMShareType + '\'' +
                ", copyContent='" + copyContent + '\'' +
                ", from=" + from +
                ", shareType=" + shareType +
                ", extendContent='" + extendContent + '\'' +
                ", isInvite=" + isInvite +
                ", shareDialogTitle=" + shareDialogTitle +
                ", mReportBean=" + mReportBean +
                '}';
    }
}

/*
 * Builds a plain-text share message for a club activity from a RespActivityShare. The message is
 * club name, title, time range, address, a fee line, the organizer's name and mobile, a numbered
 * sign-up list and the short sign-up URL. Sections are separated by newlines, with blank lines
 * before the fee, the sign-up list and the URL.
 */
package com.galtetra.clublib.openmethod;

import com.galtetra.httplib.models.obj.club.RespActivityShare;
import com.galtetra.larkutillib.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ClubActivityShareInfo {

    public static String getSignShare(RespActivityShare share) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(share.getClubName());
        stringBuffer.append("\n");
        stringBuffer.append(share.getTitle());
        stringBuffer.append("\n");

        // When DateUtils reports start and end on the same day, the end shows only HH:mm after the
        // "MM.dd HH:mm-" start; otherwise the end repeats MM.dd too.
        if (DateUtils.isSameDay(new Date(share.getStartTime()), new Date(share.getEndTime()))) {
            stringBuffer.append("时间:" + new SimpleDateFormat("MM.dd HH:mm-").format(new Date(share.getStartTime()))
                    + new SimpleDateFormat("HH:mm").format(new Date(share.getEndTime())));
        } else {
            stringBuffer.append("时间:" + new SimpleDateFormat("MM.dd HH:mm-").format(new Date(share.getStartTime()))
                    + new SimpleDateFormat("MM.dd HH:mm").format(new Date(share.getEndTime())));
        }

        stringBuffer.append("\n");
        stringBuffer.append("地址:" + share.getPlaceAddress());
        stringBuffer.append("\n");
        stringBuffer.append("\n");

        // An isSame value of 1 gives one per-person price: feeType 0 prints the AA fee and any
        // other feeType prints maleFee. Otherwise signUpType 1 lists only the male and female
        // member prices, and any other value adds the non-member male and female prices.
        if (share.getIsSame() == 1) {
            if (share.getFeeType() == 0) {
                stringBuffer.append("收费: AA制 ¥" + share.getAaFee() + "/人");
            } else {
                stringBuffer.append("收费: ¥" + share.getMaleFee() + "/人");
            }
        } else if (share.getSignUpType() == 1) {
            stringBuffer.append("收费: 会员男 ¥" + share.getMaleMemberFee() + "/人,会员女 ¥" + share.getFemaleMemberFee() + "/人");
        } else {
            stringBuffer.append("收费: 会员男 ¥" + share.getMaleMemberFee() + "/人,会员女 ¥" + share.getFemaleMemberFee() + "/人;" +
                    "非会员男 ¥" + share.getMaleFee() + "/人,非会员女 ¥" + share.getFemaleFee() + "/人");
        }

        stringBuffer.append("\n");
        stringBuffer.append("组织者:" + share.getPlanner() + "," + share.getMobile());
        stringBuffer.append("\n");
        stringBuffer.append("\n");
        stringBuffer.append("报名人员:");
        stringBuffer.append("\n");
        // Entries are numbered from 1. A member with a non-empty replaceMembers list gets a suffix
        // with that list's size, and a null list is treated like an empty one. getMembers() itself
        // must not be null.
        for (int i = 0; i < share.getMembers().size(); i++) {
            if(share.getMembers().get(i).getReplaceMembers()!=null&& share.getMembers().get(i).getReplaceMembers().size()!=0){
                stringBuffer.append(i+1 +". " + share.getMembers().get(i).getName() +" +代报名"+share.getMembers().get(i).getReplaceMembers().size()+"人");
                stringBuffer.append("\n");
            }else {
                stringBuffer.append(i+1 +". " + share.getMembers().get(i).getName());
                stringBuffer.append("\n");
            }
        }

        // An empty member list prints a placeholder line instead of entries.
        if (share.getMembers().size() == 0) {
            stringBuffer.append("暂无人报名");
        }

        stringBuffer.append("\n");
        stringBuffer.append("\n");
        stringBuffer.append("报名入口:" + share.getShortUrl());
        return stringBuffer.toString();
    }

}

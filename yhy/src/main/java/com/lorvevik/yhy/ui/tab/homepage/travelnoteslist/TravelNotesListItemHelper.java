/*
 * Binds travel special summaries into list rows. setAdapter wraps handleTravelNoteItem in a
 * QuickAdapter over the discover_travels_item layout, and handleTravelNoteItem can also be called
 * directly to fill a single row held by a BaseAdapterHelper.
 */
package com.lorvevik.yhy.ui.tab.homepage.travelnoteslist;

import android.content.Context;

import com.lorvevik.base.util.DateUtil;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.model.discover.TravelSpecialInfo;
import com.lorvevik.yhy.ui.adapter.base.BaseAdapterHelper;
import com.lorvevik.yhy.ui.adapter.base.QuickAdapter;

import java.util.List;

public class TravelNotesListItemHelper {
    /**
     * Builds an adapter that binds each TravelSpecialInfo to discover_travels_item through
     * handleTravelNoteItem.
     */
    public static QuickAdapter<TravelSpecialInfo> setAdapter(final Context context, List<TravelSpecialInfo> beans, final int type) {

        // Context and type are final so the anonymous adapter can pass them on each time it binds
        // a row.
        QuickAdapter<TravelSpecialInfo> adapter = new QuickAdapter<TravelSpecialInfo>(context, R.layout.discover_travels_item, beans) {
            @Override
            protected void convert(BaseAdapterHelper helper, TravelSpecialInfo item) {
                handleTravelNoteItem(context, helper, item, type);
            }
        };
        return adapter;
    }

    /**
     * Reads item's fields directly, so item must not be null.
     */
    public static void handleTravelNoteItem(Context context, BaseAdapterHelper helper, TravelSpecialInfo item, int type) {
        helper.setFrescoImageUrl(R.id.eventitem_iv_user, item.backImg, 750, 360, R.mipmap.icon_default_310_180);
        helper.setText(R.id.eventitem_tv_title, item.title);
        if (item.userInfo != null) {
            helper.setFrescoImageUrlRound(R.id.eventitem_iv_logo, item.userInfo.avatar, 300, 300, R.mipmap.icon_default_avatar);
            helper.setText(R.id.eventitem_tv_message, "by " + item.userInfo.nickname);
        } else {
            helper.setFrescoImageUrlRound(R.id.eventitem_iv_logo, null, 300, 300, R.mipmap.icon_default_avatar);
            helper.setText(R.id.eventitem_tv_message, "");
        }
        // Negative counts show as 0, and unlike the detail header there is no 999+ cap.
        helper.setText(R.id.eventitem_tv_like, "" + (item.supportNum > 0 ? item.supportNum : 0));
        helper.setText(R.id.eventitem_tv_comments, "" + (item.redNum > 0 ? item.redNum : 0));
        // The list shows a four-digit year, e.g. 2024.05.01.
        helper.setText(R.id.eventitem_tv_date, "" + DateUtil.getRequestDate(item.gmtCreated, "yyyy.MM.dd"));
    }

}

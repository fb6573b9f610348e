/*
 * Handles the "IMShareDynamicTopic" share route by reading the topic id from the attribute map and
 * opening the topic screen through AppEntry; any other jump name returns false.
 */
package com.galtetra.lark.dynamic;

import android.app.Activity;

import com.galtetra.baselib.moduleapi.IMShareInterface;
import com.galtetra.commonlib.AppEntry;

import java.util.Map;

/**
 * 分享动态话题的打开路由的实现
 */
public class IMShareDynamicTopicImpl implements IMShareInterface {
    @Override
    public boolean jumpEvent(Activity context, Map<String, String> attrMap, String jumpName) {
        boolean isMatched = false;

        if ("IMShareDynamicTopic".equals(jumpName)) {
            isMatched = true;
            // Nothing catches this parse, so a missing or non-numeric topicId throws
            // NumberFormatException out of jumpEvent.
            int topic_id = Integer.parseInt(attrMap.get("topicId"));
            AppEntry.enterDynamicTopicActivity(context, topic_id);
        }

        return isMatched;
    }
}

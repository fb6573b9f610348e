package com.dalriro.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Opens the live-stream screens (the live list and a live or its replay) with the extras they
 * read. The screens belong to the live module and are reached by class name.
 */
public class IntentUtil {

    static final String LIVE_LIST_ACTIVITY = "com.dalriro.client.activity.LiveListActivity";
    static final String VIDEO_CLIENT_ACTIVITY = "com.dalriro.client.activity.VideoClientActivity";

    private static Intent intentFor(Context context, String className) {
        Intent intent = new Intent();
        intent.setClassName(context, className);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static void startLiveListActivity(Context context, String title, long categoryId, boolean showAll) {
        Intent intent = intentFor(context, LIVE_LIST_ACTIVITY);
        intent.putExtra("title", title);
        intent.putExtra("category_id", categoryId);
        intent.putExtra("show_all", showAll);
        context.startActivity(intent);
    }

    /**
     * isLive: a running live (true) or its replay (false); screenType: landscape or portrait.
     */
    public static void startVideoClientActivity(Context context, long liveId, long roomId, long userId,
                                                boolean isLive, int screenType) {
        Intent intent = intentFor(context, VIDEO_CLIENT_ACTIVITY);
        intent.putExtra("live_id", liveId);
        intent.putExtra("room_id", roomId);
        intent.putExtra("user_id", userId);
        intent.putExtra("is_live", isLive);
        intent.putExtra("screen_type", screenType);
        context.startActivity(intent);
    }
}

package com.galtetra.lark;

import android.content.Context;

import com.github.mzule.activityrouter.router.Routers;

public class RouterUtils {

    /**
     * gameEventId is a long, so the query needs no escaping.
     */
    public static void openStadiumMatch(Context context, long gameEventId){
        Routers.open(context, "bigfan://matchdatails?gameEventId=" + gameEventId);
    }

    /**
     * Opens the current user's match list through the router.
     */
    public static void openMyMatchList(Context context){
        Routers.open(context, "bigfan://myMatchList");
    }
}

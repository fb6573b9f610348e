/*
 * Opens app screens by passing custom URIs to ActivityRouter's Routers.open, with one static
 * method per destination and no state.
 */
package com.galtetra.sportvenuelib.governmentcompetition;

import android.content.Context;

import com.github.mzule.activityrouter.router.Routers;

public class SportVenueRouters {

    public static void enterMatchMainActivity(Context context) {
        Routers.open(context, "bigfan://matchMainPage");
    }
    public static void enterClubGameMainActivity(Context context) {
        Routers.open(context, "bigfan://clubMatchMainPage");
    }

    public static void enterIndividualGameActivity(Context context) {
        Routers.open(context, "bigfan://individualMatchMainPage");
    }

    public static void enterPersonMatchCreateActivity(Context context) {
        Routers.open(context, "bigfan://individualMatchCreate");
    }

    /**
     * The match id is appended as the gameEventId query parameter; this method and
     * enterMatchDetailsActivity differ only in the route host.
     */
    public static void enterOfficalGameDetailActivity(Context context,final int matchId) {
        Routers.open(context, "bigfan://stadiumMatch?gameEventId="+matchId);
    }

    public static void enterMatchDetailsActivity(Context context,final int matchId) {
        Routers.open(context, "bigfan://matchdatails?gameEventId="+matchId);
    }
}

package com.github.mzule.activityrouter.router;

import com.galtetra.sportvenuelib.governmentcompetition.activity.BattleTableActivity;
import com.galtetra.sportvenuelib.governmentcompetition.activity.ClubGameClubMemberActivity;
import com.galtetra.sportvenuelib.governmentcompetition.activity.ClubGameDetailActivity;
import com.galtetra.sportvenuelib.governmentcompetition.activity.ClubGameMainActivity;
import com.galtetra.sportvenuelib.governmentcompetition.activity.ClubGameSignUpActivity;
import com.galtetra.sportvenuelib.governmentcompetition.activity.IndividualGameActivity;
import com.galtetra.sportvenuelib.governmentcompetition.activity.MatchAthleteMemberActivity;
import com.galtetra.sportvenuelib.governmentcompetition.activity.MatchDetailsActivity;
import com.galtetra.sportvenuelib.governmentcompetition.activity.MatchListActivity;
import com.galtetra.sportvenuelib.governmentcompetition.activity.MatchMainActivity;
import com.galtetra.sportvenuelib.governmentcompetition.activity.MyMatchListActivity;
import com.galtetra.sportvenuelib.governmentcompetition.activity.PersonMatchCreateActivity;
import com.galtetra.sportvenuelib.governmentcompetition.activity.RankingListActivity;

public final class RouterMapping_sportvenue {
    public static final void map() {
        // Every route gets a fresh ExtraTypes, so types declared for one route never carry over to
        // the next.
        ExtraTypes extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // Each list is split on commas, so one string can declare several extras of the same type.
        extraTypes.setIntExtra("currentRoundNum".split(","));
        extraTypes.setLongExtra("gameEventId".split(","));
        Routers.map("matchAllRounds", BattleTableActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // clubId and limitNum both become int extras; gameId below is a long.
        extraTypes.setIntExtra("clubId,limitNum".split(","));
        extraTypes.setLongExtra("gameId".split(","));
        Routers.map("matchSignUpClubMember", ClubGameClubMemberActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        extraTypes.setLongExtra("gameEventId".split(","));
        Routers.map("stadiumMatch", ClubGameDetailActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // Routes with no typed extras still register an empty ExtraTypes rather than null.
        Routers.map("clubMatchMainPage", ClubGameMainActivity.class, null, extraTypes);
        // Same extras as matchSignUpClubMember, declared on a separate instance.
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        extraTypes.setIntExtra("clubId,limitNum".split(","));
        extraTypes.setLongExtra("gameId".split(","));
        Routers.map("matchSignUpMain", ClubGameSignUpActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("individualMatchMainPage", IndividualGameActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        extraTypes.setLongExtra("gameEventId".split(","));
        Routers.map("innerMatchSignedUser", MatchAthleteMemberActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        extraTypes.setLongExtra("gameEventId".split(","));
        // The path is spelled matchdatails; links must use that exact spelling.
        Routers.map("matchdatails", MatchDetailsActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // sportType is the :sportType placeholder in the path below, read as an int.
        extraTypes.setIntExtra("sportType".split(","));
        Routers.map("filteredMatchList/:sportType", MatchListActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("matchMainPage", MatchMainActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("myMatchList", MyMatchListActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("individualMatchCreate", PersonMatchCreateActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // For this route gameEventId is an int extra, while the routes above declare it long.
        extraTypes.setIntExtra("gameEventId".split(","));
        Routers.map("innerMatchRankList", RankingListActivity.class, null, extraTypes);
    }
}

package com.github.mzule.activityrouter.router;

import com.galtetra.clublib.activity.ClubActivityMapActivity;

public final class RouterMapping_club {
    public static final void map() {
        ExtraTypes extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        extraTypes.setIntExtra("categoryId".split(","));
        Routers.map("activityMap", ClubActivityMapActivity.class, null, extraTypes);
    }
}

package com.github.mzule.activityrouter.router;

import com.jw.hybridkit.ui.activity.WebActivity;

public final class RouterMapping_hybrid {
    public static final void map() {
        ExtraTypes extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        extraTypes.setBooleanExtra("notLoading,hiddenNavigation".split(","));
        // Both notLoading and hiddenNavigation are read as boolean extras for webPage.
        Routers.map("webPage", WebActivity.class, null, extraTypes);
    }
}

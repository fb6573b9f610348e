package com.github.mzule.activityrouter.router;

import com.galtetra.userlib.activity.LoginActivity;
import com.galtetra.userlib.activity.RegisterActivity;
import com.galtetra.userlib.activity.SettingBindSetActivity;

public final class RouterMapping_user {
    public static final void map() {
        ExtraTypes extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("mhLogin", LoginActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("mhRegister", RegisterActivity.class, null, extraTypes);
        // mhForgetPassword shares both the activity and the ExtraTypes instance with mhRegister,
        // so changing that instance affects both routes.
        Routers.map("mhForgetPassword", RegisterActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("mhAccountBindingSetting", SettingBindSetActivity.class, null, extraTypes);
    }
}

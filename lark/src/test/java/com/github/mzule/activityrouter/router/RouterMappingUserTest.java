package com.github.mzule.activityrouter.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.userlib.activity.LoginActivity;
import com.galtetra.userlib.activity.RegisterActivity;
import com.galtetra.userlib.activity.SettingBindSetActivity;
import com.github.mzule.activityrouter.annotation.Modules;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = RouterMappingUserTest.UserApp.class)
public class RouterMappingUserTest {

    /** An application that names the user module's routes, as LarkApp's @Modules does. */
    @Modules({"user"})
    public static class UserApp extends KeelApplication {
    }

    /** The user routes open the sign-in, sign-up (also for a forgotten password) and account binding screens. */
    @Test
    public void userRoutesOpenTheirScreens() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Routers.open(caller, "bigfan://mhLogin"));
        assertEquals(LoginActivity.class.getName(), shadowOf(caller).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Routers.open(caller, "bigfan://mhRegister"));
        assertEquals(RegisterActivity.class.getName(), shadowOf(caller).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Routers.open(caller, "bigfan://mhForgetPassword"));
        assertEquals(RegisterActivity.class.getName(), shadowOf(caller).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Routers.open(caller, "bigfan://mhAccountBindingSetting"));
        assertEquals(SettingBindSetActivity.class.getName(), shadowOf(caller).getNextStartedActivity().getComponent().getClassName());
    }
}

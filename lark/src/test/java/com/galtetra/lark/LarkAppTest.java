package com.galtetra.lark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.galtetra.clublib.activity.ClubActivityMapActivity;
import com.galtetra.sportvenuelib.governmentcompetition.activity.ClubGameClubMemberActivity;
import com.fenmero.framework.hybrid.plugin.manager.PluginManager;
import com.galtetra.imlib.utils.IMHelper;
import com.galtetra.lark.jsplugin.NActionSheet;
import com.galtetra.lark.jsplugin.NCustumer;
import com.galtetra.userlib.activity.LoginActivity;
import com.github.mzule.activityrouter.router.Routers;
import com.jw.hybridkit.ui.activity.WebActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The program's start: the Application the manifest names (LarkApp) ran every step of onCreate. */
@RunWith(RobolectricTestRunner.class)
public class LarkAppTest {

    @Test
    public void onCreateRanItsSteps() {
        LarkApp app = (LarkApp) RuntimeEnvironment.getApplication();
        assertSame(app, LarkApp.getInstance());
        // hybrid: the plug-ins HybridRegisterManager registers
        assertSame(NActionSheet.class, PluginManager.getInstance().getClassName(NActionSheet.NAME));
        assertSame(NCustumer.class, PluginManager.getInstance().getClassName("NCustumer"));
        // push, IM, image loader, crash handler
        assertNotNull(LarkApp.getCId(app));
        assertSame(app, IMHelper.getInstance().getAppContext());
        assertTrue(ImageLoader.getInstance().isInited());
        assertSame(app, Thread.getDefaultUncaughtExceptionHandler());

        // the router modules that @Modules names: user, club, sportvenue, hybrid
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Routers.open(caller, "bigfan://mhLogin"));
        assertEquals(LoginActivity.class.getName(), shadowOf(caller).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Routers.open(caller, "bigfan://activityMap"));
        assertEquals(ClubActivityMapActivity.class.getName(), shadowOf(caller).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Routers.open(caller, "bigfan://matchSignUpClubMember"));
        assertEquals(ClubGameClubMemberActivity.class.getName(), shadowOf(caller).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Routers.open(caller, "bigfan://webPage?url=http%3A%2F%2Fweb.example%2Fa.html"));
        assertEquals(WebActivity.class.getName(), shadowOf(caller).getNextStartedActivity().getComponent().getClassName());
    }
}

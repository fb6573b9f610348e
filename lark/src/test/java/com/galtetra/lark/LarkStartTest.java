package com.galtetra.lark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.lark.activity.MainActivity;
import com.galtetra.lark.activity.WelcomeActivity;
import com.galtetra.lark.ui.activity.GuideActivity;
import com.galtetra.lark.ui.activity.SelectCityActivity;
import com.galtetra.lark.ui.activity.StartActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.time.Duration;
import java.util.List;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts lark as the host does: LarkApp (the manifest's Application), then the manifest's launcher
 * activity. A first launch goes through the guide and the city choice to the main tabs, which open
 * on the home tab; the test prints the screen it reaches and saves a picture of it
 * (target/lark-start.png).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LarkStartTest {

    @After
    public void tearDown() {
        LocationClient.setLastKnownLocation(null);
    }

    @Test
    public void firstLaunchLeadsThroughTheGuideAndTheCityToTheMainTabs() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            String cities = new URL(EAPIConstants.getUserUrl() + "app/api/base/enabledCityList.api").getPath();
            backend.answerPath(cities, "{\"ret\":true,\"errcode\":200,\"data\":{"
                    + "\"respCity\":{\"id\":2,\"name\":\"上海\",\"isActive\":1},"
                    + "\"cities\":[{\"id\":27,\"name\":\"西安\",\"isActive\":1},{\"id\":2,\"name\":\"上海\",\"isActive\":1}]}}");
            String boxes = new URL(EAPIConstants.getUserUrl() + "push/getMsgBoxList.api").getPath();
            backend.answerPath(boxes, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
                    + "{\"boxType\":2,\"timestamp\":1700000000000,\"unread\":3}]}}");
            String home = new URL(EAPIConstants.getUserUrl() + "api/user/dynamic/homePage").getPath();
            backend.answerPath(home, "{\"ret\":true,\"errcode\":200,\"data\":{\"lstSpecialDynamic\":[],\"lstSportMan\":[],"
                    + "\"lstTopic\":[{\"topic\":{\"id\":1,\"name\":\"周末约球\"},\"totalCountHot\":12}]}}");
            LocationClient.setLastKnownLocation(new BDLocation(31.23, 121.47, "上海"));

            Activity start = launch();
            Intent toGuide = shadowOf(start).getNextStartedActivity();
            assertEquals(GuideActivity.class.getName(), toGuide.getComponent().getClassName());

            ActivityController<GuideActivity> guideController = Robolectric.buildActivity(GuideActivity.class, toGuide).setup();
            GuideActivity guide = guideController.get();
            View startButton = guide.findViewById(R.id.startBtnId);
            ViewPager pages = (ViewPager) guide.findViewById(R.id.lead_viewPagerId);
            pages.setCurrentItem(pages.getAdapter().getCount() - 1);
            assertEquals(View.VISIBLE, startButton.getVisibility());
            startButton.performClick();
            Intent toCity = shadowOf(guide).getNextStartedActivity();
            assertEquals(SelectCityActivity.class.getName(), toCity.getComponent().getClassName());
            guideController.pause().stop().destroy();

            ActivityController<SelectCityActivity> cityController = Robolectric.buildActivity(SelectCityActivity.class, toCity).setup();
            SelectCityActivity city = cityController.get();
            ListView list = (ListView) city.findViewById(R.id.openCityId);
            Wait.until(() -> list.getAdapter() != null
                    && list.getAdapter().getCount() - list.getFooterViewsCount() >= 2);
            // The city list is asked with the fix.
            assertEquals(31.23, new JSONObject(backend.lastRequest(cities).body).getDouble("lat"), 0.001);
            assertEquals("上海", ((TextView) city.findViewById(R.id.locationId)).getText().toString());
            list.performItemClick(null, 0, 0);
            Intent toMain = shadowOf(city).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
            assertEquals("西安", city.getSharedPreferences("location", 0).getString("cityName", null));
            cityController.pause().stop().destroy();

            ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class, toMain).setup();
            MainActivity main = mainController.get();
            String masters = new URL(EAPIConstants.getUserUrl() + "homepage/selectMaster.api").getPath();
            Wait.until(() -> backend.lastRequest(boxes) != null && backend.lastRequest(home) != null
                    && backend.lastRequest(masters) != null);
            // The home tab shows its answer half a second after its refresh closes.
            TextView topic = (TextView) main.findViewById(R.id.oneTopicName);
            Wait.until(() -> "周末约球".contentEquals(topic.getText()), Duration.ofMillis(100));
            assertEquals(MainActivity.TAB_INDEX, main.getCurrentTab());
            assertEquals("周末约球", topic.getText().toString());
            // The home tab shows and asks with the city chosen.
            assertEquals("西安", ((TextView) main.findViewById(R.id.tv_city)).getText().toString());
            assertEquals(27, new JSONObject(backend.lastRequest(masters).body).getInt("cityId"));
            printAndSave(main);
            mainController.pause().stop().destroy();
        }
    }

    /** A later launch (the flag the first one stored) goes to the welcome screen instead. */
    @Test
    public void laterLaunchOpensTheWelcomeScreen() throws Exception {
        launch();
        Activity start = launch();
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("key", 0).getBoolean("isFrist", true));
        assertEquals(WelcomeActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    /** Starts the activity that the manifest names for the launcher. */
    private static Activity launch() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        assertEquals(1, found.size());
        assertEquals(StartActivity.class.getName(), found.get(0).activityInfo.name);
        launcher.setClassName(RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name);
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class, launcher).setup();
        controller.pause().stop().destroy();
        return controller.get();
    }

    private static void printAndSave(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder screen = new StringBuilder("screen: " + activity.getClass().getName() + "\n");
        describe(root, 0, screen);
        System.out.println(screen);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/lark-start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(png.length() > 0);
    }

    private static void describe(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            out.append("  ".repeat(depth)).append(view.getClass().getSimpleName()).append(' ').append(id).append(text).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), depth + 1, out);
            }
        }
    }
}

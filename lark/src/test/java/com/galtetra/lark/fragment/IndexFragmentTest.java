package com.galtetra.lark.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.lark.Finger;
import com.galtetra.lark.R;
import com.galtetra.lark.Wait;
import com.galtetra.lark.activity.CharmAndStrengthActivity;
import com.galtetra.lark.activity.MainActivity;
import com.galtetra.larkutillib.PreferencesUtils;
import com.galtetra.sportvenuelib.governmentcompetition.Backend;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** The home tab, which the main screen opens on: the home page's hot topics, and the city chooser. */
@RunWith(RobolectricTestRunner.class)
public class IndexFragmentTest {

    private static final String HOME = Backend.path(EAPIConstants.getUserUrl() + "api/user/dynamic/homePage");
    private static final String CITIES = Backend.path(EAPIConstants.getUserUrl() + "api/place/base/getActiveCitys");

    /** The hot topics of the home page show with their counts. */
    @Test
    public void theHomeTabShowsTheHotTopics() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(HOME, "{\"ret\":true,\"errcode\":200,\"data\":{\"lstSpecialDynamic\":[],\"lstSportMan\":[],\"lstTopic\":["
                    + "{\"topic\":{\"id\":1,\"name\":\"周末约球\"},\"totalCountHot\":12},"
                    + "{\"topic\":{\"id\":2,\"name\":\"夜跑打卡\"},\"totalCountHot\":30}]}}");
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity main = controller.get();
            assertEquals(MainActivity.TAB_INDEX, main.getCurrentTab());
            assertEquals(IndexFragment.class, main.getSupportFragmentManager().findFragmentByTag("tab0").getClass());
            // The answer shows half a second after the refresh closes.
            TextView topic = (TextView) main.findViewById(R.id.oneTopicName);
            Wait.until(() -> "周末约球".contentEquals(topic.getText()), Duration.ofMillis(100));
            assertEquals("周末约球", topic.getText().toString());
            assertEquals("12人参与", ((TextView) main.findViewById(R.id.oneTopicCount)).getText().toString());
            assertEquals("夜跑打卡", ((TextView) main.findViewById(R.id.twoTopicName)).getText().toString());
            controller.pause().stop().destroy();
        }
    }

    /** The city button opens the open cities; choosing one stores it and shows its name. */
    @Test
    public void choosingACityInThePopupStoresIt() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(CITIES, "{\"ret\":true,\"errcode\":200,\"data\":{\"citys\":["
                    + "{\"id\":1,\"name\":\"北京\"},{\"id\":7,\"name\":\"深圳\"}]}}");
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity main = controller.get();
            IndexFragment home = (IndexFragment) main.getSupportFragmentManager().findFragmentByTag("tab0");
            Wait.until(() -> PreferencesUtils.getString(main, "cityLists") != null, Duration.ofMillis(100));
            TextView city = (TextView) main.findViewById(R.id.tv_city);
            city.performClick();
            PopupWindow popup = ReflectionHelpers.getField(home, "mPopupWindow");
            GridView cities = (GridView) popup.getContentView().findViewById(R.id.cityGridViewId);
            assertEquals(2, cities.getAdapter().getCount());
            cities.performItemClick(null, 1, 1);
            assertEquals(7, PreferencesUtils.getInt(main, "cityId", 1));
            assertEquals("深圳", city.getText().toString());
            assertFalse(popup.isShowing());
            controller.pause().stop().destroy();
        }
    }

    /** Opened before the open cities arrive, the city chooser lists them once they have. */
    @Test
    public void theCityChooserOpenedEarlyListsTheCitiesThatArrive() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(CITIES, "{\"ret\":true,\"errcode\":200,\"data\":{\"citys\":["
                    + "{\"id\":1,\"name\":\"北京\"},{\"id\":7,\"name\":\"深圳\"}]}}");
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity main = controller.get();
            IndexFragment home = (IndexFragment) main.getSupportFragmentManager().findFragmentByTag("tab0");
            TextView city = (TextView) main.findViewById(R.id.tv_city);
            city.performClick();
            PopupWindow popup = ReflectionHelpers.getField(home, "mPopupWindow");
            GridView cities = (GridView) popup.getContentView().findViewById(R.id.cityGridViewId);
            Wait.until(() -> PreferencesUtils.getString(main, "cityLists") != null, Duration.ofMillis(100));
            assertEquals(2, cities.getAdapter().getCount());
            cities.performItemClick(null, 1, 1);
            assertEquals("深圳", city.getText().toString());
            controller.pause().stop().destroy();
        }
    }

    /** Of six auctions running for two more hours the strip shows five, then "查看更多", which opens the full list. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theAuctionStripEndsWithMoreAfterFive() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            StringBuilder auctions = new StringBuilder();
            for (int i = 1; i <= 6; i++) {
                auctions.append(i > 1 ? "," : "").append("{\"status\":300,\"curMoney\":").append(i * 10).append(",\"auctionBaseInfo\":{\"id\":").append(i)
                        .append(",\"currentTime\":1800000000,\"auctionEndTime\":1800007200,\"title\":\"拍品").append(i).append("\",\"respBizPlaceBaseInfo\":{\"districtObj\":{\"name\":\"雁塔区\"}}}}");
            }
            backend.answerPath(Backend.path(EAPIConstants.getUserUrl() + "homepage/selectMaster.api"),
                    "{\"ret\":true,\"errcode\":200,\"data\":{\"respAuctionListInfo\":[" + auctions + "]}}");
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity main = controller.get();
            RecyclerView strip = (RecyclerView) main.findViewById(R.id.recycleViewId);
            Wait.until(() -> strip.getAdapter() != null && strip.getAdapter().getItemCount() == 6, Duration.ofMillis(100));
            strip.scrollToPosition(5);
            Wait.turns(5);
            Finger.tap(main.getWindow().getDecorView(), "查看更多");
            assertEquals(CharmAndStrengthActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            controller.pause().stop().destroy();
        }
    }
}

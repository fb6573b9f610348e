package com.galtetra.lark.activity.user;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.lark.R;
import com.galtetra.lark.Wait;
import com.galtetra.lark.event.SportCardSetEvent;

import java.net.URL;

import local.larkserver.LarkBackend;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class SportsCardActivityTest {

    /** Another user's cards from the home page: one page per set and obtained card; the first page asks for its card. */
    @Test
    public void showsAPagePerObtainedCardAndLoadsTheFirst() throws Exception {
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        try (LarkBackend backend = new LarkBackend()) {
            String categories = new URL(EAPIConstants.getUserUrl() + "api/stadium/sportCard/getUserCategoryList").getPath();
            String card = new URL(EAPIConstants.getUserUrl() + "api/stadium/sportCard/getSportCardData").getPath();
            backend.answerPath(categories, "{\"ret\":true,\"errcode\":200,\"data\":{\"respUserCategoryList\":["
                    + "{\"gameCategoryId\":1,\"name\":\"篮球\",\"isSetted\":true,\"isObtain\":1},"
                    + "{\"gameCategoryId\":3,\"name\":\"足球\",\"isSetted\":false,\"isObtain\":1}]}}");
            backend.answerPath(card, "{\"ret\":true,\"errcode\":200,\"data\":{\"isSetted\":true,\"level\":3}}");
            SportsCardActivity activity = Robolectric.buildActivity(SportsCardActivity.class,
                    new Intent().putExtra("uid", 42)).setup().get();
            Wait.until(() -> !activity.cards.isEmpty());
            LinearLayout tabs = (LinearLayout) activity.findViewById(R.id.sport_card_tabs);
            assertEquals(1, ((ViewPager) activity.findViewById(R.id.sport_card_pager)).getAdapter().getCount());
            assertEquals("篮球", ((TextView) tabs.getChildAt(0)).getText().toString());
            Wait.until(() -> backend.lastRequest(card) != null);
            JSONObject asked = new JSONObject(backend.lastRequest(card).body);
            assertEquals(1, asked.getInt("categoryId"));
            assertEquals(42, asked.getInt("uid"));
        }
    }

    /** A card set on a page reloads the cards; a new first card gets its own page, which asks for that sport's card. */
    @Test
    public void aReloadedListShowsEachSportOnItsOwnPage() throws Exception {
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        try (LarkBackend backend = new LarkBackend()) {
            String categories = new URL(EAPIConstants.getUserUrl() + "api/stadium/sportCard/getUserCategoryList").getPath();
            String card = new URL(EAPIConstants.getUserUrl() + "api/stadium/sportCard/getSportCardData").getPath();
            String foot = "{\"gameCategoryId\":3,\"name\":\"足球\",\"isSetted\":true,\"isObtain\":1}";
            backend.answerPath(categories, "{\"ret\":true,\"errcode\":200,\"data\":{\"respUserCategoryList\":[" + foot + "]}}");
            backend.answerPath(card, "{\"ret\":true,\"errcode\":200,\"data\":{\"isSetted\":true,\"level\":3}}");
            ActivityController<SportsCardActivity> controller = Robolectric.buildActivity(SportsCardActivity.class).setup();
            SportsCardActivity activity = controller.get();
            Wait.until(() -> backend.lastRequest(card) != null);
            assertEquals(3, new JSONObject(backend.lastRequest(card).body).getInt("categoryId"));
            backend.answerPath(categories, "{\"ret\":true,\"errcode\":200,\"data\":{\"respUserCategoryList\":["
                    + "{\"gameCategoryId\":1,\"name\":\"篮球\",\"isSetted\":true,\"isObtain\":1}," + foot + "]}}");
            // As a card page does once its level is saved.
            EventBus.getDefault().post(new SportCardSetEvent());
            Wait.until(() -> new JSONObject(backend.lastRequest(card).body).getInt("categoryId") == 1);
            assertEquals(1, new JSONObject(backend.lastRequest(card).body).getInt("categoryId"));
            assertEquals("篮球", ((TextView) ((LinearLayout) activity.findViewById(R.id.sport_card_tabs)).getChildAt(0)).getText().toString());
            controller.pause().stop().destroy();
        }
    }
}

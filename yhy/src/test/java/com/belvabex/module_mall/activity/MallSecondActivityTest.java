package com.belvabex.module_mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.belvabex.Views;
import com.belvabex.YhyBackend;
import com.belvabex.common.base.YHYBaseApplication;
import com.belvabex.module_mall.R;
import com.belvabex.router.YhyRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A shop page's second level: the title it was opened with and the cached child categories as tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = YHYBaseApplication.class, qualifiers = "w411dp-h1500dp")
public class MallSecondActivityTest {
    private YhyBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new YhyBackend();
        backend.answer("resourcecenter.getShopPageList", "{\"pageNodeList\":["
                + "{\"pageCode\":\"_MALL_SPORT\",\"pageName\":\"运动装备\",\"hasChildren\":1,\"children\":["
                + "{\"pageCode\":\"_SHOES\",\"pageName\":\"跑鞋\"},{\"pageCode\":\"_WATCH\",\"pageName\":\"手表\"}]}]}");
        backend.registerDevice();
        new com.belvabex.module_mall.MallModuleApplication().onCreate(YHYBaseApplication.getInstance());
        backend.settle();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void showsTitleAndChildCategories() {
        Application app = RuntimeEnvironment.getApplication();
        YhyRouter.getInstance().startMallSecondActivity("_MALL_SPORT", "_WATCH", "运动装备", null);
        Intent intent = shadowOf(app).getNextStartedActivity();

        MallSecondActivity activity = Robolectric.buildActivity(MallSecondActivity.class, intent).setup().get();
        backend.settle();

        assertEquals("运动装备", ((TextView) activity.findViewById(R.id.mall_second_title)).getText().toString());
        assertTrue(Views.hasText(activity.findViewById(R.id.content), "跑鞋"));
        assertTrue(Views.hasText(activity.findViewById(R.id.content), "手表"));
    }
}

package com.belvabex.sport.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;

import com.belvabex.common.base.YHYBaseApplication;
import com.belvabex.module_sport.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The share page the after-sport screen opens with the picture it drew (sport_share.png in the cache). */
@RunWith(RobolectricTestRunner.class)
@Config(application = YHYBaseApplication.class)
public class SportShareActivityTest {

    private Intent shareIntent(Application app, String filePath) {
        Intent intent = new Intent(app, SportShareActivity.class);
        intent.putExtra("filePath", filePath);
        intent.putExtra("sportId", 88L);
        intent.putExtra("sportType", "RUNING");
        return intent;
    }

    @Test
    public void sharingToWechatWithoutItsClientSaysToInstallIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File picture = new File(app.getCacheDir(), "sport_share.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(20, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ActivityController<SportShareActivity> controller =
                Robolectric.buildActivity(SportShareActivity.class, shareIntent(app, picture.getPath())).setup();
        SportShareActivity activity = controller.get();

        activity.findViewById(R.id.btn_share_wechat).performClick();

        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
        controller.pause().stop().destroy();
    }

    @Test
    public void withoutThePictureThePageSaysSoAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        new File(app.getCacheDir(), "sport_share.png").delete();
        ActivityController<SportShareActivity> controller =
                Robolectric.buildActivity(SportShareActivity.class, shareIntent(app, null)).setup();

        assertEquals("截图文件加载出错", ShadowToast.getTextOfLatestToast());
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
    }
}

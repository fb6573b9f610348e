package com.belvabex.sport.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belvabex.common.base.YHYBaseApplication;
import com.belvabex.module_sport.R;
import com.belvabex.sport.activity.SportLocalRecordsActivity;
import com.belvabex.sport.model.LocalSportInfo;
import com.belvabex.sport.model.SportRealm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The exception tab of the unsent records: only this device's abnormal runs of the type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = YHYBaseApplication.class, qualifiers = "w411dp-h2000dp")
public class SportExceptionFragmentTest {

    @Test
    public void listsOnlyAbnormalRunsOfTheType() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "dev-exc");
        SportRealm.insertOrUpdateLocationInfo(new LocalSportInfo().setSportId(201).setDeviceId("dev-exc")
                .setType("RUNING").setSubType("OUTDOOR").setTotalDistance(3000).setStartTime(1000)
                .setCalorie(150f).setNormal(false), true);
        SportRealm.insertOrUpdateLocationInfo(new LocalSportInfo().setSportId(202).setDeviceId("dev-exc")
                .setType("RUNING").setSubType("OUTDOOR").setTotalDistance(5000).setStartTime(2000)
                .setCalorie(250f), true);

        ARouter.getInstance().build("/sport/upload/record").withString("sportType", "RUNING").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        SportLocalRecordsActivity activity = Robolectric.buildActivity(SportLocalRecordsActivity.class, intent).setup().get();
        activity.findViewById(R.id.btn_exception).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.rcv);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        assertEquals(1, list.getAdapter().getItemCount());
        TextView calorie = list.getChildAt(0).findViewById(R.id.tv_item_calorie);
        assertEquals("150.0" + app.getString(R.string.sport_calorie), calorie.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_empty).getVisibility());
    }
}

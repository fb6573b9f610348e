package com.galtetra.clublib.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.galtetra.clublib.R;
import com.galtetra.clublib.models.CityData;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.lark.Wait;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class SearchCityActivityTest {
    private static final String PATH = "/api/club/system/situation";

    /** The region's cities are listed under the header; a searched city goes back as "city". */
    @Test
    public void returnsTheSearchedCity() throws Exception {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"provinceList\":[{\"id\":1,\"name\":\"浙江\",\"cityList\":["
                    + "{\"id\":11,\"name\":\"杭州\",\"indexChar\":\"h\"},{\"id\":12,\"name\":\"宁波\",\"indexChar\":\"n\"}]},"
                    + "{\"id\":2,\"name\":\"北京\",\"cityList\":[{\"id\":21,\"name\":\"北京\",\"indexChar\":\"b\"}]}]}}");
            CityData current = new CityData();
            current.setCityId(21);
            current.setCityName("北京");
            // As SportFragment's city button opens it through ClubEntry.startCityActivity.
            ActivityController<SearchCityActivity> controller = Robolectric.buildActivity(SearchCityActivity.class,
                    new Intent().putExtra("choosedCity", current).putExtra("needHoleCity", true)).setup();
            SearchCityActivity activity = controller.get();
            RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
            Wait.until(() -> list.getAdapter().getItemCount() >= 4);
            assertEquals(4, list.getAdapter().getItemCount());
            ((EditText) activity.findViewById(R.id.et_search)).setText("宁");
            assertEquals(1, list.getAdapter().getItemCount());
            RecyclerView.ViewHolder holder = list.getAdapter().onCreateViewHolder(list, 0);
            list.getAdapter().onBindViewHolder(holder, 0);
            holder.itemView.findViewById(R.id.tv_city_name_search).performClick();
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            CityData chosen = (CityData) shadowOf(activity).getResultIntent().getSerializableExtra("city");
            assertEquals(12, chosen.getCityId());
            assertEquals("宁波", chosen.getCityName());
            controller.pause().stop().destroy();
        }
    }
}

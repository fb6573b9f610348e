package com.galtetra.clublib.adapter;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galtetra.clublib.R;
import com.galtetra.clublib.models.CityData;
import com.galtetra.httplib.models.obj.club.RespClubDistrict;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DistrictPickDialogAdapterTest {

    /** The chosen city's district is red, the others grey; a tap reports the tapped district. */
    @Test
    public void marksTheChosenDistrictAndReportsATap() {
        ArrayList<RespClubDistrict> districts = new Gson().fromJson(
                "[{\"id\":3,\"name\":\"西湖区\"},{\"id\":4,\"name\":\"滨江区\"}]",
                new TypeToken<ArrayList<RespClubDistrict>>() { }.getType());
        CityData city = new CityData();
        city.setDistrictId(4);
        final List<RespClubDistrict> picked = new ArrayList<RespClubDistrict>();
        DistrictPickDialogAdapter adapter = new DistrictPickDialogAdapter(RuntimeEnvironment.getApplication(),
                districts, city, new DistrictPickDialogAdapter.OnDistrictListener() {
                    @Override
                    public void onDistrict(RespClubDistrict district) {
                        picked.add(district);
                    }
                });
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        TextView first = (TextView) adapter.getView(0, null, parent).findViewById(R.id.tv_district);
        View secondRow = adapter.getView(1, null, parent);
        TextView second = (TextView) secondRow.findViewById(R.id.tv_district);

        assertEquals("西湖区", first.getText().toString());
        assertEquals(Color.parseColor("#2d2d37"), first.getCurrentTextColor());
        assertEquals(Color.parseColor("#ed4d4d"), second.getCurrentTextColor());
        second.performClick();
        assertEquals(1, picked.size());
        assertEquals(4, picked.get(0).getId());
    }
}

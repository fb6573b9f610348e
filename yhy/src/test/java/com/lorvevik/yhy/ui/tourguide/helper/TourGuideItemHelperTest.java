package com.lorvevik.yhy.ui.tourguide.helper;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.model.guide.GuideAttractionInfo;
import com.lorvevik.yhy.net.model.guide.GuideFocusInfo;
import com.lorvevik.yhy.net.model.guide.GuideScenicInfo;
import com.lorvevik.yhy.ui.adapter.base.QuickAdapter;
import com.lorvevik.yhy.ui.tourguide.AudioService;
import com.lorvevik.yhy.ui.tourguide.view.RotateTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class TourGuideItemHelperTest {

    /**
     * An attraction row: its number in the circle, coloured by its number (16 wraps to the 2nd
     * colour), its distance in km from 1000 m on, and its focus points with their audio times.
     */
    @Test
    public void attractionRowShowsNumberColourDistanceAndFocusPoints() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AudioService audio = Robolectric.buildService(AudioService.class).create().get();
        GuideFocusInfo focus = new GuideFocusInfo();
        focus.name = "大叠水";
        focus.audioTime = 95;
        GuideAttractionInfo attraction = new GuideAttractionInfo();
        attraction.no = 16;
        attraction.name = "石林";
        attraction.distance = 2500;
        attraction.focusList = Collections.singletonList(focus);
        TourGuideItemHelper.GuideAttractionInfoSize = 2;

        QuickAdapter<GuideAttractionInfo> adapter = TourGuideItemHelper.setAdapter(activity,
                Arrays.asList(attraction), audio, 7L);
        View row = adapter.getView(0, null, new FrameLayout(activity));

        TextView number = row.findViewById(R.id.iv_change_color);
        assertEquals("16", number.getText().toString());
        assertEquals(Color.parseColor("#ff7f00"), ((GradientDrawable) number.getBackground()).getColor().getDefaultColor());
        assertEquals("2.5km", ((RotateTextView) row.findViewById(R.id.rtv_tourduide_details_distance)).getText().toString());
        ListView focusList = row.findViewById(R.id.base_listview);
        View focusRow = focusList.getAdapter().getView(0, null, focusList);
        assertEquals("大叠水", ((TextView) focusRow.findViewById(R.id.iv_tourguide_focus_name)).getText().toString());
        assertEquals("01:35", ((TextView) focusRow.findViewById(R.id.iv_tourguide_focus_time)).getText().toString());
    }

    /** A scenic card's subtitle: "level|city", or whichever of the two it has. */
    @Test
    public void scenicCardJoinsLevelAndCity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GuideScenicInfo both = new GuideScenicInfo();
        both.level = "5A";
        both.cityName = "昆明";
        GuideScenicInfo cityOnly = new GuideScenicInfo();
        cityOnly.cityName = "大理";
        QuickAdapter<GuideScenicInfo> adapter = TourGuideItemHelper.setAdapter(activity, Arrays.asList(both, cityOnly));
        FrameLayout parent = new FrameLayout(activity);
        assertEquals("5A|昆明", ((TextView) adapter.getView(0, null, parent).findViewById(R.id.iv_tourguide_content)).getText().toString());
        assertEquals("大理", ((TextView) adapter.getView(1, null, parent).findViewById(R.id.iv_tourguide_content)).getText().toString());
    }
}

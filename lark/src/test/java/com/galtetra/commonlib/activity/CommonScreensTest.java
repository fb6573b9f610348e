package com.galtetra.commonlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;

import com.galtetra.commonlib.AppEntry;
import com.galtetra.commonlib.R;
import com.galtetra.commonlib.moduleapi.CommonModuleApi;
import com.galtetra.commonlib.qcloud.VideoUploadActivity;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.models.obj.RespSearchPlaceInfo;
import com.galtetra.lark.Finger;
import com.galtetra.lark.Wait;

import local.larkserver.LarkBackend;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class CommonScreensTest {

    private static Intent started(Activity caller) {
        return shadowOf(caller).getNextStartedActivity();
    }

    /** The map shows the place the caller names; with no map app installed it cannot navigate. */
    @Test
    public void navigationShowsThePlace() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CommonModuleApi.startNavigation(caller, "黄龙体育中心", "黄龙路1号", 30.27, 120.13);
        NavigationActivity map = Robolectric.buildActivity(NavigationActivity.class, started(caller)).setup().get();
        View name = find(map.getWindow().getDecorView(), "黄龙体育中心");
        assertNotNull(find(map.getWindow().getDecorView(), "黄龙路1号"));
        ((View) name.getParent()).performClick();
        assertEquals("手机还未安装地图应用，无法导航", ShadowToast.getTextOfLatestToast());
    }

    /** The venue picker opens on the map; 确定 with nothing chosen asks for a venue. */
    @Test
    public void selectVenueAsksForAChoice() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CommonModuleApi.startSelectVenueOrPlace(caller, null, 7);
        SelectVenueOrPlaceActivity picker = Robolectric.buildActivity(SelectVenueOrPlaceActivity.class,
                shadowOf(caller).getNextStartedActivityForResult().intent).setup().get();
        assertEquals("活动场馆", picker.getTitle().toString());
        find(picker.getWindow().getDecorView(), "确定").performClick();
        assertEquals("请先选择场馆", ShadowToast.getTextOfLatestToast());
    }

    /** Opened at the user's fix, the picker lists the places around it; the tapped one is returned and kept as a regular venue. */
    @Test
    public void selectVenueReturnsThePickedPlace() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath("/search/searchBaiduPOI.api", "{\"ret\":true,\"errcode\":200,\"data\":{\"total\":2,\"items\":["
                    + "{\"name\":\"黄龙体育中心\",\"address\":\"黄龙路1号\",\"location\":{\"lat\":30.27,\"lng\":120.13}},"
                    + "{\"name\":\"紫金港体育馆\",\"address\":\"余杭塘路866号\",\"location\":{\"lat\":30.30,\"lng\":120.08}}]}}");
            LocationClient.setLastKnownLocation(new BDLocation(30.27, 120.13, "杭州市"));
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            CommonModuleApi.startSelectVenueOrPlace(caller, null, 7);
            SelectVenueOrPlaceActivity picker = Robolectric.buildActivity(SelectVenueOrPlaceActivity.class,
                    shadowOf(caller).getNextStartedActivityForResult().intent).setup().get();
            ListView list = (ListView) picker.findViewById(R.id.listview_select_mapview);
            int extra = list.getHeaderViewsCount() + list.getFooterViewsCount();
            Wait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() - extra >= 2);
            assertEquals(30.27, new JSONObject(backend.lastRequest("/search/searchBaiduPOI.api").body).getDouble("lat"), 1e-9);
            int position = list.getHeaderViewsCount() + 1;
            list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
            find(picker.getWindow().getDecorView(), "确定").performClick();
            assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
            RespSearchPlaceInfo picked = (RespSearchPlaceInfo) shadowOf(picker).getResultIntent().getSerializableExtra("respSearchPlaceInfo");
            assertEquals("紫金港体育馆", picked.getName());

            // Opened again, the picker shows the confirmed pick among the regular venues.
            CommonModuleApi.startSelectVenueOrPlace(caller, null, 7);
            SelectVenueOrPlaceActivity again = Robolectric.buildActivity(SelectVenueOrPlaceActivity.class,
                    shadowOf(caller).getNextStartedActivityForResult().intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, again.findViewById(R.id.layout_select_mapview_regular).getVisibility());
            GridView regular = (GridView) again.findViewById(R.id.gridview_select_mapview_regular);
            assertEquals("紫金港体育馆", ((TextView) regular.getChildAt(0).findViewById(R.id.tv_regular_grid_item)).getText().toString());
        } finally {
            LocationClient.setLastKnownLocation(null);
        }
    }

    /** A fix that comes only after the user has left the picker and come back still fills its list. */
    @Test
    public void selectVenueListsPlacesWhenTheFixComesAfterAPause() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath("/search/searchBaiduPOI.api", "{\"ret\":true,\"errcode\":200,\"data\":{\"total\":2,\"items\":["
                    + "{\"name\":\"黄龙体育中心\",\"address\":\"黄龙路1号\",\"location\":{\"lat\":30.27,\"lng\":120.13}},"
                    + "{\"name\":\"紫金港体育馆\",\"address\":\"余杭塘路866号\",\"location\":{\"lat\":30.30,\"lng\":120.08}}]}}");
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            CommonModuleApi.startSelectVenueOrPlace(caller, null, 7);
            ActivityController<SelectVenueOrPlaceActivity> picker = Robolectric.buildActivity(SelectVenueOrPlaceActivity.class,
                    shadowOf(caller).getNextStartedActivityForResult().intent).setup();
            picker.pause().stop();
            LocationClient.setLastKnownLocation(new BDLocation(30.27, 120.13, "杭州市"));
            picker.restart().resume();
            ListView list = (ListView) picker.get().findViewById(R.id.listview_select_mapview);
            int extra = list.getHeaderViewsCount() + list.getFooterViewsCount();
            assertTrue(Wait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() - extra >= 2));
        } finally {
            LocationClient.setLastKnownLocation(null);
        }
    }

    /** The player shows the video's title; its back button closes the screen. */
    @Test
    public void videoPlayerShowsTitleAndBackCloses() {
        Intent intent = new Intent(KeelApplication.getApplicationConext(), VideoPlayerActivity.class)
                .putExtra(VideoPlayerActivity.VIDEO_URL, "/sdcard/bigFan/video/run.mp4")
                .putExtra(VideoPlayerActivity.VIDEO_TITLE, "晨跑集锦");
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        assertNotNull(find(player.getWindow().getDecorView(), "晨跑集锦"));
        find(player.getWindow().getDecorView(), "返回").performClick();
        assertTrue(player.isFinishing());
    }

    /** The video picker (startVideoChoose) lists no videos here; 确定 without a choice is refused. */
    @Test
    public void videoPickerNeedsAChoice() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AppEntry.startVideoChoose(caller, 103);
        ImageGridActivity picker = Robolectric.buildActivity(ImageGridActivity.class,
                shadowOf(caller).getNextStartedActivityForResult().intent).setup().get();
        assertEquals(View.VISIBLE, picker.findViewById(R.id.tv_video_empty).getVisibility());
        picker.findViewById(R.id.tv_video_confirm).performClick();
        assertEquals("请至少选择一个视频文件", ShadowToast.getTextOfLatestToast());
        picker.findViewById(R.id.img_video_close).performClick();
        assertTrue(picker.isFinishing());
    }

    /** The device's video store: one recording of 3 GB. */
    public static class BigVideo extends ContentProvider {
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(p);
            cursor.addRow(new Object[]{1, "long run", "/sdcard/DCIM/long.mp4", 5400000, 3L * 1024 * 1024 * 1024});
            return cursor;
        }

        public boolean onCreate() { return true; }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /** A page's picker that takes videos up to 100 MB refuses a 3 GB recording. */
    @Test
    public void videoPickerRefusesAVideoOverTheLimit() {
        Robolectric.setupContentProvider(BigVideo.class, MediaStore.AUTHORITY);
        ImageGridActivity picker = Robolectric.buildActivity(ImageGridActivity.class,
                new Intent().putExtra("maxSize", 100)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Finger.tap(((GridView) picker.findViewById(R.id.grid_video)).getChildAt(0));
        assertEquals("视频不能超过100M", ShadowToast.getTextOfLatestToast());
    }

    /** 上传 on the upload screen opens the system's video picker. */
    @Test
    public void videoUploadOpensTheVideoPicker() {
        VideoUploadActivity upload = Robolectric.buildActivity(VideoUploadActivity.class).setup().get();
        upload.findViewById(R.id.tv_action).performClick();
        Intent pick = shadowOf(upload).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

package com.galtetra.clublib.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.GridView;

import com.galtetra.clublib.R;
import com.galtetra.clublib.activity.ClubAlbumActivity;
import com.galtetra.httplib.KeelApplication;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ClubAlbumFragmentTest {
    private static final String PATH = "/api/club/multimedia/list";

    /** The club page's album tab shows the pictures; its president may open the album to edit. */
    @Test
    public void showsThePicturesAndOpensTheAlbum() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":"
                    + "[{\"multimediaId\":71,\"multimediaUrl\":\"http://img.example/71.jpg\"}]}}");
            Bundle args = new Bundle();
            args.putInt("clubId", 9);
            args.putString("roleCode", "ROLE_CLUB_PRESIDENT");
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, ClubAlbumFragment.newInstance(args)).commitNow();
            View view = host.getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
            GridView grid = (GridView) view.findViewById(R.id.id_stickynavlayout_innerscrollview);
            ClubMedalFragmentsTest.waitFor(backend, PATH);
            assertEquals(1, grid.getAdapter().getCount());

            view.findViewById(R.id.tv_edit_album).performClick();
            Intent album = shadowOf(host).getNextStartedActivity();
            assertEquals(ClubAlbumActivity.class.getName(), album.getComponent().getClassName());
            assertEquals(9, album.getIntExtra("clubId", 0));
        }
    }
}

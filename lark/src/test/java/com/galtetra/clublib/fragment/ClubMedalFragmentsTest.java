package com.galtetra.clublib.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.GridView;

import com.galtetra.clublib.R;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.Wait;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ClubMedalFragmentsTest {
    private static final String PATH = "/api/club/medal/list";

    static View show(Fragment fragment, int clubId) {
        Bundle args = new Bundle();
        args.putInt("clubId", clubId);
        fragment.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    static void waitFor(LarkBackend backend, String path) throws Exception {
        Wait.until(() -> backend.lastRequest(path) != null);
        Wait.turns(30);
    }

    /** The obtained medals (type 1) of the club fill the grid. */
    @Test
    public void obtainedMedalsAreShown() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":[{\"name\":\"百场\"},{\"name\":\"千人\"}]}");
            View view = show(new ClubMedalObtainFragment(), 8);
            waitFor(backend, PATH);
            assertTrue(backend.lastRequest(PATH).body.contains("\"type\":1"));
            assertEquals(2, ((GridView) view.findViewById(R.id.grid_view)).getAdapter().getCount());
        }
    }

    /** With no medal still to win (type 2) the empty panel shows. */
    @Test
    public void noMedalLeftShowsTheEmptyPanel() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":[]}");
            View view = show(new ClubMedalNotObtainFragment(), 8);
            waitFor(backend, PATH);
            assertTrue(backend.lastRequest(PATH).body.contains("\"type\":2"));
            assertEquals(View.VISIBLE, view.findViewById(R.id.lay_no_result).getVisibility());
        }
    }
}

package com.galtetra.uilib.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.Wait;
import com.galtetra.uilib.R;
import com.utils.common.AppData;

import lark.model.obj.Image;
import lark.model.obj.RespUserEntity;
import local.larkserver.LarkBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import picture.PictureGalleryActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class MPDataActivityTest {
    private LarkBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new LarkBackend();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /** The signed-in user's nick shows; with no avatar yet the reward count shows, and the face opens the picker for one picture. */
    @Test
    public void showsUserAndFaceOpensPicker() {
        RespUserEntity user = new RespUserEntity();
        user.setId(5);
        user.setNick("跑者");
        user.setImage(new Image());
        AppData.getInstance().saveUserEntity(user);

        MPDataActivity activity = Robolectric.buildActivity(MPDataActivity.class).setup().get();
        assertEquals("跑者", ((EditText) activity.findViewById(R.id.etMPDataName)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvMPDataNDNum).getVisibility());

        activity.findViewById(R.id.imgMPDateFace).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(PictureGalleryActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(1, picker.getIntExtra("maxNum", 0));
    }

    /** A picked face that the image bucket does not take is not saved as the user's face: no update goes out. */
    @Test
    public void aFaceThatFailsToUploadIsNotSaved() throws Exception {
        RespUserEntity user = new RespUserEntity();
        user.setId(5);
        user.setImage(new Image());
        AppData.getInstance().saveUserEntity(user);
        File face = File.createTempFile("face", ".jpg");
        Files.write(face.toPath(), new byte[]{1, 2, 3});

        MPDataActivity activity = Robolectric.buildActivity(MPDataActivity.class).setup().get();
        activity.findViewById(R.id.imgMPDateFace).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("imageList", new ArrayList<>(Arrays.asList(face.getPath()))));
        activity.findViewById(R.id.btnMPDataSave).performClick();
        Wait.until(() -> backend.lastRequest("/lark-images") != null);
        Wait.turns(50);
        assertNull(backend.lastRequest("/app/api/user/updateUserInfo.api"));
    }
}

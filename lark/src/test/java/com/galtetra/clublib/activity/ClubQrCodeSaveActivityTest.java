package com.galtetra.clublib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.galtetra.clublib.R;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.models.obj.club.RespClubQRCodeInfo;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ClubQrCodeSaveActivityTest {

    /** The given card is shown and "保存" writes it as a PNG to the pictures folder. */
    @Test
    public void savesTheCard() {
        RespClubQRCodeInfo info = new Gson().fromJson("{\"clubName\":\"晨跑俱乐部\",\"qrCode\":\"club:12\"}", RespClubQRCodeInfo.class);
        ClubQrCodeSaveActivity activity = Robolectric.buildActivity(ClubQrCodeSaveActivity.class,
                new Intent().putExtra("qrCodeInfo", info)).setup().get();
        assertEquals("晨跑俱乐部", ((TextView) activity.findViewById(R.id.tv_club_name)).getText().toString());
        activity.findViewById(R.id.tv_save).performClick();
        File[] saved = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
    }
}

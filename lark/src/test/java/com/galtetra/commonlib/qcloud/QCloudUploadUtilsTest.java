package com.galtetra.commonlib.qcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.obj.Video;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class QCloudUploadUtilsTest {

    /** A video the cloud does not take (no upload service here) ends in onFailed with the code. */
    @Test
    public void aRefusedUploadEndsInOnFailed() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // As the program's start does.
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        BizService.getInstance().init(activity);
        File video = File.createTempFile("match", ".mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[]{1, 2, 3});
        }
        final List<String> heard = new ArrayList<>();
        QCloudUploadUtils.getInstance(BizService.VIDEO_BUCKET_AUCTION).onVideoSelectActivityResult(video.getPath(), activity,
                new QCloudUploadUtils.OnSuccess() {
                    @Override
                    public void onSuccess(Video v) {
                        heard.add("success");
                    }

                    @Override
                    public void onFailed(String errmsg, Video v) {
                        heard.add(errmsg);
                    }

                    @Override
                    public void onNetWorkGG() {
                        heard.add("offline");
                    }

                    @Override
                    public void onUpLoading(long percentage) {
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, heard.size());
        assertTrue(heard.get(0), heard.get(0).startsWith("上传失败:" + video.getPath()) && heard.get(0).contains("errcode:-20001"));
    }
}

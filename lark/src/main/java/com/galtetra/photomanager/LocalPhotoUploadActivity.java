package com.galtetra.photomanager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.galtetra.commonlib.view.ImageQueueView;
import com.galtetra.httplib.models.obj.Image;
import com.galtetra.larkutillib.FileConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class LocalPhotoUploadActivity extends BasePhotoUploadActivity implements TraceFieldInterface {
    /**
     * Request code whose results are added to the queue directly, without the clip step.
     */
    private static final int START_ACTIVITY_REQUEST_CODE = 200;
    /**
     * Maximum number of images the queue holds and the first pick may return.
     */
    private static final int DEFAULT_MAX_SELECTED = 9;

    private ImageQueueView mImageQueueView;

    @Override
    protected View getPhotoView() {
        mImageQueueView = new ImageQueueView(this);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mImageQueueView.setLayoutParams(params);
        mImageQueueView.setBackgroundColor(Color.WHITE);
        mImageQueueView.setPadding(20, 20, 20, 20);
        mImageQueueView.setMaxSize(DEFAULT_MAX_SELECTED);
        mImageQueueView.setOnImageChangeListener(new ImageQueueView.OnImageChangeListener() {
            @Override
            public void onAddImageClick(View view) {
                // Asks only for the free slots; with 4 images queued the picker is opened with 9 -
                // 4 = 5.
                pickPhoto(DEFAULT_MAX_SELECTED - mImageQueueView.getImageSize());
            }

            @Override
            public void onDeleteImageClick(int position) {
                try {
                    Image img = getImageList().get(position);
                    // Only files under the app's image save path are removed from disk, so picked
                    // originals elsewhere stay; any failure, such as a bad position, is caught and
                    // printed.
                    if (img.getImageUrl().contains(FileConstants.getImageSaveFilePath())) {
                        new File(getPath(img)).delete();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        return mImageQueueView;
    }

    @Override
    protected List<Image> getImageList() {
        // Returns null until getPhotoView has created the queue view.
        return mImageQueueView == null ? null : mImageQueueView.getImageList();
    }

    @Override
    protected void init() {
        super.init();
        pickPhoto(DEFAULT_MAX_SELECTED);
    }

    /**
     * The gallery class is looked up by name so that a build without it shows a tip instead of
     * crashing; results come back under request code 1008.
     */
    private void pickPhotoNewMethod(int num) {
        Class<?> Date = null;
        try {
            Date = Class.forName("com.wq.photo.GalleryActivity");
        } catch (ClassNotFoundException e) {
            Date = null;
            e.printStackTrace();
        }
        if(Date != null) {
            Intent intent = new Intent(this, Date);
            intent.putExtra("maxNum", num);
            startActivityForResult(intent, 1008);
        }else{
            tip("读取本地相册失败");
        }
    }

    private void pickPhoto(int num) {
        pickPhotoNewMethod(num);
    }

    private List<Image> getImageFormResult(Intent data) {
        List<Image> list = null;
        if (data != null) {
            ArrayList<String> imageList = data.getStringArrayListExtra("imageList");
            if (imageList != null && imageList.size() > 0) {
                list = new ArrayList<>();
                for (String path : imageList) {
                    Image img = new Image();
                    img.setImageUrl("file://" + path);
                    list.add(img);
                }
            }
        }
        return list;
    }

    /**
     * Sends every returned path to clipImages; if none came back and the queue is empty, the
     * screen has nothing to upload and closes.
     */
    private void prepareClipImages(Intent data) {
        if (data != null) {
            ArrayList<String> imageList = data.getStringArrayListExtra("imageList");
            if (imageList != null && imageList.size() > 0) {
                clipImages(imageList);
                return;
            }
        }
        if (mImageQueueView.getImageSize() == 0) {
            finish();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            if (1008 == requestCode) {
                if (mNeedClipImage) {
                    prepareClipImages(data);
                } else {
                    List<Image> list = getImageFormResult(data);
                    mImageQueueView.addData(list);
                }
            } else if (START_ACTIVITY_REQUEST_CODE == requestCode) {
                List<Image> list = getImageFormResult(data);
                mImageQueueView.addData(list);
            }
        } else if (mImageQueueView.getImageSize() == 0) {
            finish();
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();

    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}

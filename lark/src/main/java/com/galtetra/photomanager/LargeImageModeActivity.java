/*
 * Full-screen viewer that reads an image list and a start position from the launching intent and
 * shows them in a ShowPreviewFragment. init picks the list's element type from the imageType
 * extra, checks the position, and calls show. show adds the fragment over the activity's content
 * view. The fragment's exit callback finishes the activity, so closing the preview also closes the
 * screen. If the list is missing or the position is out of range, nothing is added.
 */
package com.galtetra.photomanager;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.WindowManager;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.httplib.models.club.RespClubDynamicInfo;
import com.galtetra.httplib.models.obj.Image;
import com.galtetra.httplib.models.obj.club.RespClubMultimedia;
import com.wq.photo.ShowPreviewFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 查看大图Activity
 */

public class LargeImageModeActivity extends BaseActivity {
    public static final String IMAGE_TYPE = "imageType";
    public static final String IMAGE_DATA_LIST = "imageDataList";
    public static final String IMAGE_POSITION = "imagePosition";
    public static final String IMAGE_THUMBNAIL_SUFFIX = "imageThumbnailSuffix"; //图片后缀
    public static final String IMAGE_THUMBNAIL_WIDTH = "imageThumbnailWidth";   //缩略图宽度
    public static final String IMAGE_THUMBNAIL_HEIGHT = "imageThumbnailHeight"; //缩略图高度
    public static final String IMAGE_THUMBNAIL_FIT_CENTER = "imageThumbnailFitCenter"; //FitCenter，是否完整显示图片

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        init();
    }

    private void init() {
        Intent intent = getIntent();
        // -1 marks a missing position; the range checks below reject it.
        int position = intent.getIntExtra(IMAGE_POSITION, -1);
        Serializable list = intent.getSerializableExtra(IMAGE_DATA_LIST);
        // 1 selects RespClubMultimedia, 2 selects club dynamic ImageInfo, and any other value,
        // including a missing extra, selects Image.
        int imageType = intent.getIntExtra(IMAGE_TYPE, -1);
        String thumbnailSuffix = intent.getStringExtra(IMAGE_THUMBNAIL_SUFFIX);
        // 0 is passed through unchanged when no thumbnail size was sent; fit-center defaults to
        // true.
        int thumbnailWidth = intent.getIntExtra(IMAGE_THUMBNAIL_WIDTH, 0);
        int thumbnailHeight = intent.getIntExtra(IMAGE_THUMBNAIL_HEIGHT, 0);
        boolean thumbnailFitCenter = intent.getBooleanExtra(IMAGE_THUMBNAIL_FIT_CENTER, true);
        if (imageType == 1) {
            if (list instanceof List) {
                // The cast is unchecked: element types are not verified here, so the sender must
                // match the list to imageType.
                @SuppressWarnings("unchecked")
                ArrayList<RespClubMultimedia> itemsBeanList = (ArrayList<RespClubMultimedia>) list;
                // Valid positions run from 0 to size - 1; an empty list shows nothing.
                if (position >= 0 && position < itemsBeanList.size()) {
                    show(itemsBeanList, position, thumbnailSuffix, thumbnailWidth, thumbnailHeight, thumbnailFitCenter);
                }
            }
        } else if (imageType == 2) {
            if (list instanceof List) {
                @SuppressWarnings("unchecked")
                ArrayList<RespClubDynamicInfo.DataBean.ItemsBean.ImageInfo> itemsBeanList = (ArrayList<RespClubDynamicInfo.DataBean.ItemsBean.ImageInfo>) list;
                if (position >= 0 && position < itemsBeanList.size()) {
                    show(itemsBeanList, position, thumbnailSuffix, thumbnailWidth, thumbnailHeight, thumbnailFitCenter);
                }
            }
        } else {
            if (list instanceof List) {
                @SuppressWarnings("unchecked")
                ArrayList<Image> itemsBeanList = (ArrayList<Image>) list;
                if (position >= 0 && position < itemsBeanList.size()) {
                    show(itemsBeanList, position, thumbnailSuffix, thumbnailWidth, thumbnailHeight, thumbnailFitCenter);
                }
            }
        }
    }

    private void show(ArrayList list, int position, String thumbnailSuffix, int thumbnailWidth, int thumbnailHeight, boolean fitCenter) {
        // The first argument is passed as null; the remaining values come straight from the
        // intent.
        Fragment f = new ShowPreviewFragment().getInstance(null, list, position, thumbnailSuffix, thumbnailWidth, thumbnailHeight, fitCenter, new ShowPreviewFragment.OnExitPreview() {
            @Override
            public void onExit() {
                finish();
            }
        });
        // Adding to android.R.id.content lets the fragment fill the window without a layout of
        // this activity's own.
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commit();
    }
}

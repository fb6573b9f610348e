package com.lorvevik.yhy.ui.discovery;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;

import com.lorvevik.base.BaseTextListActivity;
import com.lorvevik.yhy.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The videos saved on the device (the media store's videos, newest first); the one tapped goes
 * back to the opener as "video_path". The circle tab's post menu opens it for its video drafts
 * (NavUtils.gotoVideoListActivity) and hands the pick on to the post editor.
 */
public class VideoListActivity extends BaseTextListActivity<String> {

    @Override
    protected String getScreenTitle() {
        return getString(R.string.label_title_video_list);
    }

    @Override
    protected String getEmptyText() {
        return getString(R.string.label_video_list_empty);
    }

    @Override
    protected void fetch() {
        List<String> videos = new ArrayList<>();
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.DATA}, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    videos.add(cursor.getString(0));
                }
            } finally {
                cursor.close();
            }
        }
        show(videos);
    }

    @Override
    protected CharSequence rowTitle(String item) {
        return new File(item).getName();
    }

    @Override
    protected CharSequence rowDesc(String item) {
        return item;
    }

    @Override
    protected void onRowClick(String item) {
        setResult(Activity.RESULT_OK, new Intent().putExtra("video_path", item));
        finish();
    }
}

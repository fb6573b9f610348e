package com.galtetra.lark.im.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.galtetra.lark.im.ui.IMShowBigImageActivity;

import java.io.File;

/**
 * Decodes a chat image's thumbnail (or, while there is none, the full picture) off the main
 * thread, caches it and shows it; a tap then opens the big picture. Arguments: thumbnail path,
 * full picture path, remote path, chat type, image view, context, message.
 */
public class LoadImageTask extends AsyncTask<Object, Void, Bitmap> {

    private static final int THUMB_SIZE = 160;

    private ImageView iv;
    private String localFullSizePath;
    private String thumbnailPath;
    private String remotePath;
    private EMMessage message;
    private Context activity;

    @Override
    protected Bitmap doInBackground(Object... args) {
        thumbnailPath = (String) args[0];
        localFullSizePath = (String) args[1];
        remotePath = (String) args[2];
        iv = (ImageView) args[4];
        activity = (Context) args[5];
        message = (EMMessage) args[6];
        File file = new File(thumbnailPath);
        String path = file.exists() ? thumbnailPath : localFullSizePath;
        if (path == null || !new File(path).exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= THUMB_SIZE && options.outHeight / (sample * 2) >= THUMB_SIZE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    @Override
    protected void onPostExecute(Bitmap image) {
        if (image == null) {
            return;
        }
        iv.setImageBitmap(image);
        ImageCache.getInstance().put(thumbnailPath, image);
        iv.setClickable(true);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, IMShowBigImageActivity.class);
                File file = new File(localFullSizePath);
                if (file.exists()) {
                    intent.putExtra("uri", Uri.fromFile(file));
                } else {
                    intent.putExtra("secret", ((ImageMessageBody) message.getBody()).getSecret());
                    intent.putExtra("remotepath", remotePath);
                }
                activity.startActivity(intent);
            }
        });
    }
}

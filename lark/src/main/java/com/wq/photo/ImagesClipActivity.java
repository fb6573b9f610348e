package com.wq.photo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.galtetra.baselib.base.BaseActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Crops the pictures of the "clipImageSource" list (local paths, file:// or http urls) one after
 * the other to the square in their middle, the frame the screen shows, and returns the cropped
 * files' paths as "imageList". "secondClip" marks pictures that were already uploaded once.
 * Reached by class or by the actions com.wq.photo.ImagesClipActivity(.DarenBiz).
 */
public class ImagesClipActivity extends BaseActivity {

    /** Longest side of a cropped picture. */
    static final int MAX_CLIP_SIZE = 1080;

    private final List<String> mSource = new ArrayList<>();
    private final ArrayList<String> mClipped = new ArrayList<>();
    private int mCurrent;
    private Bitmap mBitmap;

    private ImageView mImage;
    private TextView mIndex, mConfirm;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.images_clip_activity);
        mImage = (ImageView) findViewById(R.id.clip_image);
        mIndex = (TextView) findViewById(R.id.clip_index);
        mConfirm = (TextView) findViewById(R.id.clip_confirm);
        TextView title = (TextView) findViewById(R.id.clip_title);
        title.setText(getIntent().getBooleanExtra("secondClip", false) ? "重新裁剪" : "裁剪");

        Serializable source = getIntent().getSerializableExtra("clipImageSource");
        if (source instanceof List) {
            for (Object o : (List<Object>) source) {
                if (o instanceof String && !TextUtils.isEmpty((String) o)) {
                    mSource.add((String) o);
                }
            }
        }
        if (mSource.isEmpty()) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }

        findViewById(R.id.clip_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                setResult(Activity.RESULT_CANCELED);
                finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                clipCurrent();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        show(0);
    }

    private void show(int index) {
        mCurrent = index;
        mBitmap = null;
        mConfirm.setEnabled(false);
        mIndex.setText((index + 1) + "/" + mSource.size());
        String source = mSource.get(index);
        if (source.startsWith("http://") || source.startsWith("https://")) {
            Glide.with(this).load(source).asBitmap().into(new SimpleTarget<Bitmap>(MAX_CLIP_SIZE, MAX_CLIP_SIZE) {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    onLoaded(resource);
                }

                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    onLoaded(null);
                }
            });
        } else {
            String path = source.startsWith("file://") ? source.substring("file://".length()) : source;
            onLoaded(PhotoHelper.imageResizer.decodeSampledBitmapFromFile(path, MAX_CLIP_SIZE, MAX_CLIP_SIZE));
        }
    }

    private void onLoaded(Bitmap bitmap) {
        if (isFinishing()) {
            return;
        }
        if (bitmap == null) {
            Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
            next();
            return;
        }
        mBitmap = bitmap;
        mImage.setImageBitmap(bitmap);
        mConfirm.setEnabled(true);
    }

    private void clipCurrent() {
        if (mBitmap == null) {
            return;
        }
        String path = saveClip(clipSquare(mBitmap), mCurrent);
        if (path == null) {
            Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
        } else {
            mClipped.add(path);
        }
        next();
    }

    private void next() {
        if (mCurrent + 1 < mSource.size()) {
            show(mCurrent + 1);
        } else {
            Intent data = new Intent();
            data.putStringArrayListExtra("imageList", mClipped);
            setResult(mClipped.isEmpty() ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
            finish();
        }
    }

    /** The largest square in the middle of the picture, at most MAX_CLIP_SIZE on a side. */
    static Bitmap clipSquare(Bitmap source) {
        int side = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - side) / 2;
        int y = (source.getHeight() - side) / 2;
        Bitmap square = Bitmap.createBitmap(source, x, y, side, side);
        if (side > MAX_CLIP_SIZE) {
            square = Bitmap.createScaledBitmap(square, MAX_CLIP_SIZE, MAX_CLIP_SIZE, true);
        }
        return square;
    }

    private String saveClip(Bitmap bitmap, int index) {
        File dir = new File(getCacheDir(), "clip");
        dir.mkdirs();
        File file = new File(dir, "clip_" + System.currentTimeMillis() + "_" + index + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}

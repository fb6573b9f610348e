package com.galtetra.lark.im.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.galtetra.lark.R;
import com.utils.ui.base.BaseActivity;

import java.io.File;

/**
 * A chat picture at full size: from "uri" when the picture is already here, else from
 * "remotepath" (with its "secret"). A tap closes it.
 */
public class IMShowBigImageActivity extends BaseActivity {

    private ImageView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_show_big_image);
        image = (ImageView) findViewById(R.id.image);
        Uri uri = getIntent().getParcelableExtra("uri");
        String path = uri != null ? uri.getPath() : getIntent().getStringExtra("remotepath");
        Bitmap bitmap = path != null && new File(path).exists() ? decodeSampled(path) : null;
        if (bitmap != null) {
            image.setImageBitmap(bitmap);
        } else {
            Toast.makeText(this, "图片加载失败", Toast.LENGTH_SHORT).show();
        }
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private Bitmap decodeSampled(String path) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        int reqW = getResources().getDisplayMetrics().widthPixels;
        int reqH = getResources().getDisplayMetrics().heightPixels;
        int sample = 1;
        while (opts.outWidth / (sample * 2) >= reqW || opts.outHeight / (sample * 2) >= reqH) {
            sample *= 2;
        }
        opts.inSampleSize = sample;
        opts.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, opts);
    }
}

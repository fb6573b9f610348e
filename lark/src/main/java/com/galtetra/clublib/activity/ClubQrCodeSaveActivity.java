package com.galtetra.clublib.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.httplib.models.obj.club.RespClubQRCodeInfo;
import com.galtetra.larkutillib.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows the club's QR card it is given ("qrCodeInfo") and saves it as a picture: the card is drawn
 * into a PNG in the pictures folder. A tap on the background closes, a tap on the card does
 * nothing.
 */
public class ClubQrCodeSaveActivity extends BaseActivity {

    private RespClubQRCodeInfo info;
    private View layoutCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_qrcode_activity);
        info = (RespClubQRCodeInfo) getIntent().getSerializableExtra("qrCodeInfo");
        layoutCard = findViewById(R.id.layout_card);
        findViewById(R.id.layout_bg).setOnClickListener(new ClubQrCodeSaveActivityFinishClickListener(this));
        layoutCard.setOnClickListener(new ClubQrCodeSaveActivityEmptyClickListener(this));
        if (info != null) {
            ClubQRCodeActivity.showCard(this, info, (TextView) findViewById(R.id.tv_club_name),
                    (ImageView) findViewById(R.id.img_logo), (ImageView) findViewById(R.id.img_qrcode));
        }
        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCard();
            }
        });
    }

    /** Draws the card into a bitmap and writes it to the pictures folder. */
    void saveCard() {
        int width = Math.max(layoutCard.getWidth(), 1);
        int height = Math.max(layoutCard.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        layoutCard.draw(new Canvas(bitmap));
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, "club_qrcode_" + System.currentTimeMillis() + ".png");
        FileOutputStream out = null;
        try {
            dir.mkdirs();
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            ToastUtils.show(this, "二维码已保存到" + file.getAbsolutePath());
        } catch (IOException e) {
            ToastUtils.show(this, "保存失败");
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

package com.galtetra.clublib.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.manage.ClubManager;
import com.galtetra.httplib.models.club.ClubQRCodeInfo;
import com.galtetra.httplib.models.obj.club.RespClubQRCodeInfo;
import com.galtetra.larkutillib.ToastUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Hashtable;

/**
 * 俱乐部二维码: asks the server for the club's ("clubId") QR card and shows it over a dim
 * background; a tap on the background closes, a tap on the card does nothing, "保存" opens the
 * save screen with the card.
 */
public class ClubQRCodeActivity extends BaseActivity {
    private static final int BLACK = 0xff000000;

    private int clubId;
    private RespClubQRCodeInfo info;
    private TextView tvClubName;
    private ImageView imgLogo;
    private ImageView imgQRCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_qrcode_activity);
        clubId = getIntent().getIntExtra("clubId", 0);
        tvClubName = (TextView) findViewById(R.id.tv_club_name);
        imgLogo = (ImageView) findViewById(R.id.img_logo);
        imgQRCode = (ImageView) findViewById(R.id.img_qrcode);
        findViewById(R.id.layout_bg).setOnClickListener(new ClubQRCodeActivityFinishClickListener(this));
        findViewById(R.id.layout_card).setOnClickListener(new ClubQRCodeActivityEmptyClickListener(this));
        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (info != null) {
                    startActivity(new Intent(ClubQRCodeActivity.this, ClubQrCodeSaveActivity.class).putExtra("qrCodeInfo", info));
                }
            }
        });
        getQRCode();
    }

    private void getQRCode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("clubId", clubId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ClubManager.getInstance().clubQRCode(jsonObject, new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object data, Object reqObj) {
                ClubQRCodeInfo qrCodeInfo = (ClubQRCodeInfo) data;
                if (qrCodeInfo.isRet() && qrCodeInfo.getData() != null) {
                    info = qrCodeInfo.getData();
                    showCard(ClubQRCodeActivity.this, info, tvClubName, imgLogo, imgQRCode);
                } else {
                    ToastUtils.show(ClubQRCodeActivity.this, qrCodeInfo.getErrMsg());
                }
            }

            @Override
            public void onError(int type, Exception e) {
                ToastUtils.show(ClubQRCodeActivity.this, e.getMessage());
            }
        });
    }

    /** Fills a QR card: the club's name, its logo and the code drawn from the card's text. */
    static void showCard(BaseActivity activity, RespClubQRCodeInfo info, TextView tvClubName, ImageView imgLogo, ImageView imgQRCode) {
        tvClubName.setText(info.getClubName());
        if (!TextUtils.isEmpty(info.getClubLogo())) {
            Glide.with(activity).load(info.getClubLogo()).dontAnimate().centerCrop().into(imgLogo);
        }
        if (!TextUtils.isEmpty(info.getQrCode())) {
            try {
                imgQRCode.setImageBitmap(createQRCode(info.getQrCode(), 500));
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
    }

    static Bitmap createQRCode(String str, int widthAndHeight) throws WriterException {
        Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        BitMatrix matrix = new MultiFormatWriter().encode(str, BarcodeFormat.QR_CODE, widthAndHeight, widthAndHeight, hints);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    pixels[y * width + x] = BLACK;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}

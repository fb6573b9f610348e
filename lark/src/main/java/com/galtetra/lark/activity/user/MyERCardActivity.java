package com.galtetra.lark.activity.user;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.zxing.activity.CreateERCard;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.lark.R;

/**
 * 我的二维码: the signed-in user's QR card, which another user scans to find this user. Four
 * thumbnails pick the card's colour (getImage), and the scan button opens the scanner.
 */
public class MyERCardActivity extends BaseActivity {

    private static final String ZXINGURL = "https://share.example";
    /** The card colours behind the code, one per thumbnail. */
    static final int[] CARD_COLORS = {Color.parseColor("#2D2D37"), Color.parseColor("#ED4D4D"),
            Color.parseColor("#FF9900"), Color.parseColor("#4A90E2")};

    private View layoutCard;
    private ImageView imgQr;
    private ImageView[] imgStyles;
    private int selected = -1;
    String zxingCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_ercard, true);
        setTitle("我的二维码");
        layoutCard = findViewById(R.id.layout_ercard);
        imgQr = (ImageView) findViewById(R.id.img_ercard_qr);
        TextView tvLarkCode = (TextView) findViewById(R.id.tv_ercard_larkcode);
        imgStyles = new ImageView[]{(ImageView) findViewById(R.id.img_ercard_style0),
                (ImageView) findViewById(R.id.img_ercard_style1),
                (ImageView) findViewById(R.id.img_ercard_style2),
                (ImageView) findViewById(R.id.img_ercard_style3)};
        imgStyles[0].setOnClickListener(new MyERCardImageClickListener0(this));
        imgStyles[1].setOnClickListener(new MyERCardImageClickListener1(this));
        imgStyles[2].setOnClickListener(new MyERCardImageClickListener2(this));
        imgStyles[3].setOnClickListener(new MyERCardImageClickListener3(this));
        findViewById(R.id.tv_ercard_scan).setOnClickListener(new MyERCardScanClickListener(this));

        int uid = DBManager.getInstance().getUserId();
        tvLarkCode.setText(String.valueOf(uid));
        zxingCode = ZXINGURL + "?id=138&source=exampleappqrcode&type=2&content=" + uid;
        try {
            Bitmap bitmap = CreateERCard.createQRCode(zxingCode, 500);
            imgQr.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getImage(0);
    }

    /** Shows the card in colour index (0 to 3) and marks that thumbnail. */
    void getImage(int index) {
        selected = index;
        layoutCard.setBackgroundColor(CARD_COLORS[index]);
        for (int i = 0; i < imgStyles.length; i++) {
            imgStyles[i].setSelected(i == index);
        }
    }

    int getSelected() {
        return selected;
    }
}

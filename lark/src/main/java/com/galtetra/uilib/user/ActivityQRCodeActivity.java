/*
 * Shows the sign-in QR code for one order, passed in the launching intent under the key
 * RespMyOrderEntity. onCreate does all the work: it takes the first entry of the order's code
 * list, fills the name, gender and phone fields, and encodes a payload with createQRCode into a
 * 500-pixel bitmap. It then picks a status badge. With no code entry, it falls back to the current
 * user's nickname and mobile and encodes the text shown in tvAcCode.
 */
package com.galtetra.uilib.user;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.galtetra.uilib.R;
import com.utils.common.AppData;
import com.utils.ui.base.BaseActivity;

import java.util.Hashtable;

import lark.model.obj.RespMyOrderEntity;
import lark.model.obj.RespQCode;

import org.json.JSONObject;

/**
 * 活动二维码
 */
public class ActivityQRCodeActivity extends BaseActivity {
    private static final int BLACK = 0xff000000;
    private static final String ZXINGURL = "https://weixin.example";
    private TextView tvAcCode, tvAcName, tvAcGender, tvAcTel;
    private RespMyOrderEntity orderEntity;
    private RespQCode respQCode;
    private String acCode;
    private ImageView imgAcState;
    private ImageView imgAcCode;
    private Bitmap bitmapCode;
    private int USER_MALE = 1;
    private int USER_FEMALE = 2;
    private int USER_UNKOWN = 0;
    private long endTime;
    private String zxingCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_qrcode);
        showActionBar(true);
        setActionBarName("活动签到码");
        Intent intent = getIntent();
        // The extras must carry the order; without it orderEntity is null and the calls below
        // throw.
        orderEntity = (RespMyOrderEntity) intent.getExtras().get("RespMyOrderEntity");

        Log.v("xy", " ================respMyOrderEntity =   " + orderEntity);

        tvAcCode = (TextView) findViewById(R.id.tvQRCodeCode);
        tvAcName = (TextView) findViewById(R.id.tvQRCodeName);
        tvAcGender = (TextView) findViewById(R.id.tvQRCodeGender);
        tvAcTel = (TextView) findViewById(R.id.tvQRCodeTel);
        imgAcState = (ImageView) findViewById(R.id.tvQRCodeState);
        imgAcCode = (ImageView) findViewById(R.id.tvQRCodeCodes);

        int size = orderEntity.getqCodes().size();// 判断这个集合的长度的集合大于0才让他显示信息，否则的话会出现空指针异常
        long sysTime = orderEntity.getRespProductEntity().getCurrentTime();
        endTime = orderEntity.getRespProductEntity().getEndTime();
        // Times are divided by 1000, so they are taken as milliseconds. For example, current 10000
        // and end 4000 give 6, an expired order, while a gap of 999 ms gives 0 and counts as not
        // expired.
        long betweenEnd = (sysTime - endTime) / 1000; //未过期的话betweenEnd小于等于0 ；过期的话betweenEnd大于0

        if (size == 0) {
            respQCode = null;
        } else {
            respQCode = orderEntity.getqCodes().get(0);
        }
        if (respQCode == null) {
            tvAcCode.setText("验证成功");
            tvAcName.setText(AppData.getInstance().getUserEntity().getNick());
            tvAcTel.setText("手机:" + AppData.getInstance().getUserEntity().getMobile());
            imgAcState.setVisibility(View.VISIBLE);
            imgAcState.setImageResource(R.drawable.yishixiao_dingdan);

            try {
                // The encoded text is whatever was just set on tvAcCode, so this line must follow
                // that setText.
                bitmapCode = createQRCode(tvAcCode.getText().toString(), 500);
                imgAcCode.setImageBitmap(bitmapCode);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        } else {
            // Values other than 0, 1 and 2 leave tvAcGender with the text it already had.
            if (respQCode.getGender() == USER_UNKOWN) {
                tvAcGender.setText("");
            } else {
                int gender = respQCode.getGender();
                if (gender == USER_MALE) {
                    tvAcGender.setText("男");
                } else if (gender == USER_FEMALE) {
                    tvAcGender.setText("女");
                }
            }
            tvAcCode.setText(respQCode.getCode());
            // Reads the gender text set just above, so the gender branch must run first.
            tvAcName.setText(respQCode.getContactName() + "  " + tvAcGender.getText().toString());
            tvAcTel.setText("手机:" + respQCode.getContactMobile());

            acCode = respQCode.getCode();

            JSONObject obj = null;
            try {
                obj = new JSONObject();
                obj.put("orderId", orderEntity.getOrderNo() + ""); //订单号
                obj.put("orderCode", acCode);

            } catch (Exception e) {
                e.printStackTrace();
            }
            // The order number and code travel as a JSON string, appended as is to the query as
            // the content parameter.
            zxingCode = ZXINGURL + "?id=" + 138 + "&source=" + "bailingniaoqrcode" + "&type=1"
                    + "&content=" + obj.toString();
            try {
                bitmapCode = createQRCode(zxingCode, 500);
                imgAcCode.setImageBitmap(bitmapCode);
            } catch (WriterException e) {
                e.printStackTrace();
            }
            // The badge is chosen by later steps overriding earlier ones: state 1 shows the signed
            // badge in every branch, and an order state of 4 replaces any badge at the end. For
            // example, with state 0, isCanRefund false and betweenEnd 6, the first chain hides the
            // badge and the second then shows button_yiguoqi.
            int state = respQCode.getState();//state : 0:未签到， 1:已签到
            if (state == 0) {
                imgAcState.setVisibility(View.GONE);
            } else if (state == 1) {
                imgAcState.setVisibility(View.VISIBLE);
                imgAcState.setImageResource(R.drawable.yiqiandao_dingdan);
            } else if (betweenEnd > 0) {
                imgAcState.setVisibility(View.VISIBLE);
                imgAcState.setImageResource(R.drawable.button_yiguoqi);
            }
            // When a refund is allowed, an expired order gets no expiry badge from this block;
            // only the first chain can give it one, and only for states other than 0 and 1.
            boolean flag = orderEntity.isCanRefund();
            if (flag) {
                if (state == 1) {
                    imgAcState.setVisibility(View.VISIBLE);
                    imgAcState.setImageResource(R.drawable.yiqiandao_dingdan);
                }
            } else {
                if (state == 1) {
                    imgAcState.setVisibility(View.VISIBLE);
                    imgAcState.setImageResource(R.drawable.yiqiandao_dingdan);
                } else if (betweenEnd > 0) {
                    imgAcState.setVisibility(View.VISIBLE);
                    imgAcState.setImageResource(R.drawable.button_yiguoqi);
                }
            }
            if (orderEntity.getOrderState() == 4) {
                imgAcState.setVisibility(View.VISIBLE);
                imgAcState.setImageResource(R.drawable.yishixiao_dingdan);
            }
        }
    }

    /**
     * 二维码生成
     */
    private Bitmap createQRCode(String str, int widthAndHeight) throws WriterException {
        // Declares UTF-8 so non-ASCII characters in the payload are encoded by that character set.
        Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        BitMatrix matrix = new MultiFormatWriter().encode(str,
                BarcodeFormat.QR_CODE, widthAndHeight, widthAndHeight, hints);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        // Only set modules are written; other entries stay 0, which in ARGB_8888 is fully
        // transparent rather than white. Pixel (x=3, y=2) in a 500-wide matrix lands at index
        // 1003.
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

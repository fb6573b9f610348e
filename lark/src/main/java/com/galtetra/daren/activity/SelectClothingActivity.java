/*
 * Lets the user pick one of three clothing options for the item whose id arrives as the
 * "auction_id" intent extra, then pays for it in bird eggs, or skips payment when the first option
 * is chosen. onCreate wires the views and at once requests the option list. onData receives both
 * that list (ClothPayInfo) and the payment reply (BaseModel), so it branches on the reply type.
 * Until a list arrives, mAlbumInfoList is null and option and confirm clicks return without
 * effect. mCurrentCloth indexes that list and is shared by selection, pricing, payment and the
 * result screen.
 */
package com.galtetra.daren.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.joooonho.SelectableRoundedImageView;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.commonlib.view.AlertView;
import com.galtetra.daren.R;
import com.galtetra.daren.model.PayMethod;
import com.galtetra.daren.utils.ToastAuction;
import com.galtetra.httplib.ReqUtil.AuctionReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.auction.ClothPayInfo;
import com.galtetra.httplib.models.obj.Image;
import com.galtetra.httplib.models.obj.auction.AlbumInfo;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.photomanager.LargeImageModeActivity;
import com.galtetra.photomanager.utils.ImageUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 付费服装支付
 */
public class SelectClothingActivity extends BaseActivity implements View.OnClickListener, IApiCallback {

    private TextView tvSelectCloth;
    /**
     * Index 0 to 2 into mAlbumInfoList; the confirm handler treats index 0 as free whatever its
     * price.
     */
    private int mCurrentCloth = 0; // 当前选择的分类
    /**
     * Set from the "auction_id" extra in getClothing, defaulting to 0, and sent as productId in
     * both requests.
     */
    private int mAuctionId; // 拍卖Id

    private TextView rbType1;
    private TextView rbType2;
    private TextView rbType3;
    private SelectableRoundedImageView ivCover1;
    private SelectableRoundedImageView ivCover2;
    private SelectableRoundedImageView ivCover3;
    private TextView mBirdEggValue1;
    private TextView mBirdEggValue2;
    private TextView mBirdEggValue3;

    /**
     * Bird egg balance from the list reply; the confirm handler compares it with the chosen price
     * to choose between paying and the top-up prompt.
     */
    private int mEggsAmount;
    /**
     * Null until a successful list reply; initClothingData reads indices 0, 1 and 2, so the reply
     * needs at least three entries.
     */
    private ArrayList<AlbumInfo> mAlbumInfoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_clothing);
        initView();
    }

    private void initView() {

        setTitle("达人活动费用支付");

        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rbType1 = (TextView) findViewById(R.id.select_clothing_rb_1);
        rbType2 = (TextView) findViewById(R.id.select_clothing_rb_2);
        rbType3 = (TextView) findViewById(R.id.select_clothing_rb_3);

        ivCover1 = (SelectableRoundedImageView) findViewById(R.id.select_clothing_iv_1);
        ivCover2 = (SelectableRoundedImageView) findViewById(R.id.select_clothing_iv_2);
        ivCover3 = (SelectableRoundedImageView) findViewById(R.id.select_clothing_iv_3);
        MyLis listener = new MyLis();
        ivCover1.setOnClickListener(listener);
        ivCover2.setOnClickListener(listener);
        ivCover3.setOnClickListener(listener);

        mBirdEggValue1 = (TextView) findViewById(R.id.select_clothing_bird_egg_1);
        mBirdEggValue2 = (TextView) findViewById(R.id.select_clothing_bird_egg_2);
        mBirdEggValue3 = (TextView) findViewById(R.id.select_clothing_bird_egg_3);

        tvSelectCloth = (TextView) findViewById(R.id.select_clothing_tv_pay);

        rbType1.setOnClickListener(this);
        rbType2.setOnClickListener(this);
        rbType3.setOnClickListener(this);

        tvSelectCloth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAlbumInfoList == null) {
                    return;
                }
                // Index 0 opens the result screen and closes without sending any request, even if
                // its price is above zero.
                if (mCurrentCloth == 0) {
                    Log.i("SelectClothingActivity","---免费风格不用调起支付，默认---");
                    showPayClothResult();
                    finish();
                } else {
                    // A balance equal to the price counts as enough: with a price of 50, a balance
                    // of 50 pays, while 49 opens the top-up dialog.
                    if (mEggsAmount >= mAlbumInfoList.get(mCurrentCloth).getMoney()) {
                        doPayCloth();
                    } else {
                        buyEgg();
                    }
                }
            }
        });

        getClothing();
    }

    /**
     * 获取服装信息
     */
    private void getClothing() {

        showLoadingDialog("正在获取服装信息");

        // Set here, before any payment, because doPayCloth reuses it as productId.
        mAuctionId = getIntent().getIntExtra("auction_id", 0);
        JSONObject jsonObject = LarkUtils.jsonObjectReq(this);
        try {
            jsonObject.put("productId", mAuctionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The activity is its own callback, so this reply reaches onData as a ClothPayInfo.
        AuctionReqUtil.getClothPayInfo(this, this, null, new ClothPayInfo(), null, jsonObject);

    }

    /**
     * Zero or a negative price gives "免费"; a price of 30 gives "30鸟蛋".
     */
    private String generateBirdEggValueString(int money) {
        return money <= 0 ? "免费" : money + "鸟蛋";
    }

    /**
     * 显示数据
     */
    private void initClothingData() {

        // Option 1 starts activated and sets the button text, matching the initial mCurrentCloth
        // of 0.
        AlbumInfo albumInfo = mAlbumInfoList.get(0);
        rbType1.setText(albumInfo.getName());
        rbType1.setActivated(true);
        mBirdEggValue1.setText(generateBirdEggValueString(albumInfo.getMoney()));
        updateConfirmBtn(albumInfo.getMoney());
        ImageUtils.loadImage(this, albumInfo.getCover(), ivCover1);

        albumInfo = mAlbumInfoList.get(1);
        rbType2.setText(albumInfo.getName());
        mBirdEggValue2.setText(generateBirdEggValueString(albumInfo.getMoney()));
        ImageUtils.loadImage(this, albumInfo.getCover(), ivCover2);

        albumInfo = mAlbumInfoList.get(2);
        rbType3.setText(albumInfo.getName());
        mBirdEggValue3.setText(generateBirdEggValueString(albumInfo.getMoney()));
        ImageUtils.loadImage(this, albumInfo.getCover(), ivCover3);

    }

    /**
     * Sends a payment for the selected album, setting both total and the single bird-egg pay entry
     * to its price; the reply reaches onData as a BaseModel.
     */
    private void doPayCloth() {

        showLoadingDialog("正在提交数据");

        JSONObject jsonObject = LarkUtils.jsonObjectReq(this);
        try {
            jsonObject.put("productId", mAuctionId);
            jsonObject.put("productType", 1);
            jsonObject.put("type", 3);
            jsonObject.put("remark", "支付服装相册");
            jsonObject.put("total", mAlbumInfoList.get(mCurrentCloth).getMoney());
            jsonObject.put("albumId", mAlbumInfoList.get(mCurrentCloth).getAlbumId());
            JSONArray arrayPay = new JSONArray();
            JSONObject payInfo = new JSONObject();
            payInfo.put("payId", PayMethod.getServerPayMethod(PayMethod.PAY_BIRD_EGG));
            payInfo.put("payType", "鸟蛋支付,单位:鸟蛋");
            payInfo.put("amount", mAlbumInfoList.get(mCurrentCloth).getMoney());
            arrayPay.put(payInfo);
            jsonObject.put("payInfoList", arrayPay);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AuctionReqUtil.doPayCloth(this, this, null, new BaseModel(), null, jsonObject);

    }

    /**
     * Handles the three option labels: exactly one is activated, mCurrentCloth follows it, and the
     * button text is refreshed from that option's price.
     */
    @Override
    public void onClick(View v) {

        if (mAlbumInfoList == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.select_clothing_rb_1) {
            rbType1.setActivated(true);
            rbType2.setActivated(false);
            rbType3.setActivated(false);
            mCurrentCloth = 0;

        } else if (id == R.id.select_clothing_rb_2) {
            rbType1.setActivated(false);
            rbType2.setActivated(true);
            rbType3.setActivated(false);
            mCurrentCloth = 1;

        } else if (id == R.id.select_clothing_rb_3) {
            rbType1.setActivated(false);
            rbType2.setActivated(false);
            rbType3.setActivated(true);
            mCurrentCloth = 2;

        }

        updateConfirmBtn(mAlbumInfoList.get(mCurrentCloth).getMoney());

    }

    /**
     * Zero or a negative price shows the free text; a price of 20 shows "送 TA20 鸟蛋".
     */
    private void updateConfirmBtn(int money) {

        String money2BtnText = money <= 0 ? "免费服装，无需鸟蛋" : "送 TA" + money + " 鸟蛋";
        tvSelectCloth.setText(money2BtnText);

    }

    /**
     * Shown when the balance falls short, either by the local check or when the server replies
     * -20001; only the 确定 button, at position 0, opens the purse screen.
     */
    private void buyEgg() {
        String title = "提示";
        String content = "鸟蛋不足支付服装，是否前往鸟蛋充值";
        String cancelText = "取消";
        String[] otherTexts = new String[] {"确定"};
        AlertView dialog = new AlertView(title, content, cancelText, otherTexts, null, this, AlertView.Style.Alert, new AlertView.OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    AppEntry.enterMyPurseActivity(SelectClothingActivity.this, 1);
                }
            }
        }).setCancelable(true);
        dialog.setTvMsgTextSize(14.0f);
        dialog.setTvMsgColor(Color.parseColor("#bbbbbb"));
        dialog.show();
    }

    /**
     * 付款成功，跳转结算页面
     */
    private void showPayClothResult() {
        // Passes whichResult 2 and the chosen price; both callers finish this activity right after
        // starting it.
        Intent intent = new Intent(this, PayClothActivity.class);
        intent.putExtra("whichResult", 2);
        intent.putExtra("eggValue", mAlbumInfoList.get(mCurrentCloth).getMoney());
        startActivity(intent);
    }


    @Override
    public void onData(Object o, Object o1) {

        dismissLoadingDialog();

        if (o == null) {
            ToastAuction.show("操作失败，请重试");
            return;

        }

        if (o instanceof ClothPayInfo) {
            ClothPayInfo clothPayInfo = (ClothPayInfo) o;
            // A failed list request leaves mAlbumInfoList unset and the options unfilled, and shows
            // a message.
            if (clothPayInfo.isRet() && clothPayInfo.getErrcode() == 200) {

                mAlbumInfoList = clothPayInfo.getData().getAlbumList();
                mEggsAmount = clothPayInfo.getData().getEggsAmount();
                initClothingData();
            } else {
                ToastAuction.show("获取服装信息失败，请重试");
            }
        } else if (o instanceof BaseModel) {

            // Payment reply: ret with code 200 opens the result screen and closes, ret with -20001
            // reopens the top-up prompt, and anything else shows a failure toast.
            BaseModel res = (BaseModel) o;
            if (res.isRet() && res.getErrcode() == 200) {

                showPayClothResult();
                finish();
            } else if (res.isRet() && res.getErrcode() == -20001) {
                buyEgg();
            } else {
                ToastAuction.show("支付失败，请重试");
            }
        }

    }

    /**
     * 预览服装
     */
    private void previewCloth(int position) {

        // Tapping a cover before the list loads, or an index past its end, throws inside this
        // block; the exception is only printed and nothing is shown.
        try {
            List<Image> imageList = mAlbumInfoList.get(position).getImageList();

            if (imageList != null && imageList.size() > 0) {
                Intent intent = new Intent(SelectClothingActivity.this, LargeImageModeActivity.class);
                // The viewer always opens at the first image of the chosen option.
                intent.putExtra("imagePosition", 0);
                intent.putExtra("imageDataList", (Serializable) imageList);
                startActivity(intent);
            } else {
                ToastAuction.show("没有图片可预览");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Maps each cover image to its option index for preview only; the selected option stays as it
     * is.
     */
    private class MyLis implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            int id = v.getId();
            if (id == R.id.select_clothing_iv_1) {
                previewCloth(0);
            } else if (id == R.id.select_clothing_iv_2) {
                previewCloth(1);
            } else if (id == R.id.select_clothing_iv_3) {
                previewCloth(2);
            }
        }
    }

}

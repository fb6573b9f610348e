/*
 * Provides the shared base for goods-shelf and order detail pages. On every onStart it binds the
 * basic-info, buyer and picture/video views in that order, and styles the section headers
 * according to shouldShowEditIcon. In edit mode the headers show a red edit icon and open
 * FixedPriceCreateActivity, at step 0 for basic info or at step 1 for pictures and video.
 * Otherwise they show a white icon and are not clickable. setShouldShowEditIcon re-runs both
 * header binders so the mode can change after start, and request results reach the abstract
 * onData.
 */
package com.galtetra.daren.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.view.AddVedioView;
import com.galtetra.daren.FixedPriceGlobalParams;
import com.galtetra.daren.R;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.obj.fixedprice.ReserveInfo;

public abstract class BasicGoodsShelfAndOrderActivity extends BaseActivity implements IApiCallback{

    //基本信息
    protected boolean shouldShowEditIcon;
    ImageView img_back;
    RecyclerView recyclerView;
    AddVedioView addVideoView;
    RelativeLayout rl_number;

    //基本信息
    TextView tv_intro;
    TextView tv_number;
    TextView tv_category;
    TextView tv_price;
    TextView tv_address;
    TextView tv_address_detail;
    TextView tv_desc;
    //买家信息
    ImageView img_buyers_avatar;
    TextView tv_buyers_name;
    TextView tv_buyers_info_im;
    TextView tv_buyers_info_phone;
    //视频
    protected String videoUrl;

    /**
     * Starts null. BaseGoodsShelfActivity sends its detail request only while this is null, and
     * goToStep2Fragment passes a local video path only when it is non-null.
     */
    protected ReserveInfo mReserveInfo = null;

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on each return to the foreground, so views are rebound and edit icons decoded again
        // every time. Subclasses that call super.onStart() first get bound views before their own
        // steps run.
        initUI();
    }

    private void initUI() {
        //基本信息
        initBasicInfo();
        //买家信息
        initBuyerInfo();
        //图片
        initPicAndVideo();
    }



    private void initBuyerInfo() {
        img_buyers_avatar = (ImageView) findViewById(R.id.img_buyers_avatar);
        tv_buyers_name = (TextView) findViewById(R.id.tv_buyers_name);
        tv_buyers_info_im = (TextView) findViewById(R.id.tv_buyers_info_im);
        tv_buyers_info_phone = (TextView) findViewById(R.id.tv_buyers_info_phone);
    }

    private void initPicAndVideo() {
        TextView tv_clothing_style = (TextView) findViewById(R.id.tv_clothing_style);
        TextView tv_video = (TextView) findViewById(R.id.tv_video);

        // Read-only mode shows the white edit icon and turns clicking off, so neither header opens
        // the editor.
        if (!shouldShowEditIcon) {
            Bitmap bm = NBSBitmapFactoryInstrumentation.decodeResource(this.getResources(), R.mipmap.icon_eidt_white);
            BitmapDrawable drawable = new BitmapDrawable(this.getResources(), bm);
            tv_clothing_style.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            tv_video.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

            tv_clothing_style.setClickable(false);
            tv_video.setClickable(false);
        } else {
            Bitmap bm = NBSBitmapFactoryInstrumentation.decodeResource(this.getResources(), R.mipmap.icon_edit_red);
            BitmapDrawable drawable = new BitmapDrawable(this.getResources(), bm);
            tv_clothing_style.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            tv_video.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

            tv_clothing_style.setClickable(true);
            tv_video.setClickable(true);
            // Both headers go through goToStep2Fragment and so open the editor at the same step,
            // 1.
            tv_clothing_style.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    goToStep2Fragment();
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            tv_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    goToStep2Fragment();
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }

    /**
     * Chooses the video path handed to the editor. videoUrl is passed only when mReserveInfo is
     * set, its getVideo() is null and videoUrl is non-empty. For example, a loaded reserve with no
     * video and videoUrl set passes videoUrl, while a null mReserveInfo or an existing video
     * passes null.
     */
    public void goToStep2Fragment() {
        if(mReserveInfo != null && mReserveInfo.getVideo() == null && !TextUtils.isEmpty(videoUrl)){
            goToStep2Fragment(videoUrl);
        }else{
            goToStep2Fragment(null);
        }
    }

    /**
     * Opens FixedPriceCreateActivity in edit mode at step 1 for the same reserve id (default 1)
     * and the shared FixedPriceGlobalParams.reserve. The path goes into the static
     * FixedPriceGlobalParams.videoLocalUrl rather than the intent, and a null argument overwrites
     * any earlier value.
     */
    private void goToStep2Fragment(String videoUrl) {
        Intent intent = new Intent(this, FixedPriceCreateActivity.class);
        intent.putExtra("create_fixed_price", false);
        intent.putExtra("edit_fixed_price_step", 1);
        intent.putExtra("reserve_info_primary_id", getIntent().getLongExtra("reserve_info_primary_id", 1));
        intent.putExtra("step_title_should_show", false);
        intent.putExtra("extra_fixed_price", FixedPriceGlobalParams.reserve);
        FixedPriceGlobalParams.videoLocalUrl= videoUrl;
        startActivity(intent);
    }

    private void initBasicInfo() {
        TextView tv_basic_info = (TextView) findViewById(R.id.tv_basic_info);
        // Edit mode shows a red icon and a click that opens the editor at step 0. It uses the same
        // extras as the step-1 path, except that no video path is written to
        // FixedPriceGlobalParams.
        if (shouldShowEditIcon) {
            tv_basic_info.setClickable(true);
            Bitmap bm = NBSBitmapFactoryInstrumentation.decodeResource(this.getResources(), R.mipmap.icon_edit_red);
            BitmapDrawable drawable = new BitmapDrawable(this.getResources(), bm);
            tv_basic_info.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

            tv_basic_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    Intent intent = new Intent(BasicGoodsShelfAndOrderActivity.this, FixedPriceCreateActivity.class);
                    intent.putExtra("create_fixed_price", false);
                    intent.putExtra("edit_fixed_price_step", 0);
                    intent.putExtra("reserve_info_primary_id", getIntent().getLongExtra("reserve_info_primary_id", 1));
                    intent.putExtra("step_title_should_show", false);
                    intent.putExtra("extra_fixed_price", FixedPriceGlobalParams.reserve);
                    startActivity(intent);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        } else {
            Bitmap bm = NBSBitmapFactoryInstrumentation.decodeResource(this.getResources(), R.mipmap.icon_eidt_white);
            BitmapDrawable drawable = new BitmapDrawable(this.getResources(), bm);
            tv_basic_info.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            tv_basic_info.setClickable(false);
        }

        rl_number = (RelativeLayout) findViewById(R.id.rl_number);
        tv_number = (TextView) findViewById(R.id.tv_number);
        final ImageView img_arrow_down = (ImageView) findViewById(R.id.img_arrow_down);
        tv_intro = (TextView) findViewById(R.id.tv_intro);
        img_arrow_down.setOnClickListener(new View.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Toggles the intro between 2 lines and up to 100. getMaxLines needs API 16, hence
                // the TargetApi mark. If the layout starts at 2 lines, the first tap expands to
                // 100 with an up arrow and the next tap collapses back to 2 with a down arrow.
                if (tv_intro.getMaxLines() > 2) {
                    tv_intro.setMaxLines(2);
                    img_arrow_down.setImageResource(R.mipmap.icon_arrow_down_gray);
                } else {
                    tv_intro.setMaxLines(100);
                    img_arrow_down.setImageResource(R.mipmap.icon_arrow_up_gray);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        tv_category = (TextView) findViewById(R.id.tv_category);
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_address = (TextView) findViewById(R.id.tv_address);
        tv_address_detail = (TextView) findViewById(R.id.tv_address_detail);
        tv_desc = (TextView) findViewById(R.id.tv_desc);
        recyclerView = (RecyclerView) findViewById(R.id.create_auction_two_rv_style1);
        addVideoView = (AddVedioView) findViewById(R.id.addVideoView);
    }

    /**
     * Stores the new mode and re-runs the two header binders, so icons, clickability and listeners
     * match it at once. This also looks up the other basic-info views again and re-attaches the
     * intro toggle.
     */
    public void setShouldShowEditIcon(boolean shouldShowEditIcon) {
        this.shouldShowEditIcon = shouldShowEditIcon;
        initBasicInfo();
        initPicAndVideo();
    }


    @Override
    public abstract void onData(Object output1, Object output2);
}

/*
 * Shows up to four showcase tiles, each with an image, a title and a clickable container.
 * setSaveMoneyView takes a Booth, keeps its showcases in mValueList and fills slot n from list
 * position n-1. onClick maps the tapped container back to that same position and passes the
 * RCShowcase to the matching BgClickListener method. Filling and clicking share the list, so taps
 * act on the last booth that was applied with showcases.
 */
package com.lorvevik.yhy.ui.scenic.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.ralvebex.utils.glide.ImageLoadManager;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.yhy.R;
import com.belvabex.common.beans.net.model.RCShowcase;
import com.belvabex.common.beans.net.model.common.Booth;
import com.lorvevik.yhy.ui.common.city.utils.ToastUtil;

import java.util.List;

public class ScenicSaveMoneyView extends LinearLayout implements View.OnClickListener {
    private RelativeLayout mRelativeLayout1;
    private RelativeLayout mRelativeLayout2;
    private RelativeLayout mRelativeLayout3;
    private RelativeLayout mRelativeLayout4;

    private ImageView mImageView1;
    private ImageView mImageView2;

    private ImageView mImageView3;

    private ImageView mImageView4;
    private TextView mText1;
    private TextView mText3;
    private TextView mText2;
    private TextView mText4;
    private BgClickListener mListener;

    /**
     * Set only by setSaveMoneyView and read by onClick; it stays null until a booth with showcases
     * arrives, and while it is null taps do nothing.
     */
    private List<RCShowcase> mValueList;

    public ScenicSaveMoneyView(Context context) {
        super(context);
        init(context);
    }

    public ScenicSaveMoneyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ScenicSaveMoneyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }



    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ScenicSaveMoneyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public void setBgClickListener(BgClickListener listener) {
        mListener = listener;
    }

    /**
     * A null booth, a null showcase list or an empty one is ignored, and the views and mValueList
     * from the previous call stay in place. Each slot is filled only when the list reaches its
     * index: with two showcases, slots 1 and 2 are refreshed while slots 3 and 4 keep what they
     * showed before. Items past the fourth are not displayed.
     */
    public void setSaveMoneyView(Booth value) {
        if (value != null && value.showcases != null && value.showcases.size() != 0) {
            mValueList = value.showcases;
            if (mValueList != null && mValueList.size() > 0) {
                // A missing image URL sets the default resource directly, the same one passed to
                // ImageLoadManager when a URL exists.
                if (!TextUtils.isEmpty(mValueList.get(0).imgUrl)) {
                    ImageLoadManager.loadImage(mValueList.get(0).imgUrl, R.mipmap.icon_default_150_150, mImageView1);
                } else {
                    mImageView1.setImageResource(R.mipmap.icon_default_150_150);
                }
                // An empty title is written as blank text, so the slot does not keep an earlier
                // title.
                if (!StringUtil.isEmpty(mValueList.get(0).title)) {
                    mText1.setText(mValueList.get(0).title);
                } else {
                    mText1.setText("");
                }
            }
            if (mValueList != null && mValueList.size() > 1) {
                if (!TextUtils.isEmpty(mValueList.get(1).imgUrl)) {
                    ImageLoadManager.loadImage(mValueList.get(1).imgUrl, R.mipmap.icon_default_150_150, mImageView2);
                } else {
                    mImageView2.setImageResource(R.mipmap.icon_default_150_150);
                }
                if (!StringUtil.isEmpty(mValueList.get(1).title)) {
                    mText2.setText(mValueList.get(1).title);
                } else {
                    mText2.setText("");
                }
            }
            if (mValueList != null && mValueList.size() > 2) {
                if (!TextUtils.isEmpty(mValueList.get(2).imgUrl)) {
                    ImageLoadManager.loadImage(mValueList.get(2).imgUrl, R.mipmap.icon_default_150_150, mImageView3);
                } else {
                    mImageView3.setImageResource(R.mipmap.icon_default_150_150);
                }
                if (!StringUtil.isEmpty(mValueList.get(2).title)) {
                    mText3.setText(mValueList.get(2).title);
                } else {
                    mText3.setText("");
                }
            }
            if (mValueList != null && mValueList.size() > 3) {
                if (!TextUtils.isEmpty(mValueList.get(3).imgUrl)) {
                    ImageLoadManager.loadImage(mValueList.get(3).imgUrl, R.mipmap.icon_default_150_150, mImageView4);
                } else {
                    mImageView4.setImageResource(R.mipmap.icon_default_150_150);
                }
                if (!StringUtil.isEmpty(mValueList.get(3).title)) {
                    mText4.setText(mValueList.get(3).title);
                } else {
                    mText4.setText("");
                }
            }

        }
    }

    /**
     * Called from every constructor. Taps are taken by the four RelativeLayout containers, not by
     * the image or text views, and each container's id decides which list position onClick uses.
     */
    private void init(Context context) {

        LayoutInflater.from(context).inflate(R.layout.scenic_savemoney_view, this);
        mImageView1 = (ImageView) findViewById(R.id.iv_theme_bg_url1);
        mImageView2 = (ImageView) findViewById(R.id.iv_theme_bg_url2);
        mImageView3 = (ImageView) findViewById(R.id.iv_theme_bg_url3);
        mImageView4 = (ImageView) findViewById(R.id.iv_theme_bg_url4);
        mText1 = (TextView) findViewById(R.id.tv_theme_name1);
        mText2 = (TextView) findViewById(R.id.tv_theme_name2);
        mText3 = (TextView) findViewById(R.id.tv_theme_name3);
        mText4 = (TextView) findViewById(R.id.tv_theme_name4);
        mRelativeLayout1 = (RelativeLayout) findViewById(R.id.rl_theme_bg1);
        mRelativeLayout2 = (RelativeLayout) findViewById(R.id.rl_theme_bg2);
        mRelativeLayout3 = (RelativeLayout) findViewById(R.id.rl_theme_bg3);
        mRelativeLayout4 = (RelativeLayout) findViewById(R.id.rl_theme_bg4);
        mRelativeLayout1.setOnClickListener(this);
        mRelativeLayout2.setOnClickListener(this);
        mRelativeLayout3.setOnClickListener(this);
        mRelativeLayout4.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        // The trace enter and exit calls bracket the dispatch, so a new tile case belongs between
        // them.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.rl_theme_bg1:
                // With no listener or no list, a tap does nothing. With both present, a tap on a
                // slot whose position is beyond the list, or holds null, shows the error_params
                // toast; for example, three showcases and a tap on the fourth tile give the toast.
                if (mListener != null && mValueList != null) {
                    if (mValueList.size() > 0 && mValueList.get(0) != null) {
                        mListener.bg1Click(mValueList.get(0));
                    } else {
                        ToastUtil.showToast(getContext(), R.string.error_params);
                    }
                }
                break;
            case R.id.rl_theme_bg2:
                if (mListener != null && mValueList != null) {
                    if (mValueList.size() > 1 && mValueList.get(1) != null) {
                        mListener.bg2Click(mValueList.get(1));
                    } else {
                        ToastUtil.showToast(getContext(), R.string.error_params);
                    }
                }
                break;
            case R.id.rl_theme_bg3:
                if (mListener != null && mValueList != null) {
                    if (mValueList.size() > 2 && mValueList.get(2) != null) {
                        mListener.bg3Click(mValueList.get(2));
                    } else {
                        ToastUtil.showToast(getContext(), R.string.error_params);
                    }
                }
                break;
            case R.id.rl_theme_bg4:
                if (mListener != null && mValueList != null) {
                    if (mValueList.size() > 3 && mValueList.get(3) != null) {
                        mListener.bg4Click(mValueList.get(3));
                    } else {
                        ToastUtil.showToast(getContext(), R.string.error_params);
                    }
                }
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * One method per tile, called with the showcase at that tile's position: the first tile calls
     * bg1Click with the item at index 0.
     */
    public interface BgClickListener {
        void bg1Click(RCShowcase s);

        void bg2Click(RCShowcase s);

        void bg3Click(RCShowcase s);

        void bg4Click(RCShowcase s);
    }
}

/*
 * Banner library view preconfigured for these cards: it adds a custom BannerIndicator at the
 * bottom center, turns off the library's own indicator and routes page changes to the custom one.
 * setData sizes the indicator, shows it only for two or more images, and starts autoplay.
 */
package com.belvabex.card_banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;

import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

/**
 * 自定义banner
 */

public class YhyBanner extends Banner implements OnBannerListener {
    private BannerIndicator bannerIndicator;
    private int defaultImage;
    private float marginBottom;

    public YhyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.indicator_style);
        // The placeholder image and the indicator's bottom margin come from the same attributes as
        // the indicator; the margin fallback of 20 is in pixels.
        defaultImage = typedArray.getResourceId(R.styleable.indicator_style_banner_default_icon,R.mipmap.ic_default_414_100);
        marginBottom = typedArray.getDimension(R.styleable.indicator_style_indicator_margin_bottom,20);
        typedArray.recycle();
        // Built from the same attribute set, so bar count, width and margin set in XML apply to
        // it.
        bannerIndicator = new BannerIndicator(context,attrs);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM|Gravity.CENTER;
        layoutParams.bottomMargin = (int) marginBottom;
        addView(bannerIndicator,layoutParams);
        bannerIndicator.setVisibility(GONE);
        init();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void init(){
        setImageLoader(new BannerImageLoader(defaultImage));
        // The library's indicator is disabled so only the custom bars are shown.
        setBannerStyle(BannerConfig.NOT_INDICATOR);
        // Slides advance every 4000 ms during autoplay.
        setDelayTime(4000);
        setBannerAnimation(Transformer.Default);
        setOnPageChangeListener(bannerIndicator);
        setOnBannerListener(this);
    }

    public void setData(List<?> images){
        // Null or empty input returns early and leaves the current slides and indicator unchanged.
        if(images==null||images.size()==0)return;
        bannerIndicator.setItemCount(images.size());
        if (images.size()==1) bannerIndicator.setVisibility(GONE);
        else bannerIndicator.setVisibility(VISIBLE);
        setImages(images);
        isAutoPlay(true);
        start();
    }

    @Override
    public void OnBannerClick(int position) {

    }
}

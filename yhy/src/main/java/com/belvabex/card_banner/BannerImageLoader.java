/*
 * Image loader for the banner library: it treats each item handed to setImages as a BannerBean and
 * loads that item's image URL into the slide, showing the placeholder resource given at
 * construction.
 */
package com.belvabex.card_banner;

import android.content.Context;
import android.widget.ImageView;

import com.belvabex.imageloader.ImageLoadManager;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {
    private int defaultImage;
    public BannerImageLoader(int defaultImage){
        this.defaultImage = defaultImage;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        BannerBean bannerBean = (BannerBean) path;
        imageView.setTag(R.id.isCompress, false);
        ImageLoadManager.loadImage(bannerBean.getImgURL(),defaultImage,imageView);
    }

}

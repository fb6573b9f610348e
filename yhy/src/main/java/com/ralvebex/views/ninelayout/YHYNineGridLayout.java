/*
 * Connects the grid to image loading, navigation and analytics: cells load through
 * ImageLoadManager, and a click passes the expanded urls and clicked index to
 * NavUtils.gotoLookBigImage and pushes a "Pic" event tagged with page, id and the last stored
 * location.
 */
package com.ralvebex.views.ninelayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import com.ralvebex.views.RoundImageView;
import com.lorvevik.yhy.libanalysis.Analysis;
import com.lorvevik.yhy.ui.base.utils.NavUtils;
import com.belvabex.common.utils.CommonUtil;
import com.belvabex.common.utils.ImageUtils;
import com.belvabex.home.R;
import com.belvabex.imageloader.ImageLoadManager;
import com.belvabex.location.LocationManager;

import java.util.ArrayList;
import java.util.List;

public class YHYNineGridLayout extends NineGridLayout {

    /**
     * Set by the caller and sent as the page and id of the click event.
     */
    public String page;
    public long id;

    public YHYNineGridLayout(Context context) {
        super(context);
    }

    public YHYNineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

	@SuppressLint("CheckResult")
	@Override
	protected boolean displayOneImage(RoundImageView imageView, String url, int totalWidth) {
		// Always false, so a single image is added by the base class without any displayImage
		// call.
		return false;
	}

    @Override
    protected void onClickImage(int position, String url, List<String> urlList) {
        // Each stored url goes through ImageUtils.getImageFullUrl before being handed on.
        ArrayList<String> imageIamgesSrc = new ArrayList<String>();
        for (String urlTemp : urlList) {
            imageIamgesSrc.add(ImageUtils.getImageFullUrl(urlTemp));
        }
        NavUtils.gotoLookBigImage(mContext, imageIamgesSrc, position);
        Analysis.pushEvent(getContext(), "Pic", new Analysis.Builder()
                .setLat(LocationManager.getInstance().getStorage().getLast_lat())
                .setLng(LocationManager.getInstance().getStorage().getLast_lng())
                .setId(String.valueOf(id))
                .setType("动态").setPage(page));
    }

    @Override
    protected void displayImage(RoundImageView imageView, String url) {
        // Loads the url from CommonUtil.getImageFullUrl, with icon_default_215_215 as the
        // placeholder.
        ImageLoadManager.loadImage(CommonUtil.getImageFullUrl(url), R.mipmap.icon_default_215_215, imageView, 3, true);
    }
}

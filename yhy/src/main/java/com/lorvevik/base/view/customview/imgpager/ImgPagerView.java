package com.lorvevik.base.view.customview.imgpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.belvabex.common.beans.net.model.RCShowcase;
import com.lorvevik.base.util.ScreenSize;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.ui.base.utils.NavUtils;
import com.lorvevik.yhy.ui.base.utils.TCEventHelper;
import com.ralvebex.utils.glide.ImageLoadManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner: one picture per showcase in a pager, 750:360 of the screen width, that turns to the
 * next picture every few seconds while auto scroll runs; a tap opens the showcase's target and is
 * reported under the page type its owner gives.
 */
public class ImgPagerView extends FrameLayout {

    /** Names the banner for analytics. */
    public interface IImgPagerType {
        String getPageType();
    }

    private static final long SCROLL_INTERVAL = 4000;

    private final ViewPager mViewPager;
    private final List<RCShowcase> mBanners = new ArrayList<RCShowcase>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private IImgPagerType mIImgPagerType;
    private boolean mAutoScroll;

    private final Runnable mScrollTask = new Runnable() {
        @Override
        public void run() {
            if (mAutoScroll) {
                if (mBanners.size() > 1) {
                    mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mBanners.size(), true);
                }
                mHandler.postDelayed(this, SCROLL_INTERVAL);
            }
        }
    };

    public ImgPagerView(Context context) {
        this(context, null);
    }

    public ImgPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        int width = ScreenSize.getScreenWidth(context.getApplicationContext());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, width * 360 / 750));
        mViewPager.setAdapter(new BannerAdapter());
    }

    public void setIImgPagerType(IImgPagerType type) {
        mIImgPagerType = type;
    }

    public void setBannerList(List<RCShowcase> banners) {
        mBanners.clear();
        if (banners != null) {
            mBanners.addAll(banners);
        }
        mViewPager.getAdapter().notifyDataSetChanged();
        mViewPager.setCurrentItem(0, false);
    }

    /** The showcases the banner shows, in order. */
    public List<RCShowcase> getBannerList() {
        return mBanners;
    }

    public void startAutoScroll() {
        mHandler.removeCallbacks(mScrollTask);
        mAutoScroll = true;
        mHandler.postDelayed(mScrollTask, SCROLL_INTERVAL);
    }

    public void stopAutoScroll() {
        mAutoScroll = false;
        mHandler.removeCallbacks(mScrollTask);
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mBanners.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final RCShowcase showcase = mBanners.get(position);
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoadManager.loadImage(showcase.imgUrl, R.mipmap.icon_default_750_360, 750, 360, imageView);
            imageView.setContentDescription(showcase.title);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mIImgPagerType != null) {
                        TCEventHelper.onEvent(v.getContext(), mIImgPagerType.getPageType(), "" + showcase.title);
                    }
                    NavUtils.depatchAllJump(v.getContext(), showcase, position);
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}

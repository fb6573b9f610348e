package com.wq.photo;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.galtetra.httplib.models.club.RespClubDynamicInfo;
import com.galtetra.httplib.models.obj.Image;
import com.galtetra.httplib.models.obj.club.RespClubMultimedia;
import com.wq.photo.photoview.PhotoView;
import com.wq.photo.photoview.PhotoViewAttacher;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen picture viewer laid over a screen's content: swipes through the pictures of a list
 * (paths or urls as String, or Image, RespClubMultimedia, ImageInfo items), starting at the
 * tapped one, with "n/total" on top. A tap on the picture closes it: the OnExitPreview is told,
 * or, without one, the fragment leaves its back stack entry.
 */
public class ShowPreviewFragment<T> extends Fragment {

    public interface OnExitPreview {
        void onExit();
    }

    private final List<T> mList = new ArrayList<>();
    private int mPosition;
    private View mThumbnailView;
    private String mThumbnailSuffix;
    private int mThumbnailWidth;
    private int mThumbnailHeight;
    private boolean mFitCenter = true;
    private OnExitPreview mOnExitPreview;

    private TextView mIndex;

    public ShowPreviewFragment getInstance(List<T> list, int position) {
        return getInstance(list, position, null);
    }

    public ShowPreviewFragment getInstance(List<T> list, int position, OnExitPreview onExitPreview) {
        return getInstance(null, list, position, null, 0, 0, true, onExitPreview);
    }

    /**
     * @param thumbnailView   the cell the picture was tapped in; its picture shows on the first page until the large one loads (null: none)
     * @param thumbnailSuffix appended to a picture's url gives the thumbnail already loaded by the list, shown while the large picture loads (null: none)
     * @param fitCenter       true shows the whole picture; false fills the screen
     */
    public ShowPreviewFragment getInstance(View thumbnailView, List<T> list, int position, String thumbnailSuffix,
                                           int thumbnailWidth, int thumbnailHeight, boolean fitCenter, OnExitPreview onExitPreview) {
        mThumbnailView = thumbnailView;
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        mPosition = position;
        mThumbnailSuffix = thumbnailSuffix;
        mThumbnailWidth = thumbnailWidth;
        mThumbnailHeight = thumbnailHeight;
        mFitCenter = fitCenter;
        mOnExitPreview = onExitPreview;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.show_preview_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Touches must not reach the screen underneath.
        view.setClickable(true);
        mIndex = (TextView) view.findViewById(R.id.preview_index);
        HackyViewPager pager = (HackyViewPager) view.findViewById(R.id.preview_pager);
        pager.setAdapter(new PreviewAdapter());
        if (mPosition >= 0 && mPosition < mList.size()) {
            pager.setCurrentItem(mPosition);
        } else {
            mPosition = 0;
        }
        showIndex(mPosition);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
    }

    private void showIndex(int position) {
        mIndex.setText(mList.isEmpty() ? "" : (position + 1) + "/" + mList.size());
    }

    private void exit() {
        if (mOnExitPreview != null) {
            mOnExitPreview.onExit();
        } else if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }
    }

    /** The url (or local path) of one item of the list. */
    static String urlOf(Object item) {
        if (item instanceof String) {
            return (String) item;
        } else if (item instanceof Image) {
            return ((Image) item).getImageUrl();
        } else if (item instanceof RespClubMultimedia) {
            return ((RespClubMultimedia) item).getMultimediaUrl();
        } else if (item instanceof RespClubDynamicInfo.DataBean.ItemsBean.ImageInfo) {
            return ((RespClubDynamicInfo.DataBean.ItemsBean.ImageInfo) item).getPicUrl();
        }
        return null;
    }

    private class PreviewAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            photoView.setScaleType(mFitCenter ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
            String url = urlOf(mList.get(position));
            if (!TextUtils.isEmpty(url)) {
                DrawableRequestBuilder<String> request = Glide.with(container.getContext()).load(url);
                if (!TextUtils.isEmpty(mThumbnailSuffix)) {
                    DrawableRequestBuilder<String> thumbnail = Glide.with(container.getContext()).load(url + mThumbnailSuffix);
                    if (mThumbnailWidth > 0 && mThumbnailHeight > 0) {
                        thumbnail = thumbnail.override(mThumbnailWidth, mThumbnailHeight);
                    }
                    request = request.thumbnail(thumbnail);
                }
                if (position == mPosition && mThumbnailView instanceof ImageView) {
                    Drawable shown = ((ImageView) mThumbnailView).getDrawable();
                    if (shown != null) {
                        request = request.placeholder(shown);
                    }
                }
                request.into(photoView);
            }
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    exit();
                }
            });
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exit();
                }
            });
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}

package picture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.utils.image.DisplayImage;

import java.util.ArrayList;

/**
 * 查看大图: the pictures (addresses) side by side, starting at index, with "n/total" at the
 * bottom; while a picture loads its thumbnail (when given) shows. A tap closes the screen.
 */
public class ImageCheckActivity extends Activity {
    public static final String EXTRA_URLS = "urls";
    public static final String EXTRA_THUMBNAILS = "thumbnails";
    public static final String EXTRA_INDEX = "index";

    private ArrayList<String> mUrls;
    private ArrayList<String> mThumbnails;
    private TextView mIndicator;

    public static void invokeStartActivity(Context context, ArrayList<String> urls, int index) {
        invokeStartActivity(context, urls, null, index);
    }

    public static void invokeStartActivity(Context context, ArrayList<String> urls, ArrayList<String> thumbnails, int index) {
        Intent intent = new Intent(context, ImageCheckActivity.class)
                .putStringArrayListExtra(EXTRA_URLS, urls)
                .putStringArrayListExtra(EXTRA_THUMBNAILS, thumbnails)
                .putExtra(EXTRA_INDEX, index);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        mUrls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        if (mUrls == null) {
            mUrls = new ArrayList<>();
        }
        mThumbnails = getIntent().getStringArrayListExtra(EXTRA_THUMBNAILS);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        pager.setAdapter(new ImagePagerAdapter());
        root.addView(pager);
        mIndicator = new TextView(this);
        mIndicator.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = (int) (24 * getResources().getDisplayMetrics().density);
        root.addView(mIndicator, params);
        setContentView(root);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        int index = Math.max(0, Math.min(getIntent().getIntExtra(EXTRA_INDEX, 0), mUrls.size() - 1));
        pager.setCurrentItem(index, false);
        showIndicator(index);
    }

    private void showIndicator(int position) {
        mIndicator.setText(mUrls.isEmpty() ? "" : (position + 1) + "/" + mUrls.size());
    }

    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(ImageCheckActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            final String url = mUrls.get(position);
            if (mThumbnails != null && position < mThumbnails.size()) {
                DisplayImage.displayImage(imageView, mThumbnails.get(position), DisplayImage.ThumbnailType.ORIGIN,
                        new SimpleImageLoadingListener() {
                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                DisplayImage.displayImage((ImageView) view, url);
                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                DisplayImage.displayImage((ImageView) view, url);
                            }
                        });
            } else {
                DisplayImage.displayImage(imageView, url);
            }
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}

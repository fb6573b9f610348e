package com.galtetra.larkutillib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Loads network pictures into image views with Glide, in the sizes the lists show them (the
 * bucket's thumbnail of width x height dp), round, with round corners, or as they are.
 */
public class ImageUtils {

    /** Longest side of a local thumbnail, in pixels. */
    static final int THUMB_SIDE = 200;

    /**
     * The address of url's thumbnail of width x height dp on the image bucket; other addresses
     * (and empty ones) are given back unchanged.
     */
    public static String getNetWorkImageUrl(Context context, int width, int height, String url) {
        if (TextUtils.isEmpty(url) || context == null || !url.startsWith("http") || url.contains("!/")) {
            return url;
        }
        return url + "!/both/" + DisplayUtil.dip2px(context, width) + "x" + DisplayUtil.dip2px(context, height);
    }

    public static void loadImage(Context context, int width, int height, String url, int defaultRes, ImageView imageView) {
        Glide.with(context).load(getNetWorkImageUrl(context, width, height, url)).placeholder(defaultRes)
                .error(defaultRes).centerCrop().dontAnimate().into(imageView);
    }

    public static void loadCircleImage(Context context, int width, int height, String url, int defaultRes, ImageView imageView) {
        Glide.with(context).load(getNetWorkImageUrl(context, width, height, url)).placeholder(defaultRes)
                .error(defaultRes).bitmapTransform(new CenterCrop(context), new RoundTransformation(context, -1, false))
                .dontAnimate().into(imageView);
    }

    public static void loadCircleImage(Fragment fragment, int width, int height, String url, int defaultRes, ImageView imageView) {
        Context context = fragment.getActivity();
        Glide.with(fragment).load(getNetWorkImageUrl(context, width, height, url)).placeholder(defaultRes)
                .error(defaultRes).bitmapTransform(new CenterCrop(context), new RoundTransformation(context, -1, false))
                .dontAnimate().into(imageView);
    }

    /** radius in px. */
    public static void loadRoundImage(Context context, int width, int height, String url, int radius, int defaultRes, ImageView imageView) {
        Glide.with(context).load(getNetWorkImageUrl(context, width, height, url)).placeholder(defaultRes)
                .error(defaultRes).bitmapTransform(new CenterCrop(context), new RoundTransformation(context, radius, false))
                .dontAnimate().into(imageView);
    }

    /** radius in px. */
    public static void loadRoundImage(Fragment fragment, int width, int height, String url, int radius, int defaultRes, ImageView imageView) {
        Context context = fragment.getActivity();
        Glide.with(fragment).load(getNetWorkImageUrl(context, width, height, url)).placeholder(defaultRes)
                .error(defaultRes).bitmapTransform(new CenterCrop(context), new RoundTransformation(context, radius, false))
                .dontAnimate().into(imageView);
    }

    /** Rounds the top corners only; radius in px. */
    public static void loadTopRoundImage(Context context, int width, int height, String url, int radius, int defaultRes, ImageView imageView) {
        Glide.with(context).load(getNetWorkImageUrl(context, width, height, url)).placeholder(defaultRes)
                .error(defaultRes).bitmapTransform(new CenterCrop(context), new RoundTransformation(context, radius, true))
                .dontAnimate().into(imageView);
    }

    public static void loadClub(Context context, String url, ImageView imageView) {
        loadCircleImage(context, 60, 60, url, Constants.IMG_DEFAULT_ROUND_CLUB, imageView);
    }

    public static void loadAlbumList(Context context, String url, ImageView imageView) {
        loadImage(context, 120, 120, url, Constants.IMG_DEFAULT_BACKGROUND, imageView);
    }

    public static void loadAuctionCover(Context context, String url, ImageView imageView) {
        loadImage(context, 360, 200, url, Constants.IMG_DEFAULT_BACKGROUND, imageView);
    }

    public static void loadActivityCover(Context context, String url, ImageView imageView) {
        loadImage(context, 360, 200, url, Constants.IMG_DEFAULT_ACTIVITY, imageView);
    }

    /** A small copy of the local picture at path; null when it can't be decoded. */
    public static Bitmap getBitmapThumbByPath(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int side = Math.max(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (side / (options.inSampleSize * 2) >= THUMB_SIDE) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeFile(path, options);
    }

    /** Rounds a picture's corners by radius px, or makes it a circle when radius is negative. */
    static class RoundTransformation extends BitmapTransformation {

        private final int radius;
        private final boolean topOnly;

        RoundTransformation(Context context, int radius, boolean topOnly) {
            super(context);
            this.radius = radius;
            this.topOnly = topOnly;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
            int width = source.getWidth();
            int height = source.getHeight();
            Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            if (radius < 0) {
                float r = Math.min(width, height) / 2f;
                canvas.drawCircle(width / 2f, height / 2f, r, paint);
            } else {
                canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
                if (topOnly) {
                    canvas.drawRect(new RectF(0, height - radius, width, height), paint);
                }
            }
            return result;
        }

        @Override
        public String getId() {
            return "com.galtetra.larkutillib.ImageUtils.RoundTransformation(" + radius + "," + topOnly + ")";
        }
    }
}

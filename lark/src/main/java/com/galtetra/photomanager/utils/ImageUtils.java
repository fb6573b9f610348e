/*
 * Static helpers that start Glide image loads into an ImageView or a Glide drawable target, with
 * animation disabled and a placeholder shown until the image arrives. The overloads differ only in
 * the lifecycle owner handed to Glide.with (Context, Activity or support Fragment), the
 * placeholder (the lark_default mipmap or a caller's resource id) and an optional request
 * listener. Every loadImage overload returns quietly when the owner or target is null, and prints
 * rather than rethrows any exception raised while the request is built.
 */
package com.galtetra.photomanager.utils;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.wq.photo.R;

public class ImageUtils {

	/**
	 * The body is empty, so calling it has no effect on any running load.
	 */
	public static void stop() {
	}

	public static void loadImage(Context ctx, String url, ImageView imgView) {
		if (ctx == null || imgView == null) return;

		try {
			// The load is asynchronous: this returns before the image is shown, and failures that
			// happen later during fetching or decoding are not caught by this try block.
			Glide.with(ctx).load(url).dontAnimate().placeholder(R.mipmap.lark_default).into(imgView);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same as the Context overload above, except that the placeholder is the caller's drawable
	 * resource id.
	 */
	public static void loadImage(Context ctx, String url, ImageView imgView, int defImg) {
		if (ctx == null || imgView == null) return;

		try {
			Glide.with(ctx).load(url).dontAnimate().placeholder(defImg).into(imgView);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void loadImage(Activity activity, String url, ImageView imgView) {
		if (activity == null || imgView == null) return;

		try {
			// Passing the Activity ties the request to that activity's lifecycle, so Glide can
			// pause or clear it as the activity stops or is destroyed.
			Glide.with(activity).load(url).dontAnimate().placeholder(R.mipmap.lark_default).into(imgView);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void loadImage(Fragment fragment, String url, ImageView imgView) {
		if (fragment == null || imgView == null) return;

		try {
			// The support Fragment ties the request to the fragment's lifecycle rather than to its
			// host activity.
			Glide.with(fragment).load(url).dontAnimate().placeholder(R.mipmap.lark_default).into(imgView);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void loadImage(Fragment fragment, String url, GlideDrawableImageViewTarget imgView) {
		if (fragment == null || imgView == null) return;

		try {
			// Loads into a caller-built GlideDrawableImageViewTarget instead of a bare ImageView,
			// so the caller decides how the drawable is applied.
			Glide.with(fragment).load(url).dontAnimate().placeholder(R.mipmap.lark_default).into(imgView);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void loadImage(Context ctx, String url, GlideDrawableImageViewTarget imgView, int defImg) {
		if (ctx == null || imgView == null) return;

		try {
			Glide.with(ctx).load(url).dontAnimate().placeholder(defImg).into(imgView);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void loadImage(Fragment fragment, String url, ImageView imgView, RequestListener<String, GlideDrawable> listener) {
		if (fragment == null || imgView == null) return;

		try {
			// The listener is called on success or failure before the drawable is set; under
			// Glide's RequestListener contract, returning true from it stops Glide from updating
			// the view itself.
			Glide.with(fragment).load(url).dontAnimate().placeholder(R.mipmap.lark_default).listener(listener).into(imgView);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}

/*
 * Callback interface for GIF loading events: start, failure, completion with the view and decoded
 * drawable, and cancellation.
 */
package com.ralderio.nb.camera.gif;

import android.view.View;

import pl.droidsonroids.gif.GifDrawable;

public interface GifDownLoadListener {

	public void onLoadingStarted(String imageUri);

	public void onLoadingFailed(String imageUri);

	public void onLoadingComplete(String imageUri, View view, GifDrawable file);

	public void onLoadingCancelled(String imageUri, View view);

}

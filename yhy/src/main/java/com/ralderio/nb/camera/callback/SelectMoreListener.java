/*
 * Callback interface that delivers a list of selected ImageItem objects in one call.
 */
package com.ralderio.nb.camera.callback;

import com.ralderio.nb.camera.album.ImageItem;

import java.util.List;

public interface SelectMoreListener {
	public void onSelectedMoreListener(List<ImageItem> list);
}

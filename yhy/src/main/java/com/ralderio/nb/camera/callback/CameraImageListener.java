/*
 * Callback interface that delivers a single selected image path to its implementer.
 */
package com.ralderio.nb.camera.callback;

public interface CameraImageListener {
	public void onSelectedAsy(String path);
}

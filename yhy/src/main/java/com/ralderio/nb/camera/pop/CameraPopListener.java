/*
 * Callback interface for actions chosen in a camera popup: camera, pick, delete, video and video
 * draft.
 */
package com.ralderio.nb.camera.pop;

import com.ralderio.nb.camera.options.CameraOptions;

public interface CameraPopListener {

	public void onCamreaClick(CameraOptions camreaOptions);
	
	public void onPickClick(CameraOptions pickOptions);
	
	public void onDelClick();
	
	public void onVideoClick();
	
	public void onVideoDraftClick();
}

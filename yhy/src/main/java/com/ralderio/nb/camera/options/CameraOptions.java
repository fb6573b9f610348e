package com.ralderio.nb.camera.options;

import com.ralderio.nb.camera.type.OpenType;

/**
 * What the camera pop-up is to open (camera, gallery or album) and how many pictures the album
 * may return.
 */
public class CameraOptions {

    private OpenType openType;

    private int maxSelect = 1;

    public CameraOptions setOpenType(OpenType openType) {
        this.openType = openType;
        return this;
    }

    public OpenType getOpenType() {
        return openType;
    }

    public CameraOptions setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
        return this;
    }

    public int getMaxSelect() {
        return maxSelect;
    }
}

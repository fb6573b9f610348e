package com.ralderio.nb.camera.album;

import java.io.Serializable;

/**
 * One picture of the phone's album, as the picker lists and returns it.
 */
public class ImageItem implements Serializable {

    private static final long serialVersionUID = 1L;

    public String imageId;
    public String imagePath;
    public boolean isSelected;
}

/*
 * Lists the ways an image source can be opened, with or without cropping.
 */
package com.ralderio.nb.camera.type;

public enum OpenType {
OPEN_CAMERA,OPEN_GALLERY,OPEN_CAMERA_CROP,OPEN_GALLERY_CROP,OPENN_USER_ALBUM;
}

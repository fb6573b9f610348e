/*
 * Plain data holder that groups album images under a bucket name with a count.
 */
package com.ralderio.nb.camera.album;

import java.util.List;

public class ImageBucket {
    public int count = 0;
    public String bucketName;
    public List<ImageItem> imageList;
}

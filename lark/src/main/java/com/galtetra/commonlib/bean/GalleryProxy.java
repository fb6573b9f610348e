/*
 * Looks up gallery activity classes by name at runtime, returning null when a class is not
 * present, so callers can skip opening a gallery.
 */
package com.galtetra.commonlib.bean;

/**
 * 通过反射获取图库相关的Activity类，找不到时返回null
 */
public class GalleryProxy {

    private GalleryProxy(){
    }

    public static Class getGalleryClass(){
        Class cls = null;
        try {
            // A missing class is caught and printed, leaving cls null.
            cls = Class.forName("com.wq.photo.GalleryActivity");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        return cls;
    }


    public static Class getGalleryVideoClass(){
        Class cls = null;
        try {
            cls = Class.forName("com.galtetra.commonlib.activity.ImageGridActivity");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        return cls;
    }
}

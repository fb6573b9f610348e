/*
 * Carries the error as a plain string rather than as an exception object.
 */
package com.belvabex.common.eventbus.event;

/**
 * 图片浏览器报错
 */
public class EvBusGalleryError {
    public String exception;

    public EvBusGalleryError(String exception) {
        this.exception = exception;
    }
}

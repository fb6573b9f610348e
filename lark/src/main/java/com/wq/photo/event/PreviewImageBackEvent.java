package com.wq.photo.event;

/**
 * Posted when the preview screen closes without confirming; the gallery grid then shows the
 * selection as the preview left it.
 */
public class PreviewImageBackEvent {
}

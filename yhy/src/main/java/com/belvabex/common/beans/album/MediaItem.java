package com.belvabex.common.beans.album;

import java.io.Serializable;

/**
 * A photo or video picked from the album, handed by NavUtilsProxy.gotoAddLiveActivity to the
 * add-live screen. The app reads no member of it.
 */
public class MediaItem implements Serializable {

    private static final long serialVersionUID = 1L;
}

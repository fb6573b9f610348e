/*
 * Stand-in for umeng social share (com.umeng.socialize): a web link to share, with its title,
 * description and thumbnail. No platform reads it here, so it keeps none of them; nothing is
 * loaded or uploaded.
 */
package com.umeng.socialize.media;

public class UMWeb {

    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}

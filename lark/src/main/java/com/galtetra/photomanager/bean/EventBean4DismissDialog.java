package com.galtetra.photomanager.bean;

/**
 * Posted by a PhotoListFragment when its page has loaded; BasePhotoActivity counts these and
 * closes its loading dialog once every page has reported.
 */
public class EventBean4DismissDialog {
    /** The pager position of the page that loaded. */
    public final int position;

    public EventBean4DismissDialog(int position) {
        this.position = position;
    }
}

/*
 * Clears the activated state of the activity's category title when the popup window is dismissed,
 * through the package-visible mCategory field.
 */
package com.galtetra.photomanager;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final BasePhotoActivity activity;

    PopupDismissListener(BasePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.mCategory.setActivated(false);
    }
}

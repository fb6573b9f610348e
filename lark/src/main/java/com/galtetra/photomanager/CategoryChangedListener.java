/*
 * Forwards a category selection from the popup to the activity's onCategoryChanged, which reloads
 * the pages and rebuilds the style tabs.
 */
package com.galtetra.photomanager;

import com.galtetra.photomanager.view.PopupView;

//分类被切换时触发的listener
class CategoryChangedListener implements PopupView.OnSelectedChangedListener {
    final BasePhotoActivity activity;

    CategoryChangedListener(BasePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectedChanged(int pos, String category) {
        activity.onCategoryChanged(pos, category);
    }
}

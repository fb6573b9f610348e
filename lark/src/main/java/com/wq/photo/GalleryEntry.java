/*
 * Opens GalleryActivity for a result, with the selection limit and the show-original flag as
 * extras; the result comes back under request code 1008.
 */
package com.wq.photo;

import android.app.Activity;
import android.content.Intent;

public class GalleryEntry {

    static void enterGalleryActivity(Activity context,int maxNum,boolean isNeedOriginalPicBtnShow)
    {
        Intent intent = new Intent(context, GalleryActivity.class);
        //传递备选择的图片数
        intent.putExtra("maxNum", maxNum);
        intent.putExtra(PhotoHelper.SHOW_ORIGINAL_PIC, isNeedOriginalPicBtnShow);
        context.startActivityForResult(intent, 1008);
    }

}

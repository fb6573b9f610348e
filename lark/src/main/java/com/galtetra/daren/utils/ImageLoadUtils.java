/*
 * Maps an image category code to a Universal Image Loader options set whose single placeholder
 * drawable is shown while loading, on load failure and for an empty URI. Callers pick the fallback
 * image by passing one of the three type constants.
 */
package com.galtetra.daren.utils;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.galtetra.larkutillib.Constants;

public class ImageLoadUtils {
    public static final int TYPE_AVATAR = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_BG = 2;

    /**
     * Builds a fresh options object on every call. Any type other than the three constants falls
     * through every branch and returns null, so callers must pass one of them.
     */
    public static DisplayImageOptions getImageOption(int type) {
        DisplayImageOptions option = null;
        if (type == TYPE_AVATAR) {
            option = new DisplayImageOptions.Builder().showImageForEmptyUri(Constants.IMG_DEFAULT_ROUND_AVATAR)
                    .showImageOnFail(Constants.IMG_DEFAULT_ROUND_AVATAR).showImageOnLoading(Constants.IMG_DEFAULT_ROUND_AVATAR)
                    .build();

        } else if (type == TYPE_IMAGE) {
            option = new DisplayImageOptions.Builder().showImageForEmptyUri(Constants.IMG_DEFAULT_LARK)
                    .showImageOnFail(Constants.IMG_DEFAULT_LARK).showImageOnLoading(Constants.IMG_DEFAULT_LARK)
                    .build();

        } else if (type == TYPE_BG) {
            option = new DisplayImageOptions.Builder()
                    .showImageForEmptyUri(Constants.IMG_DEFAULT_AUCTION)
                    .showImageOnFail(Constants.IMG_DEFAULT_AUCTION).showImageOnLoading(Constants.IMG_DEFAULT_AUCTION)
                    .build();
        }
        return option;
    }

}

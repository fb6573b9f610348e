package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galtetra.larkutillib.LarkUtils;

/**
 * Shows user avatars in the chat lists.
 */
public class EaseUserUtils {

    /** Loads the avatar at avatarUrl into imageView; an empty url leaves the view as it is. */
    public static void setUserAvatar(Context context, String avatarUrl, ImageView imageView, LarkUtils.FileType fileType) {
        if (TextUtils.isEmpty(avatarUrl)) {
            return;
        }
        Glide.with(context).load(avatarUrl).into(imageView);
    }
}

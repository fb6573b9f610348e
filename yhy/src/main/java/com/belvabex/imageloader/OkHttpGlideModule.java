/*
 * Declares the app's Glide module, leaving Glide's default configuration unchanged.
 */
package com.belvabex.imageloader;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class OkHttpGlideModule extends AppGlideModule {
}

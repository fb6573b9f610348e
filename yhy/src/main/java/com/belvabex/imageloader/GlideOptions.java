package com.belvabex.imageloader;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options class that Glide's annotation processor makes for the app's @GlideModule
 * (OkHttpGlideModule, in this package). No processor runs in this build and the module adds no
 * options of its own, so it is RequestOptions under the generated name.
 */
public final class GlideOptions extends RequestOptions {
}

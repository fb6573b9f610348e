package com.belvabex.imageloader;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options class that Glide's annotation processor makes for the app's @GlideModule
 * (OkHttpGlideModule, in this package). The app is built without that processor and the module
 * adds no options of its own, so it is RequestOptions under the generated name.
 */
public final class GlideOptions extends RequestOptions {
}

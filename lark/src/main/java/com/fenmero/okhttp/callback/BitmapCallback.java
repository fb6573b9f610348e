/*
 * Turns a response into a Bitmap by decoding the body's byte stream through an instrumented
 * BitmapFactory wrapper; the id argument is not used.
 */
package com.fenmero.okhttp.callback;

import android.graphics.Bitmap;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;

import okhttp3.Response;

public abstract class BitmapCallback extends Callback<Bitmap> {
    @Override
    public Bitmap parseNetworkResponse(Response response, int id) throws Exception {
        return NBSBitmapFactoryInstrumentation.decodeStream(response.body().byteStream());
    }
}

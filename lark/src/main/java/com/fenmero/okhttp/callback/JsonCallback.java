/*
 * Parses a response body into a JSONObject. It reads the whole body as a string, logs it as
 * formatted JSON under the tag JsonCallback, and then parses it.
 */
package com.fenmero.okhttp.callback;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.orhanobut.logger.Logger;

import okhttp3.Response;

import org.json.JSONObject;

public abstract class JsonCallback extends Callback<JSONObject> {

    @Override
    public JSONObject parseNetworkResponse(Response response, int id) throws Exception {
        String res = response.body().string();
        Logger.t("JsonCallback").json(res);
        // Malformed JSON throws here, and the exception propagates out of parseNetworkResponse.
        return NBSJSONObjectInstrumentation.init(res);
    }
}

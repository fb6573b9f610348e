/*
 * Model for H5 pages that parses JSON into a fresh instance of its own runtime class, built by a
 * new Gson.
 */
package com.galtetra.httplib.models.venue;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.galtetra.httplib.api.ModelBase;

/**
 * H5的ModelBase
 *
 */

public class H5ModelBase extends ModelBase {

    @Override
    public ModelBase parseData(String jsonData) {
        Gson gs = new Gson();
        // getClass makes a subclass parse into its own type rather than H5ModelBase; the result is
        // a new object, and this one stays unchanged.
        return (ModelBase) NBSGsonInstrumentation.fromJson(gs, jsonData, this.getClass());
    }
}

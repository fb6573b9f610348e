/*
 * Stand-in for the ActivityRouter runtime (com.github.mzule.activityrouter), not served on Maven
 * Central. The program's own RouterMapping_* tables (the annotation processor's output, kept
 * with the program's sources) fill the table; the modules named by @Modules on the Application are loaded on the
 * first open.
 */
package com.github.mzule.activityrouter.router;

import android.content.Context;
import android.os.Bundle;

/** A route that calls a method instead of opening an activity. */
public interface MethodInvoker {
    void invoke(Context context, Bundle bundle);
}

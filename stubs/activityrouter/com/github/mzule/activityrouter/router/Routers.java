/*
 * Stand-in for the ActivityRouter runtime (com.github.mzule.activityrouter), not served on Maven
 * Central. The program's own RouterMapping_* tables (the annotation processor's output, kept
 * with the program's sources) fill the table; the modules named by @Modules on the Application are loaded on the
 * first open.
 */
package com.github.mzule.activityrouter.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.github.mzule.activityrouter.annotation.Modules;

import java.util.ArrayList;
import java.util.List;

/**
 * The route table and opening a URL: the first route that matches opens its activity with the
 * URL's parameters as extras (and the whole URL under KEY_RAW_URL), or calls its method.
 */
public class Routers {
    public static final String KEY_RAW_URL = "com.github.mzule.activityrouter.router.KeyRawUrl";

    private static final List<Mapping> mappings = new ArrayList<>();
    /** The Application whose @Modules tables are loaded (one per process; a new one loads its own). */
    private static Context initializedFor;

    /** Adds a route; called by the RouterMapping_* tables. */
    public static void map(String format, Class<? extends Activity> activity, MethodInvoker method, ExtraTypes extraTypes) {
        synchronized (mappings) {
            mappings.add(new Mapping(format, activity, method, extraTypes));
        }
    }

    /** Loads the tables of the modules that @Modules on the Application names, once per Application. */
    private static void initIfNeed(Context context) {
        synchronized (mappings) {
            Context application = context.getApplicationContext();
            if (initializedFor == application) {
                return;
            }
            initializedFor = application;
            mappings.clear();
            Class<?> app = application.getClass();
            Modules modules = null;
            for (Class<?> c = app; c != null && modules == null; c = c.getSuperclass()) {
                modules = c.getAnnotation(Modules.class);
            }
            if (modules == null) {
                return;
            }
            for (String module : modules.value()) {
                try {
                    Class.forName(Routers.class.getPackage().getName() + ".RouterMapping_" + module)
                            .getMethod("map").invoke(null);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("router module " + module + " has no table", e);
                }
            }
        }
    }

    public static boolean open(Context context, String url) {
        return open(context, Uri.parse(url));
    }

    public static boolean open(Context context, Uri uri) {
        initIfNeed(context);
        Mapping mapping = find(uri);
        if (mapping == null) {
            return false;
        }
        Bundle extras = mapping.parseExtras(uri);
        extras.putString(KEY_RAW_URL, uri.toString());
        if (mapping.getActivity() == null) {
            if (mapping.getMethod() == null) {
                return false;
            }
            mapping.getMethod().invoke(context, extras);
            return true;
        }
        Intent intent = new Intent(context, mapping.getActivity());
        intent.putExtras(extras);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }

    private static Mapping find(Uri uri) {
        synchronized (mappings) {
            for (Mapping mapping : mappings) {
                if (mapping.match(uri)) {
                    return mapping;
                }
            }
        }
        return null;
    }
}

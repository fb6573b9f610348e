/*
 * Stand-in for the ActivityRouter runtime (com.github.mzule.activityrouter), not served on Maven
 * Central. The program's own RouterMapping_* tables (the annotation processor's output, kept
 * with the program's sources) fill the table; the modules named by @Modules on the Application are loaded on the
 * first open.
 */
package com.github.mzule.activityrouter.router;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * One route: its format ("name", "name/:param", or a full URL with a scheme), the activity or
 * method it opens, and its parameters' types. A format without a scheme matches any scheme.
 */
public class Mapping {
    private final Class<? extends Activity> activity;
    private final MethodInvoker method;
    private final ExtraTypes extraTypes;
    private final String scheme;
    private final List<String> segments;

    public Mapping(String format, Class<? extends Activity> activity, MethodInvoker method, ExtraTypes extraTypes) {
        this.activity = activity;
        this.method = method;
        this.extraTypes = extraTypes != null ? extraTypes : new ExtraTypes();
        int schemeEnd = format.indexOf("://");
        this.scheme = schemeEnd >= 0 ? format.substring(0, schemeEnd) : null;
        this.segments = split(schemeEnd >= 0 ? format.substring(schemeEnd + 3) : format);
    }

    public Class<? extends Activity> getActivity() {
        return activity;
    }

    public MethodInvoker getMethod() {
        return method;
    }

    /** Whether the URL is this route: same scheme (if the format names one), host and path. */
    public boolean match(Uri uri) {
        if (scheme != null && !scheme.equalsIgnoreCase(uri.getScheme())) {
            return false;
        }
        List<String> parts = uriSegments(uri);
        if (parts.size() != segments.size()) {
            return false;
        }
        for (int i = 0; i < parts.size(); i++) {
            String expected = segments.get(i);
            if (!expected.startsWith(":") && !expected.equals(parts.get(i))) {
                return false;
            }
        }
        return true;
    }

    /** The URL's path parameters and query parameters as typed extras. */
    public Bundle parseExtras(Uri uri) {
        Bundle bundle = new Bundle();
        List<String> parts = uriSegments(uri);
        for (int i = 0; i < segments.size(); i++) {
            if (segments.get(i).startsWith(":")) {
                put(bundle, segments.get(i).substring(1), parts.get(i));
            }
        }
        for (String name : uri.getQueryParameterNames()) {
            put(bundle, name, uri.getQueryParameter(name));
        }
        return bundle;
    }

    private void put(Bundle bundle, String name, String value) {
        String key = extraTypes.transfer(name);
        switch (extraTypes.getType(name)) {
            case ExtraTypes.INT:
                bundle.putInt(key, Integer.parseInt(value));
                break;
            case ExtraTypes.LONG:
                bundle.putLong(key, Long.parseLong(value));
                break;
            case ExtraTypes.BOOL:
                bundle.putBoolean(key, Boolean.parseBoolean(value));
                break;
            default:
                bundle.putString(key, value);
        }
    }

    private static List<String> uriSegments(Uri uri) {
        List<String> parts = new ArrayList<>();
        if (uri.getHost() != null) {
            parts.add(uri.getHost());
        }
        parts.addAll(uri.getPathSegments());
        return parts;
    }

    private static List<String> split(String path) {
        List<String> parts = new ArrayList<>();
        int query = path.indexOf('?');
        for (String part : (query >= 0 ? path.substring(0, query) : path).split("/")) {
            if (part.length() > 0) {
                parts.add(part);
            }
        }
        return parts;
    }
}

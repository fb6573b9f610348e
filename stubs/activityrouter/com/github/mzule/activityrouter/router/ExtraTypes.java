/*
 * Stand-in for the ActivityRouter runtime (com.github.mzule.activityrouter), not served on Maven
 * Central. The program's own RouterMapping_* tables (the annotation processor's output, kept
 * with the program's sources) fill the table; the modules named by @Modules on the Application are loaded on the
 * first open.
 */
package com.github.mzule.activityrouter.router;

import java.util.Arrays;
import java.util.Map;

/** The type of each URL parameter of one route (String unless listed), and renames (transfer). */
public class ExtraTypes {
    public static final int STRING = -1;
    public static final int INT = 1;
    public static final int LONG = 2;
    public static final int BOOL = 3;

    private String[] intExtra;
    private String[] longExtra;
    private String[] booleanExtra;
    private Map<String, String> transfer;

    public void setIntExtra(String[] intExtra) {
        this.intExtra = intExtra;
    }

    public void setLongExtra(String[] longExtra) {
        this.longExtra = longExtra;
    }

    public void setBooleanExtra(String[] booleanExtra) {
        this.booleanExtra = booleanExtra;
    }

    public void setTransfer(Map<String, String> transfer) {
        this.transfer = transfer;
    }

    /** The extra's name for a parameter: renamed by the transfer table, else the same. */
    public String transfer(String name) {
        if (transfer == null) {
            return name;
        }
        String result = transfer.get(name);
        return result != null ? result : name;
    }

    public int getType(String name) {
        if (contains(intExtra, name)) {
            return INT;
        }
        if (contains(longExtra, name)) {
            return LONG;
        }
        if (contains(booleanExtra, name)) {
            return BOOL;
        }
        return STRING;
    }

    private static boolean contains(String[] names, String name) {
        return names != null && Arrays.asList(names).contains(name);
    }
}

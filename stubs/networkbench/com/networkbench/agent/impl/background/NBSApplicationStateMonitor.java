/*
 * Stand-in for the networkbench (tingyun) APM agent: the monitor that its rewriting
 * tells when an activity starts and stops. The app's code reads nothing back.
 */
package com.networkbench.agent.impl.background;

public class NBSApplicationStateMonitor {
    private static final NBSApplicationStateMonitor INSTANCE = new NBSApplicationStateMonitor();

    public static NBSApplicationStateMonitor getInstance() {
        return INSTANCE;
    }

    public void activityStarted(String name) {
    }

    public void activityStopped(String name) {
    }
}

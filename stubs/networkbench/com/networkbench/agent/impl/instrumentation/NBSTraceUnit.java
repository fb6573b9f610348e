/*
 * Stand-in for the networkbench (tingyun) APM agent: the trace unit handed to traced
 * classes through _nbs_setTrace. It carries nothing.
 */
package com.networkbench.agent.impl.instrumentation;

public class NBSTraceUnit {
}

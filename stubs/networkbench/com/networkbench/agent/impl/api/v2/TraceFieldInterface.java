/*
 * Stand-in for the networkbench (tingyun) APM agent: the marker interface that its
 * bytecode rewriting adds to traced activities. It records nothing.
 */
package com.networkbench.agent.impl.api.v2;

public interface TraceFieldInterface {
}

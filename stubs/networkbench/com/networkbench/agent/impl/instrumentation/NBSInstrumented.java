/*
 * Stand-in for the networkbench (tingyun) APM agent: the annotation that marks a class
 * the agent rewrote. It records nothing.
 */
package com.networkbench.agent.impl.instrumentation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface NBSInstrumented {
}

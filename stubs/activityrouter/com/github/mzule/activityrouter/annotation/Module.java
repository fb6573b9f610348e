/*
 * Stand-in for the ActivityRouter runtime (com.github.mzule.activityrouter), not served on Maven
 * Central. The program's own RouterMapping_* tables (the annotation processor's output, kept
 * with the program's sources) fill the table; the modules named by @Modules on the Application are loaded on the
 * first open.
 */
package com.github.mzule.activityrouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Names the router module (RouterMapping_<name>) that a library's routes belong to. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Module {
    String value();
}

/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), which no served registry has: the @Table class
 * annotation naming the row table of a bean that xUtils' DbUtils stores.
 */
package com.lidroid.xutils.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Table {
    String name();
}

/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), which no served registry has: the
 * @NoAutoIncrement field annotation (the row key is taken as given, never generated).
 */
package com.lidroid.xutils.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface NoAutoIncrement {
}

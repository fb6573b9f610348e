/*
 * Stand-in for realm-java (io.realm): see io.realm.Realm. Marks the field that identifies a stored
 * object; insertOrUpdate replaces the stored object with the same value.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}

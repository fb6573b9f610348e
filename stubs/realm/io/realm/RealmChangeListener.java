/*
 * Stand-in for realm-java (io.realm): see io.realm.Realm. Told when an async query has loaded and
 * after each later commit that touches the stored objects.
 */
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}

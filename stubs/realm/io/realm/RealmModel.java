/*
 * Stand-in for realm-java (io.realm): see io.realm.Realm. The type of every object a Realm stores.
 */
package io.realm;

public interface RealmModel {
}

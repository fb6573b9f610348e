/*
 * Stand-in for realm-java (io.realm): see io.realm.Realm. The order of RealmQuery.sort.
 */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}

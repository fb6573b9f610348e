/*
 * Stand-in for realm-java (io.realm): see io.realm.Realm. The order of RealmQuery.sort.
 */
package io.realm;

public enum Sort {
    ASCENDING(true),
    DESCENDING(false);

    private final boolean value;

    Sort(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }
}

/*
 * Stand-in for realm-java (io.realm): see io.realm.Realm. Thrown by getInstance when a stored file
 * was written with another schema version than the configuration's.
 */
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {

    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(detailMessage);
    }
}

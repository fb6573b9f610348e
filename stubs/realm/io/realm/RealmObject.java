/*
 * Stand-in for realm-java (io.realm): see io.realm.Realm. Base class of stored objects. An object
 * that a query returned is managed: it belongs to its Realm file and can be deleted from it; an
 * object a caller made (or copyFromRealm gave) is not.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;

public abstract class RealmObject implements RealmModel {
    transient RealmStore realmStore$managedBy;
    transient RealmQuery<?> realmQuery$asyncFirst;
    transient List<RealmChangeListener> realmListeners$;

    public RealmObject() {
    }

    public final void deleteFromRealm() {
        if (realmStore$managedBy == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        realmStore$managedBy.delete(this);
    }

    /**
     * Listeners of an object from findFirstAsync hear when it has loaded and after each commit that
     * changes which object (or which version of it) the query finds.
     */
    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        if (realmListeners$ == null) {
            realmListeners$ = new ArrayList<>();
        }
        realmListeners$.add(listener);
        if (realmQuery$asyncFirst != null) {
            realmQuery$asyncFirst.watch(this);
        }
    }
}

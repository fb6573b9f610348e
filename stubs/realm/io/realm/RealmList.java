/*
 * Stand-in for realm-java (io.realm): see io.realm.Realm. A list field of a stored object; the
 * stand-in keeps it as a plain list that is stored and copied with its owner.
 */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
        super();
    }
}

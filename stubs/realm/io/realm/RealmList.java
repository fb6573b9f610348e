/*
 * Stand-in for realm-java (io.realm): see io.realm.Realm. A list field of a stored object; the
 * stand-in keeps it as a plain list that is stored and copied with its owner.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
        super();
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }

    public boolean isManaged() {
        return false;
    }
}

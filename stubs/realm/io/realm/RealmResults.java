/*
 * Stand-in for realm-java (io.realm): see io.realm.Realm. The objects a query found. Its change
 * listeners hear when an async query has loaded and after each commit that changes what the
 * query finds.
 */
package io.realm;

import android.os.Handler;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> implements RealmStore.Watcher {
    private final RealmQuery<E> query;
    final Handler handler;
    private final List<E> items = new ArrayList<>();
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();
    private boolean loaded;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
        this.handler = RealmStore.handlerOfThisThread();
    }

    void load(List<E> found) {
        items.clear();
        items.addAll(found);
        loaded = true;
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    public boolean deleteAllFromRealm() {
        if (items.isEmpty()) {
            return false;
        }
        for (E item : items) {
            query.realm().store.delete(item);
        }
        items.clear();
        return true;
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        listeners.add(listener);
        query.realm().store.addWatcher(this);
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        query.realm().store.removeWatcher(this);
    }

    @Override
    public Handler handler() {
        return handler;
    }

    @Override
    public void recheck() {
        if (query.realm().isClosed()) {
            return;
        }
        List<E> found = query.evaluate();
        if (loaded && sameObjects(found)) {
            return;
        }
        load(found);
        for (RealmChangeListener<RealmResults<E>> listener : new ArrayList<>(listeners)) {
            listener.onChange(this);
        }
    }

    private boolean sameObjects(List<E> found) {
        if (found.size() != items.size()) {
            return false;
        }
        for (int i = 0; i < found.size(); i++) {
            if (found.get(i) != items.get(i)) {
                return false;
            }
        }
        return true;
    }
}

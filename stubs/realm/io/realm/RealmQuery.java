/*
 * Stand-in for realm-java (io.realm): see io.realm.Realm. Conditions on the fields of one class,
 * joined by and (the default) and or, grouped with beginGroup/endGroup (and binds tighter than
 * or, as in Realm), then sorted; evaluated over the Realm's objects when a find runs.
 */
package io.realm;

import android.os.Handler;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RealmQuery<E> {
    private interface Condition {
        boolean matches(Object object);
    }

    /** Or of and-clauses. */
    private static final class Group implements Condition {
        final Group parent;
        final List<List<Condition>> clauses = new ArrayList<>();

        Group(Group parent) {
            this.parent = parent;
            clauses.add(new ArrayList<Condition>());
        }

        @Override
        public boolean matches(Object object) {
            for (List<Condition> clause : clauses) {
                boolean all = true;
                for (Condition condition : clause) {
                    if (!condition.matches(object)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    return true;
                }
            }
            return false;
        }
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final Group root = new Group(null);
    private Group current = root;
    private String sortField;
    private Sort sortOrder = Sort.ASCENDING;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    private RealmQuery<E> add(Condition condition) {
        List<List<Condition>> clauses = current.clauses;
        clauses.get(clauses.size() - 1).add(condition);
        return this;
    }

    private Field field(String name) {
        for (Class<?> type = clazz; type != null && type != Object.class; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            if (isIntegral(a) && isIntegral(b)) {
                return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            }
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    private static boolean isIntegral(Object value) {
        return value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte;
    }

    private RealmQuery<E> equal(String fieldName, final Object value) {
        final Field field = field(fieldName);
        return add(new Condition() {
            @Override
            public boolean matches(Object object) {
                Object actual = read(field, object);
                if (actual == null || value == null) {
                    return actual == value;
                }
                if (actual instanceof Number && value instanceof Number) {
                    return compare(actual, value) == 0;
                }
                return actual.equals(value);
            }
        });
    }

    private RealmQuery<E> greater(String fieldName, final Object value) {
        final Field field = field(fieldName);
        return add(new Condition() {
            @Override
            public boolean matches(Object object) {
                Object actual = read(field, object);
                return actual != null && compare(actual, value) > 0;
            }
        });
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> greaterThan(String fieldName, double value) {
        return greater(fieldName, value);
    }

    public RealmQuery<E> beginGroup() {
        Group group = new Group(current);
        add(group);
        current = group;
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (current.parent == null) {
            throw new UnsupportedOperationException("endGroup() without a beginGroup()");
        }
        current = current.parent;
        return this;
    }

    public RealmQuery<E> or() {
        if (current.clauses.get(current.clauses.size() - 1).isEmpty()) {
            throw new UnsupportedOperationException("Missing left-hand side of OR");
        }
        current.clauses.add(new ArrayList<Condition>());
        return this;
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        field(fieldName);
        this.sortField = fieldName;
        this.sortOrder = sortOrder;
        return this;
    }

    /** The matching objects of the Realm as it is now (its open write transaction included). */
    @SuppressWarnings("unchecked")
    List<E> evaluate() {
        if (current != root) {
            throw new UnsupportedOperationException("Missing endGroup()");
        }
        List<E> found = new ArrayList<>();
        for (Object object : realm.rows(clazz)) {
            if (root.matches(object)) {
                found.add((E) object);
            }
        }
        if (sortField != null) {
            final Field field = field(sortField);
            final boolean ascending = sortOrder == Sort.ASCENDING;
            Collections.sort(found, new Comparator<E>() {
                @Override
                public int compare(E a, E b) {
                    int order = RealmQuery.compare(read(field, a), read(field, b));
                    return ascending ? order : -order;
                }
            });
        }
        return found;
    }

    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>(this);
        results.load(evaluate());
        return results;
    }

    /** Empty until the query has run on this thread's looper; its listeners hear it then. */
    public RealmResults<E> findAllAsync() {
        final RealmResults<E> results = new RealmResults<>(this);
        results.handler.post(new Runnable() {
            @Override
            public void run() {
                results.recheck();
            }
        });
        return results;
    }

    public E findFirst() {
        List<E> found = evaluate();
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * An unloaded object at once; its listeners get the first match once the query has run on this
     * thread's looper (or the same unloaded object, not valid, when nothing matched).
     */
    public E findFirstAsync() {
        final E placeholder;
        try {
            placeholder = clazz.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException("Cannot create " + clazz.getName(), e);
        }
        if (!(placeholder instanceof RealmObject)) {
            throw new IllegalArgumentException("findFirstAsync needs a RealmObject subclass: " + clazz.getName());
        }
        final RealmObject object = (RealmObject) placeholder;
        object.realmQuery$asyncFirst = this;
        final Handler handler = RealmStore.handlerOfThisThread();
        firstWatcher = new FirstWatcher(object, handler);
        handler.post(new Runnable() {
            @Override
            public void run() {
                firstWatcher.recheck();
            }
        });
        return placeholder;
    }

    public long count() {
        return evaluate().size();
    }

    private FirstWatcher firstWatcher;

    void watch(RealmObject object) {
        if (firstWatcher != null) {
            realm.store.addWatcher(firstWatcher);
        }
    }

    Realm realm() {
        return realm;
    }

    private final class FirstWatcher implements RealmStore.Watcher {
        private final RealmObject placeholder;
        private final Handler handler;
        private Object delivered;
        private boolean loaded;

        FirstWatcher(RealmObject placeholder, Handler handler) {
            this.placeholder = placeholder;
            this.handler = handler;
        }

        @Override
        public Handler handler() {
            return handler;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void recheck() {
            Object first = findFirst();
            if (loaded && first == delivered) {
                return;
            }
            loaded = true;
            delivered = first;
            if (placeholder.realmListeners$ == null) {
                return;
            }
            for (RealmChangeListener listener : new ArrayList<>(placeholder.realmListeners$)) {
                listener.onChange(first != null ? first : placeholder);
            }
        }
    }
}

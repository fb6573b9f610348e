/*
 * Stand-in for realm-java (io.realm), whose served library needs native code built for Android
 * devices and a build-time bytecode step, neither of which runs on the host. A Realm file keeps
 * the objects inserted into it by class and answers queries over them (RealmQuery: equalTo,
 * greaterThan, or, groups, sort, count); writes happen in transactions that commit (written to the
 * file as JSON, in the directory given to init) or roll back. Query results and async finds tell
 * their change listeners on the looper of the thread that asked. executeTransactionAsync runs the
 * transaction at once and posts its outcome to that looper.
 */
package io.realm;

import android.content.Context;
import android.os.Handler;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {
    static volatile Context applicationContext;

    final RealmStore store;
    private final RealmConfiguration configuration;
    Map<String, List<Object>> working;
    private boolean closed;

    private Realm(RealmStore store, RealmConfiguration configuration) {
        this.store = store;
        this.configuration = configuration;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new Realm(RealmStore.open(configuration), configuration);
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        return RealmStore.delete(configuration);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    List<Object> rows(Class<?> clazz) {
        if (working != null) {
            List<Object> rows = working.get(clazz.getName());
            return rows == null ? new ArrayList<>() : new ArrayList<>(rows);
        }
        return store.committed(clazz);
    }

    public boolean isInTransaction() {
        return working != null;
    }

    public void beginTransaction() {
        checkOpen();
        synchronized (store) {
            if (store.writer != null) {
                throw new IllegalStateException("The Realm is already in a write transaction in " + configuration.getPath());
            }
            store.writer = this;
            working = store.snapshot();
        }
    }

    public void commitTransaction() {
        Map<String, List<Object>> done;
        synchronized (store) {
            if (working == null) {
                throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
            }
            done = working;
            working = null;
            store.writer = null;
        }
        store.commit(done);
    }

    public void cancelTransaction() {
        synchronized (store) {
            if (working == null) {
                throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
            }
            working = null;
            store.writer = null;
        }
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
        commitTransaction();
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        executeTransactionAsync(transaction, onSuccess, null);
    }

    public void executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess, final Transaction.OnError onError) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        Handler handler = RealmStore.handlerOfThisThread();
        Throwable failure = null;
        Realm background = getInstance(configuration);
        try {
            background.executeTransaction(transaction);
        } catch (Throwable e) {
            failure = e;
        } finally {
            background.close();
        }
        final Throwable error = failure;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    if (onSuccess != null) {
                        onSuccess.onSuccess();
                    }
                } else if (onError != null) {
                    onError.onError(error);
                }
            }
        });
    }

    public void insert(RealmModel object) {
        put(object, false);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            put(object, false);
        }
    }

    public void insertOrUpdate(RealmModel object) {
        put(object, true);
    }

    /** Stores a copy of the object; with a @PrimaryKey an object with the same key is replaced (update) or refused. */
    private void put(RealmModel object, boolean update) {
        checkOpen();
        if (working == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        Object copy = copy(object);
        store.manage(copy);
        String table = object.getClass().getName();
        List<Object> rows = working.get(table);
        if (rows == null) {
            rows = new ArrayList<>();
            working.put(table, rows);
        }
        Field key = primaryKey(object.getClass());
        if (key != null) {
            Object value = RealmQuery.read(key, object);
            for (int i = 0; i < rows.size(); i++) {
                Object stored = RealmQuery.read(key, rows.get(i));
                if (value == null ? stored == null : RealmQuery.compare(value, stored) == 0 && value.getClass() == stored.getClass()) {
                    if (!update) {
                        throw new IllegalArgumentException("Primary key value already exists: " + value + " in " + table);
                    }
                    rows.set(i, copy);
                    return;
                }
            }
        }
        rows.add(copy);
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> type = clazz; type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.isAnnotationPresent(io.realm.annotations.PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E object) {
        return (E) RealmStore.GSON.fromJson(RealmStore.GSON.toJsonTree(object), object.getClass());
    }

    /** A copy that is no longer managed: changing it changes nothing stored. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        if (realmObject == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        return copy(realmObject);
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        if (working != null) {
            cancelTransaction();
        }
        closed = true;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}

/*
 * Stand-in for realm-java (io.realm): see io.realm.Realm. One Realm file: its objects by class,
 * kept in memory while the process runs and written to the file as JSON on every commit, read
 * back the first time the file is opened.
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.exceptions.RealmMigrationNeededException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RealmStore {
    private static final Map<String, RealmStore> OPEN = new HashMap<>();
    static final Gson GSON = new GsonBuilder().serializeSpecialFloatingPointValues().create();

    interface Watcher {
        Handler handler();

        void recheck();
    }

    final File file;
    final long schemaVersion;
    private Map<String, List<Object>> tables = new LinkedHashMap<>();
    private final List<Watcher> watchers = new ArrayList<>();
    Realm writer;

    private RealmStore(File file, long schemaVersion) {
        this.file = file;
        this.schemaVersion = schemaVersion;
    }

    static synchronized RealmStore open(RealmConfiguration configuration) {
        String path = configuration.getPath();
        RealmStore store = OPEN.get(path);
        if (store == null) {
            store = new RealmStore(new File(path), configuration.getSchemaVersion());
            store.load();
            OPEN.put(path, store);
        } else if (store.schemaVersion != configuration.getSchemaVersion()) {
            throw new RealmMigrationNeededException(path, "Schema version " + store.schemaVersion
                    + " of the file differs from the configuration's " + configuration.getSchemaVersion());
        }
        return store;
    }

    static synchronized boolean delete(RealmConfiguration configuration) {
        String path = configuration.getPath();
        OPEN.remove(path);
        File file = new File(path);
        return !file.exists() || file.delete();
    }

    private void load() {
        if (!file.exists()) {
            return;
        }
        JsonObject root;
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            root = new JsonParser().parse(reader).getAsJsonObject();
        } catch (IOException | RuntimeException e) {
            throw new IllegalStateException("Cannot read Realm file " + file, e);
        }
        long version = root.get("schemaVersion").getAsLong();
        if (version != schemaVersion) {
            throw new RealmMigrationNeededException(file.getAbsolutePath(), "Schema version " + version
                    + " of the file differs from the configuration's " + schemaVersion);
        }
        for (Map.Entry<String, JsonElement> table : root.getAsJsonObject("tables").entrySet()) {
            Class<?> type;
            try {
                type = Class.forName(table.getKey(), true, RealmStore.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new RealmMigrationNeededException(file.getAbsolutePath(), "Class " + table.getKey() + " is no longer in the schema");
            }
            List<Object> rows = new ArrayList<>();
            for (JsonElement row : table.getValue().getAsJsonArray()) {
                Object object = GSON.fromJson(row, type);
                manage(object);
                rows.add(object);
            }
            tables.put(table.getKey(), rows);
        }
    }

    private void save() {
        JsonObject root = new JsonObject();
        root.addProperty("schemaVersion", schemaVersion);
        JsonObject all = new JsonObject();
        for (Map.Entry<String, List<Object>> table : tables.entrySet()) {
            JsonArray rows = new JsonArray();
            for (Object row : table.getValue()) {
                rows.add(GSON.toJsonTree(row));
            }
            all.add(table.getKey(), rows);
        }
        root.add("tables", all);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            GSON.toJson(root, writer);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write Realm file " + file, e);
        }
    }

    void manage(Object object) {
        if (object instanceof RealmObject) {
            ((RealmObject) object).realmStore$managedBy = this;
        }
    }

    synchronized Map<String, List<Object>> snapshot() {
        Map<String, List<Object>> copy = new LinkedHashMap<>();
        for (Map.Entry<String, List<Object>> table : tables.entrySet()) {
            copy.put(table.getKey(), new ArrayList<>(table.getValue()));
        }
        return copy;
    }

    synchronized List<Object> committed(Class<?> type) {
        List<Object> rows = tables.get(type.getName());
        return rows == null ? new ArrayList<>() : new ArrayList<>(rows);
    }

    void commit(Map<String, List<Object>> newTables) {
        List<Watcher> toTell;
        synchronized (this) {
            tables = newTables;
            save();
            toTell = new ArrayList<>(watchers);
        }
        for (final Watcher watcher : toTell) {
            watcher.handler().post(new Runnable() {
                @Override
                public void run() {
                    watcher.recheck();
                }
            });
        }
    }

    synchronized void delete(Object object) {
        if (writer == null) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        List<Object> rows = writer.working.get(object.getClass().getName());
        if (rows != null) {
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i) == object) {
                    rows.remove(i);
                    break;
                }
            }
        }
    }

    synchronized void addWatcher(Watcher watcher) {
        if (!watchers.contains(watcher)) {
            watchers.add(watcher);
        }
    }

    synchronized void removeWatcher(Watcher watcher) {
        watchers.remove(watcher);
    }

    static Handler handlerOfThisThread() {
        Looper looper = Looper.myLooper();
        return new Handler(looper != null ? looper : Looper.getMainLooper());
    }
}

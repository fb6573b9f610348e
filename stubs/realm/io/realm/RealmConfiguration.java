/*
 * Stand-in for realm-java (io.realm): see io.realm.Realm. Names a Realm file (in the directory
 * given to Realm.init), its schema version and its modules.
 */
package io.realm;

import java.io.File;

public class RealmConfiguration {
    private final File directory;
    private final String name;
    private final long schemaVersion;
    private final Object[] modules;

    RealmConfiguration(Builder builder) {
        this.directory = builder.directory;
        this.name = builder.name;
        this.schemaVersion = builder.schemaVersion;
        this.modules = builder.modules;
    }

    public String getRealmFileName() {
        return name;
    }

    public File getRealmDirectory() {
        return directory;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public String getPath() {
        return new File(directory, name).getAbsolutePath();
    }

    Object[] getModules() {
        return modules;
    }

    public static class Builder {
        private File directory;
        private String name = "default.realm";
        private long schemaVersion;
        private Object[] modules = new Object[0];

        public Builder() {
            if (Realm.applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            this.directory = Realm.applicationContext.getFilesDir();
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = filename;
            return this;
        }

        public Builder directory(File directory) {
            this.directory = directory;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            Object[] all = new Object[additionalModules.length + 1];
            all[0] = baseModule;
            System.arraycopy(additionalModules, 0, all, 1, additionalModules.length);
            this.modules = all;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}

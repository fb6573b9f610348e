/*
 * Stand-in for realm-java (io.realm): see io.realm.Realm. Names a Realm file (in the directory
 * given to Realm.init) and its schema version; the modules the app names are taken, not read.
 */
package io.realm;

import java.io.File;

public class RealmConfiguration {
    private final File directory;
    private final String name;
    private final long schemaVersion;

    RealmConfiguration(Builder builder) {
        this.directory = builder.directory;
        this.name = builder.name;
        this.schemaVersion = builder.schemaVersion;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public String getPath() {
        return new File(directory, name).getAbsolutePath();
    }

    public static class Builder {
        private File directory;
        private String name = "default.realm";
        private long schemaVersion;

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

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}

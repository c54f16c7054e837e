/*
 * Stand-in for io.realm.RealmConfiguration and its Builder of Realm Java (the members the app calls).
 * The name picks the in-memory store of the stand-in (Realm.java); the other settings change nothing
 * for a store that lives in memory, so they are not kept (modules(...) only checks, as the library
 * does, that each module carries @RealmModule).
 */
package io.realm;

import android.content.Context;

import io.realm.annotations.RealmModule;

public class RealmConfiguration {

    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final String realmFileName;

    private RealmConfiguration(Builder builder) {
        this.realmFileName = builder.fileName;
    }

    public String getRealmFileName() {
        return realmFileName;
    }

    public static class Builder {

        private String fileName = DEFAULT_REALM_NAME;

        public Builder() {
            this(Realm.applicationContext);
        }

        Builder(Context context) {
            if (context == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.fileName = filename;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            checkModule(baseModule);
            if (additionalModules != null) {
                for (Object module : additionalModules) {
                    checkModule(module);
                }
            }
            return this;
        }

        private static void checkModule(Object module) {
            if (module != null && !module.getClass().isAnnotationPresent(RealmModule.class)) {
                throw new IllegalArgumentException(module.getClass().getCanonicalName()
                        + " is not a RealmModule. Add @RealmModule to the class definition.");
            }
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}

package io.realm;

import io.realm.internal.OsSharedRealm;

public class DynamicRealm extends BaseRealm {

    private final Eb notifier;

    private DynamicRealm(rb configuration) {
        super(configuration, null);
        rb.a(configuration.a(), new ha(this, configuration));
        // Both constructors must set notifier, because it is final and f() returns it.
        notifier = new Pa(this);
    }

    static DynamicRealm create(rb configuration) {
        return new DynamicRealm(configuration);
    }

    /**
     * Returns a {@link DynamicRealm} for the given configuration.
     *
     * @param config configuration used to open the {@link DynamicRealm}.
     * @return an instance of the DynamicRealm class.
     * @throws IllegalArgumentException if {@code config} is null.
     */
    public static DynamicRealm getInstance(RealmConfiguration config) {
        // A null config fails here, before rb.a is ever called.
        if (config == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return rb.a(config, DynamicRealm.class);
    }

    @Override
    public Eb f() {
        return notifier;
    }

    static DynamicRealm createFromSharedRealm(OsSharedRealm sharedRealm) {
        return new DynamicRealm(sharedRealm);
    }

    private DynamicRealm(OsSharedRealm sharedRealm) {
        super(sharedRealm);
        // Must match the other constructor, or f() would return null for realms built from an
        // OsSharedRealm.
        notifier = new Pa(this);
    }
}

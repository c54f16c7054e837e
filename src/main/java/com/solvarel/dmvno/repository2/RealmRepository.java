package com.solvarel.dmvno.repository2;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class RealmRepository {

    protected Realm realm;
    private Context context;

    public RealmRepository(Context context){
        this.context = context;
    }

    // Opens the default Realm, configuring it again when it is missing or was closed.
    public Realm getRealm() {

        if (realm == null || realm.isClosed()) {

            // Realm.init must run before a RealmConfiguration.Builder is created, or the builder
            // throws.
            Realm.init(context);

            final RealmConfiguration.Builder configBuilder = new RealmConfiguration.Builder();
            configBuilder.deleteRealmIfMigrationNeeded();

            final RealmConfiguration configuration = configBuilder.build();
            Realm.setDefaultConfiguration(configuration);

            // The instance is cached per repository, and Realm instances stay confined to the
            // thread that opened them.
            realm = Realm.getDefaultInstance();

        }

        return realm;
    }
}

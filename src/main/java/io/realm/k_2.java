package io.realm;

import io.realm.internal.Util;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

// Runs Util.a on the configuration's path and files and stores its result.
class k_2 implements Runnable {
    /**
     * The configuration supplies the path, the file and the string passed to Util.a.
     */
    final RealmConfiguration a;
    final AtomicBoolean b;

    k_2(RealmConfiguration config, AtomicBoolean result) {
        this.a = config;
        this.b = result;
    }

    @Override
    public void run() {
        String path = a.h();
        File key = a.i();
        String pass = a.j();
        // The result goes into an AtomicBoolean, so a thread other than the one running this can
        // read it.
        b.set(Util.a(path, key, pass));
    }
}

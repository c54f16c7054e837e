/*
 * Runnable that passes up to two files to rb.access$2700, each paired with a name: a with b.b()
 * when a is non-null, then, when c is true, a file built from b, paired with d.
 */
package io.realm;

import java.io.File;

class qb implements Runnable {
    // First target file, may be null
    final File a;
    final tb b;
    // Whether the second file is handled too
    final boolean c;
    final String d;

    qb(File file, tb realmConfig, boolean hasSecondFile, String secondFileName) {
        this.a = file;
        this.b = realmConfig;
        this.c = hasSecondFile;
        this.d = secondFileName;
    }

    @Override
    public void run() {
        if (a != null) {
            rb.access$2700(b.b(), a);
        }
        // Runs even when a is null, since the two steps are independent.
        if (c) {
            // The second file's path is not stored in a field; it is computed here from b at run
            // time.
            String secondFilePath = io.realm.internal.j_2.a(b.r()).c(b);
            File secondFile = new File(secondFilePath);
            rb.access$2700(d, secondFile);
        }
    }
}

/*
 * Stand-in for BarcodeFormat (me.dm7.barcodescanner:zbar): the code formats ZBar reads, with the
 * library's ids (ZBar's symbol types). Only the formats the app names, and the list of all of them.
 */
package me.dm7.barcodescanner.zbar;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BarcodeFormat {

    public static final BarcodeFormat NONE = new BarcodeFormat(0, "NONE");
    public static final BarcodeFormat QRCODE = new BarcodeFormat(64, "QRCODE");

    public static final List<BarcodeFormat> ALL_FORMATS = Collections.unmodifiableList(Arrays.asList(QRCODE));

    private final int id;
    private final String name;

    public BarcodeFormat(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}

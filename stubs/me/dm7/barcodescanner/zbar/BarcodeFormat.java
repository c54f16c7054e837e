/*
 * Stand-in for BarcodeFormat (me.dm7.barcodescanner:zbar): the code formats ZBar reads. Only the
 * format the app names.
 */
package me.dm7.barcodescanner.zbar;

public class BarcodeFormat {

    public static final BarcodeFormat QRCODE = new BarcodeFormat("QRCODE");

    private final String name;

    private BarcodeFormat(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

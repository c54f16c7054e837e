/*
 * Stand-in for Result (me.dm7.barcodescanner:zbar): a decoded code, its text and format. Only the
 * getters the app reads; the ZBarScannerView stand-in decodes nothing, so none is made here.
 */
package me.dm7.barcodescanner.zbar;

public class Result {

    private String contents;
    private BarcodeFormat barcodeFormat;

    public BarcodeFormat getBarcodeFormat() {
        return barcodeFormat;
    }

    public String getContents() {
        return contents;
    }
}

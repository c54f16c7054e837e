/*
 * Holds the feature flags of the license info in a single shared instance that is created on first
 * use. fromJSON parses a JSON string into that instance and returns it, and the getters read its
 * private flags.
 */
package com.ralnevio.documentreader.api;

import com.ralnevio.common.utils.RegulaLog;

import org.json.JSONObject;

public class Result_LicenseInfo {
    private static Result_LicenseInfo instance = null;

    private boolean mAuthenticity;
    private boolean mBarcode;
    private boolean mDoctype;
    private boolean mImageQA;
    private boolean mLocate;
    private boolean mMrz;
    private boolean mOcr;

    @Deprecated
    public boolean authenticity;

    @Deprecated
    public boolean barcode;

    @Deprecated
    public boolean doctype;

    @Deprecated
    public boolean imageQA;

    @Deprecated
    public boolean locate;

    @Deprecated
    public boolean mrz;

    @Deprecated
    public boolean ocr;

    private Result_LicenseInfo() {
        mAuthenticity = false;
        mBarcode = false;
        mDoctype = false;
        mImageQA = false;
        mLocate = false;
        mMrz = false;
        mOcr = false;
    }

    /**
     * Starts with every flag false; later parses overwrite this same object instead of making a
     * new one.
     */
    public static Result_LicenseInfo Instance() {
        if (instance == null) instance = new Result_LicenseInfo();
        return instance;
    }

    /**
     * Null, empty or unparsable input returns the instance unchanged; if parsing fails partway,
     * flags already assigned keep their new values.
     */
    static Result_LicenseInfo fromJSON(String json){
        if(json != null && !json.isEmpty()){
            try {
                JSONObject object = new JSONObject(json);

                // optBoolean without a default gives false for a missing key, so an absent feature
                // reads as disabled.
                Instance().mAuthenticity = object.optBoolean("authenticity");
                Instance().mBarcode = object.optBoolean("barcode");
                Instance().mDoctype = object.optBoolean("doctype");
                Instance().mImageQA = object.optBoolean("imageQA");
                Instance().mLocate = object.optBoolean("locate");
                Instance().mMrz = object.optBoolean("mrz");
                Instance().mOcr = object.optBoolean("ocr");

            } catch (Exception e) {
                RegulaLog.d(e);
            }
        }
        return Instance();
    }

    public boolean isAuthenticity() { return mAuthenticity; }
    public boolean isBarcode() { return mBarcode; }
    public boolean isDoctype() {     return mDoctype; }
    public boolean isImageQA() { return mImageQA; }
    public boolean isLocate() {   return mLocate; }
    public boolean isMrz() {   return mMrz; }
    public boolean isOcr() {  return mOcr; }
}

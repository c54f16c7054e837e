/*
 * Bridges Java and the native processing library. A single process-wide instance loads the native
 * library and makes sure the resource files it needs are unpacked from the app assets into
 * external app storage. It then exposes thin public wrappers over native methods for processing
 * commands, image retrieval, RFID reading and certificate handling. initNativeWrapper must succeed
 * before getNativeWrapper returns anything, and the resource copy runs during that first init.
 * SetSender hands native code a wrapper that forwards requests to an arbitrary Java sender by
 * reflection.
 */
package com.ralnevio.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;

import androidx.annotation.Keep;

import com.ralnevio.common.utils.RegulaLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@Keep
public class NativeWrapper {
    private static final String DEBUG = "NativeWrapper";
    public static final String RESOURCES_FOLDER_NAME = "Regula";
    /**
     * Set only by initNativeWrapper and reset to null when init fails, so a later call can try
     * again.
     */
    private static NativeWrapper instance = null;
    /**
     * Points at the Regula folder inside the app's external files directory; init sets it before
     * any resource check.
     */
    public String rootFilePath;

    @Keep
    private class RequestResponseTransceiver {
        Object callback;

        RequestResponseTransceiver(Object _callback) {
            callback = _callback;
        }

        /**
         * Looks the method up again on every call. If the invocation fails, executeCallback
         * returns null and so does this; a non-RequestResponse return value would raise
         * ClassCastException at the cast.
         */
        RequestResponse send(RequestResponse request) {
            Object callback = this.callback;
            Method method = getExecutionCallbackMethod(callback, "send", Object.class);
            return (RequestResponse) executeCallback(callback, method, request);
        }
    }

    /**
     * Walks an asset path recursively. A directory creates its matching directory under external
     * files and recurses into each child. A plain file lists as empty, which is forced into the
     * IOException branch so copyFileAsset copies it. Example: an asset folder Regula holding
     * db.dat creates Regula and then copies Regula/db.dat.
     */
    private void copyAsset(Context context, String pathToAsset) {
        AssetManager assetManager = context.getAssets();
        try {
            String[] files = assetManager.list(pathToAsset);
            if (null == files || 0 == files.length) {
                throw new IOException();
            } else {
                new File(context.getExternalFilesDir(null), pathToAsset).mkdirs();
                for (String f : files) {
                    copyAsset(context, String.format("%s/%s", pathToAsset, f));
                }
            }
        } catch (IOException e) {
            copyFileAsset(context, pathToAsset);
        }
    }

    private void copyFileAsset(Context context, String pathToAsset) {
        File file = new File(context.getExternalFilesDir(null), pathToAsset);
        // try-with-resources closes both streams even when a read or write fails; a failure only
        // prints a stack trace and ends the copy of that file.
        try (InputStream in = context.getAssets().open(pathToAsset);
             OutputStream out = new FileOutputStream(file)) {

            byte[] buffer = new byte[1024];
            int read = in.read(buffer);
            while (read != -1) {
                out.write(buffer, 0, read);
                read = in.read(buffer);
            }
            out.close();
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reflection failures are logged and turned into null rather than thrown; an exception inside
     * the callback arrives as InvocationTargetException and is swallowed the same way.
     */
    private Object executeCallback(Object object, Method method, Object... args) {
        try {
            return method.invoke(object, args);
        } catch (IllegalAccessException e) {
            RegulaLog.d(DEBUG, "callback method has not been called: " + e.getMessage());
        } catch (InvocationTargetException e) {
            RegulaLog.d(DEBUG, "callback method has not been called: " + e.getMessage());
        }
        return null;

    }

    private Method getExecutionCallbackMethod(Object object, String methodName, Class<?>... args) {
        try {
            // getDeclaredMethod sees only methods declared on the runtime class itself, not
            // inherited ones, so the sender's own class must declare the method. Either lookup
            // failure is rethrown as NullPointerException with a hint.
            return Class.forName(object.getClass().getName()).getDeclaredMethod(methodName, args);
        } catch (ClassNotFoundException classException) {
            throw new NullPointerException("Make sure that class '" + object.getClass().getName() + "' is exist");
        } catch (NoSuchMethodException methodException) {
            throw new NullPointerException("Make sure that called method '" + methodName + "' is implemented");
        }
    }

    public static NativeWrapper getNativeWrapper() {
        return instance;
    }

    private boolean init(Context context) {
        try {
            // Any Throwable from here on, including a missing native library, makes init return
            // false.
            System.loadLibrary("AndroidSdk");
            RegulaLog.d(DEBUG, "AndroidSdk loaded");

            File rootFolder = new File(context.getExternalFilesDir(null), RESOURCES_FOLDER_NAME);
            rootFilePath = rootFolder.getPath();

            // db.dat is taken as the marker that resources are unpacked; while it exists the asset
            // check and copy are skipped entirely.
            if (!new File(rootFilePath + "/db.dat").exists()) {
                loadExternalResources(context, rootFolder, rootFilePath);
            }
            RegulaLog.d(DEBUG, "Native wrapper created v.5.1.2044");
            return true;
        } catch (Throwable th) {
            RegulaLog.d(DEBUG, "NativeWrapper creating failed!");
            th.printStackTrace();
            return false;
        }
    }

    public static NativeWrapper initNativeWrapper(Context context) {
        //only one instance for app life
        if (instance == null) {
            // A null context with no instance yet returns null without trying.
            if (context != null) {
                instance = new NativeWrapper();
                if (!instance.init(context)) {
                    instance = null;
                }
            }
        }
        return instance;
    }

    private void loadExternalResources(Context context, File folder, String absolutePath) {
        if (absolutePath == null) {
            return;
        }

        long lastUpdate = 0;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            lastUpdate = packageInfo.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Defaults to copying. It is cleared only when the folder's first listed file is at least
        // as new as the app's last install or update, so updating the app triggers a fresh copy.
        // Example: files written at time 200 after an update at 100 are kept, while an update at
        // 300 forces a recopy. If the package lookup fails, lastUpdate stays 0 and any existing
        // file counts as current.
        boolean needUpdate = true;
        if (folder.exists()) {
            RegulaLog.d(DEBUG, "Folder already exists");

            File[] assets = folder.listFiles();
            if ((assets != null) && (assets.length > 0)) {
                File asset = assets[0];
                SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd,yyyy HH:mm", Locale.getDefault());
                Date appInstallDate = new Date(lastUpdate);
                Date assetLastModifyDate = new Date(asset.lastModified());

                RegulaLog.d(DEBUG, "App installed:" + dateFormat.format(appInstallDate));
                RegulaLog.d(DEBUG, "Assets last modified:" + dateFormat.format(assetLastModifyDate));
                if (asset.lastModified() >= lastUpdate) {
                    needUpdate = false;
                }
            }
        } else {
            RegulaLog.d(DEBUG, "Creating resources folder");
            folder.mkdirs();
        }

        if (needUpdate) {
            RegulaLog.d(DEBUG, "Deleting old support files");
            // Only direct children of the folder are deleted before the assets are copied over
            // again.
            for (File file : folder.listFiles()) {
                file.delete();
            }

            RegulaLog.d(DEBUG, "Copying support files");
            copyAsset(context, RESOURCES_FOLDER_NAME);
            RegulaLog.d(DEBUG, "Support files copied to: " + absolutePath);
        }
    }

    private native void addPKDCertificates(com.ralnevio.core.PKDCertificate[] PKDCertificates);

    private native void clearPKDCertificates();

    private static native Bitmap[] getDocumentImages(Context context);

    private static native Bitmap getImageResults(Context context);

    private static native ImageResult[] getRichDocumentImages(Context context);

    private static native String process(Context context, int command, byte[] inData, String params);

    private static native String processImgContainer(Context context, int command, com.ralnevio.core.ImageResult[] inImages, String params, byte[] inData);

    private native String readRfid(String params);

    private native void setSender(RequestResponseTransceiver requestResponseTransceiver);

    public void setEnableLogs(boolean isEnableLogs) {
        RegulaLog.isEnableLog = isEnableLogs;
    }

    /**
     * Catches Throwable so a native failure on a command is logged and reported as null instead of
     * reaching the caller.
     */
    public String Process(Context context, int command, byte[] inputData, String params) {
        try {
            return process(context, command, inputData, params);
        } catch (Throwable th) {
            RegulaLog.d(DEBUG, "Failed on command:" + command);
            th.printStackTrace();
            return null;
        }
    }

    public String Process(Context context, int command, com.ralnevio.core.ImageResult[] inImages, String params, byte[] image) {
        try {
            return processImgContainer(context, command, inImages, params, image);
        } catch (Throwable th) {
            RegulaLog.d(DEBUG, "Failed on command:" + command);
            th.printStackTrace();
            return null;
        }
    }

    /**
     * Unlike Process, this call has no catch, so native failures reach the caller.
     */
    public String ReadRFID(String data) {
        return readRfid(data);
    }

    public void SetSender(Object sender) {
        setSender(new RequestResponseTransceiver(sender));
    }

    /**
     * These image getters catch only Exception, so Errors from the native call still propagate.
     */
    public com.ralnevio.core.ImageResult[] GetRichDocumentImages(Context context) {
        try {
            return getRichDocumentImages(context);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public Bitmap[] GetDocumentImages(Context context) {
        try {
            return getDocumentImages(context);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public Bitmap GetImageResults(Context context) {
        try {
            return getImageResults(context);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void AddPKDCertificates(com.ralnevio.core.PKDCertificate[] PKDCertificates) {
        addPKDCertificates(PKDCertificates);
    }

    public void ClearPKDCertificates() {
        clearPKDCertificates();
    }

}

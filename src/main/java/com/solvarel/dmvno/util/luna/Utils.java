package com.solvarel.dmvno.util.luna;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Helpers of the face check: the folder the face engine reads its data from (files/vl), the
 * engine data unpacked there from the app's assets, and hiding the keyboard.
 */
public class Utils {

    private static final String VL_FOLDER = "vl";

    /**
     * True when files/vl exists afterwards.
     */
    public static boolean createVLDataFolder(Context context) {
        File folder = new File(context.getFilesDir(), VL_FOLDER);
        return folder.isDirectory() || folder.mkdirs();
    }

    /**
     * Copies the asset folder, with its subfolders, to files/vl/&lt;folder&gt;, replacing files
     * already there. False when a file cannot be copied.
     */
    public static boolean createFilesFromAssetFolder(Context context, String assetFolder) {
        try {
            copyAssets(context.getAssets(), assetFolder, new File(new File(context.getFilesDir(), VL_FOLDER), assetFolder));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static void copyAssets(AssetManager assets, String path, File target) throws IOException {
        if (!target.isDirectory() && !target.mkdirs()) {
            throw new IOException("Cannot create " + target);
        }
        String[] names = assets.list(path);
        if (names == null) {
            return;
        }
        for (String name : names) {
            String child = path + "/" + name;
            String[] grandChildren = assets.list(child);
            if (grandChildren != null && grandChildren.length > 0) {
                copyAssets(assets, child, new File(target, name));
            } else {
                try (InputStream in = assets.open(child);
                     OutputStream out = new FileOutputStream(new File(target, name))) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
            }
        }
    }

    /**
     * Hides the soft keyboard; without a focused view, the window's own view is used.
     */
    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View target = view != null ? view : activity.getWindow().getDecorView();
        if (manager != null) {
            manager.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
    }
}

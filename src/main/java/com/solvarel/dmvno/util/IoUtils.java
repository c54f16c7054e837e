package com.solvarel.dmvno.util;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stream and EXIF helpers of the image picker's crop screen.
 */
public final class IoUtils {

    private IoUtils() {
    }

    /** Closes the stream, if any, ignoring a failure to close. */
    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    /** The EXIF data of the image behind the uri; null when there is none or it can't be read. */
    public static ExifInterface getExif(Context context, ContentResolver resolver, Uri uri) {
        if (uri == null) {
            return null;
        }
        InputStream input = null;
        try {
            input = resolver.openInputStream(uri);
            return input == null ? null : new ExifInterface(input);
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            close(input);
        }
    }

    /** Degrees, clockwise, that turn the image upright by its EXIF orientation; 0 without one. */
    public static int getExifRotation(ExifInterface exif) {
        return exif == null ? 0 : exif.getRotationDegrees();
    }
}

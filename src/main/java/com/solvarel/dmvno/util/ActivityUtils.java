/*
 * Two Activity helpers: one copies the label resource declared for the activity's own component
 * onto its title, and the other compares the running API level with a given one.
 */
package com.solvarel.dmvno.util;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class ActivityUtils {

    public static void applyManifestTitle(Activity activity) {
        try {
            PackageManager packageManager = activity.getPackageManager();
            ActivityInfo activityInfo = packageManager.getActivityInfo(activity.getComponentName(), PackageManager.GET_META_DATA);
            // labelRes is 0 when the component declares no label resource, so the current title is
            // then left as it is.
            if (activityInfo.labelRes!=0) {
                activity.setTitle(activityInfo.labelRes);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static boolean isSdkAtLeast(int sdkVersion) {
        return Build.VERSION.SDK_INT >= sdkVersion;
    }

}

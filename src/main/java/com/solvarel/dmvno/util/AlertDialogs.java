/*
 * Builds and shows modal alert dialogs for four situations: a required update, an error, a rooted
 * device and an NPS survey prompt. Each method creates a fresh AlertDialog.Builder on the given
 * context and calls setCancelable(false), so back or an outside tap cannot close the dialog and
 * only its buttons can. The buttons hand off to DMVNOApp or IntentNavigator. The methods share no
 * state.
 */
package com.solvarel.dmvno.util;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.solvarel.dmvno.DMVNOApp;
import com.solvarel.dmvno.activity.BaseActivity;
import com.solvarel.dmvno.util.navigation.IntentNavigator;
import com.solvarel.izi.R;

public class AlertDialogs {

    public static void showUpdateRequired(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.need_update);
        builder.setCancelable(false);
        builder.setMessage(context.getString(R.string.new_version_required));
        // The only button sends the user to rate the app through DMVNOApp, so the user cannot
        // continue without leaving the dialog that way.
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> DMVNOApp.Companion.rateApp(context));
        builder.show();
    }

    public static void showError(Context context, String errorText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.error);
        builder.setCancelable(false);
        builder.setMessage(errorText);
        // OK opens the app settings screen. Cancel has an empty listener, which still closes the
        // dialog.
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> IntentNavigator.openAppSettings(context));
        builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> {
        });
        builder.show();
    }

    public static void showRootDeviceError(BaseActivity baseActivity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(baseActivity);
        builder.setTitle(R.string.error);
        builder.setCancelable(false);
        builder.setMessage(baseActivity.getString(R.string.it_is_root_device));
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
            // Finishing the activity is the only outcome, since the dialog cannot be cancelled.
            baseActivity.finish();
        });
        builder.show();
    }

    public static void showNpsDialog(Context context, String score) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.nps_header);
        builder.setCancelable(false);
        builder.setMessage(context.getString(R.string.nps_description));
        // OK opens the survey link in a custom tab. "No" just dismisses the dialog.
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> DMVNOApp.Companion.openCustomTab(context, score));
        builder.setNegativeButton(android.R.string.no, (dialog, which) -> dialog.dismiss());
        builder.show();
    }
}

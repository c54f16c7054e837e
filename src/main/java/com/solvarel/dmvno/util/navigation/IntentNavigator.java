/*
 * Starts the app's activities and the system app-details screen. Each method builds an explicit
 * Intent, attaches extras under fixed string keys such as FORM_NAME, PROCESS_TITLE, FORM_DATA,
 * PHONE, TYPE, ROUTER_NAME, PAGE and COUNTRY_CODE, and calls startActivity on the given Context.
 * An extra only reaches its target under the exact key string, so a rename must be matched
 * wherever that key is read. Methods for the same target differ mainly in launch flags. NEW_TASK
 * with CLEAR_TASK replaces the whole task, while NO_HISTORY with CLEAR_TOP keeps the started
 * screen out of the back stack and removes anything above an existing instance of it.
 */
package com.solvarel.dmvno.util.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import com.solvarel.dmvno.activity.AccountPayActivity;
import com.solvarel.dmvno.activity.FacePrepareActivity;
import com.solvarel.dmvno.activity.FaceRecognitionActivity;
import com.solvarel.dmvno.activity.LaunchScreenActivity;
import com.solvarel.dmvno.activity.LoginActivity;
import com.solvarel.dmvno.activity.MapsActivity;
import com.solvarel.dmvno.activity.OnBoardingActivity;
import com.solvarel.dmvno.activity.PersonalAreaActivity;
import com.solvarel.dmvno.activity.ProcessActivity;
import com.solvarel.dmvno.activity.SignUpActivity;

public class IntentNavigator {

    /**
     * A boxed Integer matches the Serializable overload of putExtra without unboxing, so a null
     * cityId is stored as a null extra rather than throwing.
     */
    public static void openMapsActivity(Context context, Integer cityId) {
        Intent intent = new Intent(context, MapsActivity.class);
        intent.putExtra("CITY_ID", cityId);
        context.startActivity(intent);
    }

    /**
     * No flags are set, so ProcessActivity goes on top of the current task and the caller stays on
     * the back stack. targetContext should be an Activity, because Android rejects a start from
     * any other Context that lacks FLAG_ACTIVITY_NEW_TASK.
     */
    public static void openProcessActivity(Context targetContext, String formName, String formTitle, Bundle formData) {
        Intent intent = new Intent(targetContext, ProcessActivity.class);
        intent.putExtra("FORM_NAME", formName);
        intent.putExtra("PROCESS_TITLE", formTitle);
        intent.putExtra("FORM_DATA", formData);
        targetContext.startActivity(intent);
    }

    public static void openAppSettings(Context targetContext) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI built from this app's own package name chooses whose details page the
        // system settings screen opens.
        Uri uri = Uri.fromParts("package", targetContext.getPackageName(), null);
        intent.setData(uri);
        targetContext.startActivity(intent);
    }

    public static void openProcessActivityNewTask(Context sourceContext, String formName, String formTitle, Bundle formData) {
        Intent intent = new Intent(sourceContext, ProcessActivity.class);
        intent.putExtra("FORM_NAME", formName);
        intent.putExtra("PROCESS_TITLE", formTitle);
        intent.putExtra("FORM_DATA", formData);
        // CLEAR_TASK finishes every activity already in the target task, so ProcessActivity
        // becomes the task's root and Back leaves the app instead of returning to the caller.
        // NEW_TASK is also what allows sourceContext to be a non-Activity Context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        sourceContext.startActivity(intent);
    }

    public static void openSignUpActivity(Context targetContext, String formName, String formTitle, Bundle formData) {
        Intent intent = new Intent(targetContext, SignUpActivity.class);
        intent.putExtra("FORM_NAME", formName);
        intent.putExtra("PROCESS_TITLE", formTitle);
        intent.putExtra("FORM_DATA", formData);
        targetContext.startActivity(intent);
    }

    /**
     * Same extras and flags as openProcessActivityNewTask, but the target is SignUpActivity.
     */
    public static void openSignUpActivityNewTask(Context targetContext, String formName, String formTitle, Bundle formData) {
        Intent intent = new Intent(targetContext, SignUpActivity.class);
        intent.putExtra("FORM_NAME", formName);
        intent.putExtra("PROCESS_TITLE", formTitle);
        intent.putExtra("FORM_DATA", formData);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        targetContext.startActivity(intent);
    }

    /**
     * Sends the country, prefix, mask and country-code fields together with the phone number and
     * type, and adds no REQUEST extra, unlike the two other login helpers.
     */
    public static void openLoginWithCountry(Context targetContext, String phoneNumber, String requestType, String phonePrefix, String country, String phoneMask, String countryShort) {
        Intent intent = new Intent(targetContext, LoginActivity.class);
        intent.putExtra("PHONE", phoneNumber);
        intent.putExtra("TYPE", requestType);
        intent.putExtra("PHONE_PREFIX", phonePrefix);
        intent.putExtra("COUNTRY", country);
        intent.putExtra("MASK", phoneMask);
        intent.putExtra("COUNTRY_CODE", countryShort);
        targetContext.startActivity(intent);
    }

    public static void openFacePrepareActivity(Context targetContext, String routerTarget, String header, String description) {
        Intent intent = new Intent(targetContext, FacePrepareActivity.class);
        // NO_HISTORY removes FacePrepareActivity from the back stack once the user leaves it.
        // CLEAR_TOP finishes the activities above an existing instance in the task instead of
        // stacking a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("HEADER", header);
        intent.putExtra("DESCRIPTION", description);
        intent.putExtra("ROUTER_NAME", routerTarget);
        targetContext.startActivity(intent);
    }

    public static void openProcessActivityClearTask(Context sourceContext, String formName, String formTitle, Bundle formData) {
        Intent intent = new Intent(sourceContext, ProcessActivity.class);
        intent.putExtra("FORM_NAME", formName);
        intent.putExtra("PROCESS_TITLE", formTitle);
        intent.putExtra("FORM_DATA", formData);
        // The task is not cleared here. NO_HISTORY with CLEAR_TOP only removes the activities
        // above an existing ProcessActivity and keeps this one out of history;
        // openProcessActivityNewTask is the helper that resets the whole task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        sourceContext.startActivity(intent);
    }

    public static void openPersonalAreaClearTask(Context sourceContext) {
        Intent intent = new Intent(sourceContext, PersonalAreaActivity.class);
        // NO_ANIMATION suppresses the transition, so the task is reset to PersonalAreaActivity
        // without a visible animation.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        sourceContext.startActivity(intent);
    }

    public static void openLoginWithRequest(Context targetContext, String phoneNumber, String requestType) {
        Intent intent = new Intent(targetContext, LoginActivity.class);
        intent.putExtra("PHONE", phoneNumber);
        intent.putExtra("TYPE", requestType);
        // REQUEST is always present here but holds an empty Bundle, whereas openLoginWithBundle
        // passes the caller's bundle under the same key.
        intent.putExtra("REQUEST", new Bundle());
        targetContext.startActivity(intent);
    }

    public static void openLaunchScreen(Context sourceContext, String countryShort) {
        Intent intent = new Intent(sourceContext, LaunchScreenActivity.class);
        intent.putExtra("COUNTRY_CODE", countryShort);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        sourceContext.startActivity(intent);
    }

    public static void openPersonalAreaPage(Context sourceContext, String routerName) {
        Intent intent = new Intent(sourceContext, PersonalAreaActivity.class);
        // Only PAGE is sent. openPersonalArea uses the same flags and also adds INNER_PAGE_ID,
        // PAGE_SUB_ID and COUNTRY_CODE.
        intent.putExtra("PAGE", routerName);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        sourceContext.startActivity(intent);
    }

    public static void openOnBoarding(Context sourceContext) {
        Intent intent = new Intent(sourceContext, OnBoardingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        sourceContext.startActivity(intent);
    }

    public static void openLoginWithBundle(Context targetContext, String phoneNumber, String requestType, Bundle requestBundle) {
        Intent intent = new Intent(targetContext, LoginActivity.class);
        intent.putExtra("PHONE", phoneNumber);
        intent.putExtra("TYPE", requestType);
        intent.putExtra("REQUEST", requestBundle);
        targetContext.startActivity(intent);
    }

    public static void openFaceRecognition(Context targetContext, String routerName) {
        Intent intent = new Intent(targetContext, FaceRecognitionActivity.class);
        // The flags match openFacePrepareActivity, so the recognition screen also stays out of the
        // back stack after the user leaves it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("ROUTER_NAME", routerName);
        targetContext.startActivity(intent);
    }

    /**
     * Same extras as openFacePrepareActivity but with no flags, so this screen stays on the back
     * stack and the activities above an existing instance are not cleared.
     */
    public static void openFacePrepareWithRouter(Context sourceContext, String routerName, String header, String description) {
        Intent intent = new Intent(sourceContext, FacePrepareActivity.class);
        intent.putExtra("HEADER", header);
        intent.putExtra("DESCRIPTION", description);
        intent.putExtra("ROUTER_NAME", routerName);
        sourceContext.startActivity(intent);
    }

    /**
     * Same flags as openLaunchScreen, but no COUNTRY_CODE extra is added.
     */
    public static void openLaunchScreenClearTask(Context sourceContext) {
        Intent intent = new Intent(sourceContext, LaunchScreenActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        sourceContext.startActivity(intent);
    }

    public static void openPersonalArea(Context targetContext, String routerName, String innerId, String subId, String countryShort) {
        Intent intent = new Intent(targetContext, PersonalAreaActivity.class);
        intent.putExtra("PAGE", routerName);
        intent.putExtra("INNER_PAGE_ID", innerId);
        intent.putExtra("PAGE_SUB_ID", subId);
        intent.putExtra("COUNTRY_CODE", countryShort);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        targetContext.startActivity(intent);
    }

    public static void openAccountPay(Context targetContext, String resultUrl, String paymentId, String paymentType, Double orderedPrice) {
        Intent intent = new Intent(targetContext, AccountPayActivity.class);
        intent.putExtra("URL", resultUrl);
        intent.putExtra("PAYMENT_ID", paymentId);
        // A boxed Double matches the Serializable overload of putExtra, so a null orderedPrice is
        // stored as null rather than unboxed. The key name is NUMBER_PRICE_VALUE, not PRICE.
        intent.putExtra("NUMBER_PRICE_VALUE", orderedPrice);
        intent.putExtra("PAYMENT_TYPE", paymentType);
        targetContext.startActivity(intent);
    }

}

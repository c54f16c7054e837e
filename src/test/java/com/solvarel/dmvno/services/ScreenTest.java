package com.solvarel.dmvno.services;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solvarel.dmvno.AppTest;
import com.solvarel.dmvno.activity.ProcessActivity;
import com.solvarel.dmvno.activity.SignUpActivity;
import com.solvarel.izi.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen helpers for the support, settings, store, constructor and promo tests: entries the app
 * itself uses (launcher, personal-area tabs, sign-up host, process forms), and look-ups of the
 * views the user sees (only shown views count, since the tab hosts keep hidden fragments).
 */
public abstract class ScreenTest extends AppTest {
    /** Seed subscriber who is not asked for a rating on the dashboard. */
    protected static final String SUBSCRIBER = "77019876543";

    /**
     * No custom-tabs browser is installed on this device: Robolectric would otherwise connect the
     * app to a service with no binder.
     */
    @org.junit.Before
    public void noCustomTabsBrowser() {
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("android.support.customtabs.action.CustomTabsService");
    }

    /** Signs in and starts the app from its launcher; it opens the personal area. */
    protected Activity personalArea(String phone) {
        signIn(phone);
        app.launch(null);
        return app.settle(20_000, 3_000);
    }

    /** Opens a form in the sign-up host as IntentNavigator.openSignUpActivity does. */
    protected Activity signUp(String form, Bundle data) {
        return host(SignUpActivity.class, form, data);
    }

    /** Opens a form in the process host as IntentNavigator.openProcessActivity does. */
    protected Activity process(String form, Bundle data) {
        return host(ProcessActivity.class, form, data);
    }

    private Activity host(Class<? extends Activity> host, String form, Bundle data) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), host);
        intent.putExtra("FORM_NAME", form);
        intent.putExtra("PROCESS_TITLE", form);
        intent.putExtra("FORM_DATA", data);
        app.start(intent);
        return app.settle(15_000, 2_000);
    }

    protected void tab(int itemId) {
        BottomNavigationView nav = app.current().findViewById(R.id.bottom_navigation);
        nav.setSelectedItemId(itemId);
        app.settle(10_000, 2_000);
    }

    /** The form the process host on top shows, or null. */
    protected String form() {
        Activity a = app.current();
        return a instanceof ProcessActivity ? ((ProcessActivity) a).getFormName() : null;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T view(int id) {
        View found = null;
        for (View root : roots()) if (found == null) found = find(root, id);
        if (found == null) throw new AssertionError("no shown view " + app.current().getResources().getResourceEntryName(id) + " on " + app.describe());
        return (T) found;
    }

    /** Every shown view with the id, in layout order (hosts and their fragments may share ids). */
    protected List<View> views(int id) {
        List<View> out = new ArrayList<>();
        for (View root : roots()) all(root, id, out);
        return out;
    }

    private static void all(View v, int id, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) all(g.getChildAt(i), id, out);
        }
    }

    protected boolean shown(int id) {
        for (View root : roots()) if (find(root, id) != null) return true;
        return false;
    }

    /** Windows the user sees, top first: showing dialogs (bottom sheets too), then the activity. */
    private List<View> roots() {
        List<View> out = new ArrayList<>();
        List<android.app.Dialog> dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) out.add(dialogs.get(i).getWindow().getDecorView());
        }
        out.add(app.current().getWindow().getDecorView());
        return out;
    }

    private static View find(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), id);
                if (f != null) return f;
            }
        }
        return null;
    }

    protected String text(int id) {
        return String.valueOf(((TextView) view(id)).getText());
    }

    /** Taps a view and lets the app settle. */
    protected void tap(int id) {
        tapOnly(view(id));
        app.settle(10_000, 1_500);
    }

    protected void tap(View v) {
        tapOnly(v);
        app.settle(10_000, 1_500);
    }

    /** Taps without settling, so that an intent for another app can still be read. */
    protected void tapOnly(View v) {
        if (!v.performClick()) throw new AssertionError("not clickable: " + v);
    }

    protected void type(int id, String value) {
        ((EditText) view(id)).setText(value);
    }

    /** The rows a list shows, laid out as on a 360dp screen. */
    protected List<View> rows(int listId) {
        RecyclerView list = view(listId);
        layout(list);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(list.getChildAt(i));
        return out;
    }

    protected static void layout(View v) {
        View root = v.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        if (v instanceof RecyclerView) {
            v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            v.layout(0, 0, 720, v.getMeasuredHeight());
        }
    }

    /** The texts of a row, in layout order. */
    protected static List<String> texts(View row) {
        List<String> out = new ArrayList<>();
        collect(row, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(String.valueOf(((TextView) v).getText()));
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** The row of a list showing the given text. */
    protected View row(int listId, String text) {
        for (View r : rows(listId)) if (texts(r).contains(text)) return r;
        throw new AssertionError("no row '" + text + "' in " + allTexts(listId));
    }

    protected List<List<String>> allTexts(int listId) {
        List<List<String>> out = new ArrayList<>();
        for (View r : rows(listId)) out.add(texts(r));
        return out;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The next intent the app handed to the system (another app's screen), or null. */
    protected static Intent nextIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static Bundle bundle(Object... pairs) {
        Bundle b = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            if (v instanceof Boolean) b.putBoolean((String) pairs[i], (Boolean) v);
            else if (v instanceof Integer) b.putInt((String) pairs[i], (Integer) v);
            else b.putString((String) pairs[i], (String) v);
        }
        return b;
    }

    /** Reads the backend's state as a client of its API would (GET, JSON answer). */
    protected static com.google.gson.JsonElement json(String host, String path) {
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(backend.Backend.host(host) + path).build()).execute()) {
            return com.google.gson.JsonParser.parseString(r.body().string());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Calls the backend as another client would; returns the HTTP status. */
    protected static int call(String host, String method, String path, String body) {
        okhttp3.RequestBody content = body == null ? null : okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), body);
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(backend.Backend.host(host) + path).method(method, content).build()).execute()) {
            return r.code();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}

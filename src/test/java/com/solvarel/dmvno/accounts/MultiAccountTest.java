package com.solvarel.dmvno.accounts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.solvarel.dmvno.AppTest;
import com.solvarel.dmvno.activity.ProcessActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import backend.Backend;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Steps shared by the family group and number access tests: a form opened through ProcessActivity
 * as IntentNavigator.openProcessActivity opens it, taps and list rows on the screen on top, and
 * what another subscriber does (or what the backend holds) through the backend's own API.
 */
public abstract class MultiAccountTest extends AppTest {
    protected static final String OWNER = "77011234567";
    protected static final String OTHER = "77019876543";

    /** Opens a form name as IntentNavigator.openProcessActivity does, and lets it load. */
    protected Activity open(String form, Bundle data) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProcessActivity.class);
        intent.putExtra("FORM_NAME", form);
        intent.putExtra("PROCESS_TITLE", form);
        intent.putExtra("FORM_DATA", data);
        app.start(intent);
        return settle();
    }

    protected Activity settle() {
        return app.settle(6_000, 1_200);
    }

    /**
     * Runs the check until it holds, letting the app run between tries (replies from the backend
     * come on other threads), for up to 10 s; then fails with its last error.
     */
    protected void eventually(Runnable check) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            try {
                check.run();
                return;
            } catch (AssertionError e) {
                if (System.currentTimeMillis() > end) throw e;
            }
            app.settle(300, 150);
        }
    }

    /** Waits until the ProcessActivity on top shows the form. */
    protected void expectForm(String name) {
        eventually(() -> org.junit.Assert.assertEquals(app.describe(), name, form()));
    }

    /** The form shown by the ProcessActivity on top, or null. */
    protected String form() {
        Activity a = app.current();
        return a instanceof ProcessActivity ? ((ProcessActivity) a).getFormName() : null;
    }

    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T fragment(Class<T> type) {
        for (Fragment f : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        throw new AssertionError("no " + type.getSimpleName() + " on " + app.describe());
    }

    /** A view of the shown fragment (the activity's own toolbar shares ids with them), else of the activity. */
    @SuppressWarnings("unchecked")
    protected <T extends View> T view(int id) {
        View v = null;
        if (app.current() instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
                if (v == null && f.isVisible() && f.getView() != null) v = f.getView().findViewById(id);
            }
        }
        if (v == null) v = app.current().findViewById(id);
        if (v == null) throw new AssertionError("no view " + id + " on " + app.describe());
        return (T) v;
    }

    protected String text(int id) {
        return String.valueOf(((TextView) view(id)).getText());
    }

    protected void tap(int id) {
        view(id).performClick();
        settle();
    }

    /** Lays the list out so that its rows exist, and returns row i. */
    protected View row(int listId, int i) {
        RecyclerView list = view(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, Math.max(list.getMeasuredHeight(), 1));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        if (holder == null) throw new AssertionError("no row " + i + " of " + count(listId));
        return holder.itemView;
    }

    protected int count(int listId) {
        RecyclerView list = view(listId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    protected static String rowText(View row, int id) {
        return String.valueOf(((TextView) row.findViewById(id)).getText());
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Presses a button of the dialog on top and lets the app react. */
    protected void press(int which) {
        eventually(() -> org.junit.Assert.assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()));
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (d instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) d).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) d).getButton(which).performClick();
        }
        settle();
    }

    // ------------------------------------------------------------ the backend's own API

    private static final OkHttpClient HTTP = new OkHttpClient();

    protected static JsonElement get(String host, String path) {
        return call(new Request.Builder().url(Backend.host(host) + path).build());
    }

    protected static JsonElement post(String host, String path, String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return call(new Request.Builder().url(Backend.host(host) + path).post(body).build());
    }

    private static JsonElement call(Request request) {
        try (Response r = HTTP.newCall(request).execute()) {
            String body = r.body().string();
            if (!r.isSuccessful()) throw new AssertionError(request.url() + " -> " + r.code() + " " + body);
            return JsonParser.parseString(body);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The entries GET /account/{a}/subaccount gives, as "TYPE account" lines. */
    protected static java.util.List<String> links(String account) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (JsonElement e : get("mobile", "account/" + account + "/subaccount").getAsJsonArray()) {
            out.add(e.getAsJsonObject().get("type").getAsString() + " " + e.getAsJsonObject().get("account").getAsString());
        }
        return out;
    }
}

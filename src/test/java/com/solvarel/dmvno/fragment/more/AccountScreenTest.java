package com.solvarel.dmvno.fragment.more;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solvarel.dmvno.AppTest;
import com.solvarel.dmvno.activity.ProcessActivity;
import com.solvarel.dmvno.util.ScreenTitles;
import com.solvarel.izi.R;

import backend.Backend;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Account-management screens as a signed-in user reaches them: a settings item opens its form
 * name in ProcessActivity (title from ScreenTitles, FORM_DATA holding the item id), and the
 * screens that follow are started by the app itself.
 */
public abstract class AccountScreenTest extends AppTest {

    /** Opens a form name the way the settings lists do, and lets it load. */
    protected Activity open(String form) {
        Bundle data = new Bundle();
        data.putString("ID", form);
        return open(form, data);
    }

    protected Activity open(String form, Bundle data) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProcessActivity.class);
        intent.putExtra("FORM_NAME", form);
        intent.putExtra("PROCESS_TITLE", ScreenTitles.getTitleByKey(RuntimeEnvironment.getApplication(), form));
        intent.putExtra("FORM_DATA", data);
        app.start(intent);
        return settle();
    }

    protected Activity settle() {
        return app.settle(15_000, 1_500);
    }

    /** The fragment shown in the process activity's container. */
    protected Fragment screen() {
        return ((FragmentActivity) app.current()).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** A view of the dialog on top, else of the screen on top. */
    @SuppressWarnings("unchecked")
    protected <T extends View> T view(int id) {
        Dialog d = dialog();
        View v = d != null ? d.findViewById(id) : null;
        if (v == null) v = app.current().findViewById(id);
        if (v == null) throw new AssertionError("no view " + id + " on " + app.describe());
        return (T) v;
    }

    protected void type(int id, String text) {
        TextView field = view(id);
        field.requestFocus();
        field.setText(text);
    }

    /** Taps a button (DialogInterface.BUTTON_POSITIVE, ...) of the alert dialog on top. */
    protected Activity answer(int which) {
        Dialog d = dialog();
        if (d instanceof androidx.appcompat.app.AlertDialog) ((androidx.appcompat.app.AlertDialog) d).getButton(which).performClick();
        else if (d instanceof android.app.AlertDialog) ((android.app.AlertDialog) d).getButton(which).performClick();
        else throw new AssertionError("no alert dialog on " + app.describe());
        return settle();
    }

    protected Activity click(int id) {
        view(id).performClick();
        return settle();
    }

    /** Taps the row at a position of a list. */
    protected Activity clickRow(int listId, int position) {
        return clickRow(listId, position, 0);
    }

    /** Taps a view of a row (or the row, with childId 0). */
    protected Activity clickRow(int listId, int position, int childId) {
        RecyclerView list = view(listId);
        layout(list);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        if (row == null) throw new AssertionError("no row " + position + " in list " + listId);
        View target = childId != 0 ? row.itemView.findViewById(childId) : clickable(row.itemView);
        if (target == null) throw new AssertionError("row " + position + " takes no tap");
        target.performClick();
        return settle();
    }

    /** Taps the row of a list that shows the given text. */
    protected Activity clickRowWithText(int listId, String text) {
        RecyclerView list = view(listId);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            layout(list);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            List<String> shown = new ArrayList<>();
            if (row != null) collect(row.itemView, shown);
            if (shown.contains(text)) {
                clickable(row.itemView).performClick();
                return settle();
            }
        }
        throw new AssertionError("no row showing " + text + " in list " + listId);
    }

    /** The view itself, or its first descendant, that reacts to a tap. */
    private static View clickable(View v) {
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = clickable(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static void layout(View v) {
        View root = v.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog on top, if one is showing. */
    protected static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** Every visible text of the screen on top (and of a dialog over it), in order. */
    protected String texts() {
        List<String> out = new ArrayList<>();
        collect(app.current().getWindow().getDecorView(), out);
        Dialog d = dialog();
        if (d != null) collect(d.getWindow().getDecorView(), out);
        return String.join(" | ", out);
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** What the stand-in backend holds now: GET on its api host (path without the leading slash). */
    protected static JsonElement backend(String path) {
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(Backend.host("api") + path).build()).execute()) {
            return new JsonParser().parse(r.body().string());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    protected static String str(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }
}

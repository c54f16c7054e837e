package com.solvarel.dmvno.fragment.dashboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import backend.Backend;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Small steps the home-screen tests share: find a fragment, tap a list row or a dialog button, read the backend. */
public final class Ui {
    private Ui() {
    }

    /** The added fragment of this type in the activity (child fragments included), or null. */
    public static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        return find(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Lays the list out and taps the view with the id in its row at the position (the row itself for 0). */
    public static void tapRow(RecyclerView list, int position, int viewId) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        View row = holder.itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        idle();
    }

    /** Taps the button (DialogInterface.BUTTON_*) of the latest dialog shown. */
    public static void tapDialog(int which) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) d).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) d).getButton(which).performClick();
        }
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    /** The backend's JSON answer to a GET on one of its hosts (state checks and setup). */
    public static JsonElement get(String host, String path) {
        return call(new Request.Builder().url(Backend.host(host) + path).build());
    }

    public static JsonElement post(String host, String path, String json) {
        return call(new Request.Builder().url(Backend.host(host) + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build());
    }

    /** The text of a page the backend serves (the payment page, a document). */
    public static String page(String host, String path) {
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(Backend.host(host) + path).build()).execute()) {
            return r.body().string();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonElement call(Request request) {
        try (Response r = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(r.body().string());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}

package com.solvarel.dmvno;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Runs the app under Robolectric the way a device would: starts an activity, lets the main looper
 * and the clock run in step with real time (so network replies and timers arrive), and starts each
 * activity the app asks for, pausing or finishing the ones before it.
 */
public final class AppDriver {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    /** Starts the launcher activity that the manifest names, with the given data URI if any. */
    public Activity launch(String dataUri) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (dataUri != null) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(android.net.Uri.parse(dataUri));
        }
        return start(intent);
    }

    /** Starts an activity from an intent, as the system would. */
    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> top = stack.peek();
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
            } else if (top != null) {
                top.pause().stop();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            stack.push(controller);
            controller.setup();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Ends every activity still running, as the end of the process would, so that their polling
     * threads (stopped in onStop/onPause) do not reach into the next test.
     */
    public void finishAll() {
        boolean top = true;
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> controller = stack.pop();
            try {
                if (top) controller.pause().stop();
                controller.destroy();
            } catch (RuntimeException e) {
                // an activity whose own teardown fails still leaves the stack
            }
            top = false;
        }
    }

    /** The activity on top. */
    public Activity current() {
        ActivityController<? extends Activity> top = stack.peek();
        return top == null ? null : top.get();
    }

    /**
     * Lets the app run for up to maxMillis of real time, moving the looper clock with it, starting
     * the activities it asks for; returns early once nothing has happened for quietMillis.
     */
    public Activity settle(long maxMillis, long quietMillis) {
        long end = System.currentTimeMillis() + maxMillis;
        long lastChange = System.currentTimeMillis();
        Activity seen = current();
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                start(next);
            }
            dropFinished();
            if (current() != seen) {
                seen = current();
                lastChange = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - lastChange > quietMillis) {
                break;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return current();
    }

    private void dropFinished() {
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            stack.pop().pause().stop().destroy();
            ActivityController<? extends Activity> below = stack.peek();
            if (below != null) below.restart().resume();
        }
    }

    /** Names the screen on top: the activity and its visible fragments. */
    public String describe() {
        Activity activity = current();
        if (activity == null) return "no activity";
        StringBuilder out = new StringBuilder(activity.getClass().getName());
        if (activity instanceof FragmentActivity) {
            List<String> names = new ArrayList<>();
            collect(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), names);
            if (!names.isEmpty()) out.append(" showing ").append(String.join(", ", names));
        }
        return out.toString();
    }

    private static void collect(List<Fragment> fragments, List<String> names) {
        for (Fragment f : fragments) {
            if (f.isAdded() && !f.isHidden()) {
                names.add(f.getClass().getName());
                collect(f.getChildFragmentManager().getFragments(), names);
            }
        }
    }

    /** Draws the screen on top into a PNG file. */
    public File screenshot(File file) throws IOException {
        View root = current().getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 720;
        int height = root.getHeight() > 0 ? root.getHeight() : 1280;
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}

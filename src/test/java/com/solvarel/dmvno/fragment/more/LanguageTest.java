package com.solvarel.dmvno.fragment.more;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.solvarel.dmvno.AppTest;
import com.solvarel.dmvno.activity.LaunchScreenActivity;
import com.solvarel.dmvno.activity.ProcessActivity;
import com.solvarel.dmvno.model.settings.Settings;
import com.solvarel.dmvno.repository2.SettingsRepository;
import com.solvarel.izi.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

/**
 * Job 3: the chosen language is saved and the app restarts in it. The app ends its process
 * (System.exit) to restart; here a security manager refuses that exit during the tap, so the
 * test sees what happened up to it and then starts the launcher the app asked for.
 */
public class LanguageTest extends AppTest {
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /**
     * Runs the step and expects the app to end its process with status 0 in it. The refused exit
     * may surface in the step or, from a network callback, on the looper's thread.
     */
    private static void expectExit(Runnable step) {
        SecurityManager before = System.getSecurityManager();
        java.util.List<Integer> exits = new java.util.ArrayList<>();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                exits.add(status);
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkPermission(java.security.Permission perm, Object context) {
            }
        });
        // An exit refused inside a network callback reaches RxJava's error handler.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(e -> { });
        try {
            step.run();
        } catch (RuntimeException e) {
            Throwable t = e;
            while (t != null && !(t instanceof SecurityException)) t = t.getCause();
            if (t == null) throw e;
        } finally {
            System.setSecurityManager(before);
            io.reactivex.plugins.RxJavaPlugins.setErrorHandler(null);
        }
        assertEquals(java.util.List.of(0), exits);
    }

    private static void choose(Activity screen, int row) {
        RecyclerView list = screen.findViewById(R.id.settings_view);
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    @Test
    public void chosenLanguageIsSavedAndAppRestartsInIt() {
        app.launch(null);
        app.settle(15_000, 2_000).findViewById(R.id.available_languages).performClick();
        Activity screen = app.settle(5_000, 1_000);
        assertEquals("LANGUAGE", screen.getIntent().getStringExtra("FORM_NAME"));
        choose(screen, 1);

        expectExit(() -> screen.findViewById(R.id.next).performClick());
        assertEquals("ru", prefs().getString("LANGUAGE", null));
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LaunchScreenActivity.class.getName(), restart.getComponent().getClassName());

        Activity restarted = app.start(restart);
        assertEquals("ru", restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void signedInUserLanguageGoesToServer() {
        signIn("77011234567");
        Bundle data = new Bundle();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProcessActivity.class);
        intent.putExtra("FORM_NAME", "LANGUAGE");
        intent.putExtra("PROCESS_TITLE", "Language");
        intent.putExtra("FORM_DATA", data);
        Activity screen = app.start(intent);
        choose(screen, 2);
        screen.findViewById(R.id.next).performClick();

        expectExit(() -> app.settle(10_000, 2_000));
        assertEquals("kk", prefs().getString("LANGUAGE", null));
        Settings settings = await(new SettingsRepository(RuntimeEnvironment.getApplication()).getSettings(null, "77011234567"));
        assertEquals("KK", settings.getLanguage());
    }
}

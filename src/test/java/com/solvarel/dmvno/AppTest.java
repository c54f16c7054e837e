package com.solvarel.dmvno;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.lifecycle.LiveData;

import com.solvarel.dmvno.repository2.NumberRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Map;

import backend.Backend;

/**
 * Base of the app's tests: the stand-in backend runs on loopback (one per JVM, back to its seed
 * state before each test) and the app boots from its manifest under Robolectric. Static state that
 * outlives one test in Robolectric's sandbox (Koin's global context, Picasso's singleton, the Realm
 * stand-in's stores, the view-model factory's application, FileProvider's roots) is cleared after
 * each test, as a new process would have it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {
    protected AppDriver app;

    @Before
    public void startBackend() {
        Backend.start();
        Backend.reset();
        app = new AppDriver();
    }

    @After
    public void endProcess() throws Exception {
        app.finishAll();
        org.koin.core.context.GlobalContext.INSTANCE.stop();
        clearStatic(Class.forName("com.squareup.picasso.Picasso"), "singleton");
        Field stores = Class.forName("io.realm.Realm").getDeclaredField("STORES");
        stores.setAccessible(true);
        ((Map<?, ?>) stores.get(null)).clear();
        clearStatic(Class.forName("io.realm.Realm"), "applicationContext");
        // Holds the first test's Application, which view models would otherwise keep getting.
        clearStatic(Class.forName("androidx.lifecycle.ViewModelProvider$AndroidViewModelFactory"), "sInstance");
        // FileProvider keeps the roots it made from the first test's folders; each test has its own.
        Field roots = Class.forName("androidx.core.content.FileProvider").getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    private static void clearStatic(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /**
     * Signs in as the app's SMS screen does (one-time code requested, then confirmed through
     * NumberRepository), so that the session is stored as after a real login.
     */
    protected static void signIn(String phone) {
        NumberRepository numbers = new NumberRepository(RuntimeEnvironment.getApplication());
        await(numbers.fetchSelectedNumber(phone, "en", "KZ"));
        await(numbers.loadSubscriber(Backend.lastCode(), phone));
    }

    /** Runs the main looper with the clock until the live data holds a value (or 10 s pass). */
    protected static <T> T await(LiveData<T> data) {
        androidx.lifecycle.Observer<T> keep = x -> { };
        data.observeForever(keep);
        long end = System.currentTimeMillis() + 10_000;
        while (data.getValue() == null && System.currentTimeMillis() < end) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                break;
            }
        }
        data.removeObserver(keep);
        return data.getValue();
    }

    /** The app's default preferences (util/SharedPrefs keeps its values there). */
    protected static SharedPreferences prefs() {
        Context context = RuntimeEnvironment.getApplication();
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}

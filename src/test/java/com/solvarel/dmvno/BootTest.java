/*
 * Checks that the Robolectric application is the instance DMVNOApp exposes. It then resolves three
 * bindings from the global Koin context the app started and launches the manifest's launcher
 * through AppDriver. Koin's lookup takes a KClass, so each class is converted with getKotlinClass
 * and passed with a null qualifier and null parameters.
 */
package com.solvarel.dmvno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.solvarel.dmvno.activity.LaunchScreenActivity;
import com.solvarel.dmvno.analytics.Analytics;

import org.junit.Test;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.RuntimeEnvironment;

import app.repository.ServicesRepository;
import app.repository2.NotificationRepository;
import kotlin.jvm.JvmClassMappingKt;

/** The app boots through DMVNOApp with its DI started, and the launcher starts from the manifest. */
public class BootTest extends AppTest {

    @Test
    public void appBootsWithItsModulesAndOpensTheLauncher() {
        assertSame(RuntimeEnvironment.getApplication(), DMVNOApp.Companion.getInstance());
        Koin koin = GlobalContext.INSTANCE.get();
        // One binding from each kind of module ModuleInstaller lists: core, analytics, SDK.
        assertTrue(koin.get(JvmClassMappingKt.getKotlinClass(NotificationRepository.class), null, null) instanceof ServicesRepository);
        // Two lookups returning the same object shows that Analytics is bound as a single
        // instance.
        assertSame(koin.get(JvmClassMappingKt.getKotlinClass(Analytics.class), null, null),
                koin.get(JvmClassMappingKt.getKotlinClass(Analytics.class), null, null));
        // Only resolution is checked: a missing binding would throw here.
        koin.get(JvmClassMappingKt.getKotlinClass(app.network.repository.hotspot.HotspotRepositoryPair.class), null, null);

        Activity first = app.launch(null);
        assertEquals(LaunchScreenActivity.class, first.getClass());
    }
}

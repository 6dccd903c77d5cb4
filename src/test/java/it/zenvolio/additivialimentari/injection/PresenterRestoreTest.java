/*
 * Exercises PresenterCache with a Bundle holding the saved state, and ScreenModule's choice
 * between a restored presenter and a new one. It also checks that the bus the app module provides
 * through BusFactory is one shared instance. JUnit builds a new instance for each test method, so
 * each test gets an empty cache.
 */
package it.zenvolio.additivialimentari.injection;

import android.os.Bundle;

import com.squareup.otto.Subscribe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import it.zenvolio.additivialimentari.App;
import it.zenvolio.additivialimentari.ui.base.mvp.PresenterCache;
import it.zenvolio.additivialimentari.ui.splash.SplashPresenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Saved presenters come back once; ScreenModule restores or creates them and marks a restore; the
 * app module's bus is one for all.
 */
@RunWith(RobolectricTestRunner.class)
public class PresenterRestoreTest {

    private final PresenterCache cache = new PresenterCache();

    @Test
    public void aSavedPresenterIsRestoredOnce() {
        SplashPresenter presenter = new SplashPresenter();
        Bundle state = new Bundle();
        cache.savePresenter(presenter, state);

        assertSame(presenter, cache.restorePresenter(state));
        // A second restore from the same bundle finds nothing, so a saved presenter is handed back
        // only once.
        assertNull(cache.restorePresenter(state));
    }

    @Test
    public void screenModuleRestoresOrCreatesAndMarksRestoring() {
        // With a null state, a new presenter is built and is not flagged as restoring.
        SplashPresenter fresh = new ScreenModule(null).provideSplash(cache);
        assertFalse(fresh.restoring);

        Bundle state = new Bundle();
        cache.savePresenter(fresh, state);
        SplashPresenter restored = new ScreenModule(state).provideSplash(cache);
        assertSame(fresh, restored);
        assertTrue(restored.restoring);

        // The bundle still records a save, but the cache has already given that presenter away. A
        // new one comes back and is still flagged restoring, so the flag follows the state's
        // presence rather than a cache hit.
        SplashPresenter missed = new ScreenModule(state).provideSplash(cache);
        assertNotSame(fresh, missed);
        assertTrue(missed.restoring);
    }

    @Test
    public void everyInjectionOfTheAppModuleGetsTheSameBus() {
        // The factory is called twice on one module. An event posted through the second bus
        // reaches the subscriber registered on the first, so both calls return the same bus.
        AppModule module = new AppModule((App) RuntimeEnvironment.getApplication());
        final List<String> received = new ArrayList<>();
        // Otto picks @Subscribe methods by their parameter type, so this anonymous object receives
        // posted Strings.
        BusFactory.create(module).get().register(new Object() {
            @Subscribe
            public void on(String event) {
                received.add(event);
            }
        });
        BusFactory.create(module).get().post("evento");
        assertEquals(Arrays.asList("evento"), received);
    }
}

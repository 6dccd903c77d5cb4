package it.zenvolio.additivialimentari.injection;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import it.zenvolio.additivialimentari.ui.base.mvp.PresenterCache;
import it.zenvolio.additivialimentari.ui.splash.SplashPresenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Saved presenters come back once; ScreenModule restores or creates them and marks a restore.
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
        assertNull(cache.restorePresenter(state));
    }

    @Test
    public void screenModuleRestoresOrCreatesAndMarksRestoring() {
        SplashPresenter fresh = new ScreenModule(null).provideSplash(cache);
        assertFalse(fresh.restoring);

        Bundle state = new Bundle();
        cache.savePresenter(fresh, state);
        SplashPresenter restored = new ScreenModule(state).provideSplash(cache);
        assertSame(fresh, restored);
        assertTrue(restored.restoring);

        SplashPresenter missed = new ScreenModule(state).provideSplash(cache);
        assertNotSame(fresh, missed);
        assertTrue(missed.restoring);
    }
}

/*
 * Opens the list screen through AppRule and takes the fragment in its content frame. It feeds that
 * fragment ClientErrors one at a time and reads the snackbar text each one shows. A second test
 * runs the members injector by hand with fixed providers and checks the three fields it sets.
 */
package it.zenvolio.additivialimentari.ui.base.fragment;

import android.app.Activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import it.zenvolio.additivialimentari.AppRule;
import it.zenvolio.additivialimentari.R;
import it.zenvolio.additivialimentari.ui.additivelist.AdditiveListActivityPortrait;
import it.zenvolio.additivialimentari.ui.additivelist.AdditiveListFragment;
import it.zenvolio.additivialimentari.ui.additivelist.AdditiveListPresenter;
import it.zenvolio.additivialimentari.ui.base.mvp.PresenterCache;
import it.zenvolio.handroix.core.api.ApiException.Type;
import it.zenvolio.handroix.core.errors.ClientError;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/**
 * The snackbar text of each ApiException type and HTTP code, and the base injector's fields.
 */
@RunWith(RobolectricTestRunner.class)
public class PresenterFragmentErrorsTest {

    @Rule
    public final AppRule app = new AppRule();

    private Activity activity;
    private PresenterFragment<?> fragment;

    /**
     * Builds an error from the given type, HTTP code and message, shows it, and runs the main
     * looper. It returns the snackbar text, and AppRule.snackbar then lets that snackbar time out
     * so the next call reads its own.
     */
    String shown(Type type, int code, String message) {
        ClientError error = new ClientError(type);
        error.code = code;
        error.message = message;
        fragment.showError(error);
        AppRule.idle();
        return AppRule.snackbar(activity);
    }

    String text(int id) {
        return activity.getString(id);
    }

    @Test
    public void eachTypeAndHttpCodeShowsItsText() {
        AdditiveListActivityPortrait list = app.start(AdditiveListActivityPortrait.class, null).get();
        app.load();
        activity = list;
        fragment = (PresenterFragment<?>) list.getSupportFragmentManager().findFragmentById(R.id.content_frame);

        // For CUSTOM, the message itself is shown.
        assertEquals("Messaggio", shown(Type.CUSTOM, 0, "Messaggio"));
        // The other non-HTTP types each show a fixed string resource; their message here is null.
        assertEquals(text(R.string.error_msg_no_network), shown(Type.NO_NETWORK, 0, null));
        assertEquals(text(R.string.error_msg_server_timeout), shown(Type.SERVER_TIMEOUT, 0, null));
        assertEquals(text(R.string.error_msg_conversion), shown(Type.CONVERSION, 0, null));
        assertEquals(text(R.string.error_unexpected), shown(Type.UNEXPECTED, 0, null));
        // An HTTP error with a non-empty message shows that message, even for code 500, which has
        // its own text in the list below.
        assertEquals("Dal server", shown(Type.HTTP, 500, "Dal server"));
        int[][] codes = {{400, R.string.error_msg_http_400}, {401, R.string.error_msg_http_401},
                {403, R.string.error_msg_http_403}, {404, R.string.error_msg_http_404},
                {406, R.string.error_msg_http_406}, {500, R.string.error_msg_http_500}};
        for (int[] code : codes) {
            // With an empty message, each listed code falls back to its own resource; for example,
            // 404 shows error_msg_http_404.
            assertEquals(text(code[1]), shown(Type.HTTP, code[0], ""));
        }
    }

    @Test
    public void theInjectorSetsTheActivityPresenterAndCache() {
        // The activity is only created as an object, without setup, and the fragment is never
        // attached. The injector sees both purely as values.
        AdditiveListActivityPortrait activity = Robolectric.buildActivity(AdditiveListActivityPortrait.class).get();
        // The constructor argument can be null because the presenter is only compared by identity.
        AdditiveListPresenter presenter = new AdditiveListPresenter(null);
        PresenterCache cache = new PresenterCache();
        PresenterFragment<AdditiveListPresenter> fragment = new AdditiveListFragment();
        new PresenterFragmentMembersInjector<AdditiveListPresenter>(() -> activity, () -> presenter, () -> cache)
                .injectMembers(fragment);
        assertSame(activity, fragment.activity);
        assertSame(presenter, fragment.presenter);
        assertSame(cache, fragment.presenterCache);
    }
}

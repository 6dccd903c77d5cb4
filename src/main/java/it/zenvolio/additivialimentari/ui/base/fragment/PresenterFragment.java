/*
 * Base fragment for screens driven by a Presenter. It attaches itself as the view once the view
 * exists and on each resume, detaches on pause, and hands the presenter to the PresenterCache when
 * state is saved. It builds the PresenterComponent that subclasses inject from. It implements the
 * MvpView callbacks by forwarding progress to the hosting BaseMenuActivity and showing errors as
 * snackbars.
 */
package it.zenvolio.additivialimentari.ui.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import it.zenvolio.additivialimentari.App;
import it.zenvolio.additivialimentari.R;
import it.zenvolio.additivialimentari.injection.component.ComponentBuilder;
import it.zenvolio.additivialimentari.injection.component.PresenterComponent;
import it.zenvolio.additivialimentari.injection.ScreenModule;
import it.zenvolio.additivialimentari.ui.base.BaseMenuActivity;
import it.zenvolio.additivialimentari.ui.base.mvp.MvpView;
import it.zenvolio.additivialimentari.ui.base.mvp.Presenter;
import it.zenvolio.additivialimentari.ui.base.mvp.PresenterCache;
import it.zenvolio.handroix.core.api.ApiException;

public abstract class PresenterFragment<T extends Presenter> extends ComponentFragment implements MvpView {

    /**
     * Set by the subclass's injection in onCreate, which must happen before onViewCreated uses it.
     */
    public T presenter;
    PresenterCache presenterCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attach is called here and again in onResume. Presenter.attachView ignores calls while a
        // view is attached, so after a fresh creation the second call does nothing, and after a
        // pause it reattaches.
        presenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.attachView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // detachView also unsubscribes the presenter's subscriptions, so work still in flight is
        // dropped on every pause.
        presenter.detachView();
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // No cache means nothing is saved. A saved presenter stays in the cache for at most 30
        // seconds.
        if (presenterCache != null) {
            presenterCache.savePresenter(presenter, outState);
        }
    }

    /**
     * Builds a new component on each call. It combines the activity's module, a ScreenModule
     * holding the saved state (null on a fresh start), and the application component.
     */
    public PresenterComponent createComponent(Bundle savedInstanceState) {
        return ComponentBuilder.builder()
                .activityModule(((BaseMenuActivity) getActivity()).getActivityModule())
                .screenModule(new ScreenModule(savedInstanceState))
                .appComponent(App.get(getActivity()).getAppComponent())
                .build();
    }

    @Override
    public void showProgress() {
        ((BaseMenuActivity) getActivity()).showProgress();
    }

    @Override
    public void hideProgress() {
        ((BaseMenuActivity) getActivity()).hideProgress();
    }

    /**
     * Both alternate-progress callbacks are empty, so the ALTERNATIVE call mode shows no indicator
     * unless a subclass overrides them.
     */
    @Override
    public void showAlternateProgress() {

    }

    @Override
    public void hideAlternateProgress() {

    }

    public void hideKeyboard() {
        // Nothing happens when no view in the activity has focus.
        View focusView = getActivity().getCurrentFocus();
        if (focusView != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }
    }

    public void showSnackbar(String message) {
        // The snackbar is anchored to the activity's content_frame view, so that view must exist.
        // It is shown for LENGTH_LONG with a fixed background colour.
        Snackbar snackbar = Snackbar.make(
                getActivity().findViewById(R.id.content_frame),
                message,
                Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(0xFFFF4444);
        snackbar.show();
    }

    @Override
    public void showError(ApiException exception) {
        // CUSTOM shows the exception's own message, and the network, timeout, conversion and
        // unexpected types map to fixed strings. A type with no case here shows nothing.
        switch (exception.type) {
            case CUSTOM:
                showSnackbar(exception.message);
                break;
            case NO_NETWORK:
                showSnackbar(context.getString(R.string.error_msg_no_network));
                break;
            case SERVER_TIMEOUT:
                showSnackbar(context.getString(R.string.error_msg_server_timeout));
                break;
            case CONVERSION:
                showSnackbar(context.getString(R.string.error_msg_conversion));
                break;
            case HTTP:
                // A non-empty HTTP message is shown as it is. Otherwise the code picks the text:
                // with an empty message and code 404, error_msg_http_404 is shown. Code 502
                // matches no case in showHttpError, so no snackbar appears.
                if (!TextUtils.isEmpty(exception.message)) {
                    showSnackbar(exception.message);
                } else {
                    showHttpError(exception.code);
                }
                break;
            case UNEXPECTED:
                showSnackbar(context.getString(R.string.error_unexpected));
                break;
        }
    }

    private void showHttpError(int errorCode) {
        switch (errorCode) {
            case 400:
                showSnackbar(context.getString(R.string.error_msg_http_400));
                break;
            case 401:
                showSnackbar(context.getString(R.string.error_msg_http_401));
                break;
            case 403:
                showSnackbar(context.getString(R.string.error_msg_http_403));
                break;
            case 404:
                showSnackbar(context.getString(R.string.error_msg_http_404));
                break;
            case 406:
                showSnackbar(context.getString(R.string.error_msg_http_406));
                break;
            case 500:
                showSnackbar(context.getString(R.string.error_msg_http_500));
                break;
        }
    }

    /**
     * Presenter.handleError uses this for any Throwable that is not an ApiException.
     */
    @Override public void showGenericError() {
        showSnackbar(context.getString(R.string.error_generic_msg));
    }
}

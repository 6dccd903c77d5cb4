/*
 * Base presenter holding at most one view and a CompositeSubscription for its Rx work. attachView
 * stores the view and runs onViewAttached, onViewReady and, once after a restore, onRestore.
 * detachView clears the view and unsubscribes everything. callMode chooses which progress
 * indicator showLoading and hideLoading drive, and handleError routes failures to the view.
 */
package it.zenvolio.additivialimentari.ui.base.mvp;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import it.zenvolio.handroix.core.api.ApiException;

public class Presenter<V extends MvpView> {

    public enum CallMode {
        STANDARD,
        ALTERNATIVE,
        NONE
    }

    protected CompositeSubscription subscriptions;
    private V view;

    protected CallMode callMode = CallMode.NONE;

    /**
     * Set from outside to request one onRestore on the next attach. It is cleared right after
     * onRestore runs.
     */
    public boolean restoring;

    public void attachView(V view) {
        // A call while a view is already attached is ignored, even if it passes a different view.
        if (!isViewAttached()) {
            // An unsubscribed CompositeSubscription immediately unsubscribes anything added to it,
            // so a new one is created after each detach.
            if (subscriptions == null || subscriptions.isUnsubscribed()) {
                subscriptions = new CompositeSubscription();
            }
            this.view = view;

            onViewAttached();

            onViewReady();

            if (restoring) {
                onRestore();
                restoring = false;
            }
        }
    }

    public void detachView() {
        if (isViewAttached()) {
            view = null;
            onViewDetached();
        }
        // Runs even when no view is attached. attachView must have run at least once, because
        // subscriptions starts out null.
        subscriptions.unsubscribe();
    }

    public boolean isViewAttached() {
        return view != null;
    }

    public void onViewAttached() {

    }

    public void onViewDetached() {

    }

    protected void onViewReady() {

    }

    protected void onRestore() {

    }

    public V getView() {
        return view;
    }

    public void setCallMode(CallMode callMode) {
        this.callMode = callMode;
    }

    protected void showLoading() {
        if (isViewAttached()) {
            switch (callMode) {
                case STANDARD:
                    getView().showProgress();
                    break;
                case ALTERNATIVE:
                    getView().showAlternateProgress();
                    break;
            }
        }
    }

    protected void hideLoading() {
        if (isViewAttached()) {
            switch (callMode) {
                case STANDARD:
                    getView().hideProgress();
                    break;
                case ALTERNATIVE:
                    getView().hideAlternateProgress();
                    break;
            }
        }
        // Reset even when no view is attached, so each setCallMode covers one load. For example,
        // STANDARD followed by hideLoading leaves NONE, and a later showLoading then shows
        // nothing.
        callMode = CallMode.NONE;
    }

    protected void handleError(Throwable throwable) {
        throwable.printStackTrace();

        if (isViewAttached()) {
            // Resets the call mode and hides progress before reporting the error, so the indicator
            // does not stay visible behind the message.
            hideLoading();
            if (throwable instanceof ApiException) {
                getView().showError((ApiException) throwable);
            } else {
                getView().showGenericError();
            }
        }
    }

    // Caches the result, subscribes on the io scheduler and delivers on the main thread.
    protected <T> Observable.Transformer<T, T> applySchedulers() {
        // cache() lets repeated or late subscribers share one run of the source and its results
        // instead of running it again. subscribeOn runs the work on the io scheduler, and
        // observeOn delivers results on the Android main thread.
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable
                        .cache()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

}

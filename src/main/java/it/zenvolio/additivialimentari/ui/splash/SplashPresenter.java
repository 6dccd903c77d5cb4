package it.zenvolio.additivialimentari.ui.splash;

import java.util.concurrent.TimeUnit;

import it.zenvolio.additivialimentari.ui.base.mvp.Presenter;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class SplashPresenter extends Presenter<SplashView> {

    @Override
    public void onViewAttached() {
        // The delay is delivered on the main thread, and detachView cancels it, so a view attached
        // again starts one new timer. The isViewAttached check skips navigation if the view has
        // gone in the meantime.
        subscriptions.add(Observable.just(new Object())  // leave the splash screen after two seconds
                .delay(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        if (isViewAttached()) {
                            getView().navigateToHome();
                        }
                    }
                }));
    }

    public void openHome(boolean portrait) {
        getView().openHome(portrait);
    }
}

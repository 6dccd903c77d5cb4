package it.zenvolio.additivialimentari.ui.splash;

import java.util.concurrent.TimeUnit;

import it.zenvolio.additivialimentari.ui.base.mvp.Presenter;
import rx.Observable;
import rx.functions.Action1;

public class SplashPresenter extends Presenter<SplashView> {

    @Override
    public void onViewAttached() {
        // In RxJava 1, delay emits on the computation scheduler, so this callback runs off the
        // main thread. The isViewAttached check skips navigation if the view has gone in the
        // meantime.
        Observable.just(new Object())  // leave the splash screen after two seconds
                .delay(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        if (isViewAttached()) {
                            getView().navigateToHome();
                        }
                    }
                });
    }

    public void openHome(boolean portrait) {
        getView().openHome(portrait);
    }
}

/*
 * Displays the splash layout and carries out the navigation its presenter triggers. The presenter
 * calls navigateToHome, which reads the portrait_only resource and passes it to
 * presenter.openHome. The presenter then calls openHome, which starts the portrait or standard
 * additive list screen and clears the task, so Back cannot return to the splash.
 */
package it.zenvolio.additivialimentari.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import it.zenvolio.additivialimentari.R;
import it.zenvolio.additivialimentari.ui.base.fragment.PresenterFragment;
import it.zenvolio.additivialimentari.ui.additivelist.AdditiveListActivity;
import it.zenvolio.additivialimentari.ui.additivelist.AdditiveListActivityPortrait;

public class SplashFragment extends PresenterFragment<SplashPresenter> implements SplashView {
    public static final String TAG = SplashFragment.class.getSimpleName();

    public static SplashFragment newInstance() {
        return new SplashFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter field is filled here, before navigateToHome can use it.
        createComponent(savedInstanceState).inject(this); //injecting the presenter
        Log.d(TAG, "onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_splash, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void navigateToHome() {
        Log.d(TAG, "navigateToHome: " + getResources().getBoolean(R.bool.portrait_only));
        presenter.openHome(getResources().getBoolean(R.bool.portrait_only));
    }

    @Override
    public void openHome(boolean portrait) {
        Intent intent;
        if (portrait) {
            intent = AdditiveListActivityPortrait.newPortraitIntent(context);
        } else {
            intent = AdditiveListActivity.newIntent(context);
        }
        // NEW_TASK together with CLEAR_TASK removes this activity and any others in the task, so
        // the list screen becomes the task root.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

}

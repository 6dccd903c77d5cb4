/*
 * Hosts the splash screen, adding a SplashFragment only on first creation.
 */
package it.zenvolio.additivialimentari.ui.splash;

import android.os.Bundle;

import it.zenvolio.additivialimentari.R;
import it.zenvolio.additivialimentari.ui.base.BaseMenuActivity;

public class SplashActivity extends BaseMenuActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // On recreation the fragment manager restores the existing fragment, so adding another
        // would duplicate it.
        if (savedInstanceState == null) {
            showFragment(SplashFragment.newInstance()); //this will load Fragment on our Activity
        }

    }
}

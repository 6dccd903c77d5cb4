package it.zenvolio.additivialimentari.injection.component;

import dagger.Component;
import it.zenvolio.additivialimentari.injection.ActivityHolder;
import it.zenvolio.additivialimentari.ui.base.BaseMenuActivity;
import it.zenvolio.additivialimentari.ui.base.fragment.ComponentFragment;

/**
 * Graph of one activity: hands the activity to the fragments it hosts.
 */
@Component(dependencies = AppComponent.class, modules = ActivityHolder.class)
public interface ActivityComponent {

    /**
     * The builder injects no members here; the activity only gets a component to hand on to its
     * fragments.
     */
    void inject(BaseMenuActivity activity);

    /**
     * Fragments receive the activity through the shared activity provider.
     */
    void inject(ComponentFragment fragment);
}

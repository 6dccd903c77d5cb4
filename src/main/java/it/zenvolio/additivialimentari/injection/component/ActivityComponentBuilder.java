/*
 * Implements ActivityComponent by wiring everything once, at construction: a provider of the
 * hosting activity taken from the ActivityHolder, and a members injector for ComponentFragment
 * that draws on that provider. Builder collects the holder and the AppComponent, rejects a missing
 * one with IllegalStateException, and only then constructs the component. Later inject calls reuse
 * that wiring.
 */
package it.zenvolio.additivialimentari.injection.component;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import it.zenvolio.additivialimentari.injection.ActivityFactory;
import it.zenvolio.additivialimentari.injection.ActivityHolder;
import it.zenvolio.additivialimentari.ui.base.BaseMenuActivity;
import it.zenvolio.additivialimentari.ui.base.fragment.ComponentFragment;
import it.zenvolio.additivialimentari.ui.base.fragment.ComponentFragmentMembersInjector;

import javax.inject.Provider;

/**
 * ActivityComponent as Dagger would generate it, written by hand.
 */
public final class ActivityComponentBuilder implements ActivityComponent {
  private Provider<BaseMenuActivity> activityProvider;

  private MembersInjector<ComponentFragment> componentFragmentMembersInjector;

  private ActivityComponentBuilder(Builder builder) {
    // The private constructor is reached only from Builder.build, which has already checked both
    // inputs.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.activityProvider = ActivityFactory.create(builder.activityHolder);
    this.componentFragmentMembersInjector = ComponentFragmentMembersInjector.create(activityProvider);
  }

  @Override
  public void inject(BaseMenuActivity activity) {
    // BaseMenuActivity receives nothing from this graph, so the no-op injector leaves it
    // untouched.
    MembersInjectors.<BaseMenuActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(ComponentFragment fragment) {
    componentFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ActivityHolder activityHolder;

    private AppComponent appComponent;

    private Builder() {}

    public ActivityComponent build() {
      if (activityHolder == null) {
        throw new IllegalStateException(ActivityHolder.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ActivityComponentBuilder(this);
    }

    public Builder activityModule(ActivityHolder activityHolder) {
      // checkNotNull fails at once on null, so the check in build only catches a holder that was
      // never set.
      this.activityHolder = Preconditions.checkNotNull(activityHolder);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

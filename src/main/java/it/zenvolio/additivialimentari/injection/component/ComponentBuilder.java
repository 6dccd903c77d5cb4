/*
 * Implements PresenterComponent. initialize wires everything once: the hosting activity from
 * ActivityHolder, and the presenter cache and repository fetched from the AppComponent. For each
 * of the splash, list and detail screens it also builds a presenter provider from ScreenModule and
 * a members injector that gives the fragment the activity, its presenter and the cache. inject
 * only hands a fragment to its prebuilt injector. Builder needs the ActivityHolder and the
 * AppComponent and makes a default ScreenModule.
 */
package it.zenvolio.additivialimentari.injection.component;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import it.zenvolio.additivialimentari.data.repository.AdditiveRepository;
import it.zenvolio.additivialimentari.injection.ActivityFactory;
import it.zenvolio.additivialimentari.injection.ActivityHolder;
import it.zenvolio.additivialimentari.injection.AdditiveDetailFactory;
import it.zenvolio.additivialimentari.injection.AdditiveListFactory;
import it.zenvolio.additivialimentari.injection.ScreenModule;
import it.zenvolio.additivialimentari.injection.SplashFactory;
import it.zenvolio.additivialimentari.ui.additivedetail.AdditiveDetailFragment;
import it.zenvolio.additivialimentari.ui.additivedetail.AdditiveDetailFragmentMembersInjector;
import it.zenvolio.additivialimentari.ui.additivedetail.AdditiveDetailPresenter;
import it.zenvolio.additivialimentari.ui.additivelist.AdditiveListFragment;
import it.zenvolio.additivialimentari.ui.additivelist.AdditiveListFragmentInjector;
import it.zenvolio.additivialimentari.ui.additivelist.AdditiveListPresenter;
import it.zenvolio.additivialimentari.ui.base.BaseMenuActivity;
import it.zenvolio.additivialimentari.ui.base.mvp.PresenterCache;
import it.zenvolio.additivialimentari.ui.splash.SplashFragment;
import it.zenvolio.additivialimentari.ui.splash.SplashFragment_MembersInjector;
import it.zenvolio.additivialimentari.ui.splash.SplashPresenter;

import javax.inject.Provider;

/**
 * PresenterComponent as Dagger would generate it, written by hand.
 */
public final class ComponentBuilder implements PresenterComponent {
  private Provider<BaseMenuActivity> activityProvider;

  private Provider<PresenterCache> presenterCacheProvider;

  private Provider<AdditiveRepository> additiveRepositoryProvider;

  private Provider<SplashPresenter> splashPresenterProvider;

  private MembersInjector<SplashFragment> splashFragmentMembersInjector;

  private Provider<AdditiveListPresenter> additiveListPresenterProvider;

  private MembersInjector<AdditiveListFragment> additiveListFragmentMembersInjector;

  private Provider<AdditiveDetailPresenter> additiveDetailPresenterProvider;

  private MembersInjector<AdditiveDetailFragment> additiveDetailFragmentMembersInjector;

  private ComponentBuilder(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.activityProvider = ActivityFactory.create(builder.activityHolder);

    // Bridges to the parent graph: each get asks the AppComponent anew, so it returns the single
    // cache that component holds. A null result fails with NullPointerException instead of
    // reaching a presenter.
    this.presenterCacheProvider = new Factory<PresenterCache>() {
      // Captured here so the anonymous provider keeps the component after the builder is gone.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public PresenterCache get() {
        return Preconditions.checkNotNull(
            appComponent.presenterCache(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Same bridge for the repository; because it calls additiveRepository() on every get, it
    // yields whatever that method yields each time.
    this.additiveRepositoryProvider = new Factory<AdditiveRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public AdditiveRepository get() {
        return Preconditions.checkNotNull(
            appComponent.additiveRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Providers are built before the injectors that take them; swapping these lines would hand a
    // null provider to the injector.
    this.splashPresenterProvider = SplashFactory.create(builder.screenModule, presenterCacheProvider);
    this.splashFragmentMembersInjector = SplashFragment_MembersInjector.create(
        activityProvider, splashPresenterProvider, presenterCacheProvider);

    // The list and detail presenters also need the repository, unlike the splash presenter.
    this.additiveListPresenterProvider = AdditiveListFactory.create(
        builder.screenModule, presenterCacheProvider, additiveRepositoryProvider);
    this.additiveListFragmentMembersInjector = AdditiveListFragmentInjector.create(
        activityProvider, additiveListPresenterProvider, presenterCacheProvider);

    this.additiveDetailPresenterProvider = AdditiveDetailFactory.create(
        builder.screenModule, presenterCacheProvider, additiveRepositoryProvider);
    this.additiveDetailFragmentMembersInjector = AdditiveDetailFragmentMembersInjector.create(
        activityProvider, additiveDetailPresenterProvider, presenterCacheProvider);
  }

  @Override
  public void inject(SplashFragment fragment) {
    // Overloads are picked by the argument's declared type at compile time, so callers need the
    // concrete fragment type.
    splashFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AdditiveListFragment fragment) {
    additiveListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AdditiveDetailFragment fragment) {
    additiveDetailFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ActivityHolder activityHolder;

    private ScreenModule screenModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks run in this order, so with both required inputs missing the error names
     * ActivityHolder first.
     */
    public PresenterComponent build() {
      if (activityHolder == null) {
        throw new IllegalStateException(ActivityHolder.class.getCanonicalName() + " must be set");
      }
      // Only ScreenModule has a default; the other two inputs must come from the caller.
      if (screenModule == null) {
        this.screenModule = new ScreenModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ComponentBuilder(this);
    }

    public Builder activityModule(ActivityHolder activityHolder) {
      this.activityHolder = Preconditions.checkNotNull(activityHolder);
      return this;
    }

    /**
     * A module passed here replaces the default made in build, and with it the source of the
     * presenter providers.
     */
    public Builder screenModule(ScreenModule screenModule) {
      this.screenModule = Preconditions.checkNotNull(screenModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

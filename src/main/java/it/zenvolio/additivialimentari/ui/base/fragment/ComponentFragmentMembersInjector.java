/*
 * Members injector for ComponentFragment. create wraps a provider, and each injectMembers call
 * takes one value from it. The static injectActivity performs the same field write for injectors
 * of subclasses.
 */
package it.zenvolio.additivialimentari.ui.base.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import it.zenvolio.additivialimentari.ui.base.BaseMenuActivity;

/**
 * Fills the activity field of a ComponentFragment from a provider of the hosting activity.
 */
public final class ComponentFragmentMembersInjector implements MembersInjector<ComponentFragment> {
  private final Provider<BaseMenuActivity> activityProvider;

  public ComponentFragmentMembersInjector(Provider<BaseMenuActivity> activityProvider) {  
    // Checked only when assertions are enabled at run time.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<ComponentFragment> create(Provider<BaseMenuActivity> activityProvider) {
      return new ComponentFragmentMembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(ComponentFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.activity = activityProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check on instance, so a null instance fails with a
   * NullPointerException at the field write.
   */
  public static void injectActivity(ComponentFragment instance, Provider<BaseMenuActivity> activityProvider) {  
    instance.activity = activityProvider.get();
  }
}

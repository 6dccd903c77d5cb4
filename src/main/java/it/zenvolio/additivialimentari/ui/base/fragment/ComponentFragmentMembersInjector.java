package it.zenvolio.additivialimentari.ui.base.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import it.zenvolio.additivialimentari.ui.base.BaseMenuActivity;

/**
 * Fills the component field of a ComponentFragment from a provider of the hosting activity.
 */
public final class ComponentFragmentMembersInjector implements MembersInjector<ComponentFragment> {
  private final Provider<BaseMenuActivity> componentProvider;

  public ComponentFragmentMembersInjector(Provider<BaseMenuActivity> componentProvider) {  
    assert componentProvider != null;
    this.componentProvider = componentProvider;
  }

  public static MembersInjector<ComponentFragment> create(Provider<BaseMenuActivity> componentProvider) {
      return new ComponentFragmentMembersInjector(componentProvider);
  }

  @Override
  public void injectMembers(ComponentFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.component = componentProvider.get();
  }

  /**
   * Static helper that subclass injectors call to set only this field; unlike injectMembers it
   * does not check the instance for null.
   */
  public static void injectComponent(ComponentFragment instance, Provider<BaseMenuActivity> componentProvider) {  
    instance.component = componentProvider.get();
  }
}

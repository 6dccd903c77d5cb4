/*
 * Fills the public bus field of an OttoFragment from a Bus provider. create wraps the provider,
 * and injectMembers takes one value per call and rejects a null fragment with a
 * NullPointerException.
 */
package it.zenvolio.additivialimentari.ui.base.fragment;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OttoFragmentMembersInjector implements MembersInjector<OttoFragment> {
  private final Provider<Bus> busProvider;

  public OttoFragmentMembersInjector(Provider<Bus> busProvider) {  
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static MembersInjector<OttoFragment> create(Provider<Bus> busProvider) {
      return new OttoFragmentMembersInjector(busProvider);
  }

  @Override
  public void injectMembers(OttoFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bus = busProvider.get();
  }


}

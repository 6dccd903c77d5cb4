/*
 * Supplies the BaseMenuActivity kept in an ActivityHolder. Each get() reads the holder's current
 * activity, so it reflects later changes to that field, and it throws NullPointerException when no
 * activity is set.
 */
package it.zenvolio.additivialimentari.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import it.zenvolio.additivialimentari.ui.base.BaseMenuActivity;

public final class ActivityFactory implements Factory<BaseMenuActivity> {
  private final ActivityHolder holder;

  public ActivityFactory(ActivityHolder holder) {  
    assert holder != null;
    this.holder = holder;
  }

  @Override
  public BaseMenuActivity get() {  
    return Preconditions.checkNotNull(
        holder.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseMenuActivity> create(ActivityHolder holder) {  
    return new ActivityFactory(holder);
  }
}

/*
 * Supplies the Otto Bus from AppModule. provideBus returns a single field created along with the
 * module, so every factory built on the same module hands out the same bus instance.
 */
package it.zenvolio.additivialimentari.injection;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusFactory implements Factory<Bus> {
  private final AppModule module;

  public BusFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  /**
   * Each get() returns the module's one bus.
   */
  @Override
  public Bus get() {  
    return Preconditions.checkNotNull(
        module.provideBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Bus> create(AppModule module) {  
    return new BusFactory(module);
  }
}

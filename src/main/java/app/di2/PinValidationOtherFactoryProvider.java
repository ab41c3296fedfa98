/*
 * Returns a new AppComponent.PinValidationOtherFactory on each get() call, built from the held
 * PinValidationComponent's appComponent and self fields, typed as Object.
 */
package app.di2;

import injection.InstanceSource;

public class PinValidationOtherFactoryProvider implements InstanceSource<Object> {
  public final AppComponent.PinValidationComponent component;

  public PinValidationOtherFactoryProvider(AppComponent.PinValidationComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.PinValidationOtherFactory(this.component.appComponent, this.component.self);
  }
}

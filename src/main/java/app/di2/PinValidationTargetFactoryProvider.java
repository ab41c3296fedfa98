/*
 * Returns a new AppComponent.PinValidationTargetFactory on each get() call, built from the held
 * PinValidationComponent's appComponent and self fields, typed as Object for InstanceSource.
 */
package app.di2;

import injection.InstanceSource;

public class PinValidationTargetFactoryProvider implements InstanceSource<Object> {
  public final AppComponent.PinValidationComponent component;

  public PinValidationTargetFactoryProvider(AppComponent.PinValidationComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.PinValidationTargetFactory(this.component.appComponent, this.component.self);
  }
}

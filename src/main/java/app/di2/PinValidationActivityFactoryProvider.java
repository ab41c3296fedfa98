/*
 * Returns a new AppComponent.PinValidationActivityFactory on each get() call, built from the held
 * AppComponent's self field.
 */
package app.di2;

import injection.InstanceSource;

public class PinValidationActivityFactoryProvider implements InstanceSource<Object> {
  public final AppComponent component;

  public PinValidationActivityFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.PinValidationActivityFactory(this.component.self);
  }
}

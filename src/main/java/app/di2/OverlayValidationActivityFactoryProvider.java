/*
 * Returns a new AppComponent.OverlayValidationActivityFactory on each get() call, built from the
 * held AppComponent's self field, typed as Object.
 */
package app.di2;

import injection.InstanceSource;

public class OverlayValidationActivityFactoryProvider implements InstanceSource<Object> {
  public final AppComponent component;

  public OverlayValidationActivityFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.OverlayValidationActivityFactory(this.component.self);
  }
}

/*
 * Returns a new AppComponent.OverlayValidationOtherFactory on each get() call, built from the held
 * OverlayValidationComponent's appComponent and self fields, typed as Object.
 */
package app.di2;

import injection.InstanceSource;

public class OverlayValidationOtherFactoryProvider implements InstanceSource<Object> {
  public final AppComponent.OverlayValidationComponent component;

  public OverlayValidationOtherFactoryProvider(AppComponent.OverlayValidationComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.OverlayValidationOtherFactory(this.component.appComponent, this.component.self);
  }
}

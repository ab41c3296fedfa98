/*
 * Returns a new AppComponent.OverlayValidationPrimaryFactory on each get() call, built from the
 * held OverlayValidationComponent's appComponent and self fields, with null as third argument.
 */
package app.di2;

import injection.InstanceSource;

public class OverlayValidationPrimaryFactoryProvider implements InstanceSource<Object> {
  public final AppComponent.OverlayValidationComponent component;

  public OverlayValidationPrimaryFactoryProvider(AppComponent.OverlayValidationComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.OverlayValidationPrimaryFactory(this.component.appComponent, this.component.self, null);
  }
}

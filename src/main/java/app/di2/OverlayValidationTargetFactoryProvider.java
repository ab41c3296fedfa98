/*
 * Returns a new AppComponent.OverlayValidationTargetFactory on each get() call, built from the
 * held OverlayValidationComponent's appComponent and self fields, typed as Object.
 */
package app.di2;

import injection.InstanceSource;

public class OverlayValidationTargetFactoryProvider implements InstanceSource<Object> {
  public final AppComponent.OverlayValidationComponent component;

  public OverlayValidationTargetFactoryProvider(AppComponent.OverlayValidationComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.OverlayValidationTargetFactory(this.component.appComponent, this.component.self);
  }
}

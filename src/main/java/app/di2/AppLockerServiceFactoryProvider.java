/*
 * Returns a new AppComponent.AppLockerServiceFactory on each get() call, built from the held
 * AppComponent's self field.
 */
package app.di2;

import injection.InstanceSource;

public class AppLockerServiceFactoryProvider implements InstanceSource<Object> {
  public final AppComponent component;

  public AppLockerServiceFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.AppLockerServiceFactory(this.component.self);
  }
}

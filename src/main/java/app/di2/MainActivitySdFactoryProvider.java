/*
 * Returns a new AppComponent.MainActivitySdFactory on each get() call, built from the held
 * MainActivityComponent's appComponent and self fields, typed as Object.
 */
package app.di2;

import injection.InstanceSource;

public class MainActivitySdFactoryProvider implements InstanceSource<Object> {
  public final AppComponent.MainActivityComponent component;

  public MainActivitySdFactoryProvider(AppComponent.MainActivityComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.MainActivitySdFactory(this.component.appComponent, this.component.self);
  }
}

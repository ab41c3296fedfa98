/*
 * Returns a new AppComponent.MainActivityTargetFactory on each get() call, built from the held
 * MainActivityComponent's appComponent and self fields, typed as Object.
 */
package app.di2;

import injection.InstanceSource;

public class MainActivityTargetFactoryProvider implements InstanceSource<Object> {
  public final AppComponent.MainActivityComponent component;

  public MainActivityTargetFactoryProvider(AppComponent.MainActivityComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.MainActivityTargetFactory(this.component.appComponent, this.component.self);
  }
}

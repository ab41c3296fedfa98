/*
 * Returns a new AppComponent.MainActivityOtherFactory on each get() call, built from the held
 * MainActivityComponent's appComponent and self fields, typed as Object.
 */
package app.di2;

import injection.InstanceSource;

public class MainActivityOtherFactoryProvider implements InstanceSource<Object> {
  public final AppComponent.MainActivityComponent component;

  public MainActivityOtherFactoryProvider(AppComponent.MainActivityComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.MainActivityOtherFactory(this.component.appComponent, this.component.self);
  }
}

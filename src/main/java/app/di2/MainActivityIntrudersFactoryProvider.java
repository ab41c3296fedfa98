/*
 * Returns a new AppComponent.MainActivityIntrudersFactory on each get() call, built from the held
 * MainActivityComponent's appComponent and self fields, typed as Object.
 */
package app.di2;

import injection.InstanceSource;

public class MainActivityIntrudersFactoryProvider implements InstanceSource<Object> {
  public final AppComponent.MainActivityComponent component;

  public MainActivityIntrudersFactoryProvider(AppComponent.MainActivityComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.MainActivityIntrudersFactory(this.component.appComponent, this.component.self);
  }
}

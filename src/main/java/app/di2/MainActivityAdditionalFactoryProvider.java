/*
 * Returns a new AppComponent.MainActivityAdditionalFactory on each get() call, built from the held
 * MainActivityComponent's appComponent and self fields, with null as third argument.
 */
package app.di2;

import injection.InstanceSource;

public class MainActivityAdditionalFactoryProvider implements InstanceSource<Object> {
  public final AppComponent.MainActivityComponent component;

  public MainActivityAdditionalFactoryProvider(AppComponent.MainActivityComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.MainActivityAdditionalFactory(this.component.appComponent, this.component.self, null);
  }
}

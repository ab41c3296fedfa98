/*
 * Returns a new AppComponent.MainActivityAuxiliaryFactory on each get() call, built from the held
 * MainActivityComponent's appComponent and self fields, with null as third argument.
 */
package app.di2;

import injection.InstanceSource;

public class MainActivityAuxiliaryFactoryProvider implements InstanceSource<Object> {
  public final AppComponent.MainActivityComponent component;

  public MainActivityAuxiliaryFactoryProvider(AppComponent.MainActivityComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.MainActivityAuxiliaryFactory(this.component.appComponent, this.component.self, null);
  }
}

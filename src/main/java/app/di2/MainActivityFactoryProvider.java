/*
 * Returns a new AppComponent.MainActivityFactory on each get() call, built from the held
 * AppComponent's self field.
 */
package app.di2;

import injection.InstanceSource;

public class MainActivityFactoryProvider implements InstanceSource<Object> {
  public final AppComponent component;

  public MainActivityFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.MainActivityFactory(this.component.self);
  }
}

/*
 * Returns a new AppComponent.SelectAppsActivityFactory on each get() call, built from the held
 * AppComponent's self field.
 */
package app.di2;

import injection.InstanceSource;

public class SelectAppsActivityFactoryProvider implements InstanceSource<Object> {
  public final AppComponent component;

  public SelectAppsActivityFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.SelectAppsActivityFactory(this.component.self);
  }
}

/*
 * Returns a new AppComponent.SelectAppsTargetFactory on each get() call, built from the held
 * SelectAppsActivityMembers' appComponent and self fields, typed as Object.
 */
package app.di2;

import injection.InstanceSource;

public class SelectAppsTargetFactoryProvider implements InstanceSource<Object> {
  public final AppComponent.SelectAppsActivityMembers component;

  public SelectAppsTargetFactoryProvider(AppComponent.SelectAppsActivityMembers component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.SelectAppsTargetFactory(this.component.appComponent, this.component.self);
  }
}

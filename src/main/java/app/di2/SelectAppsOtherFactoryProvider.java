/*
 * Returns a new AppComponent.SelectAppsOtherFactory on each get() call, built from the held
 * SelectAppsActivityMembers' appComponent and self fields, typed as Object.
 */
package app.di2;

import injection.InstanceSource;

public class SelectAppsOtherFactoryProvider implements InstanceSource<Object> {
  public final AppComponent.SelectAppsActivityMembers component;

  public SelectAppsOtherFactoryProvider(AppComponent.SelectAppsActivityMembers component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.SelectAppsOtherFactory(this.component.appComponent, this.component.self);
  }
}

/*
 * Returns a new AppComponent.SelectAppsPrimaryFactory on each get() call, built from the held
 * SelectAppsComponent's appComponent and self fields, with null as third argument.
 */
package app.di2;

import injection.InstanceSource;

public class SelectAppsPrimaryFactoryProvider implements InstanceSource<Object> {
  public final AppComponent.SelectAppsComponent component;

  public SelectAppsPrimaryFactoryProvider(AppComponent.SelectAppsComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.SelectAppsPrimaryFactory(this.component.appComponent, this.component.self, null);
  }
}

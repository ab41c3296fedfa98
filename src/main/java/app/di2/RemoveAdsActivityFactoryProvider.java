/*
 * Returns a new AppComponent.RemoveAdsActivityFactory on each get() call, built from the held
 * AppComponent's self field.
 */
package app.di2;

import injection.InstanceSource;

public class RemoveAdsActivityFactoryProvider implements InstanceSource<Object> {
  public final AppComponent component;

  public RemoveAdsActivityFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.RemoveAdsActivityFactory(this.component.self);
  }
}

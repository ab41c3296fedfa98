/*
 * Returns a new AppComponent.SplashActivityFactory on each get() call, built from the held
 * AppComponent's self field.
 */
package app.di2;

import injection.InstanceSource;

public class SplashActivityFactoryProvider implements InstanceSource<Object> {
  public final AppComponent component;

  public SplashActivityFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.SplashActivityFactory(this.component.self);
  }
}

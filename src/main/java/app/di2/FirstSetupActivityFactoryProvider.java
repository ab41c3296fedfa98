/*
 * Returns a new AppComponent.FirstSetupActivityFactory on each get() call, built from the held
 * AppComponent's self field.
 */
package app.di2;

import injection.InstanceSource;

public class FirstSetupActivityFactoryProvider implements InstanceSource<Object> {
  public final AppComponent component;

  public FirstSetupActivityFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.FirstSetupActivityFactory(this.component.self);
  }
}

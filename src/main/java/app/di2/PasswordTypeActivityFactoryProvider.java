/*
 * Returns a new AppComponent.PasswordTypeActivityFactory on each get() call, built from the held
 * AppComponent's self field.
 */
package app.di2;

import injection.InstanceSource;

public class PasswordTypeActivityFactoryProvider implements InstanceSource<Object> {
  public final AppComponent component;

  public PasswordTypeActivityFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.PasswordTypeActivityFactory(this.component.self);
  }
}

/*
 * Returns a new AppComponent.ThemeActivityFactory on each get() call, built from the held
 * AppComponent's self field.
 */
package app.di2;

import injection.InstanceSource;

public class ThemeActivityFactoryProvider implements InstanceSource<Object> {
  public final AppComponent component;

  public ThemeActivityFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.ThemeActivityFactory(this.component.self);
  }
}

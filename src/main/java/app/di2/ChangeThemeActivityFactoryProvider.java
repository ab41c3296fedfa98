/*
 * Returns a new AppComponent.ChangeThemeActivityFactory on each get() call, built from the held
 * AppComponent's self field.
 */
package app.di2;

import injection.InstanceSource;

public class ChangeThemeActivityFactoryProvider implements InstanceSource<Object> {
  public final AppComponent component;

  public ChangeThemeActivityFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.ChangeThemeActivityFactory(this.component.self);
  }
}

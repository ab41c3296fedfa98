/*
 * Returns a new AppComponent.SettingsFragmentFactory on each get() call, built from the held
 * AppComponent's self field and null.
 */
package app.di2;

import injection.InstanceSource;

public class SettingsFragmentFactoryProvider implements InstanceSource<Object> {
  public final AppComponent component;

  public SettingsFragmentFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.SettingsFragmentFactory(this.component.self, null);
  }
}

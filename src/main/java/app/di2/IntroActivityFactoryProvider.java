/*
 * Returns a new AppComponent.IntroActivityFactory on each get() call, built from the held
 * AppComponent's self field.
 */
package app.di2;

import injection.InstanceSource;

public class IntroActivityFactoryProvider implements InstanceSource<Object> {
  public final AppComponent component;

  public IntroActivityFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.IntroActivityFactory(this.component.self);
  }
}

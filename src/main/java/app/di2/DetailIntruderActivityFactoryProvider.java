/*
 * Returns a new AppComponent.DetailIntruderActivityFactory on each get() call, built from the held
 * AppComponent's self field.
 */
package app.di2;

import injection.InstanceSource;

public class DetailIntruderActivityFactoryProvider implements InstanceSource<Object> {
  public final AppComponent component;

  public DetailIntruderActivityFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.DetailIntruderActivityFactory(this.component.self);
  }
}

/*
 * Returns a new AppComponent.ChangeIconActivityFactory on each get() call, built from the held
 * AppComponent's self field.
 */
package app.di2;

import injection.InstanceSource;

public class ChangeIconActivityFactoryProvider implements InstanceSource<Object> {
  public final AppComponent component;

  public ChangeIconActivityFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.ChangeIconActivityFactory(this.component.self);
  }
}

/*
 * Returns a new AppComponent.CreateNewPinActivityFactory on each get() call, built from the held
 * AppComponent's self field.
 */
package app.di2;

import injection.InstanceSource;

public class CreateNewPinActivityFactoryProvider implements InstanceSource<Object> {
  public final AppComponent component;

  public CreateNewPinActivityFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.CreateNewPinActivityFactory(this.component.self);
  }
}

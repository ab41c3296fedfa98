/*
 * Returns a new AppComponent.CreateNewPatternActivityFactory on each get() call, built from the
 * held AppComponent's self field.
 */
package app.di2;

import injection.InstanceSource;

public class CreateNewPatternActivityFactoryProvider implements InstanceSource<Object> {
  public final AppComponent component;

  public CreateNewPatternActivityFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.CreateNewPatternActivityFactory(this.component.self);
  }
}

/*
 * Returns a new AppComponent.SecurityQuestionActivityFactory on each get() call, built from the
 * held AppComponent's self field, typed as Object.
 */
package app.di2;

import injection.InstanceSource;

public class SecurityQuestionActivityFactoryProvider implements InstanceSource<Object> {
  public final AppComponent component;

  public SecurityQuestionActivityFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.SecurityQuestionActivityFactory(this.component.self);
  }
}

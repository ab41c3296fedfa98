/*
 * Returns a new AppComponent.CreateSecurityQuestionActivityFactory on each get() call, built from
 * the held AppComponent's self field, typed as Object.
 */
package app.di2;

import injection.InstanceSource;

public class CreateSecurityQuestionActivityFactoryProvider implements InstanceSource<Object> {
  public final AppComponent component;

  public CreateSecurityQuestionActivityFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.CreateSecurityQuestionActivityFactory(this.component.self);
  }
}

/*
 * Returns a new AppComponent.SuggestLockAppReceiverFactory on each get() call, built from the held
 * AppComponent's self field, typed as Object.
 */
package app.di2;

import injection.InstanceSource;

public class SuggestLockAppReceiverFactoryProvider implements InstanceSource<Object> {
  public final AppComponent component;

  public SuggestLockAppReceiverFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.SuggestLockAppReceiverFactory(this.component.self);
  }
}

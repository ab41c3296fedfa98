package injection;

import javax.inject.Provider;

/**
 * The factory providers' name for the component's Provider: hands out an instance on each get().
 */
public interface InstanceSource<T> extends Provider<T> {
}

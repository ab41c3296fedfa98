package app.permission;

import javax.inject.Provider;

/**
 * Builds a new PermissionViewModel on every get(); one shared instance of the factory.
 */
public final class PermissionViewModelFactory implements Provider {
    @Override
    public Object get() {
        return new PermissionViewModel();
    }

    public static final class InstanceHolder {
        public static final PermissionViewModelFactory INSTANCE = new PermissionViewModelFactory();
    }
}

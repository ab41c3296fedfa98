package di;

import java.util.Map;

import javax.inject.Provider;

/**
 * Builds a ViewModelFactory over the current view-model provider map on every get().
 */
public final class ViewModelFactoryHolder implements Provider {
    public final Provider mapProvider;

    public ViewModelFactoryHolder(Provider mapProvider) {
        this.mapProvider = mapProvider;
    }

    @Override
    public Object get() {
        return new ViewModelFactory((Map) mapProvider.get());
    }
}

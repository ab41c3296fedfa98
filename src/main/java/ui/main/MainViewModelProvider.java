package ui.main;

import database.PatternDao;
import repository.UserPreferencesRepository;

import javax.inject.Provider;

/**
 * Builds a new MainViewModel on every get().
 */
public final class MainViewModelProvider implements Provider {
    public final Provider patternDaoProvider;
    public final Provider repositoryProvider;

    public MainViewModelProvider(Provider patternDaoProvider, Provider repositoryProvider) {
        this.patternDaoProvider = patternDaoProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        return new MainViewModel((PatternDao) patternDaoProvider.get(), (UserPreferencesRepository) repositoryProvider.get());
    }
}

package app.misc;

/**
 * The application module instance the component receives; it holds no state.
 */
public final class AppModule {
}

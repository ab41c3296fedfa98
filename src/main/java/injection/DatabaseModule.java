package injection;

/**
 * The module instance the database and DAO providers receive; it holds no state.
 */
public final class DatabaseModule {
}

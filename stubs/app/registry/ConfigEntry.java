// Stand-in for a generated firebase-encoders object encoder (R8-renamed): its single instance.
package app.registry;

public final class ConfigEntry {
    public static final ConfigEntry INSTANCE = new ConfigEntry();
}

// Stand-in for a generated firebase-encoders object encoder (R8-renamed): its single instance.
package app.registry;

public final class RegistryEntry {
    public static final RegistryEntry INSTANCE = new RegistryEntry();
}

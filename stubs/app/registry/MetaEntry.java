// Stand-in for a generated firebase-encoders object encoder (R8-renamed): its single instance.
package app.registry;

public final class MetaEntry {
    public static final MetaEntry INSTANCE = new MetaEntry();
}

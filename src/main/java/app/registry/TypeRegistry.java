/*
 * Abstract type whose subclasses supply a TypeConfig, with a static ClassRegistry built once at
 * class load. The static block maps three classes to their entry singletons, leaves the override
 * map empty, and hands copies of both maps with the default policy to ClassRegistry.
 */
package app.registry;

import db.ClassRegistry;
import db.DefaultPolicy;

import app.types.TypeConfig;
import app.types.TypeMeta;

import java.util.HashMap;
import java.util.Map;

public abstract class TypeRegistry {
    public static final ClassRegistry REGISTRY;

    public abstract TypeConfig createConfig();

    static {
        Map entries = new HashMap<>();
        Map overrides = new HashMap<>();
        var policy = DefaultPolicy.DEFAULT;

        // Register the entry for each supported type
        entries.put(TypeRegistry.class, RegistryEntry.INSTANCE);
        overrides.remove(TypeRegistry.class);

        entries.put(TypeConfig.class, ConfigEntry.INSTANCE);
        overrides.remove(TypeConfig.class);

        entries.put(TypeMeta.class, MetaEntry.INSTANCE);
        overrides.remove(TypeMeta.class);

        REGISTRY = new ClassRegistry(new HashMap<>(entries), new HashMap<>(overrides), policy);
    }
}

// Stand-in for the game's Registry.
package net.minecraft.core;

import com.mojang.serialization.Codec;
import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> implements Iterable<T> {
    private final Map<Identifier, T> byId = new LinkedHashMap<>();
    private final Identifier defaultId;

    public Registry(Identifier defaultId) { this.defaultId = defaultId; }

    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        registry.byId.put(key.identifier(), value);
        return value;
    }

    public T getValue(Identifier id) { return byId.getOrDefault(id, byId.get(defaultId)); }

    /**
     * Unregistered values give null here; the game's block registry returns its default key
     * instead.
     */
    public Identifier getKey(T value) {
        return byId.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    public Codec<T> byNameCodec() { return new Codec<>(); }

    @Override
    public Iterator<T> iterator() { return byId.values().iterator(); }
}

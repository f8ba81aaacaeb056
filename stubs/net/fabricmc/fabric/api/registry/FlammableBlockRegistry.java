// Stand-in for Fabric API's FlammableBlockRegistry.
package net.fabricmc.fabric.api.registry;

import java.util.*;
import net.minecraft.world.level.block.Block;

public final class FlammableBlockRegistry {
    private static final FlammableBlockRegistry DEFAULT = new FlammableBlockRegistry();
    private final Map<Block, Entry> entries = new HashMap<>();

    public static FlammableBlockRegistry getDefaultInstance() { return DEFAULT; }

    public Entry get(Block block) { return entries.get(block); }

    public void add(Block block, Entry entry) { entries.put(block, entry); }

    public void add(Block block, int burn, int spread) { add(block, new Entry(burn, spread)); }

    public record Entry(int burnOdds, int spreadOdds) {
        public int getBurnOdds() { return burnOdds; }
    }
}

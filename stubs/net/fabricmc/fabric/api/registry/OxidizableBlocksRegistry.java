// Stand-in for Fabric API's OxidizableBlocksRegistry.
package net.fabricmc.fabric.api.registry;

import java.util.*;
import net.minecraft.world.level.block.*;

public final class OxidizableBlocksRegistry {
    public static final Map<Block, Block> WAXABLES = new HashMap<>();

    public static void registerWaxable(Block unwaxed, Block waxed) { WAXABLES.put(unwaxed, waxed); }

    public static void registerNextStage(Block less, Block more) { WeatheringCopper.NEXT_BY_BLOCK.put(less, more); }
}

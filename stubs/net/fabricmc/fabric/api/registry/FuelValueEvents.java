// Stand-in for Fabric API's FuelValueEvents.
package net.fabricmc.fabric.api.registry;

import java.util.function.BiConsumer;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.world.level.ItemLike;

public final class FuelValueEvents {
    public static final Event<BiConsumer<Builder, Context>> BUILD = new Event<>();

    public interface Builder { void add(ItemLike item, int time); }

    public interface Context { int baseSmeltTime(); }
}

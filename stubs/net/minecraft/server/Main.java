// Stand-in for the game's server start, loading the mods as Fabric Loader does.
package net.minecraft.server;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.regex.*;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.registry.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.WeatheringCopper.WeatherState;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Main {
    /**
     * The game's main starts a server; this one loads the mods and prints each non-minecraft block
     * with its links, then each tab.
     */
    public static void main(String[] args) throws Exception {
        bootstrap();
        loadMods();
        Map<ItemLike, Integer> fuel = fuelValues(200);
        for (Block block : BuiltInRegistries.BLOCK) {
            Identifier id = BuiltInRegistries.BLOCK.getKey(block);
            if (!id.namespace().equals("minecraft")) {
                System.out.println(id + " " + block.getClass().getSimpleName() + " fuel=" + fuel.getOrDefault(block, 0)
                        + link(" waxed=", OxidizableBlocksRegistry.WAXABLES.get(block))
                        + link(" next=", WeatheringCopper.getNext(block).orElse(null)));
            }
        }
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
            Identifier id = BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab);
            System.out.println("tab " + id + " title=" + tab.title().key()
                    + link(" icon=", (Block) tab.icon().get().item())
                    + " entries=" + tabEntries(id).size());
        }
    }

    // Only the vanilla blocks that the mod reads; other names give air.
    public static void bootstrap() {
        block("air");
        FlammableBlockRegistry flammable = FlammableBlockRegistry.getDefaultInstance();
        flammable.add(block("oak_planks"), 5, 20);
        flammable.add(block("oak_slab"), 5, 20);
        block("stone");
        block("stone_slab");
        for (WeatherState age : WeatherState.values()) {
            String prefix = age == WeatherState.UNAFFECTED ? "" : age.name().toLowerCase(Locale.ROOT) + "_";
            block(prefix + "cut_copper");
            register(prefix + "cut_copper_slab", new CopperSlab(age));
            block("waxed_" + prefix + "cut_copper");
            block("waxed_" + prefix + "cut_copper_slab");
        }
    }

    public static void loadMods() throws Exception {
        for (URL file : Collections.list(Main.class.getClassLoader().getResources("fabric.mod.json"))) {
            try (InputStream in = file.openStream()) {
                String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                // Reads only plain strings in the first "main" array; Fabric Loader also takes
                // entrypoint objects with an adapter and value, which this pattern does not parse
                // as such.
                Matcher main = Pattern.compile("\"main\"\\s*:\\s*\\[([^\\]]*)]").matcher(json);
                Matcher entrypoint = Pattern.compile("\"([^\"]+)\"").matcher(main.find() ? main.group(1) : "");
                while (entrypoint.find()) {
                    ((ModInitializer) Class.forName(entrypoint.group(1)).getDeclaredConstructor().newInstance()).onInitialize();
                }
            }
        }
    }

    /**
     * Holds only what listeners add; the game's fuel map also lists vanilla fuels.
     */
    public static Map<ItemLike, Integer> fuelValues(int baseSmeltTime) {
        Map<ItemLike, Integer> fuel = new HashMap<>();
        FuelValueEvents.BUILD.listeners().forEach(listener -> listener.accept(fuel::put, () -> baseSmeltTime));
        return fuel;
    }

    public static List<ItemLike> tabEntries(Identifier tab) {
        List<ItemLike> entries = new ArrayList<>();
        CreativeModeTabEvents.modifyOutputEvent(ResourceKey.create(Registries.CREATIVE_MODE_TAB, tab)).listeners()
                .forEach(listener -> listener.accept(entries::add));
        return entries;
    }

    private static String link(String label, Block block) {
        return block == null ? "" : label + BuiltInRegistries.BLOCK.getKey(block);
    }

    private static Block block(String name) {
        return register(name, new Block(new BlockBehaviour.Properties()));
    }

    private static Block register(String name, Block block) {
        return Registry.register(BuiltInRegistries.BLOCK, ResourceKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(name)), block);
    }

    // The game's weathering copper slab, as far as the mod reads it.
    private static final class CopperSlab extends Block implements WeatheringCopper {
        private final WeatherState age;

        CopperSlab(WeatherState age) {
            super(new BlockBehaviour.Properties());
            this.age = age;
        }

        @Override
        public WeatherState getAge() { return age; }
    }
}

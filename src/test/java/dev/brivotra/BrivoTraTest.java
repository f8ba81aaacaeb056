/*
 * Checks what the mod's initializer leaves in the shared registries and events: a block and
 * matching item per slab, flammability and fuel taken from vanilla slabs, copper wax and
 * weathering links, and a creative tab. That state is built once in start and no test writes to
 * it, so test order does not matter.
 */
package dev.brivotra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertIterableEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;
import net.fabricmc.fabric.api.registry.OxidizableBlocksRegistry;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.Main;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockState;

class BrivoTraTest {
    /**
     * Oxidation stages in order, so index i pairs with WeatherState.values()[i], from UNAFFECTED
     * at 0 to OXIDIZED at 3.
     */
    private static final String[] COPPER = {"cut_copper", "exposed_cut_copper", "weathered_cut_copper", "oxidized_cut_copper"};

    @BeforeAll
    static void start() throws Exception {
        // Vanilla blocks must exist before the mods load, since getValue on an unregistered name
        // returns air, or null before air itself is registered.
        Main.bootstrap();
        Main.loadMods();
    }

    /**
     * Unknown names give air rather than null, so a misspelt slab fails an assertion instead of
     * throwing.
     */
    private static Block slab(String name) {
        return BuiltInRegistries.BLOCK.getValue(Identifier.fromNamespaceAndPath(BrivoTra.MOD_ID, name + "_vertical_slab"));
    }

    @Test
    void startRegistersABlockAndItsItemPerSlab() {
        // Must change whenever a slab is added or removed.
        assertEquals(67, BrivoTra.BLOCKS.size());
        for (Block block : BrivoTra.BLOCKS.values()) {
            Identifier id = BuiltInRegistries.BLOCK.getKey(block);
            assertEquals(BrivoTra.MOD_ID, id.namespace());
            // The item under the same id must be a BlockItem wrapping this very block; a missing
            // item gives null from ITEM.
            assertSame(block, ((BlockItem) BuiltInRegistries.ITEM.getValue(id)).getBlock());
        }
        for (int i = 0; i < COPPER.length; i++) {
            assertEquals(WeatheringCopper.WeatherState.values()[i], ((CopperVerticalSlabBlock) slab(COPPER[i])).getAge());
            // Waxed slabs must be exactly VerticalSlabBlock, not the copper subclass.
            assertEquals(VerticalSlabBlock.class, slab("waxed_" + COPPER[i]).getClass());
        }
    }

    @Test
    void flammabilityIsCopiedFromTheVanillaSlab() {
        FlammableBlockRegistry flammable = FlammableBlockRegistry.getDefaultInstance();
        Block oakSlab = BuiltInRegistries.BLOCK.getValue(Identifier.withDefaultNamespace("oak_slab"));
        // assertSame requires the slab to share the oak slab's Entry object itself; stone has no
        // entry at all.
        assertSame(flammable.get(oakSlab), flammable.get(slab("oak")));
        assertNull(flammable.get(slab("stone")));
    }

    @Test
    void flammableSlabsBurnForThreeQuartersOfTheSmeltTime() {
        Map<ItemLike, Integer> fuel = Main.fuelValues(200);
        // With a base smelt time of 200, three quarters gives 150.
        assertEquals(150, fuel.get(slab("oak")));
        assertNull(fuel.get(slab("stone")));
    }

    @Test
    void copperSlabsWaxAndOxidize() {
        for (int i = 0; i < COPPER.length; i++) {
            Block stage = slab(COPPER[i]);
            Block next = i + 1 < COPPER.length ? slab(COPPER[i + 1]) : null;
            assertSame(slab("waxed_" + COPPER[i]), OxidizableBlocksRegistry.WAXABLES.get(stage));
            assertSame(next, WeatheringCopper.getNext(stage).orElse(null));
            // Every stage but the last, OXIDIZED, has a next stage and so must tick randomly.
            assertEquals(next != null, new BlockState(stage).isRandomlyTicking());
            assertFalse(new BlockState(slab("waxed_" + COPPER[i])).isRandomlyTicking());
        }
        ServerLevel level = new ServerLevel();
        BlockPos pos = new BlockPos(0, 64, 0);
        level.setBlockAndUpdate(pos, new BlockState(slab("cut_copper")));
        level.getBlockState(pos).randomTick(level, pos, RandomSource.create());
        // One tick suffices because changeOverTime in WeatheringCopper replaces the state with the
        // next stage at once.
        assertSame(slab("exposed_cut_copper"), level.getBlockState(pos).block());
    }

    @Test
    void creativeTabListsEverySlabInRegistrationOrder() {
        Identifier id = Identifier.fromNamespaceAndPath(BrivoTra.MOD_ID, "vertical_slabs");
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id);
        assertEquals("itemGroup.brivotra", tab.title().key());
        assertSame(slab("oak"), tab.icon().get().item());
        // Compared element by element, so the tab's listeners must add slabs in the order BLOCKS
        // iterates.
        assertIterableEquals(BrivoTra.BLOCKS.values(), Main.tabEntries(id));
    }
}

/*
 * Registers, at mod start, a vertical slab block and a matching block item for each listed vanilla
 * slab, copying the vanilla slab's block properties and flammability. Each new block is stored in
 * BLOCKS under its vanilla slab name. The later steps of onInitialize read that map by those
 * names: the copper loop links waxed forms and oxidation stages, the fuel callback adds burnable
 * slabs, and the creative tab lists them all. The copper loop runs at once, so the copper slabs
 * must be registered before it.
 */
package dev.brivotra;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTab;
import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;
import net.fabricmc.fabric.api.registry.FuelValueEvents;
import net.fabricmc.fabric.api.registry.OxidizableBlocksRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class BrivoTra implements ModInitializer {
    /**
     * Namespace for every block and item id, and part of the tab's translation key
     * "itemGroup.brivotra".
     */
    public static final String MOD_ID = "brivotra";

    // Insertion-ordered, so the creative tab lists slabs in registration order.
    public static final Map<String, VerticalSlabBlock> BLOCKS = new LinkedHashMap<>();

    @Override
    public void onInitialize() {
        // The first argument names the vanilla slab whose properties are copied; the second names
        // the full block handed to the new slab. The order of these calls sets the map order, and
        // so the order of the creative tab.
        register("oak_slab", "oak_planks");
        register("spruce_slab", "spruce_planks");
        register("birch_slab", "birch_planks");
        register("jungle_slab", "jungle_planks");
        register("acacia_slab", "acacia_planks");
        register("dark_oak_slab", "dark_oak_planks");
        register("mangrove_slab", "mangrove_planks");
        register("cherry_slab", "cherry_planks");
        register("pale_oak_slab", "pale_oak_planks");
        register("bamboo_slab", "bamboo_planks");
        register("bamboo_mosaic_slab", "bamboo_mosaic");
        register("crimson_slab", "crimson_planks");
        register("warped_slab", "warped_planks");

        register("stone_slab", "stone");
        register("cobblestone_slab", "cobblestone");
        register("mossy_cobblestone_slab", "mossy_cobblestone");
        register("smooth_stone_slab", "smooth_stone");
        register("stone_brick_slab", "stone_bricks");
        register("mossy_stone_brick_slab", "mossy_stone_bricks");
        register("granite_slab", "granite");
        register("polished_granite_slab", "polished_granite");
        register("diorite_slab", "diorite");
        register("polished_diorite_slab", "polished_diorite");
        register("andesite_slab", "andesite");
        register("polished_andesite_slab", "polished_andesite");
        register("cobbled_deepslate_slab", "cobbled_deepslate");
        register("polished_deepslate_slab", "polished_deepslate");
        register("deepslate_brick_slab", "deepslate_bricks");
        register("deepslate_tile_slab", "deepslate_tiles");
        register("tuff_slab", "tuff");
        register("polished_tuff_slab", "polished_tuff");
        register("tuff_brick_slab", "tuff_bricks");
        register("brick_slab", "bricks");
        register("mud_brick_slab", "mud_bricks");
        register("resin_brick_slab", "resin_bricks");
        register("sandstone_slab", "sandstone");
        register("cut_sandstone_slab", "cut_sandstone");
        register("smooth_sandstone_slab", "smooth_sandstone");
        register("red_sandstone_slab", "red_sandstone");
        register("cut_red_sandstone_slab", "cut_red_sandstone");
        register("smooth_red_sandstone_slab", "smooth_red_sandstone");
        register("prismarine_slab", "prismarine");
        register("prismarine_brick_slab", "prismarine_bricks");
        register("dark_prismarine_slab", "dark_prismarine");
        register("nether_brick_slab", "nether_bricks");
        register("red_nether_brick_slab", "red_nether_bricks");
        register("blackstone_slab", "blackstone");
        register("polished_blackstone_slab", "polished_blackstone");
        register("polished_blackstone_brick_slab", "polished_blackstone_bricks");
        register("end_stone_brick_slab", "end_stone_bricks");
        register("purpur_slab", "purpur_block");
        register("quartz_slab", "quartz_block");
        register("smooth_quartz_slab", "smooth_quartz");

        register("cinnabar_slab", "cinnabar");
        register("polished_cinnabar_slab", "polished_cinnabar");
        register("cinnabar_brick_slab", "cinnabar_bricks");
        register("sulfur_slab", "sulfur");
        register("polished_sulfur_slab", "polished_sulfur");
        register("sulfur_brick_slab", "sulfur_bricks");

        // The loop below looks these entries up by these exact names, so renaming one here means
        // changing it there as well.
        register("cut_copper_slab", "cut_copper");
        register("exposed_cut_copper_slab", "exposed_cut_copper");
        register("weathered_cut_copper_slab", "weathered_cut_copper");
        register("oxidized_cut_copper_slab", "oxidized_cut_copper");
        register("waxed_cut_copper_slab", "waxed_cut_copper");
        register("waxed_exposed_cut_copper_slab", "waxed_exposed_cut_copper");
        register("waxed_weathered_cut_copper_slab", "waxed_weathered_cut_copper");
        register("waxed_oxidized_cut_copper_slab", "waxed_oxidized_cut_copper");

        // Link each copper stage to its waxed form and to the next oxidation stage.
        String[] copperTypes = {"cut_copper", "exposed_cut_copper", "weathered_cut_copper", "oxidized_cut_copper"};
        // Traced: at i = 0, cut_copper_slab gets waxed_cut_copper_slab as its waxed form and
        // exposed_cut_copper_slab as its next stage; at i = 3, oxidized_cut_copper_slab gets only
        // its waxed form.
        for (int i = 0; i < copperTypes.length; i++) {
            Block slab = BLOCKS.get(copperTypes[i] + "_slab");
            OxidizableBlocksRegistry.registerWaxable(slab, BLOCKS.get("waxed_" + copperTypes[i] + "_slab"));
            // Guards the last stage: at i = 3, i + 1 = 4 is not below 4, so oxidized has no next
            // stage.
            if (i + 1 < copperTypes.length) {
                OxidizableBlocksRegistry.registerNextStage(slab, BLOCKS.get(copperTypes[i + 1] + "_slab"));
            }
        }

        // Flammable slabs burn as fuel for three quarters of the base smelt time.
        FuelValueEvents.BUILD.register((builder, context) -> {
            // Runs whenever fuel values are built, not at registration, so it sees the whole map
            // as it stands at that time.
            for (Map.Entry<String, VerticalSlabBlock> entry : BLOCKS.entrySet()) {
                FlammableBlockRegistry.Entry burn = FlammableBlockRegistry.getDefaultInstance().get(entry.getValue());
                // Only slabs that register() gave a flammable entry pass this check, so stone-like
                // slabs get no fuel value. Example: with a base smelt time of 200, the fuel value
                // is 200 * 3 / 4 = 150. Multiplying first keeps precision; 201 gives 603 / 4 = 150
                // after integer truncation.
                if (burn != null && burn.getBurnOdds() > 0) {
                    builder.add(entry.getValue(), context.baseSmeltTime() * 3 / 4);
                }
            }
        });

        // Dedicated creative tab listing every vertical slab.
        ResourceKey<CreativeModeTab> tabKey = ResourceKey.create(
                Registries.CREATIVE_MODE_TAB,
                Identifier.fromNamespaceAndPath(MOD_ID, "vertical_slabs")
        );
        // The icon supplier runs only when the icon is needed, and it looks up "oak_slab" in
        // BLOCKS at that moment.
        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, tabKey, FabricCreativeModeTab.builder()
                .title(Component.translatable("itemGroup." + MOD_ID))
                .icon(() -> new ItemStack(BLOCKS.get("oak_slab")))
                .build());
        // Fills the tab through its output event, adding each slab's block in map order.
        CreativeModeTabEvents.modifyOutputEvent(tabKey).register(output ->
                BLOCKS.values().forEach(output::accept)
        );
    }

    /**
     * slabName must end in "_slab"; its prefix becomes the id, e.g. "oak_slab" becomes
     * "brivotra:oak_vertical_slab". Registering the same name twice replaces the map entry
     * but registers the id again.
     */
    private static void register(String slabName, String fullBlockName) {
        // Both lookups use the minecraft namespace, so the arguments must be vanilla registry
        // paths.
        Block baseVanillaSlab = BuiltInRegistries.BLOCK.getValue(Identifier.withDefaultNamespace(slabName));
        Block fullBlock = BuiltInRegistries.BLOCK.getValue(Identifier.withDefaultNamespace(fullBlockName));

        // replace changes every occurrence of "_slab", not just the suffix; the names listed above
        // each contain it once, e.g. "stone_brick_slab" becomes "stone_brick_vertical_slab".
        Identifier id = Identifier.fromNamespaceAndPath(MOD_ID, slabName.replace("_slab", "_vertical_slab"));
        ResourceKey<Block> blockKey = ResourceKey.create(Registries.BLOCK, id);
        // The block key is set on the properties before the block is built, because the block
        // takes its id from them.
        BlockBehaviour.Properties properties = BlockBehaviour.Properties.ofFullCopy(baseVanillaSlab).setId(blockKey);
        // Weathering copper slabs get a subclass that carries their oxidation age.
        VerticalSlabBlock block = baseVanillaSlab instanceof WeatheringCopper weathering
                ? new CopperVerticalSlabBlock(fullBlock, weathering.getAge(), properties)
                : new VerticalSlabBlock(fullBlock, properties);
        Registry.register(BuiltInRegistries.BLOCK, blockKey, block);

        // The item uses the same id as the block, and useBlockDescriptionPrefix names the item
        // with the block's translation key.
        ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, id);
        Registry.register(
                BuiltInRegistries.ITEM,
                itemKey,
                new BlockItem(block, new Item.Properties().setId(itemKey).useBlockDescriptionPrefix())
        );

        // Keyed by the vanilla slab name rather than the new id, which is what the copper loop and
        // the icon lookup expect.
        BLOCKS.put(slabName, block);

        // Copy flammability from the vanilla slab.
        FlammableBlockRegistry flammabilityRegistry = FlammableBlockRegistry.getDefaultInstance();
        FlammableBlockRegistry.Entry burnData = flammabilityRegistry.get(baseVanillaSlab);
        // Only entries with positive burn odds are copied, which matches the check the fuel
        // callback makes later.
        if (burnData != null && burnData.getBurnOdds() > 0) {
            flammabilityRegistry.add(block, burnData);
        }
    }
}

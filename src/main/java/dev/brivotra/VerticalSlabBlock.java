package dev.brivotra;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Vertical slab cut from a full block, with the properties of the vanilla slab.
 */
public class VerticalSlabBlock extends Block {
    /** Serialized fields are the full block and the block properties, as in the copper slab. */
    public static final MapCodec<VerticalSlabBlock> CODEC = RecordCodecBuilder.mapCodec(instance -> instance
            .group(
                    BuiltInRegistries.BLOCK.byNameCodec().fieldOf("full_block").forGetter(VerticalSlabBlock::fullBlock),
                    propertiesCodec())
            .apply(instance, VerticalSlabBlock::new));

    /**
     * The block this slab is cut from; CODEC writes it by its registry name.
     */
    private final Block fullBlock;

    /**
     * Parameter order must match the CODEC group: full block, then properties.
     */
    public VerticalSlabBlock(Block fullBlock, BlockBehaviour.Properties properties) {
        super(properties);
        this.fullBlock = fullBlock;
    }

    public MapCodec<? extends VerticalSlabBlock> codec() {
        return CODEC;
    }

    public Block fullBlock() {
        return fullBlock;
    }
}

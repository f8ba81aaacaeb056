/*
 * A vertical slab that also implements WeatheringCopper and holds the oxidation stage it was built
 * with. CODEC serializes that stage together with the full block and the block properties. Random
 * ticks are enabled only while WeatheringCopper.getNext finds a later stage, and each random tick
 * is handed to changeOverTime.
 */
package dev.brivotra;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public final class CopperVerticalSlabBlock extends VerticalSlabBlock implements WeatheringCopper {
    /**
     * Encodes the full block by its registry name, the stage under "weathering_state", and the
     * standard properties. apply passes them to the constructor in that same order.
     */
    public static final MapCodec<CopperVerticalSlabBlock> CODEC = RecordCodecBuilder.mapCodec(instance -> instance
            .group(
                    BuiltInRegistries.BLOCK.byNameCodec().fieldOf("full_block").forGetter(VerticalSlabBlock::fullBlock),
                    WeatherState.CODEC.fieldOf("weathering_state").forGetter(CopperVerticalSlabBlock::getAge),
                    propertiesCodec())
            .apply(instance, CopperVerticalSlabBlock::new));

    /**
     * Fixed for each instance, so every oxidation stage is its own registered block.
     */
    private final WeatherState age;

    public CopperVerticalSlabBlock(Block fullBlock, WeatherState age, BlockBehaviour.Properties properties) {
        super(fullBlock, properties);
        this.age = age;
    }

    @Override
    public MapCodec<CopperVerticalSlabBlock> codec() {
        return CODEC;
    }

    @Override
    public WeatherState getAge() {
        return age;
    }

    // Only tick while there is a further oxidation stage to reach.
    @Override
    protected boolean isRandomlyTicking(BlockState state) {
        // Example: the oxidized slab has no next stage, so getNext is empty and that block never
        // gets random ticks.
        return WeatheringCopper.getNext(this).isPresent();
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // The WeatheringCopper default logic decides whether this tick moves the block to its next
        // stage.
        changeOverTime(state, level, pos, random);
    }
}

// Stand-in for the game's BlockBehaviour.
package net.minecraft.world.level.block.state;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;

public abstract class BlockBehaviour {
    protected static <B extends Block> RecordCodecBuilder<B, Properties> propertiesCodec() { return new RecordCodecBuilder<>(); }

    /**
     * Always false unless overridden; the game reads it from the properties' random-ticks flag.
     */
    protected boolean isRandomlyTicking(BlockState state) { return false; }

    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) { }

    public static class Properties {
        public static Properties ofFullCopy(BlockBehaviour block) { return new Properties(); } // nothing to copy here

        public Properties setId(ResourceKey<Block> id) { return this; }
    }
}

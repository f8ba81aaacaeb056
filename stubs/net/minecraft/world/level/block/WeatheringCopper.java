// Stand-in for the game's WeatheringCopper.
package net.minecraft.world.level.block;

import com.mojang.serialization.Codec;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public interface WeatheringCopper {
    /**
     * Starts empty, unlike the game's, which links vanilla stages.
     */
    Map<Block, Block> NEXT_BY_BLOCK = new HashMap<>();

    WeatherState getAge();

    static Optional<Block> getNext(Block block) { return Optional.ofNullable(NEXT_BY_BLOCK.get(block)); }

    // Moves to the next stage at once: the game's odds are the game's.
    default void changeOverTime(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        getNext(state.block()).ifPresent(next -> level.setBlockAndUpdate(pos, new BlockState(next)));
    }

    enum WeatherState {
        UNAFFECTED, EXPOSED, WEATHERED, OXIDIZED;

        public static final Codec<WeatherState> CODEC = new Codec<>();
    }
}

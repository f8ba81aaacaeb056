// Stand-in for the game's ServerLevel.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel {
    private final Map<BlockPos, BlockState> states = new HashMap<>();

    /**
     * Unset positions give null, not air.
     */
    public BlockState getBlockState(BlockPos pos) { return states.get(pos); }

    public void setBlockAndUpdate(BlockPos pos, BlockState state) { states.put(pos, state); }
}

// Stand-in for the game's CreativeModeTab.
package net.minecraft.world.item;

import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public record CreativeModeTab(Component title, Supplier<ItemStack> icon) {
    public interface Output { void accept(ItemLike item); }

    public record Builder(Component title, Supplier<ItemStack> icon) {
        public Builder title(Component title) { return new Builder(title, icon); }

        public Builder icon(Supplier<ItemStack> icon) { return new Builder(title, icon); }

        public CreativeModeTab build() { return new CreativeModeTab(title, icon); }
    }
}

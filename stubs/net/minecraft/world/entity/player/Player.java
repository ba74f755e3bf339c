// Stand-in for the host (see README, stubs/): only what the mod, the example and the tests call.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    private ItemStack mainHand = ItemStack.EMPTY;

    public Player(Level level, BlockPos pos) {
        super(level, pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
    }

    public ItemStack getMainHandItem() {
        return mainHand;
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        mainHand = stack;
    }
}

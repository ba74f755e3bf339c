// Stand-in for the host (see README, stubs/): only what the mod, the example and the tests call.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private final ItemStack item;
    private int pickupDelay;

    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        super(level, x, y, z);
        this.item = item;
    }

    public ItemStack getItem() {
        return item;
    }

    public void setDefaultPickUpDelay() {
        pickupDelay = 10;
    }
}

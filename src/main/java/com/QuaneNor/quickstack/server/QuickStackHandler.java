/*
 * Moves a server player's inventory stacks into nearby containers that already hold the same item.
 */
package com.QuaneNor.quickstack.server;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.HopperBlockEntity;

public class QuickStackHandler {

    public static void quickStack(final ServerPlayer player, final boolean shift) {

        BlockPos pos = player.blockPosition();
        Inventory inventory = player.getInventory();
        // Offsets of -4 to 4 give a 9×9×9 cube, so 729 positions are checked, and containers found
        // earlier receive stacks first.
        for (BlockPos near : BlockPos.betweenClosed(pos.offset(-4, -4, -4), pos.offset(4, 4, 4))) {
            if (!(player.level().getBlockEntity(near) instanceof Container container)) continue;
            // Without shift, slots start after the hotbar; shift includes the hotbar slots too.
            for (int slot = shift ? 0 : Inventory.getSelectionSize(); slot < Inventory.INVENTORY_SIZE; slot++) {
                ItemStack stack = inventory.getItem(slot);
                // A stack moves only if the container already holds an item with the same
                // components; addItem returns the part that did not fit, which goes back into the
                // slot.
                if (!stack.isEmpty() && container.hasAnyMatching(other -> ItemStack.isSameItemSameComponents(stack, other)))
                    inventory.setItem(slot, HopperBlockEntity.addItem(inventory, container, stack, null));
            }
        }
    }
}

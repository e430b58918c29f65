/*
 * Carries a single boolean flag to the server and, on receipt, runs the quick-stack action for the
 * sending player with that flag, scheduled on the main game thread.
 */
package com.QuaneNor.quickstack.network;

import com.QuaneNor.quickstack.server.QuickStackHandler;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record QuickStackPayload(boolean shift) implements CustomPacketPayload {

    public static final Type<QuickStackPayload> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("quickstack", "quick_stack")
    );

    /**
     * The codec encodes just the shift flag as one boolean, and the map call wraps it into the
     * record and unwraps it again.
     */
    public static final StreamCodec<FriendlyByteBuf, QuickStackPayload> STREAM_CODEC =
        ByteBufCodecs.BOOL.map(QuickStackPayload::new, QuickStackPayload::shift).cast();

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(final QuickStackPayload payload, final IPayloadContext context) {

        // The work is queued to run on the main game thread rather than the network thread.
        context.enqueueWork(() -> {

            Player contextPlayer = context.player();
            // Only a ServerPlayer triggers the action; any other player type does nothing.
            if (contextPlayer instanceof ServerPlayer player) QuickStackHandler.quickStack(player, payload.shift());
        });
    }
}

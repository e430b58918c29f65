/*
 * Registers the mod's network payload so a client can send a quick-stack request for the server to
 * decode and handle.
 */
package com.QuaneNor.quickstack;

import com.QuaneNor.quickstack.network.QuickStackPayload;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

@Mod("quickstack")
public class QuickStack {

    public QuickStack(IEventBus modEventBus) {

        // Protocol version "1"; the payload is accepted only from client to server.
        modEventBus.addListener(RegisterPayloadHandlersEvent.class, event -> event.registrar("1")
                .playToServer(QuickStackPayload.TYPE, QuickStackPayload.STREAM_CODEC, QuickStackPayload::handle));
    }
}

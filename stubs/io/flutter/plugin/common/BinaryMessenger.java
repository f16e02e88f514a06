package io.flutter.plugin.common;

/*
 * Stand-in for the Flutter embedding's messenger (the Flutter engine is a host, not rebuilt):
 * named channels whose handlers take a message and reply.
 */

import java.nio.ByteBuffer;

public interface BinaryMessenger {
    interface BinaryReply {
        void reply(ByteBuffer reply);
    }

    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }

    void send(String channel, ByteBuffer message, BinaryReply callback);

    void setMessageHandler(String channel, BinaryMessageHandler handler);
}

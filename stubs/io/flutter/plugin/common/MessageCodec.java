package io.flutter.plugin.common;

/*
 * Stand-in for the Flutter embedding's message codec (the Flutter engine is a host, not rebuilt).
 */

import java.nio.ByteBuffer;

public interface MessageCodec<T> {
    ByteBuffer encodeMessage(T message);

    T decodeMessage(ByteBuffer message);
}

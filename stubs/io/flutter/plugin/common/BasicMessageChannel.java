package io.flutter.plugin.common;

/*
 * Stand-in for the Flutter embedding's message channel (the Flutter engine is a host, not
 * rebuilt): messages on a named channel of a messenger, encoded with the channel's codec.
 */

public final class BasicMessageChannel<T> {
    public interface Reply<T> {
        void reply(T reply);
    }

    public interface MessageHandler<T> {
        void onMessage(T message, Reply<T> reply);
    }

    private final BinaryMessenger messenger;
    private final String name;
    private final MessageCodec<T> codec;

    public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec<T> codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void send(T message, Reply<T> callback) {
        messenger.send(name, codec.encodeMessage(message), callback == null ? null : reply -> {
            if (reply != null) {
                reply.rewind();
            }
            callback.reply(codec.decodeMessage(reply));
        });
    }

    public void setMessageHandler(MessageHandler<T> handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            if (message != null) {
                message.rewind();
            }
            handler.onMessage(codec.decodeMessage(message), value -> reply.reply(codec.encodeMessage(value)));
        });
    }
}

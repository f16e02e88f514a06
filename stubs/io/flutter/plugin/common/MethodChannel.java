/*
 * Flutter's MethodChannel accepts any MethodCodec and defaults to StandardMethodCodec. This stub
 * always builds calls and envelopes with a private subclass of the stub StandardMessageCodec, so
 * no other codec can be used.
 */
package io.flutter.plugin.common;

/*
 * Stand-in for the Flutter embedding's method channel (the Flutter engine is a host, not
 * rebuilt): a call is the method name and its arguments in the standard codec; the answer is 0 and
 * the result, or 1 and the error's code, message and details; no answer means not implemented.
 */

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class MethodChannel {
    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    private static final class Codec extends StandardMessageCodec {
        ByteBuffer encode(Object... values) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (Object value : values) {
                writeValue(out, value);
            }
            ByteBuffer buffer = ByteBuffer.allocateDirect(out.size());
            buffer.put(out.toByteArray());
            return buffer;
        }

        Object read(ByteBuffer buffer) {
            return readValue(buffer);
        }
    }

    private static final Codec CODEC = new Codec();
    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void invokeMethod(String method, Object arguments, Result callback) {
        messenger.send(name, CODEC.encode(method, arguments), reply -> {
            if (callback == null) {
                return;
            }
            if (reply == null) {
                callback.notImplemented();
                return;
            }
            reply.rewind();
            reply.order(ByteOrder.nativeOrder());
            if (reply.get() == 0) {
                callback.success(CODEC.read(reply));
            } else {
                callback.error((String) CODEC.read(reply), (String) CODEC.read(reply), CODEC.read(reply));
            }
        });
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        // A RuntimeException thrown by the handler is not caught here and reaches the sender.
        // Flutter's channel catches it, logs it and replies with an error envelope whose code is
        // "error".
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            message.rewind();
            message.order(ByteOrder.nativeOrder());
            MethodCall call = new MethodCall((String) CODEC.read(message), CODEC.read(message));
            handler.onMethodCall(call, new Result() {
                @Override
                public void success(Object result) {
                    ByteBuffer answer = CODEC.encode(result);
                    ByteBuffer envelope = ByteBuffer.allocateDirect(answer.capacity() + 1);
                    envelope.put((byte) 0);
                    answer.rewind();
                    envelope.put(answer);
                    reply.reply(envelope);
                }

                @Override
                public void error(String errorCode, String errorMessage, Object errorDetails) {
                    ByteBuffer answer = CODEC.encode(errorCode, errorMessage, errorDetails);
                    ByteBuffer envelope = ByteBuffer.allocateDirect(answer.capacity() + 1);
                    envelope.put((byte) 1);
                    answer.rewind();
                    envelope.put(answer);
                    reply.reply(envelope);
                }

                @Override
                public void notImplemented() {
                    reply.reply(null);
                }
            });
        });
    }
}

package unnamed;

import com.google.protobuf.nano.MessageNano;

import java.util.HashMap;

import io.flutter.plugin.common.BasicMessageChannel;

/**
 * The reply of one call on a Flutter proto channel: {@code {"result": bytes}} for a message,
 * {@code {"result": null}} for a call without a value, or {@code {"error": {message, code,
 * details}}} when the call failed.
 */
public class ProtoChannelReply<T> {
    private final BasicMessageChannel.Reply<Object> reply;

    public ProtoChannelReply(BasicMessageChannel.Reply<Object> reply) {
        this.reply = reply;
    }

    /** Replies with the error. */
    public void error(Exception e) {
        HashMap<String, Object> error = new HashMap<>();
        error.put("message", e.toString());
        error.put("code", null);
        error.put("details", null);
        HashMap<String, Object> wrapped = new HashMap<>();
        wrapped.put("error", error);
        reply.reply(wrapped);
    }

    /** Replies without a value. */
    public void success() {
        success(null);
    }

    /** Replies with the result, a message as its bytes. */
    public void success(T result) {
        HashMap<String, Object> wrapped = new HashMap<>();
        wrapped.put("result", result instanceof MessageNano ? MessageNano.toByteArray((MessageNano) result) : result);
        reply.reply(wrapped);
    }
}

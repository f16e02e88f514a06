/*
 * writeProto stores a message as a byte array, or null for a null message, and readProto rebuilds
 * it into a new instance of the given type, so the reads must follow the writes' order on the
 * Parcel.
 */
package unnamed;

import android.os.Parcel;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

/** Nano messages in a Parcel, as their bytes (null stays null). */
public final class ProtoParcel {
    private ProtoParcel() {
    }

    public static void writeProto(Parcel dest, MessageNano message) {
        dest.writeByteArray(message == null ? null : MessageNano.toByteArray(message));
    }

    public static <T extends MessageNano> T readProto(Parcel source, Class<T> type) {
        byte[] data = source.createByteArray();
        if (data == null) {
            return null;
        }
        try {
            // The type needs an accessible no-argument constructor, and a reflection or parse
            // failure surfaces as IllegalArgumentException.
            return MessageNano.mergeFrom(type.getDeclaredConstructor().newInstance(), data);
        } catch (InvalidProtocolBufferNanoException | ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot read " + type.getSimpleName(), e);
        }
    }
}

package com.tencent.weworklocal.foundation.utils

import com.google.protobuf.nano.MessageNano

/**
 * Turns the serialized pb of the local core into the message class of the SaaS side. Both sides
 * share the wire format, so the bytes are read into a new instance of the wanted class.
 */
object PbConverterUtil {
    /** Throws InvalidProtocolBufferNanoException when data is not a valid message. */
    @JvmStatic
    fun <T : MessageNano> convertToSaasPb(clazz: Class<T>, data: ByteArray): T {
        return MessageNano.mergeFrom(clazz.getDeclaredConstructor().newInstance(), data)
    }
}

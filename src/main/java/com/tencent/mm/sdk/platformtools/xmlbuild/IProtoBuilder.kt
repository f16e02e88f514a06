/*
 * Contract for types that are read from and written to a byte array.
 */
package com.tencent.mm.sdk.platformtools.xmlbuild

interface IProtoBuilder {

    fun parseFrom(pb: ByteArray)

    fun toByteArray(): ByteArray
}

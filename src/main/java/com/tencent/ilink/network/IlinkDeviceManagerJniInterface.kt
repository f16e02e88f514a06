/*
 * Declares native JNI entry points under short names; most take the Long address of a native
 * instance, and several also take nullable byte arrays. Calls go straight to native code, so these
 * signatures must match the native side.
 */
package com.tencent.ilink.network

import kotlin.jvm.JvmName

object IlinkDeviceManagerJniInterface{
    /**
     * IlinknetworkManager keeps the Long returned here as the instance handle and later passes it
     * to ab when deleting.
     */
    @JvmName("aa")
    external fun aa(): Long

    @JvmName("ab")
    external fun ab(instanceAddress: Long)

    @JvmName("ac")
    external fun ac(
        instanceAddress: Long,
        startconfigPb: ByteArray?,
    )
    @JvmName("ad")
    external fun ad(instanceAddress: Long)
    @JvmName("ae")
    external fun ae(
        instanceAddress: Long,
        netProxyinfoPb: ByteArray?,
    )
    @JvmName("af")
    external fun af(
        instanceAddress: Long,
        serverIplistPb: ByteArray?,
    )
    @JvmName("ag")
    external fun ag(
        instanceAddress: Long,
        serverIplistPb: ByteArray?,
    )
    @JvmName("ah")
    external fun ah(instanceAddress: Long): Long

    @JvmName("ai")
    external fun ai(
        jniHandleAddress: Long,
        ilinkDeviceManagerRawPtr: Long,
    )

    @JvmName("aj")
    external fun aj(
        jniHandleAddr: Long,
        ilinkAppId: String?,
    ): Long

    @JvmName("ak")
    external fun ak(
        jniHandleAddr: Long,
        ilinkDeviceRawPtr: Long,
    )

    @JvmName("al")
     external fun al(
        jniHandleAddr: Long,
        ilinkDeviceRawPtr: Long,
    ): Long
}

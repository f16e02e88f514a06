/*
 * Connects a Flutter page's disk and doc bridge to an app-side DiskApi. setup opens one
 * BasicMessageChannel per method, named by a fixed prefix plus the method name, and routes each
 * incoming message to that method's handler, together with the lazily resolved api and a
 * ProtoChannelReply. Each message runs in its own coroutine on the main dispatcher, and an
 * exception thrown there becomes an error reply instead of escaping.
 */
package com.tencent.wework.flutter.model.proto.lib_base_channels

import com.tencent.wework.flutter.model.proto.IFlutterApi
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StandardMessageCodec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.ProtoChannelReply

class EnterpriseDiskAndDocBridgeApiServer {
    interface DiskApi : IFlutterApi {
        /**
         * This is the only method that returns a result to the page.
         */
        suspend fun forwardDataToWXWork(arg: EnterpriseDiskAndDocBridgeApi.ForwardData): EnterpriseDiskAndDocBridgeApi.CommonSimpleResult
        suspend fun openWithOtherApp(arg: EnterpriseDiskAndDocBridgeApi.FileItemParam)
        suspend fun toCommonWebPage(arg: EnterpriseDiskAndDocBridgeApi.StringValue)
        suspend fun toDiskFilePreviewPage(arg: EnterpriseDiskAndDocBridgeApi.DiskFilePreviewParam)
        suspend fun toFileCreateDialog(arg: EnterpriseDiskAndDocBridgeApi.FileCreateParam)
        suspend fun toFilePrintPage(arg: EnterpriseDiskAndDocBridgeApi.FileItemParam)

        class Register {
            companion object {
                /** Binds one channel per method; each message runs its handler in a main-thread coroutine. */
                fun setup(binaryMessenger: BinaryMessenger, api: Lazy<DiskApi>) {
                    // setup never reads api itself, so the DiskApi need not exist yet when the
                    // channels are bound.
                    bind(binaryMessenger, "forwardDataToWXWork") { m, r -> forwardDataToWXWork(m, api, ProtoChannelReply(r)) }
                    bind(binaryMessenger, "openWithOtherApp") { m, r -> openWithOtherApp(m, api, ProtoChannelReply(r)) }
                    bind(binaryMessenger, "toCommonWebPage") { m, r -> toCommonWebPage(m, api, ProtoChannelReply(r)) }
                    bind(binaryMessenger, "toDiskFilePreviewPage") { m, r -> toDiskFilePreviewPage(m, api, ProtoChannelReply(r)) }
                    bind(binaryMessenger, "toFileCreateDialog") { m, r -> toFileCreateDialog(m, api, ProtoChannelReply(r)) }
                    bind(binaryMessenger, "toFilePrintPage") { m, r -> toFilePrintPage(m, api, ProtoChannelReply(r)) }
                }

                private fun bind(
                    binaryMessenger: BinaryMessenger,
                    method: String,
                    handler: suspend (ByteArray, BasicMessageChannel.Reply<Any?>) -> Unit
                ) {
                    // For example, toFilePrintPage listens on
                    // "dev.wework.flutter.EnterpriseDiskAndDocBridgeApi.toFilePrintPage"; the Dart
                    // side must use the same name and StandardMessageCodec.
                    val channel = BasicMessageChannel<Any?>(binaryMessenger,
                        "dev.wework.flutter.EnterpriseDiskAndDocBridgeApi.$method", StandardMessageCodec.INSTANCE)
                    channel.setMessageHandler { message, reply ->
                        GlobalScope.launch(Dispatchers.Main) {
                            try {
                                // The message must be a byte array; a null or any other type fails
                                // the cast inside the try and ends as an error reply.
                                handler(message as ByteArray, reply)
                            } catch (e: Exception) {
                                ProtoChannelReply<Any>(reply).error(e)
                            }
                        }
                    }
                }
            }
        }
    }
}

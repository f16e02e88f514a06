/*
 * Binds one Flutter message channel to sendWxFinderFeedSelectResult of a lazily supplied
 * IndustryWxFinderDynamicApi. The channel is named after the interface and its only method. Each
 * message is handled in a main-dispatcher coroutine that casts it to bytes, parses a
 * SendWxFinderFeedSelectResultReq and calls the api. It then answers through a ProtoChannelReply
 * with success or with the caught exception.
 */
package com.tencent.wework.flutter.model.proto.m_setting

import com.tencent.wework.flutter.model.proto.IFlutterApi
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StandardMessageCodec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.NoValue
import unnamed.ProtoChannelReply

class WxfinderDynamicApiServer {
    interface IndustryWxFinderDynamicApi : IFlutterApi {
        suspend fun sendWxFinderFeedSelectResult(arg: WxfinderDynamicApi.SendWxFinderFeedSelectResultReq)

        class Register {
            companion object {
                /**
                 * Call this before the Dart side sends on this channel. The api value is not read
                 * here, only inside each handled message.
                 */
                fun setup(binaryMessenger: BinaryMessenger, api: Lazy<IndustryWxFinderDynamicApi>) {
                    run {
                        val channelName = "dev.wework.flutter.IndustryWxFinderDynamicApi.sendWxFinderFeedSelectResult"
                        val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, StandardMessageCodec.INSTANCE)
                        channel.setMessageHandler { message, reply ->
                            val apiReply = ProtoChannelReply<NoValue>(reply)
                            try {
                                // Parsing and the suspend call run in a main-dispatcher coroutine.
                                // apiReply.success() runs only once the call has returned.
                                GlobalScope.launch(Dispatchers.Main) {
                                    try {
                                        val input = WxfinderDynamicApi.SendWxFinderFeedSelectResultReq.parseFrom(message as ByteArray)
                                        api.value.sendWxFinderFeedSelectResult(input)
                                        apiReply.success()
                                    } catch (e: Exception) {
                                        apiReply.error(e)
                                    }
                                }
                            } catch (e: Exception) {
                                // This catch is reached only if launching the coroutine fails,
                                // because cast and parse errors are caught by the inner catch.
                                apiReply.error(e)
                            }
                        }
                    }
                }
            }
        }
    }
}

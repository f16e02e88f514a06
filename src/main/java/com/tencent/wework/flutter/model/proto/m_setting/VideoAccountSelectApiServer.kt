/*
 * Binds two Flutter message channels to the methods of an IndustryWxFinderSelectApi
 * implementation. Register.setup creates one BasicMessageChannel per method, named after the
 * interface and the method, and installs a handler on each. Each handler wraps the raw reply in a
 * ProtoChannelReply. It then launches a coroutine that parses the method's request proto, calls
 * the api and answers with success or error. The api arrives as a Lazy and is not read at setup;
 * its value is first read inside a handled message.
 */
package com.tencent.wework.flutter.model.proto.m_setting

import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import com.tencent.wework.flutter.model.proto.IFlutterApi
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StandardMessageCodec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.NoValue
import unnamed.ProtoChannelReply

class VideoAccountSelectApiServer {
    interface IndustryWxFinderSelectApi : IFlutterApi {
        // 发送选择对话 result 给 native
        @Throws(InvalidProtocolBufferNanoException::class)
        suspend fun sendSelectResult(arg: VideoAccountSelectApi.sendSelectResultReq)

        // 申请管理员获取权限
        suspend fun sendGetPermissionsToAdmin(arg: VideoAccountSelectApi.sendGetPermissionsToAdminReq)

        class Register {
            companion object {
                /**
                 * Call this before the Dart side sends on these channels. Calling it again on the
                 * same messenger replaces both handlers, because a channel name holds one handler.
                 */
                fun setup(binaryMessenger: BinaryMessenger, api: Lazy<IndustryWxFinderSelectApi>) {
                    run {
                        val channelName = "dev.wework.flutter.IndustryWxFinderSelectApi.sendGetPermissionsToAdmin"
                        val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, StandardMessageCodec.INSTANCE)
                        // The handler returns as soon as the coroutine is launched, and the reply
                        // is sent later from inside the coroutine.
                        channel.setMessageHandler { message, reply ->
                            val apiReply = ProtoChannelReply<NoValue>(reply)
                            try {
                                // The cast, the parse and the suspend call all run inside a
                                // coroutine on the main dispatcher. apiReply.success() runs only after
                                // the api call returns.
                                GlobalScope.launch(Dispatchers.Main) {
                                    try {
                                        // A message that is null or is not a ByteArray throws at
                                        // the cast and is answered by the catch below.
                                        val input = VideoAccountSelectApi.sendGetPermissionsToAdminReq.parseFrom(message as ByteArray)
                                        api.value.sendGetPermissionsToAdmin(input)
                                        apiReply.success()
                                    } catch (e: Exception) {
                                        apiReply.error(e)
                                    }
                                }
                            } catch (e: Exception) {
                                // Only a failure to launch the coroutine lands here, since the
                                // cast and the parse fail inside the coroutine.
                                apiReply.error(e)
                            }
                        }
                    }
                    run {
                        // This handler follows the same pattern for sendSelectResult. The
                        // InvalidProtocolBufferNanoException declared on that method is caught by
                        // the inner catch like any other Exception.
                        val channelName = "dev.wework.flutter.IndustryWxFinderSelectApi.sendSelectResult"
                        val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, StandardMessageCodec.INSTANCE)
                        channel.setMessageHandler { message, reply ->
                            val apiReply = ProtoChannelReply<NoValue>(reply)
                            try {
                                GlobalScope.launch(Dispatchers.Main) {
                                    try {
                                        val input = VideoAccountSelectApi.sendSelectResultReq.parseFrom(message as ByteArray)
                                        api.value.sendSelectResult(input)
                                        apiReply.success()
                                    } catch (e: Exception) {
                                        apiReply.error(e)
                                    }
                                }
                            } catch (e: Exception) {
                                apiReply.error(e)
                            }
                        }
                    }
                }
            }
        }
    }
}

/*
 * Registers a Flutter message channel for one settings call and runs each incoming message on the
 * main thread. setup wires a BasicMessageChannel using the standard codec. Each message is wrapped
 * with its reply in a ProtoChannelReply and handled in a coroutine. Any exception is sent back to
 * Flutter as an error reply rather than thrown.
 */
package com.tencent.wework.flutter.model.proto.m_setting

import com.tencent.wework.flutter.model.proto.IFlutterApi
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StandardMessageCodec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.ProtoChannelReply

class VideoAccountCorpSettingApiServer {
    interface IndustryWxFinderCorpSettingApi : IFlutterApi {
        suspend fun recommendBindWxfinder(arg: VideoAccountCorpSettingApi.RecommendBindWxfinderReq)

        class Register {
            companion object {
                fun setup(binaryMessenger: BinaryMessenger, api: Lazy<IndustryWxFinderCorpSettingApi>) {
                    // The Dart side must post on this exact name, or its messages never reach this
                    // handler.
                    val channelName = "dev.wework.flutter.IndustryWxFinderCorpSettingApi.recommendBindWxfinder"
                    val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, StandardMessageCodec.INSTANCE)
                    // The Lazy api is passed on unread, so setup itself does not create the api
                    // object.
                    channel.setMessageHandler { message, reply ->
                        val apiReply = ProtoChannelReply<unnamed.NoValue>(reply)
                        // GlobalScope ties the coroutine to no lifecycle: a call keeps running
                        // after its page is gone, on Dispatchers.Main.
                        GlobalScope.launch(Dispatchers.Main) {
                            try {
                                recommendBindWxfinder(message, api, apiReply)
                            } catch (e: Exception) {
                                // Only Exception is caught; it becomes an error reply, so the Dart
                                // caller's future fails instead of waiting.
                                apiReply.error(e)
                            }
                        }
                    }
                }
            }
        }
    }
}

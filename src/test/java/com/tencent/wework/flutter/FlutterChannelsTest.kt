/*
 * Tests the Flutter channel code, starting with a page that registers the channel servers named in
 * the application meta-data. It also covers generated handlers that decode nano requests, call a
 * suspending server method and reply with a map that holds a result or an error. The remaining
 * tests cover a local config server, a gRPC base class served in process, and a generated
 * message's wire round trip. RecordingDynamicApi is the class the meta-data names in the first
 * test. server and channel hold the in-process gRPC ends so that tearDown can shut them down.
 */
package com.tencent.wework.flutter

import android.os.Bundle
import android.os.Looper
import com.google.protobuf.nano.MessageNano
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.flutter.base.SuperFlutterFragmentActivity
import com.tencent.wework.flutter.channels.PlatformApiServerImpl
import com.tencent.wework.flutter.model.proto.lib_base_channels.EnterpriseDiskAndDocBridgeApi
import com.tencent.wework.flutter.model.proto.lib_base_channels.EnterpriseDiskAndDocBridgeApiServer
import com.tencent.wework.flutter.model.proto.lib_base_channels.PlatformApi
import com.tencent.wework.flutter.model.proto.m_setting.VideoAccountSelectApi
import com.tencent.wework.flutter.model.proto.m_setting.VideoAccountSelectApiServer
import com.tencent.wework.flutter.model.proto.m_setting.WxfinderDynamicApi
import com.tencent.wework.flutter.model.proto.m_setting.WxfinderDynamicApiServer
import com.tencent.wework.flutter.rpc.protos.conversation_template.`ConversationTemplate$GetRoomTemplatesRsp`
import com.tencent.wework.flutter.rpc.protos.conversation_template.`ConversationTemplate$RoomTemplate`
import com.tencent.wework.flutter.rpc.protos.m_aop.AopChannelsGrpcKt
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.StandardMessageCodec
import io.grpc.ManagedChannel
import io.grpc.Server
import io.grpc.Status
import io.grpc.StatusRuntimeException
import io.grpc.inprocess.InProcessChannelBuilder
import io.grpc.inprocess.InProcessServerBuilder
import io.grpc.stub.ClientCalls
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AopChannelsGrpc
import unnamed.EventRecordReq
import unnamed.EventRecordRsp

/** A channel server of the kind the manifest names for a Flutter page. */
class RecordingDynamicApi : WxfinderDynamicApiServer.IndustryWxFinderDynamicApi {
    /**
     * Re-encodes the decoded request so the test can compare it byte for byte with what was sent.
     */
    override suspend fun sendWxFinderFeedSelectResult(arg: WxfinderDynamicApi.SendWxFinderFeedSelectResultReq) {
        received += MessageNano.toByteArray(arg)
    }

    companion object {
        /**
         * Kept in the companion because the test never builds the server instance and so has no
         * other way to reach what it received.
         */
        val received = mutableListOf<ByteArray>()
    }
}

@RunWith(RobolectricTestRunner::class)
class FlutterChannelsTest {
    private var server: Server? = null
    private var channel: ManagedChannel? = null

    @Before
    fun setUp() {
        WwUtil.context = RuntimeEnvironment.getApplication()
    }

    @After
    fun tearDown() {
        // Null-safe because only the aop test opens a server and a channel; shutdownNow does not
        // wait for running calls to end.
        channel?.shutdownNow()
        server?.shutdownNow()
    }

    /**
     * send posts one message on a BasicMessageChannel with the standard codec and idles the main
     * looper so the reply arrives before returning. answer starts as the string "none", which is
     * not a Map, so both a missing reply and a reply that is not a map come back as null through
     * the as? cast.
     */
    private fun send(executor: DartExecutor, name: String, message: Any?): Map<*, *>? {
        var answer: Any? = "none"
        BasicMessageChannel(executor.binaryMessenger, name, StandardMessageCodec.INSTANCE).send(message) { answer = it }
        shadowOf(Looper.getMainLooper()).idle()
        return answer as? Map<*, *>
    }

    @Test
    fun pageRegistersTheChannelServerTheManifestNamesAndItsMessagesReachIt() {
        val app = RuntimeEnvironment.getApplication()
        // Maps the meta-data key finder_dynamic to the recording server's class name in the
        // package info that Robolectric serves, before the page is built.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData =
            Bundle().apply { putString("finder_dynamic", RecordingDynamicApi::class.java.name) }
        val page = Robolectric.buildActivity(SuperFlutterFragmentActivity::class.java).setup().get()
        val executor = page.dartExecutor
        var registered: Any? = null
        // Asks the page over its register channel whether a server for finder_dynamic is
        // registered. error and notImplemented are ignored, so either would leave registered null
        // and fail the assert.
        MethodChannel(executor.binaryMessenger, SuperFlutterFragmentActivity.CHANNEL_REGISTER)
            .invokeMethod("setCheckChannelRegistered", "finder_dynamic", object : MethodChannel.Result {
                override fun success(result: Any?) { registered = result }
                override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) {}
                override fun notImplemented() {}
            })
        assertEquals(true, registered)

        val request = byteArrayOf(8, 42)
        // Cleared first because received lives in the companion object and is shared by every
        // test.
        RecordingDynamicApi.received.clear()
        // The channel name joins a prefix, the server interface name and the method name with
        // dots.
        val reply = send(executor, "dev.wework.flutter.IndustryWxFinderDynamicApi.sendWxFinderFeedSelectResult", request)
        assertArrayEquals(request, RecordingDynamicApi.received.single())
        // A method that returns nothing still replies with a result key and no error.
        assertTrue(reply!!.containsKey("result"))
        assertNull(reply["error"])
    }

    @Test
    fun aPageAskingForAChannelServerTheManifestLacksHearsFalse() {
        // This test sets no meta-data, so no_such_server has no class to register and the answer
        // is false.
        val executor = Robolectric.buildActivity(SuperFlutterFragmentActivity::class.java).setup().get().dartExecutor
        var registered: Any? = null
        MethodChannel(executor.binaryMessenger, SuperFlutterFragmentActivity.CHANNEL_REGISTER)
            .invokeMethod("setCheckChannelRegistered", "no_such_server", object : MethodChannel.Result {
                override fun success(result: Any?) { registered = result }
                override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) {}
                override fun notImplemented() {}
            })
        assertEquals(false, registered)
    }

    @Test
    fun aFailingSelectResultCallIsRepliedWithItsError() {
        val api = object : VideoAccountSelectApiServer.IndustryWxFinderSelectApi {
            // The thrown exception is expected to come back as an error map whose message carries
            // the exception's text.
            override suspend fun sendSelectResult(arg: VideoAccountSelectApi.sendSelectResultReq) = throw IllegalStateException("no account")
            override suspend fun sendGetPermissionsToAdmin(arg: VideoAccountSelectApi.sendGetPermissionsToAdminReq) {}
        }
        // A bare DartExecutor is enough here because the handler is set up directly on its
        // messenger with no page. The server is passed through lazy, so it is built on first use.
        val executor = DartExecutor()
        VideoAccountSelectApiServer.IndustryWxFinderSelectApi.Register.setup(executor.binaryMessenger, lazy { api })
        // An empty byte array decodes to a request with all default values, so the call still
        // reaches the server.
        val reply = send(executor, "dev.wework.flutter.IndustryWxFinderSelectApi.sendSelectResult", byteArrayOf())
        assertTrue((reply!!["error"] as Map<*, *>)["message"].toString().contains("no account"))
    }

    @Test
    fun diskBridgeHandlersParseCallAndReplyOrReportBadMessages() {
        val calls = mutableListOf<String>()
        val api = object : EnterpriseDiskAndDocBridgeApiServer.DiskApi {
            override suspend fun forwardDataToWXWork(arg: EnterpriseDiskAndDocBridgeApi.ForwardData) =
                EnterpriseDiskAndDocBridgeApi.CommonSimpleResult().apply { errCode = arg.type }
            override suspend fun openWithOtherApp(arg: EnterpriseDiskAndDocBridgeApi.FileItemParam) { calls += arg.fileName }
            override suspend fun toCommonWebPage(arg: EnterpriseDiskAndDocBridgeApi.StringValue) { calls += arg.value }
            override suspend fun toDiskFilePreviewPage(arg: EnterpriseDiskAndDocBridgeApi.DiskFilePreviewParam) {}
            override suspend fun toFileCreateDialog(arg: EnterpriseDiskAndDocBridgeApi.FileCreateParam) {}
            override suspend fun toFilePrintPage(arg: EnterpriseDiskAndDocBridgeApi.FileItemParam) {}
        }
        val executor = DartExecutor()
        // This Register.setup takes the executor itself, not its messenger as the select API's
        // setup does.
        EnterpriseDiskAndDocBridgeApiServer.DiskApi.Register.setup(executor, lazy { api })
        val prefix = "dev.wework.flutter.EnterpriseDiskAndDocBridgeApi."

        val url = EnterpriseDiskAndDocBridgeApi.StringValue().apply { value = "https://example.org/a" }
        assertTrue(send(executor, prefix + "toCommonWebPage", MessageNano.toByteArray(url))!!.containsKey("result"))
        val file = EnterpriseDiskAndDocBridgeApi.FileItemParam().apply { fileName = "a.pdf" }
        send(executor, prefix + "openWithOtherApp", MessageNano.toByteArray(file))
        // Both handlers ran, in the order the messages were sent.
        assertEquals(listOf("https://example.org/a", "a.pdf"), calls)

        val forward = EnterpriseDiskAndDocBridgeApi.ForwardData().apply { type = 3 }
        // The server copies the request's type into errCode, so the result bytes returned under
        // "result" decode to errCode 3.
        val result = send(executor, prefix + "forwardDataToWXWork", MessageNano.toByteArray(forward))!!["result"] as ByteArray
        assertEquals(3, MessageNano.mergeFrom(EnterpriseDiskAndDocBridgeApi.CommonSimpleResult(), result).errCode)

        // These bytes fail to parse, so the reply carries an error with a message and the server
        // is not called, leaving calls at 2.
        val error = send(executor, prefix + "toCommonWebPage", byteArrayOf(0x0a, 0x7f))!!["error"] as Map<*, *>
        assertNotNull(error["message"])
        assertEquals(2, calls.size)
    }

    @Test
    fun platformServerAnswersStoredConfigAndTellsAbsentKeysApart() {
        // The impl is used directly, with no channel, and answers through callbacks.
        val impl = PlatformApiServerImpl()
        impl.setLocalConfigLong(PlatformApi.SetLocalConfigLongReq().apply { key = "flutter_k"; value = 7L })
        var long: PlatformApi.GetLocalConfigLongRsp? = null
        impl.getLocalConfigLong(PlatformApi.GetLocalConfigLongReq().apply { key = "flutter_k" }) { long = it }
        assertTrue(long!!.result)
        assertEquals(7L, long!!.value)
        var string: PlatformApi.GetLocalConfigStringRsp? = null
        // An unset key gives result false and an empty string, so result tells an absent key apart
        // from a stored empty value.
        impl.getLocalConfigString(PlatformApi.GetLocalConfigStringReq().apply { key = "flutter_absent" }) { string = it }
        assertFalse(string!!.result)
        assertEquals("", string!!.value)
    }

    @Test
    fun aopChannelAnswersUnimplementedUntilAServerOverridesRecordEvent() {
        // call starts an in-process gRPC server under a freshly generated name, connects a channel
        // and makes one blocking recordEvent call. It returns the response or, on failure, the
        // status code. The finally block shuts both ends down so the second call starts from
        // nothing.
        fun call(impl: AopChannelsGrpcKt.AopChannelsCoroutineImplBase): Any {
            val name = InProcessServerBuilder.generateName()
            server = InProcessServerBuilder.forName(name).addService(impl).build().start()
            channel = InProcessChannelBuilder.forName(name).build()
            return try {
                ClientCalls.blockingUnaryCall(channel, AopChannelsGrpc.getRecordEventMethod(), io.grpc.CallOptions.DEFAULT, EventRecordReq())
            } catch (e: StatusRuntimeException) {
                e.status.code
            } finally {
                tearDown()
            }
        }
        // The generated base class with nothing overridden answers UNIMPLEMENTED; overriding
        // recordEvent makes the same call return a response.
        assertEquals(Status.Code.UNIMPLEMENTED, call(object : AopChannelsGrpcKt.AopChannelsCoroutineImplBase() {}))
        val answer = call(object : AopChannelsGrpcKt.AopChannelsCoroutineImplBase() {
            override suspend fun recordEvent(request: EventRecordReq) = EventRecordRsp()
        })
        assertTrue(answer is EventRecordRsp)
    }

    @Test
    fun roomTemplatesSurviveTheWire() {
        val rsp = `ConversationTemplate$GetRoomTemplatesRsp`()
        // A fresh message holds an empty array, not null, in its repeated field.
        assertEquals(0, rsp.roomTemplates.size)
        rsp.roomTemplates = arrayOf(`ConversationTemplate$RoomTemplate`().apply { corpid = 5L; groupId = 9L })
        rsp.totalCount = 1
        val back = MessageNano.mergeFrom(`ConversationTemplate$GetRoomTemplatesRsp`(), MessageNano.toByteArray(rsp))
        assertEquals(9L, back.roomTemplates.single().groupId)
        // totalCount is compared as 1L, so it reads back as a long.
        assertEquals(1L, back.totalCount)
    }
}

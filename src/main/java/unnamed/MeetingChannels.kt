/*
 * Connects the page's binary messenger to the app. Each setUp registers one handler per channel
 * name; a handler decodes the incoming bytes into a nano protobuf request, calls the
 * implementation and replies. Calls that answer a value reply through a callback with the encoded
 * response, and the others reply null once the call returns. MeetingChannelImpl's one call records
 * the ring action in statistics and the log.
 */
package unnamed

import android.app.Activity
import com.google.protobuf.nano.MessageNano
import com.tencent.wework.flutter.model.proto.lib_base_channels.PlatformApiServer
import com.tencent.wework.flutter.model.proto.m_meeting.MeetingChannels
import com.tencent.wework.statistics.SS
import io.flutter.plugin.common.BinaryMessenger
import java.nio.ByteBuffer
import com.tencent.wework.flutter.model.proto.lib_base_channels.PlatformApi as Msg

/**
 * Copies the buffer's remaining bytes and moves its position to the end; a null message becomes an
 * empty array, which parses as a request with all fields at their defaults.
 */
private fun ByteBuffer?.bytes(): ByteArray = this?.let { ByteArray(it.remaining()).also { b -> it.get(b) } } ?: ByteArray(0)

/**
 * A null response stays null and goes out as an empty reply.
 */
private fun MessageNano?.buffer(): ByteBuffer? = this?.let { ByteBuffer.wrap(MessageNano.toByteArray(it)) }

/** The meeting page's calls to the app: what the user did with a ringing meeting. */
class MeetingChannelImpl(private val activity: Activity) {
    /** Reports the ring's end (rejectReason 1: rejected) for the appointment it showed. */
    fun reportOpenMeetingRingAction(req: MeetingChannels.TxMeetingRingActionReq) {
        SS.reporter.report("tx_meeting_ring_action", req.rejectReason.toString())
        AppLogger.info("MeetingChannelImpl", "reportOpenMeetingRingAction", req.rejectReason, req.meetingAppoint.size)
    }
}

/** Registers the meeting channel's calls on the page's messenger. */
object MeetingChannelApi {
    const val REPORT_RING_ACTION = "MeetingChannelApi.reportOpenMeetingRingAction"

    fun setUp(messenger: BinaryMessenger, impl: MeetingChannelImpl) {
        // A second setUp on the same messenger replaces this handler, since handlers are keyed by
        // channel name.
        messenger.setMessageHandler(REPORT_RING_ACTION) { message, reply ->
            impl.reportOpenMeetingRingAction(MessageNano.mergeFrom(MeetingChannels.TxMeetingRingActionReq(), message.bytes()))
            reply.reply(null)
        }
    }
}

/** Registers the platform channel's calls (config values, network state) on the page's messenger. */
object PlatformApi {
    fun setUp(messenger: BinaryMessenger, api: PlatformApiServer.PlatformApi) {
        // The reply is sent from the callback, so it may come after the handler has returned.
        messenger.setMessageHandler("PlatformApi.getLocalConfigLong") { m, r ->
            api.getLocalConfigLong(MessageNano.mergeFrom(Msg.GetLocalConfigLongReq(), m.bytes())) { r.reply(it.buffer()) }
        }
        messenger.setMessageHandler("PlatformApi.getLocalConfigString") { m, r ->
            api.getLocalConfigString(MessageNano.mergeFrom(Msg.GetLocalConfigStringReq(), m.bytes())) { r.reply(it.buffer()) }
        }
        // These two calls take no request, so the incoming message is not read.
        messenger.setMessageHandler("PlatformApi.isNetworkConnected") { _, r -> api.isNetworkConnected { r.reply(it.buffer()) } }
        messenger.setMessageHandler("PlatformApi.isWifiConnected") { _, r -> api.isWifiConnected { r.reply(it.buffer()) } }
        messenger.setMessageHandler("PlatformApi.setLocalConfigLong") { m, r ->
            api.setLocalConfigLong(MessageNano.mergeFrom(Msg.SetLocalConfigLongReq(), m.bytes()))
            r.reply(null)
        }
        messenger.setMessageHandler("PlatformApi.setLocalConfigString") { m, r ->
            api.setLocalConfigString(MessageNano.mergeFrom(Msg.SetLocalConfigStringReq(), m.bytes()))
            r.reply(null)
        }
    }
}
